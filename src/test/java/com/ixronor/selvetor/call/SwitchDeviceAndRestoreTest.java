package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.socket.ServerTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import obsaTra.BrandSystem;
import obsaTra.ConversationInteractive;
import obsaTra.InteractiveOuterClass;

/**
 * Switch device (39 -> 40) during a call, refused and then to alice's pad, and a conference restored after the
 * app started again (27 -> 28 -> 713); the leader's move to the app's phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class SwitchDeviceAndRestoreTest extends CallTestBase {

    @Test
    public void onlineCheckAndSwitchDeviceAreAnswered() throws Exception {
        loginApp();
        Party bob = party("bob");
        SelvetorCallActivity call = callOut(bob.number(), "Bob");
        ConversationInteractive.NoticeCallStatus ring = bob.awaitRing();
        bob.answer(ring);
        waitFor("talking", () -> transmit().isTalking());
        // the call screen's online check: command 2 with mark 11
        assertTrue(h.serverGot(ServerTestHelper.ALICE, 2));

        switchToPad(call);
        // 39 is the switch-device request.
        assertTrue(h.serverGot(ServerTestHelper.ALICE, 39));

        // alice has no pad logged in: 40 with an error, and the call stays where it is
        waitFor("the transfer toast", () -> call.getString(R.string.app_talking_transfer_failed)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTalking(call);
        // After the refused switch, alice's audio still reaches bob.
        bob.awaitAudioFrom(aliceKey);

        // with her pad logged in beside the phone, the pad rings for the same call and takes it when it answers
        Party pad = party("alice", BrandSystem.DeviceType.Pad);
        switchToPad(call);
        waitFor("the transfer toast", () -> call.getString(R.string.app_talking_transfer_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        ConversationInteractive.NoticeCallStatus padRing = pad.awaitRing();
        // The pad rings for the same call id, not a new call.
        assertEquals(ring.getCurrentCallUniqueIdentification(), padRing.getCurrentCallUniqueIdentification());
        pad.answer(padRing);
        // The phone's call screen closes once the pad answers.
        waitFor("the phone's call screen to close", call::isFinishing);
        bob.sendAudio(ring.getCurrentCallUniqueIdentification(), 440);
        // Bob's audio now reaches the pad.
        pad.awaitAudioFrom(bob.key);
    }

    @Test
    public void leaderMovingToThePhoneRingsWithTheOtherPartyAndHangsUpAtOnce() throws Exception {
        loginApp();
        Party pad = party("alice", BrandSystem.DeviceType.Pad);
        Party bob = party("bob");
        String callId = pad.invite(2, bob.number()).getCurrentCallUniqueIdentification();
        bob.answer(bob.awaitRing());
        // The pad, as leader, asks to move the call to the phone with request 39.
        pad.send(39, InteractiveOuterClass.Interactive.newBuilder().setConversationInitiateTransferEquipmentRequest(
                ConversationInteractive.ConversationInitiateTransferEquipmentRequest.newBuilder()
                        .setCurrentCallUniqueIdentification(callId)
                        .setDeviceType(BrandSystem.DeviceType.Phone)), 1);

        SelvetorCallActivity call = open(SelvetorCallActivity.class, awaitStarted(SelvetorCallActivity.class)).get();
        // The phone's ring screen names the other party, bob.
        assertEquals(bob.number(), ((TextView) call.findViewById(R.id.tv_new_call_name)).getText().toString());
        call.findViewById(R.id.btn_call_answer).performClick();
        waitFor("talking", () -> transmit().isTalking());
        call.findViewById(R.id.btn_call_hang_up).performClick();
        // No confirm dialog appears: the hang-up goes out at once.
        assertNull(ShadowDialog.getLatestDialog());
        // 14 is the hang-up the app sends; bob then gets push 5.
        assertTrue(h.serverGot(ServerTestHelper.ALICE, 14));
        bob.awaitPush(5);
    }

    private static void switchToPad(SelvetorCallActivity call) {
        call.findViewById(R.id.btn_call_switch_device).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView devices = choose.getListView();
        // Checks that item 1 is the pad entry, so a reordered device list fails here and does not
        // pick the wrong device.
        assertEquals(call.getString(R.string.call_activity_device_pad), devices.getAdapter().getItem(1));
        devices.performItemClick(devices.getAdapter().getView(1, null, devices), 1, 1);
    }

    @Test
    public void conferenceRestoredAfterRestart() throws Exception {
        loginApp();
        Party bob = party("bob");
        Party carol = party("carol");
        conference(bob, carol);
        String callId = transmit().getTransmitId();

        restartApp();
        Intent restored = awaitStarted(SelvetorCallActivity.class);
        // 713 is the call screen opened for a restored conference.
        assertEquals(713, restored.getIntExtra("gotoActivityType", -1));
        // On start the app asks for the current task (27), and its reply restores the call.
        assertTrue(h.serverGot(ServerTestHelper.ALICE, 27));
        Transmit transmit = transmit();
        assertEquals(callId, transmit.getTransmitId());
        // The restored call keeps the caller role, the talking state and the conference type 42.
        assertTrue(transmit.isCaller() && transmit.isTalking());
        assertEquals(42, transmit.getCallingType());

        SelvetorCallActivity call = open(SelvetorCallActivity.class, restored).get();
        String talking = call.getString(R.string.app_talking_talking);
        List<String> rows = confRows(call);
        assertEquals(3, rows.size());
        for (String row : rows) {
            assertTrue(row, row.endsWith(talking));
        }
        // the restored screen talks again: its audio reaches both parties
        while (bob.client.next(0) != null) {
            // what came before the restart
        }
        bob.awaitAudioFrom(aliceKey);
        carol.awaitAudioFrom(aliceKey);
    }
}
