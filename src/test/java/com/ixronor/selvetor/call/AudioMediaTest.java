package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.server.FrameClient;
import com.ixronor.selvetor.utils.Speex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import obsaTra.ConversationInteractive;
import obsaTra.VoiceVideoStreaming;

/**
 * Audio while talking. The app's microphone (Robolectric's AudioRecord fed a 440 Hz tone at the
 * real rate) goes out Speex-encoded as command 4 mark 6; the other party's frames come back to the
 * AudioPlayerHandler the app chose by account key, decoded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class AudioMediaTest extends CallTestBase {

    @Test
    public void audioBothWaysAndMute() throws Exception {
        loginApp();
        Party bob = party("bob");
        SelvetorCallActivity call = callOut(bob.number(), "Bob");
        ConversationInteractive.NoticeCallStatus ring = bob.awaitRing();
        String callId = ring.getCurrentCallUniqueIdentification();
        bob.answer(ring);
        waitFor("talking", () -> transmit().isTalking());

        // the app's microphone: Speex frames of the tone, marked with the app's account key
        Speex decoder = new Speex(40);
        decoder.init();
        double loudest = 0;
        for (int i = 0; i < 10; i++) {
            FrameClient.Frame frame = bob.awaitAudio();
            VoiceVideoStreaming.MultimediaStreaming audio = frame.msg.getInteractive().getMultimediaStreaming();
            assertEquals(4, frame.protocol);
            assertEquals(callId, audio.getCurrentCallUniqueIdentification());
            assertEquals(aliceKey, audio.getMySelf().getAccountKey());
            byte[] encoded = audio.getStreamBinaryAudio().toByteArray();
            // 480 bytes is the buffer Party.sendAudio encodes into; a frame must be non-empty and
            // fit in it.
            assertTrue(encoded.length > 0 && encoded.length <= 480);
            // The buffer is well over one frame; a decoded frame must be exactly 640 samples, 40
            // ms at 16 kHz.
            short[] pcm = new short[5760];
            int samples = decoder.decode(40, encoded, pcm, encoded.length);
            assertEquals(640, samples);
            loudest = Math.max(loudest, rms(Arrays.copyOf(pcm, samples)));
        }
        // A tone of amplitude 8000 has an rms of about 8000/√2 ≈ 5657. Speex is lossy, so the
        // check is a threshold, not an exact value.
        assertTrue("the tone, not silence: rms " + loudest, loudest > 1000);

        // bob's frames: to player 0, bob's place in the call's user list, decoded to 640 samples a frame
        assertEquals(bob.key, transmit().getUserList().get(0).getDialogUser().getAccountKey());
        for (int i = 0; i < 15; i++) {
            bob.sendAudio(callId, 880);
        }
        waitFor("bob's audio on player 0", () -> {
            List<short[]> played = played(call, 0);
            for (short[] samples : played) {
                // 640 samples shows the player was given decoded PCM, not the encoded bytes.
                if (samples.length == 640 && rms(samples) > 1000) {
                    return true;
                }
            }
            return false;
        });
        // A two-party call only ever uses player 0; player 1 is never built.
        assertNull(field(field(call, "mCallPresenter"), "mPlayer1"));

        // mute: the microphone is muted for the system; the record thread keeps sending, as written
        AudioManager audioManager = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(!audioManager.isMicrophoneMute());
        call.findViewById(R.id.cb_call_mute).performClick();
        assertTrue(audioManager.isMicrophoneMute());
        // Drains frames queued before the mute, so the frame awaited next was sent after it.
        while (bob.client.next(0) != null) {
            // what came before the mute
        }
        assertEquals(aliceKey, bob.awaitAudio().msg.getInteractive().getMultimediaStreaming().getMySelf()
                .getAccountKey());
        call.findViewById(R.id.cb_call_mute).performClick();
        assertTrue(!audioManager.isMicrophoneMute());

        // speaker, then earpiece; with a wired headset the speaker stays off
        call.findViewById(R.id.btn_call_speaker).performClick();
        waitFor("speaker", audioManager::isSpeakerphoneOn);
        call.findViewById(R.id.btn_call_speaker).performClick();
        waitFor("earpiece", () -> !audioManager.isSpeakerphoneOn());
        shadowOf(audioManager).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        call.findViewById(R.id.btn_call_speaker).performClick();
        // Nothing changes to wait for here, so a fixed pause gives the click time to act before
        // the check.
        Thread.sleep(500);
        assertTrue("headset: the speaker stays off", !audioManager.isSpeakerphoneOn());
    }

    @Test
    public void conferencePartiesPlayOnTheirOwnPlayers() throws Exception {
        loginApp();
        Party bob = party("bob");
        Party carol = party("carol");
        SelvetorCallActivity call = conference(bob, carol);
        String callId = transmit().getTransmitId();
        int bobIndex = indexOf(bob);
        int carolIndex = indexOf(carol);
        assertTrue(bobIndex >= 0 && carolIndex >= 0 && bobIndex != carolIndex);

        // carol's frames play on carol's player only (AudioPlayerHandler makes a Handler when built, and players
        // other than 0 are built as audio comes in: the socket callbacks have to run on a Looper thread)
        for (int i = 0; i < 15; i++) {
            carol.sendAudio(callId, 660);
        }
        waitFor("carol's audio on player " + carolIndex, () -> !played(call, carolIndex).isEmpty());
        // Frames are routed by sender key, so bob's player stays empty while only carol sends.
        assertTrue(played(call, bobIndex).isEmpty());
        // and the server relays them to bob as well
        assertEquals(carol.key, bob.awaitAudioFrom(carol.key).msg.getInteractive().getMultimediaStreaming()
                .getMySelf().getAccountKey());

        for (int i = 0; i < 15; i++) {
            bob.sendAudio(callId, 880);
        }
        waitFor("bob's audio on player " + bobIndex, () -> !played(call, bobIndex).isEmpty());
    }
}
