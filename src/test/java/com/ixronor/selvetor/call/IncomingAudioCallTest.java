package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.socket.OkSocketInner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import obsaTra.ConversationInteractive;
import obsaTra.PushSignal;

/** An incoming audio call (701), answered on the call screen, ended by the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class IncomingAudioCallTest extends CallTestBase {

    @Test
    public void appRingsAnswersAndCallerHangsUp() throws Exception {
        loginApp();
        Party bob = party("bob");
        ConversationInteractive.ConversationInitiateCallReply invited = bob.invite(2, "alice@" + DOMAIN);
        String callId = invited.getCurrentCallUniqueIdentification();
        // The invite's callee map is keyed by account key and holds only alice.
        assertEquals(aliceKey, invited.getCalleeMap().keySet().iterator().next());

        // the ring opens the call screen (todoRingReq) and answers the server with 11
        Intent ringing = awaitStarted(SelvetorCallActivity.class);
        assertEquals(701, ringing.getIntExtra("gotoActivityType", -1));
        // Push 1 with error value 1 is the app's answer to the ring, naming alice as the callee.
        PushSignal.PushSignalReply rang = bob.awaitPush(1);
        assertEquals(1, rang.getPushSignalErrorValue());
        assertEquals(aliceKey, rang.getSignalInteractive().getSignalConversationCallReply().getCallee().getAccountKey());
        // Talking type is 19 while ringing and becomes 17 once answered.
        assertEquals(19, transmit().getTalkingType());
        assertEquals(callId, transmit().getTransmitId());

        SelvetorCallActivity call = open(SelvetorCallActivity.class, ringing).get();
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_call_new).getVisibility());

        call.findViewById(R.id.btn_call_answer).performClick();
        PushSignal.PushSignalReply answered = bob.awaitPush(2);
        assertEquals(2, answered.getSignalInteractive().getTellClientActiveCallingReply().getStatePropertyValue());
        assertEquals(aliceKey,
                answered.getSignalInteractive().getTellClientActiveCallingReply().getCallee().getAccountKey());
        // Waits for both the call state and the talking layout, since they change after the
        // answer.
        waitFor("talking", () -> transmit().isTalking() && transmit().getTalkingType() == 17
                && call.findViewById(R.id.ll_call_online).getVisibility() == View.VISIBLE);
        assertTalking(call);

        bob.hangUp(callId, invited.getSelfUniqueIdentification(), bob.self());
        // Reply 16 with error value 1 confirms bob's hang-up.
        assertEquals(1, bob.await(16).getErrorValue());
        waitFor("the call screen to close", call::isFinishing);
        // The ended call leaves no entry in mTransmitList.
        assertTrue(OkSocketInner.mTransmitList.isEmpty());
    }
}
