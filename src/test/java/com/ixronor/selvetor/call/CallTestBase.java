package com.ixronor.selvetor.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.AudioConfSelectActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.mvp.presenter.CallPresenter;
import com.ixronor.selvetor.server.FrameClient;
import com.ixronor.selvetor.server.StandInServer;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.socket.ServerTestHelper;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.Speex;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import obsaTra.BrandSystem;
import obsaTra.ConnectionOuterClass;
import obsaTra.ConversationInteractive;
import obsaTra.InteractiveOuterClass;
import obsaTra.PushSignal;
import obsaTra.TelephoneAddress;
import obsaTra.VoiceVideoStreaming;

/**
 * Calls between the app (account alice, logged in through its screens to the in-process stand-in server, with the
 * core's ServerTestHelper) and other accounts driven through FrameClient. The call screen is built by Robolectric
 * from the intent the app starts (or a test gives), as the system would start it. Robolectric's AudioRecord is fed
 * a tone at the real rate; CapturingAudioTrack keeps what each AudioTrack is given.
 */
public abstract class CallTestBase {

    static final String DOMAIN = "selvetor.test";
    /**
     * One timeout, shared with the helper, for every wait in these tests.
     */
    static final long TIMEOUT = ServerTestHelper.TIMEOUT;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The core's helper: the server in-process, the app's screens, its process started and ended. */
    protected final ServerTestHelper h = new ServerTestHelper();
    /** The server of this test (h.server). */
    protected StandInServer server;
    /** The app's account key (its user's unique identification) once logged in. */
    protected String aliceKey;
    private final List<Party> parties = new ArrayList<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // h.start brings up a server with the default accounts. It is stopped and replaced by one
        // that reads the extended file on a fresh port, and both h.port and OkSocketInner.port are
        // set before the app connects.
        h.start();
        // the accounts of stubs/server/accounts.txt and one more, dave, for a party added to a conference
        File accounts = tmp.newFile("accounts.txt");
        String lines = new String(Files.readAllBytes(new File("stubs/server/accounts.txt").toPath()),
                StandardCharsets.UTF_8);
        // The leading newline keeps dave on his own line even if the file has no final newline.
        // The password follows the account + "123" pattern that Party logs in with.
        Files.write(accounts.toPath(), (lines + "\ndave@" + DOMAIN + " dave123\n").getBytes(StandardCharsets.UTF_8));
        h.server.stop();
        h.server = new StandInServer(accounts);
        h.port = h.server.start(0);
        OkSocketInner.port = h.port;
        server = h.server;
        // Set before any AudioRecord read and cleared in tearDown, so other tests' recorders get
        // the shadow's default source.
        ShadowAudioRecord.setSource(new ToneSource());
    }

    @After
    public void tearDown() {
        // Order: screens first, then the server and the app's process, then the parties' clients.
        // The statics cleared next live on in the same JVM and would otherwise carry into the next
        // test.
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        h.stop();
        for (Party party : parties) {
            party.client.close();
        }
        OkSocketInner.mTransmitList.clear();
        CallPresenter.mHandler = null;
        SelvetorCallActivity.YUVQueue.clear();
        ShadowAudioRecord.clearSource();
    }

    static Application app() {
        return ServerTestHelper.app();
    }

    /** Runs the paused main looper (the socket threads post to it) until cond holds, or fails. */
    static void waitFor(String what, BooleanSupplier cond) {
        assertTrue("timed out waiting for " + what, ServerTestHelper.waitFor(cond, ServerTestHelper.TIMEOUT));
    }

    /** Logs the app in as alice through the launcher and login screens. */
    protected void loginApp() throws Exception {
        h.loginThroughScreens(ServerTestHelper.ALICE, ServerTestHelper.ALICE_PASSWORD);
        // Kept as a string, to compare with the account keys in the protobuf messages.
        aliceKey = String.valueOf(h.server.session(ServerTestHelper.ALICE).accountKey);
    }

    /** Builds and shows an activity as the system starts it; it is destroyed after the test. */
    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The app's process ends (screens gone, connection closed, nothing kept in memory) and starts again from the
     * launcher, logged in before: it connects and logs in by itself.
     */
    protected void restartApp() throws Exception {
        // The old screens are destroyed before the process ends, so nothing of them runs in the
        // new one.
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        h.endProcess();
        ServerTestHelper.newProcess();
        // Static, so it is cleared here as in tearDown before the relaunch.
        CallPresenter.mHandler = null;
        h.launch();
    }

    /** The next activity of that class the app started (from any thread). */
    protected static Intent awaitStarted(Class<? extends Activity> cls) {
        return ServerTestHelper.awaitStarted(cls);
    }

    protected Party party(String account) throws Exception {
        return party(account, BrandSystem.DeviceType.Phone);
    }

    /** A client of that account logged in on that device type. */
    protected Party party(String account, BrandSystem.DeviceType deviceType) throws Exception {
        Party party = new Party(account, deviceType);
        parties.add(party);
        return party;
    }

    /** The call screen for an outgoing audio call (702) as the contact screens start it. */
    protected SelvetorCallActivity callOut(String number, String displayName) {
        Intent intent = new Intent(app(), SelvetorCallActivity.class);
        intent.putExtra("gotoActivityType", 702);
        intent.putExtra("contactType", 2);
        intent.putExtra("callTEOrPSTNNumber", number);
        intent.putExtra("callDisplayName", displayName);
        return open(SelvetorCallActivity.class, intent).get();
    }

    /** A contact picked in ContactsActivity, as it hands it back ("SelectTransmitUser"). */
    static Intent picked(Party party) {
        TransmitUser user = new TransmitUser();
        user.setAccount(party.account);
        user.setDomain(DOMAIN);
        // Hands back the same shape of TransmitUser the contacts screen returns.
        user.setNumberType(2);
        user.setDisplayName(party.account);
        return new Intent().putExtra("SelectTransmitUser", user);
    }

    /**
     * An audio conference (712) as AudioConfSelectActivity starts it with its confUserList: each party picked
     * through the contacts screen (result 402), then the call button; every party answers.
     */
    protected SelvetorCallActivity conference(Party... callees) {
        // Opened with no extras.
        AudioConfSelectActivity select = open(AudioConfSelectActivity.class, null).get();
        for (Party callee : callees) {
            select.findViewById(R.id.tv_audio_conf_select_addsbook).performClick();
            // Takes the request the click started and answers it with result 402 as the contacts
            // screen would. The idle lets the screen add the party before the next click.
            Intent contacts = shadowOf(select).getNextStartedActivityForResult().intent;
            shadowOf(select).receiveResult(contacts, 402, picked(callee));
            shadowOf(Looper.getMainLooper()).idle();
        }
        select.findViewById(R.id.ibtn_audio_conf_select_call).performClick();
        Intent started = shadowOf(select).getNextStartedActivity();
        assertEquals(712, started.getIntExtra("gotoActivityType", -1));
        SelvetorCallActivity call = open(SelvetorCallActivity.class, started).get();
        // Callees answer in the order given; each awaitRing waits up to TIMEOUT.
        for (Party callee : callees) {
            ConversationInteractive.NoticeCallStatus ring = callee.awaitRing();
            assertEquals(ConversationInteractive.CallType.Audio_Conference, ring.getCallType());
            callee.answer(ring);
        }
        // Done only when there is exactly one call and it is talking, every user is at state 102,
        // and the user list holds exactly the callees.
        waitFor("everyone talking", () -> {
            if (OkSocketInner.mTransmitList.size() != 1 || !transmit().isTalking()) {
                return false;
            }
            for (TransmitUser user : transmit().getUserList()) {
                if (user.getUserState() != 102) {
                    return false;
                }
            }
            return transmit().getUserList().size() == callees.length;
        });
        return call;
    }

    /** The index of the party in the call's user list: the app's player for its audio. */
    static int indexOf(Party party) {
        // Returns -1 if the party is not in the list; callers assert the index is at least 0.
        List<TransmitUser> users = transmit().getUserList();
        for (int i = 0; i < users.size(); i++) {
            if (party.key.equals(users.get(i).getDialogUser().getAccountKey())) {
                return i;
            }
        }
        return -1;
    }

    /** The texts of the conference's user rows ("Me" first). */
    static List<String> confRows(SelvetorCallActivity call) {
        ViewGroup rows = call.findViewById(R.id.ll_call_conf_users);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The single call the app has, once it has one. */
    protected static Transmit transmit() {
        // Fails at the timeout if there is no call or more than one.
        waitFor("a call in OkSocketInner.mTransmitList", () -> OkSocketInner.mTransmitList.size() == 1);
        return OkSocketInner.mTransmitList.get(0);
    }

    static Object field(Object target, String name) {
        try {
            // Looks only at the runtime class itself; a field declared in a superclass is not
            // found and becomes an AssertionError.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the app's AudioPlayerHandler number `index` of that call screen has written to its AudioTrack. */
    static List<short[]> played(SelvetorCallActivity activity, int index) {
        Object presenter = field(activity, "mCallPresenter");
        Object player = field(presenter, "mPlayer" + index);
        // A player not built yet, or one without a track, counts as nothing played. The result is
        // an empty list, never null, so callers can use isEmpty.
        if (player == null || field(player, "track") == null) {
            return new ArrayList<>();
        }
        // The shadow registered through @Config(shadows = CapturingAudioTrack.class) in
        // AudioMediaTest.
        CapturingAudioTrack track = Shadow.extract(field(player, "track"));
        return track.written();
    }

    static double rms(short[] samples) {
        double sum = 0;
        for (short sample : samples) {
            sum += (double) sample * sample;
        }
        // An empty array gives 0 instead of NaN from 0/0.
        return samples.length == 0 ? 0 : Math.sqrt(sum / samples.length);
    }

    /** 640 samples (40 ms at 16 kHz) of a tone, as AudioRecordManager reads them. */
    static short[] tone(int frame, double hz) {
        short[] pcm = new short[640];
        for (int i = 0; i < pcm.length; i++) {
            // The phase runs on across frames: frame 1 starts at sample 640, that is 40 ms in, so
            // consecutive frames join without a jump.
            pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * hz * (frame * 640 + i) / 16000));
        }
        return pcm;
    }

    /**
     * The microphone for Robolectric's AudioRecord: a 440 Hz tone, delivered at the real rate (the shadow's own
     * source returns at once, and the record thread would send frames as fast as it can).
     */
    static class ToneSource implements ShadowAudioRecord.AudioRecordSource {
        private long mNext;
        private long mSample;

        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            long now = System.nanoTime();
            // Each read is due once its samples would have lasted: 640 shorts take 640 × 1e9 /
            // 16000 ns = 40 ms. Taking max with now means a late reader restarts from now instead
            // of catching up in a burst.
            mNext = Math.max(mNext, now) + sizeInShorts * 1000000000L / 16000;
            try {
                Thread.sleep((mNext - now) / 1000000);
            } catch (InterruptedException e) {
                // An interrupt ends the read with 0.
                return 0;   // AudioRecordManager stops on a read of 0
            }
            for (int i = 0; i < sizeInShorts; i++, mSample++) {
                // mSample carries across reads, so the tone has no phase jump between buffers.
                audioData[offsetInShorts + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * mSample / 16000));
            }
            return sizeInShorts;
        }
    }

    /**
     * Static, so it keeps counting across tests. Sessions cycle 20..35 because % binds before +:
     * the 17th party gets 20 again.
     */
    private static int sParties = 0;

    /** A second account on a FrameClient: what its own app would send and read. */
    protected class Party {
        final String account;
        final FrameClient client;
        final String key;
        final String deviceId;
        // an encoder of its own (Speex keeps one a session number; the app uses 0..10, AudioMediaTest 40)
        private final int mSpeexSession = 20 + sParties++ % 16;
        private final Speex mEncoder = new Speex(mSpeexSession);
        private int mFrame;

        Party(String account, BrandSystem.DeviceType deviceType) throws Exception {
            this.account = account;
            client = new FrameClient(h.port);
            ConnectionOuterClass.Connection login = client.login(account, DOMAIN, account + "123", deviceType);
            assertNotNull(account + " login", login);
            assertEquals(1, login.getErrorValue());
            key = login.getInteractive().getLoginReply().getUserBlameless().getUser().getUniqueIdentification();
            deviceId = login.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice()
                    .getUniqueIdentification();
            mEncoder.init();
        }

        String number() {
            return account + "@" + DOMAIN;
        }

        TelephoneAddress.TelAddress self() {
            return TelephoneAddress.TelAddress.newBuilder()
                    .setSelvetor(account)
                    .setDomain(DOMAIN)
                    .setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor)
                    .setAccountKey(key)
                    .setUniqueIdentificationUser(key)
                    .setUniqueIdentificationCurrentDevice(deviceId)
                    .build();
        }

        void send(int command, InteractiveOuterClass.Interactive.Builder interactive, int mark) {
            client.send(StandInServer.reply(command, 1, interactive.build()), mark);
        }

        /** Skips frames until one with that command, running the app's main looper meanwhile; null at the deadline. */
        FrameClient.Frame next(int command, long deadline) {
            FrameClient.Frame[] found = new FrameClient.Frame[1];
            // The one-element array lets the lambda hand its result out. The wait uses the time
            // left until the shared deadline.
            ServerTestHelper.waitFor(() -> (found[0] = client.await(command, 1)) != null,
                    deadline - System.currentTimeMillis());
            return found[0];
        }

        ConnectionOuterClass.Connection await(int command) {
            FrameClient.Frame frame = next(command, System.currentTimeMillis() + TIMEOUT);
            assertNotNull(account + " waited for command " + command, frame);
            return frame.msg;
        }

        /** The next push signal of that sub-command (skipping other frames). */
        PushSignal.PushSignalReply awaitPush(int subCommand) {
            long deadline = System.currentTimeMillis() + TIMEOUT;
            // One deadline covers the whole loop, so skipping other sub-commands never extends the
            // wait past TIMEOUT.
            while (System.currentTimeMillis() < deadline) {
                FrameClient.Frame frame = next(1, deadline);
                if (frame != null && frame.msg.getInteractive().getPushSignalReply().getPushSignalCommandValue()
                        == subCommand) {
                    return frame.msg.getInteractive().getPushSignalReply();
                }
            }
            throw new AssertionError(account + " waited for push signal " + subCommand);
        }

        /** The ring (10) of an incoming call. */
        ConversationInteractive.NoticeCallStatus awaitRing() {
            return await(10).getInteractive().getConversationInitiateRingRequest().getStatus();
        }

        /** Ring response (11) and answer (12), as todoRingReq and CallModel.answerOk send them; returns the 13. */
        ConnectionOuterClass.Connection answer(ConversationInteractive.NoticeCallStatus ring) {
            // 11 is sent before 12, as the app sends them; the 13 is then awaited and checked.
            send(11, InteractiveOuterClass.Interactive.newBuilder().setConversationInitiateRingReply(
                    ConversationInteractive.ConversationInitiateRingReply.newBuilder()
                            .setCallee(self())
                            .setLeaderUniqueIdentification(ring.getLeaderUniqueIdentification())
                            .setCurrentCallUniqueIdentification(ring.getCurrentCallUniqueIdentification())), 1);
            send(12, InteractiveOuterClass.Interactive.newBuilder().setConversationChannelRequest(
                    ConversationInteractive.ConversationChannelRequest.newBuilder()
                            .setLeaderUniqueIdentification(ring.getLeaderUniqueIdentification())
                            .setCurrentCallUniqueIdentification(ring.getCurrentCallUniqueIdentification())
                            .setCallee(self())), 1);
            ConnectionOuterClass.Connection reply = await(13);
            assertEquals(1, reply.getErrorValue());
            return reply;
        }

        /** Termination (14) with itself as callee: a reject while ringing, a hang-up while talking. */
        void hangUp(String callId, String leaderId, TelephoneAddress.TelAddress leader) {
            send(14, InteractiveOuterClass.Interactive.newBuilder().setConversationTerminationRequest(
                    ConversationInteractive.ConversationTerminationRequest.newBuilder()
                            .setCurrentCallUniqueIdentification(callId)
                            .setLeaderUniqueIdentification(leaderId)
                            .setCallee(self())
                            .setLeader(leader)), 1);
        }

        /** Invite (8) as CallModel.sendInviteRequestData builds it; returns the 9. */
        ConversationInteractive.ConversationInitiateCallReply invite(int callType, String... numbers) {
            ConversationInteractive.ConversationInitiateCallRequest.Builder request =
                    ConversationInteractive.ConversationInitiateCallRequest.newBuilder()
                            .setLeader(self().toBuilder().clearAccountKey())
                            .setCallTypeValue(callType)
                            .setInviteId(System.currentTimeMillis() + "@2");
            for (String number : numbers) {
                request.addCallee(TelephoneAddress.TelAddress.newBuilder()
                        .setSelvetor(EntityUtils.getAccountFromNum(number))
                        .setDomain(EntityUtils.getDomainFromNum(number))
                        .setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor));
            }
            send(8, InteractiveOuterClass.Interactive.newBuilder().setConversationInitiateCallRequest(request), 1);
            ConnectionOuterClass.Connection reply = await(9);
            assertEquals(1, reply.getErrorValue());
            return reply.getInteractive().getConversationInitiateCallReply();
        }

        /** One 40 ms Speex frame of a tone as AudioRecordManager sends it: command 4, mark 6. */
        void sendAudio(String callId, double hz) {
            // Encodes into 480 bytes and copies only the size encode reports.
            byte[] encoded = new byte[480];
            int size = mEncoder.encode(mSpeexSession, tone(mFrame++, hz), 0, encoded, 640);
            send(4, InteractiveOuterClass.Interactive.newBuilder().setMultimediaStreaming(
                    VoiceVideoStreaming.MultimediaStreaming.newBuilder()
                            .setCurrentCallUniqueIdentification(callId)
                            .setMySelf(TelephoneAddress.TelAddress.newBuilder().setAccountKey(key)
                                    .setUniqueIdentificationUser(key))
                            .setTimeStamp(System.currentTimeMillis())
                            .setStreamBinaryAudio(ByteString.copyFrom(encoded, 0, size))), 6);
        }

        /** The next audio frame (command 4, mark 6) relayed to this party. */
        FrameClient.Frame awaitAudio() {
            return awaitAudioFrom(null);
        }

        /** The next audio frame relayed to this party from the party of that account key (null = anyone). */
        FrameClient.Frame awaitAudioFrom(String senderKey) {
            long deadline = System.currentTimeMillis() + TIMEOUT;
            while (System.currentTimeMillis() < deadline) {
                FrameClient.Frame frame = next(4, deadline);
                // Frames of command 4 with any mark other than 6, or from another sender, are
                // skipped.
                if (frame != null && frame.mark == 6 && (senderKey == null || senderKey.equals(
                        frame.msg.getInteractive().getMultimediaStreaming().getMySelf().getAccountKey()))) {
                    return frame;
                }
            }
            throw new AssertionError(account + " waited for audio from " + senderKey);
        }
    }

    static void assertTalking(SelvetorCallActivity activity) {
        TextView status = activity.findViewById(R.id.tv_call_status);
        // Checks both the status text on screen and the call's own state.
        assertEquals(activity.getString(R.string.app_talking_talking),
                status.getText().toString());
        assertTrue(transmit().isTalking());
    }
}
