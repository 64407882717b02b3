package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.google.protobuf.ByteString;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.config.VideoParmConfig;
import com.ixronor.selvetor.ffmpeg.FFmpegH264Decode;
import com.ixronor.selvetor.server.FrameClient;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.socket.ServerTestHelper;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.video.YUVRotate;

import org.jcodec.codecs.h264.H264Decoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.nio.ByteBuffer;
import java.util.Arrays;

import obsaTra.ConversationInteractive;
import obsaTra.InteractiveOuterClass;
import obsaTra.TelephoneAddress;
import obsaTra.VoiceVideoStreaming;

/** Video calls (715 out, 714 in) with a second account on a FrameClient, camera frames both ways. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CapturingAudioTrack.class)
public class VideoCallTest extends CallTestBase {

    /**
     * W and H are the frame size shared by the app's camera, encoder and renderer. Every buffer
     * size and plane offset below is derived from them.
     */
    static final int W = VideoParmConfig.width, H = VideoParmConfig.height;
    /**
     * Largest payload of one VideoPacket. Encoded frames longer than this go out as several
     * packets.
     */
    static final int PIECE = VideoParmConfig.videoPackageSize;

    /** The remote party's decoder of what the app sends (frames in order, the first a key frame). */
    private final H264Decoder bobDecoder = new H264Decoder();
    /**
     * Each frame sent gets the next number, so all pieces of one frame share a currentFrame and
     * the next frame's differs.
     */
    private long bobFrameTime = 1000;

    @Before
    public void clearCameraQueue() {
        // YUVQueue is static and outlives the activity. A frame left from an earlier test would be
        // sent ahead of this test's preview.
        SelvetorCallActivity.YUVQueue.clear();
    }

    /** A 640x480 NV21 camera frame: textured luma (not symmetric under rotation, brighter as t grows), flat chroma. */
    static byte[] nv21(int t) {
        // NV21 is W*H luma bytes followed by W*H/2 interleaved V/U bytes. For example, 640x480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[W * H * 3 / 2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // The x / 5 ramp makes the picture differ under 90 and 270 degree rotation. Each
                // step of t adds 15 to every pixel. For t = 3 the values run from about 50 to 227,
                // read back unsigned through & 0xff.
                frame[y * W + x] = (byte) (30 + 15 * t + x / 5 + 25 * Math.sin((x + 5 * t) / 25.0) * Math.cos(y / 20.0));
            }
        }
        // 128 is neutral chroma, so the frame is grey with only luma texture.
        Arrays.fill(frame, W * H, frame.length, (byte) 128);
        return frame;
    }

    /**
     * Mean absolute difference per luma sample, read unsigned. Chroma is left out.
     */
    static double lumaDiff(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < W * H; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum / (double) (W * H);
    }

    /** Bob's camera, encoded with the app's own encoder as FFmpegEncoder calls it (Y, U, V planes). */
    static byte[] h264(byte[] nv21) {
        // Splits NV21's interleaved chroma (V first, then U) into separate quarter-size U and V
        // planes.
        byte[] y = Arrays.copyOf(nv21, W * H), u = new byte[W * H / 4], v = new byte[W * H / 4];
        for (int i = 0; i < u.length; i++) {
            v[i] = nv21[W * H + 2 * i];
            u[i] = nv21[W * H + 2 * i + 1];
        }
        // Sized as one raw frame, which is the room the encoder may write into.
        byte[] out = new byte[W * H * 3 / 2];
        int length = FFmpegH264Decode.encode(y, u, v, nv21.length, out, W, H);
        // The frame must need several pieces, so the receiving side has to reassemble it.
        assertTrue(length > PIECE);   // more than one piece, so the app has to put them together
        return Arrays.copyOf(out, length);
    }

    /** Bob sends one encoded frame as FFmpegEncoder.splitPackage does: 1200-byte VideoPackets, command 4 mark 7. */
    void sendVideo(Party bob, String callId, byte[] frame) {
        long time = bobFrameTime++;
        // Pieces are PIECE bytes each, and only the last is shorter. For example, a 3000-byte
        // frame with 1200-byte pieces goes at offsets 0, 1200 and 2400, the last holding 600
        // bytes.
        for (int pos = 0; pos < frame.length; pos += PIECE) {
            bob.send(4, InteractiveOuterClass.Interactive.newBuilder().setMultimediaStreaming(
                    VoiceVideoStreaming.MultimediaStreaming.newBuilder()
                            .setCurrentCallUniqueIdentification(callId)
                            .setMySelf(TelephoneAddress.TelAddress.newBuilder().setAccountKey(bob.key)
                                    .setUniqueIdentificationUser(bob.key))
                            .setTimeStamp(System.currentTimeMillis())
                            .setStreamBinaryVideo(VoiceVideoStreaming.MultimediaStreaming.VideoPacket.newBuilder()
                                    .setCurrentFrame(time).setTotalLen(frame.length).setDestPos(pos)
                                    .setVideoData(ByteString.copyFrom(frame, pos, Math.min(PIECE, frame.length - pos))))), 7);
        }
    }

    /** The next whole video frame the app sent to bob, its pieces checked, decoded to its luma plane (0..255). */
    byte[] awaitVideo(Party bob, String callId) {
        byte[] frame = null;
        int filled = 0;
        long current = -1;
        long deadline = System.currentTimeMillis() + TIMEOUT;
        // frame stays null until the first video piece arrives. After that the loop runs until
        // every byte is filled.
        while (frame == null || filled < frame.length) {
            FrameClient.Frame f = bob.next(4, deadline);
            assertNotNull("bob waited for video", f);
            // Command 4 also carries other marks (audio uses mark 6), and those are skipped.
            if (f.mark != 7) {
                continue;
            }
            VoiceVideoStreaming.MultimediaStreaming media = f.msg.getInteractive().getMultimediaStreaming();
            VoiceVideoStreaming.MultimediaStreaming.VideoPacket piece = media.getStreamBinaryVideo();
            assertEquals(callId, media.getCurrentCallUniqueIdentification());
            assertEquals(aliceKey, media.getMySelf().getAccountKey());
            if (frame == null) {
                // The first piece seen must start the frame. The asserts below require pieces of
                // one frame only, in order, with no gaps, and only the last one short.
                assertEquals(0, piece.getDestPos());
                frame = new byte[(int) piece.getTotalLen()];
                current = piece.getCurrentFrame();
            }
            assertEquals(current, piece.getCurrentFrame());
            assertEquals(filled, piece.getDestPos());
            int size = piece.getVideoData().size();
            assertTrue(size == PIECE || filled + size == frame.length);
            piece.getVideoData().copyTo(frame, filled);
            filled += size;
        }
        // bobDecoder keeps state across calls. Frames must reach it in send order, starting with a
        // key frame.
        Picture pic = bobDecoder.decodeFrame(ByteBuffer.wrap(frame), Picture.create(W, H, ColorSpace.YUV420).getData());
        assertNotNull("H.264 frame decodes", pic);
        assertEquals(W, pic.getCroppedWidth());
        assertEquals(H, pic.getCroppedHeight());
        byte[] luma = new byte[W * H];
        for (int i = 0; i < luma.length; i++) {
            // The decoder's samples run from -128 to 127, so adding 128 brings them back to 0..255
            // for comparison with NV21 luma.
            luma[i] = (byte) (pic.getPlaneData(0)[i] + 128);
        }
        return luma;
    }

    /** The open camera (ShadowCamera) gives the call screen a preview frame, which puts it into YUVQueue. */
    static void preview(SelvetorCallActivity call, byte[] nv21) {
        // Read by reflection. It is the camera the call screen has open at that moment.
        Camera camera = (Camera) field(call, "mCamera");
        assertNotNull("camera open", camera);
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    /** The last frame the remote view's renderer (MyGLRenderer stand-in) was fed. */
    static byte[] rendered(SelvetorCallActivity call) {
        Object renderer = field(field(call, "mGLRemote"), "renderer");
        assertEquals(W, field(renderer, "yuvWidth"));
        assertEquals(H, field(renderer, "yuvHeight"));
        return (byte[]) field(renderer, "lastFrame");
    }

    /** Video both ways on a talking call: the app's camera to bob (rotated 270, front camera), bob's to the screen. */
    void exchangeVideo(SelvetorCallActivity call, Party bob, String callId, byte[] bobFrame) {
        // The preview is fed only once the call reports video talking.
        waitFor("video talking", () -> transmit().isVideoTalking());
        byte[] camera = nv21(0);
        preview(call, camera);
        byte[] sent = awaitVideo(bob, callId);
        byte[] rotated = YUVRotate.rotateYUV420Degree270(camera, W, H);
        // Encoding loss keeps a correct rotation under 6 per pixel. The textured frame differs by
        // more than 15 when rotated the other way, so the two directions cannot be confused.
        assertTrue("rotated 270", lumaDiff(sent, rotated) < 6);
        assertTrue(lumaDiff(sent, YUVRotate.rotateYUV420Degree90(camera, W, H)) > 15);

        // Must be the same frame that bobFrame() encodes: t = 3 is 45 brighter than the app's own
        // t = 0 camera.
        byte[] bobCamera = nv21(3);
        sendVideo(bob, callId, bobFrame);
        waitFor("bob's frame on the screen", () -> rendered(call) != null);
        byte[] shown = rendered(call);
        assertEquals(W * H * 3 / 2, shown.length);
        assertTrue("bob's picture", lumaDiff(shown, bobCamera) < 8);
        // Chroma of the shown frame must stay near neutral, within 4 of 128.
        assertEquals(128, shown[W * H + 1] & 0xff, 4);
    }

    /** Encodes bob's frame before the call screen makes its own encoder (FFmpegH264Decode keeps one, static). */
    static byte[] bobFrame() {
        // Bob's frame must be encoded before the call screen sets up the static encoder, or this
        // call would reconfigure it.
        FFmpegH264Decode.initEncoder(W, H);
        return h264(nv21(3));
    }

    ActivityController<SelvetorCallActivity> videoCallOut(Party bob) {
        Intent intent = new Intent(app(), SelvetorCallActivity.class);
        // 715 opens an outgoing video call, and 714 an incoming one.
        intent.putExtra("gotoActivityType", 715);
        intent.putExtra("contactType", 2);
        intent.putExtra("callTEOrPSTNNumber", bob.number());
        intent.putExtra("callDisplayName", "Bob");
        return open(SelvetorCallActivity.class, intent);
    }

    @Test
    public void outgoingVideoCall() throws Exception {
        byte[] bobFrame = bobFrame();
        loginApp();
        Party bob = party("bob");
        SelvetorCallActivity call = videoCallOut(bob).get();
        ConversationInteractive.NoticeCallStatus ring = bob.awaitRing();
        assertEquals(ConversationInteractive.CallType.Video_Call, ring.getCallType());
        bob.answer(ring);
        exchangeVideo(call, bob, ring.getCurrentCallUniqueIdentification(), bobFrame);
    }

    @Test
    public void incomingVideoCall() throws Exception {
        byte[] bobFrame = bobFrame();
        loginApp();
        Party bob = party("bob");
        ConversationInteractive.ConversationInitiateCallReply reply = bob.invite(1, "alice@" + DOMAIN);
        Intent started = awaitStarted(SelvetorCallActivity.class);
        assertEquals(714, started.getIntExtra("gotoActivityType", -1));
        SelvetorCallActivity call = open(SelvetorCallActivity.class, started).get();
        assertFalse(transmit().isAudioCall());
        call.findViewById(R.id.btn_call_answer).performClick();
        assertEquals(1, bob.awaitPush(2).getPushSignalErrorValue());
        exchangeVideo(call, bob, reply.getCurrentCallUniqueIdentification(), bobFrame);
    }

    @Test
    public void cameraSwitchKeepsCallAndHangUpClosesCamera() throws Exception {
        byte[] bobFrame = bobFrame();
        loginApp();
        Party bob = party("bob");
        ActivityController<SelvetorCallActivity> controller = videoCallOut(bob);
        SelvetorCallActivity call = controller.get();
        ConversationInteractive.NoticeCallStatus ring = bob.awaitRing();
        String callId = ring.getCurrentCallUniqueIdentification();
        bob.answer(ring);
        exchangeVideo(call, bob, callId, bobFrame);

        Camera front = (Camera) field(call, "mCamera");
        call.findViewById(R.id.btn_call_switch_camera).performClick();
        assertTrue(shadowOf(front).isReleased());
        // Switching releases the front camera and opens camera 0. Its frames are sent rotated 90
        // instead of 270.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        byte[] back = nv21(1);
        preview(call, back);
        assertTrue("back camera: rotated 90",
                lumaDiff(awaitVideo(bob, callId), YUVRotate.rotateYUV420Degree90(back, W, H)) < 6);
        assertTalking(call);
        // Audio keeps flowing (mark 6) after the camera switch.
        assertEquals(6, bob.awaitAudio().mark);

        Camera camera = (Camera) field(call, "mCamera");
        // bob hangs up: the call ends and the screen closes the camera
        bob.hangUp(callId, ring.getLeaderUniqueIdentification(), ring.getLeader());
        waitFor("the call screen to close", call::isFinishing);
        // The camera is released only once the activity is taken through destroy.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(field(call, "mCamera"));
        assertTrue(OkSocketInner.mTransmitList.isEmpty());
    }

    @Test
    public void incomingVideoDroppedWhenVideoNotSupported() throws Exception {
        loginApp();
        SharedPreferencesUtils.setParam(app(), "isSupportVideoCall", "Boolean", false);
        Party bob = party("bob");
        bob.invite(1, "alice@" + DOMAIN);
        // A dropped video invite gets no command 11 at all. The test waits 2 s to be sure none
        // comes.
        assertFalse("no ring response", ServerTestHelper.waitFor(() -> server.awaitCommand("alice@" + DOMAIN, 11, 0),
                2000));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(OkSocketInner.mTransmitList.isEmpty());
        // an audio call still rings
        party("carol").invite(2, "alice@" + DOMAIN);
        // Invite type 2 is an audio call, and it still gets command 11.
        assertTrue(h.serverGot("alice@" + DOMAIN, 11));
    }
}
