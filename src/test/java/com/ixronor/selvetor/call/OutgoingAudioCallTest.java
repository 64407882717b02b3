package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.socket.OkSocketInner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import obsaTra.ConversationInteractive;
import obsaTra.InteractiveOuterClass;
import obsaTra.PushSignal;
import obsaTra.TaskCurrent;

/** An outgoing audio call (702) from the call screen to a second account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class OutgoingAudioCallTest extends CallTestBase {

    @Test
    public void calleeAnswersThenAppHangsUp() throws Exception {
        // The proximity sensor is added before the call screen opens, so the screen finds it when
        // it registers.
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensors).addSensor(proximity);
        loginApp();
        Party bob = party("bob");
        SelvetorCallActivity call = callOut(bob.number(), "Bob");
        // Taken right after the call screen opens, so it is the lock the proximity events below
        // hold and release.
        PowerManager.WakeLock screenOff = ShadowPowerManager.getLatestWakeLock();

        ConversationInteractive.NoticeCallStatus ring = bob.awaitRing();
        assertEquals(ConversationInteractive.CallType.Audio_Call, ring.getCallType());
        assertEquals(aliceKey, ring.getLeader().getAccountKey());
        assertEquals(bob.key, ring.getCalleeAccountKey());
        // Waits for the connecting state before reading the status text, which shows "calling"
        // only then.
        waitFor("the 9 reply", () -> transmit().isTalkingConnecting());
        TextView status = call.findViewById(R.id.tv_call_status);
        assertEquals(call.getString(R.string.app_talking_calling), status.getText().toString());

        bob.answer(ring);
        waitFor("talking", () -> transmit().isTalking()
                && call.getString(R.string.app_talking_talking).equals(status.getText().toString()));
        assertEquals(ring.getCurrentCallUniqueIdentification(), transmit().getTransmitId());

        // after a pause the proximity sensor still turns the screen off near the ear, and on again away from it
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(call);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(call);
        // A reading of 0 means near, so the wake lock must be held; 5 is away, so it is released.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{0f}).build());
        assertTrue(screenOff.isHeld());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{5f}).build());
        assertFalse(screenOff.isHeld());

        call.findViewById(R.id.btn_call_hang_up).performClick();
        // Push 5 carries the hang-up for the same call id the ring gave.
        PushSignal.PushSignalReply end = bob.awaitPush(5);
        assertEquals(ring.getCurrentCallUniqueIdentification(),
                end.getSignalInteractive().getHangUpToEndThisCall().getCurrentCallUniqueIdentification());
        waitFor("the call screen to close", call::isFinishing);
        assertTrue(OkSocketInner.mTransmitList.isEmpty());
    }

    @Test
    public void calleeRejects() throws Exception {
        loginApp();
        Party bob = party("bob");
        SelvetorCallActivity call = callOut(bob.number(), "Bob");

        ConversationInteractive.NoticeCallStatus ring = bob.awaitRing();
        waitFor("the 9 reply", () -> transmit().isTalkingConnecting());
        // Hanging up a call that is still ringing is how bob declines it.
        bob.hangUp(ring.getCurrentCallUniqueIdentification(), ring.getLeaderUniqueIdentification(),
                ring.getLeader());
        // Reply 16 with error value 1 confirms the decline.
        assertEquals(1, bob.await(16).getErrorValue());

        // push 2 state 4: the toast "declined", the callee leaves the call, and the screen closes
        waitFor("the call screen to close", call::isFinishing);
        assertTrue(OkSocketInner.mTransmitList.isEmpty());
        assertEquals(call.getString(R.string.app_dr_details_reject), ShadowToast.getTextOfLatestToast());
        // the server ended the call: bob's Get_Current_Task finds none
        bob.send(27, InteractiveOuterClass.Interactive.newBuilder(), 1);
        assertEquals(TaskCurrent.TaskModel.Task_None,
                bob.await(28).getInteractive().getGetCurrentTaskReply().getTaskCommand());
    }
}
