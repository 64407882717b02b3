package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.socket.ServerTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import obsaTra.ConversationInteractive;
import obsaTra.PushSignal;

/** An audio conference (712) with two parties, then a third one added (37 -> 38). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class ConferenceCallTest extends CallTestBase {

    @Test
    public void conferenceOfTwoPartiesAndAddedMember() throws Exception {
        loginApp();
        Party bob = party("bob");
        Party carol = party("carol");
        Party dave = party("dave");
        SelvetorCallActivity call = conference(bob, carol);
        String callId = transmit().getTransmitId();
        assertEquals(42, transmit().getCallingType());

        String talking = call.getString(R.string.app_talking_talking);
        // Three rows: the app's own row first, as checked below, then bob and carol.
        waitFor("the conference rows", () -> confRows(call).size() == 3);
        for (String row : confRows(call)) {
            assertTrue(row, row.endsWith(talking));
        }
        assertTrue(confRows(call).get(0).startsWith(call.getString(R.string.app_me)));

        // the app's audio reaches both parties
        bob.awaitAudioFrom(aliceKey);
        carol.awaitAudioFrom(aliceKey);

        // add dave: the "add" button, a contact picked, New_Client 37 -> 38, and dave rings
        assertTrue(call.findViewById(R.id.btn_call_conf_add).isEnabled());
        call.findViewById(R.id.btn_call_conf_add).performClick();
        // The add button starts the contact picker for a result, and the extra names the
        // add/replace flow.
        Intent contacts = shadowOf(call).getNextStartedActivityForResult().intent;
        assertEquals("gotoActivityAudioConfAddReplaceNum", contacts.getStringExtra("gotoActivityType"));
        // 402 is passed as the result code; the picked contact carries callPositionOfAddConfUser
        // -1.
        shadowOf(call).receiveResult(contacts, 402, picked(dave).putExtra("callPositionOfAddConfUser", -1));
        assertTrue(h.serverGot(ServerTestHelper.ALICE, 37));
        ConversationInteractive.NoticeCallStatus ring = dave.awaitRing();
        assertEquals(callId, ring.getCurrentCallUniqueIdentification());
        // Checks indexOf first, so get() is never called with -1 before dave is in the list; 101
        // is the ringing state.
        waitFor("dave in the call, ringing", () -> indexOf(dave) >= 0
                && transmit().getUserList().get(indexOf(dave)).getUserState() == 101);

        dave.answer(ring);
        // 102 is talking, and dave's row is the fourth (index 3) after the app's own row, bob and
        // carol.
        waitFor("dave talking", () -> transmit().getUserList().get(indexOf(dave)).getUserState() == 102
                && confRows(call).size() == 4 && confRows(call).get(3).endsWith(talking));
        // the other parties learn that dave was added and answered
        for (Party other : new Party[]{bob, carol}) {
            // Push 2 with state 2 tells each existing party that the added member answered.
            PushSignal.PushSignalReply answered = other.awaitPush(2);
            assertEquals(2, answered.getSignalInteractive().getTellClientActiveCallingReply().getStatePropertyValue());
            assertEquals(dave.key,
                    answered.getSignalInteractive().getTellClientActiveCallingReply().getCallee().getAccountKey());
        }
        List<TransmitUser> users = transmit().getUserList();
        // Three users (bob, carol and dave) while the screen shows four rows, so the app's own row
        // is not in this list.
        assertEquals(3, users.size());
    }
}
