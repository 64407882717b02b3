package com.ixronor.selvetor.activity;

import static com.ixronor.selvetor.socket.ServerTestHelper.TIMEOUT;
import static com.ixronor.selvetor.socket.ServerTestHelper.app;
import static com.ixronor.selvetor.socket.ServerTestHelper.setSp;
import static com.ixronor.selvetor.socket.ServerTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.socket.ServerTestHelper;
import com.ixronor.selvetor.utils.CustomDialogRecord;
import com.ixronor.selvetor.utils.CustomDialogRecordUser;
import com.ixronor.selvetor.utils.EntityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import selvetor.proto.BlackWhiteList;
import selvetor.proto.CommandOuterClass;
import selvetor.proto.FileTransfer;
import selvetor.proto.Message.MessageWrapper;

/**
 * The other version's screens, built and sending through OkSocketInner as written. Their updates go
 * out as protocol 501 with a selvetor.proto MessageWrapper body, which the stand-in server does not read; a raw
 * loopback peer takes the app's connection instead and reads the frames as they are written.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private final ServerTestHelper h = new ServerTestHelper();
    private RawPeer peer;

    @Before
    public void setUp() throws Exception {
        ServerTestHelper.newProcess();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        if (peer != null) {
            // Closing the listener makes a reader still blocked in accept end with an IOException.
            peer.listener.close();
        }
        // isFastClick keeps its last click time in a static field, which outlives the test.
        // Resetting it stops the next test's first click from being dropped as too fast.
        Field last = EntityUtils.class.getDeclaredField("lastClickTimeIncludeTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** Accepts the app's connection and keeps each frame it writes: {protocol, body}. */
    static class RawPeer {
        /**
         * Port 0 takes any free port, which connectToPeer reads back. The backlog is 1 and the
         * socket is bound to loopback only, since just the app connects.
         */
        final ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        final BlockingQueue<Object[]> frames = new LinkedBlockingQueue<>();

        RawPeer() throws IOException {
            Thread reader = new Thread(() -> {
                try (Socket socket = listener.accept();
                     DataInputStream in = new DataInputStream(socket.getInputStream())) {
                    // Each frame starts with 6 bytes: the body length in bytes 0-1 and the
                    // protocol in bytes 2-3, both little-endian. Bytes 4-5 are not read.
                    byte[] head = new byte[6];
                    while (true) {
                        in.readFully(head);
                        // Example: length bytes 0x2C 0x01 give 44 + 256 = 300. The body can be at
                        // most 65535 bytes.
                        byte[] body = new byte[(head[0] & 0xFF) | (head[1] & 0xFF) << 8];
                        in.readFully(body);
                        // Protocol 501 arrives as 0xF5 0x01, that is 245 + 256. Frames are queued
                        // in the order they were written.
                        frames.add(new Object[]{(head[2] & 0xFF) | (head[3] & 0xFF) << 8, body});
                    }
                } catch (IOException ended) {
                    // the app or the test closed the connection
                }
            });
            // Daemon so that a reader still blocked on the socket never keeps the test JVM alive.
            reader.setDaemon(true);
            reader.start();
        }

        /** The next frame of protocol 501, its body read as the other version's MessageWrapper. */
        FileTransfer.FileTransferRequest next501() throws Exception {
            // Each poll waits up to TIMEOUT and frames of other protocols are skipped, so this
            // fails only when no further frame comes.
            for (Object[] frame; (frame = frames.poll(TIMEOUT, TimeUnit.MILLISECONDS)) != null; ) {
                if ((int) frame[0] == 501) {
                    MessageWrapper msg = MessageWrapper.parseFrom((byte[]) frame[1]);
                    assertEquals(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST, msg.getCommand());
                    return msg.getFileTransferRequest();
                }
            }
            throw new AssertionError("no frame of protocol 501");
        }
    }

    /** OkSocketInner connected to a raw peer, as after a login. */
    private void connectToPeer() throws Exception {
        peer = new RawPeer();
        // Stored as LoginActivity stores a typed address, before the connection is made.
        setSp("isAdvanced", true);
        OkSocketInner ok = OkSocketInner.getInstance();
        ok.setContext(app());
        ok.setNameAndPwd("alice", EntityUtils.md5("alice123"));
        ok.initInfo("127.0.0.1", peer.listener.getLocalPort());
        ok.startConnection();
        // The tests send through this connection, so they wait until it is up.
        assertTrue(waitFor(ok::isConnected, TIMEOUT));
    }

    private static void settle() {
        // Runs the main looper over 100 ms of Robolectric time so that posted work and broadcasts
        // are handled.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /** A click past EntityUtils.isFastClick's one second. */
    private static void click(View view) {
        // 1100 ms lies past the one-second window, so no click is dropped as too fast.
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
        assertTrue(view.performClick());
        settle();
    }

    private static View view(Activity activity, String idName) {
        // Ids are looked up by name because the kind, black or white, is part of the name.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The texts of the views with that id under root (0: every TextView), in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // A TextView, EditText included, is taken whole and its children are not searched. Id 0
        // matches every TextView.
        if (root instanceof TextView && (id == 0 || root.getId() == id)) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // positions used must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static byte[] blackList(String... numbers) {
        BlackWhiteList.BlackList.Builder list = BlackWhiteList.BlackList.newBuilder();
        for (String number : numbers) {
            list.addUsers(BlackWhiteList.BlackWhiteUser.newBuilder().setSelvetor(number));
        }
        return list.build().toByteArray();
    }

    private static List<String> numbers(List<BlackWhiteList.BlackWhiteUser> users) {
        List<String> numbers = new ArrayList<>();
        for (BlackWhiteList.BlackWhiteUser user : users) {
            numbers.add(user.getSelvetor());
        }
        return numbers;
    }

    // ---- black and white lists ----

    @Test
    public void blackAndWhiteListsShowEditAndSendTheirUpdate() throws Exception {
        Activity settings = h.open(BlackAndWhiteListSettingActivity.class, null);
        assertTrue(texts(settings.findViewById(android.R.id.content), 0).contains("Black and white lists"));

        connectToPeer();
        for (String kind : new String[]{"black", "white"}) {
            byte[] file = blackList("111", "222", "333");     // BlackList and WhiteList share their layout
            if (kind.equals("black")) {
                EntityUtils.writeBlackListToFile(app(), file);
            } else {
                EntityUtils.writeWhiteListToFile(app(), file);
            }
            Class<? extends Activity> cls = kind.equals("black") ? BlackListSettingActivity.class
                    : WhiteListSettingActivity.class;
            Activity screen = h.open(cls, null);
            RecyclerView list = (RecyclerView) view(screen, "recyclerview_" + kind + "_list");
            // Rows show newest first, the reverse of the file order.
            assertEquals(Arrays.asList("333", "222", "111"), texts(list, R.id.tv_bw_number));

            click(view(screen, "tv_" + kind + "_list_edit"));
            assertEquals(View.VISIBLE, view(screen, "tv_" + kind + "_list_complete").getVisibility());
            assertEquals(View.GONE, view(screen, "tv_" + kind + "_list_edit").getVisibility());
            click(view(screen, "ll_add_" + kind + "_list"));                        // a new empty row on top
            assertEquals(Arrays.asList("", "333", "222", "111"), texts(list, R.id.et_bw_number_edit));
            ((EditText) row(list, 0, R.id.et_bw_number_edit)).setText("444");
            ((EditText) row(list, 2, R.id.et_bw_number_edit)).setText("555");      // 222 becomes 555
            // After the insert the rows are 0 new, 1 333, 2 222 and 3 111, so row 1 is 333 and row
            // 2 is the 222 changed above.
            click(row(list, 1, R.id.rl_bw_delete_item));                             // 333: reveal delete
            click(row(list, 1, R.id.btn_delete_bw_confirm));                          // and confirm it
            assertEquals(Arrays.asList("444", "555", "111"), texts(list, R.id.et_bw_number_edit));

            // Pressing complete sends the whole list as one update in file order. The rows are
            // reversed back, edits stay in place and the new row goes last.
            click(view(screen, "tv_" + kind + "_list_complete"));
            FileTransfer.FileTransferRequest sent = peer.next501();
            assertEquals(FileTransfer.TransferOperation.FILE_TRANSFER_OPERATION_UPDATE, sent.getOperation());
            List<String> expected = Arrays.asList("111", "555", "444");             // file order, new ones last
            if (kind.equals("black")) {
                assertEquals(FileTransfer.TransferFile.TRANSFER_FILE_BLACK_LIST, sent.getOperatedFile());
                assertEquals(expected, numbers(sent.getBlackList().getUsersList()));
            } else {
                assertEquals(FileTransfer.TransferFile.TRANSFER_FILE_WHITE_LIST, sent.getOperatedFile());
                assertEquals(expected, numbers(sent.getWhiteList().getUsersList()));
            }
            // Sending also leaves edit mode.
            assertEquals(View.VISIBLE, view(screen, "tv_" + kind + "_list_edit").getVisibility());

            // the stored list is shown again when the refresh broadcast comes
            byte[] updated = blackList("111", "555", "444");
            // The screen reloads from the stored file, so the file is written before the
            // broadcast.
            if (kind.equals("black")) {
                EntityUtils.writeBlackListToFile(app(), updated);
            } else {
                EntityUtils.writeWhiteListToFile(app(), updated);
            }
            app().sendBroadcast(new Intent("selvetor.broadcast.refresh.ui.action"));
            // Each poll settles the looper first, or the refresh receiver would never run.
            assertTrue(waitFor(() -> {
                settle();
                return texts(list, R.id.tv_bw_number).equals(Arrays.asList("444", "555", "111"));
            }, TIMEOUT));
        }
    }

    // ---- call record details ----

    private static CustomDialogRecordUser user(String number, int type, String addrbookId, String name) {
        CustomDialogRecordUser user = new CustomDialogRecordUser();
        user.setUserNumber(number);
        user.setUserType(type);
        // A user counts as a contact exactly when addrbookId is given, and only contacts get a
        // company.
        user.setSelvetorContacts(addrbookId != null);
        user.setRecordAddrbookId(addrbookId);
        user.setRecordDisplayName(name);
        user.setRecordCompany(addrbookId != null ? "ACME" : null);
        return user;
    }

    /** The details screen of two records (oldest first, as the list passes them) of these users. */
    private DialogRecordDetailsActivity details(int type, CustomDialogRecordUser... users) {
        ArrayList<CustomDialogRecord> records = new ArrayList<>();
        for (String id : new String[]{"r1", "r2"}) {
            CustomDialogRecord record = new CustomDialogRecord();
            record.setRecordId(id);
            record.setDialogRecordType(type);
            record.setDialogRecordState(621);
            record.setStartTime("2020/01/02 10:00:00");
            record.setCustomDRUserList(new ArrayList<>(Arrays.asList(users)));
            records.add(record);
        }
        Intent intent = new Intent(app(), DialogRecordDetailsActivity.class)
                .putExtra("DialogRecordDetailsSize", records.size())
                .putExtra("DialogRecordDetailsLatestId", "r2")
                .putParcelableArrayListExtra("DialogRecordDetailsList", records);
        return h.open(DialogRecordDetailsActivity.class, intent);
    }

    private static Intent started(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void dialogRecordDetailsShowsRecordAndCalls() {
        // The screen reads a stored black list, so an empty one is written first.
        EntityUtils.writeBlackListToFile(app(), blackList());
        DialogRecordDetailsActivity bob = details(600, user("bob@selvetor.test", 2, "6", "Bob"));
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.tv_dr_details_name)).getText().toString());
        assertEquals("ACME", ((TextView) bob.findViewById(R.id.tv_dr_details_company_name)).getText().toString());
        TextView number = bob.findViewById(R.id.tv_dr_details_num);
        assertEquals("bob@selvetor.test", number.getText().toString());
        assertEquals(View.GONE, bob.findViewById(R.id.ll_dr_details_add_contact).getVisibility());

        // The number text starts a call too. Only the video button passes 715; the other two pass
        // 702.
        for (View call : new View[]{bob.findViewById(R.id.btn_dr_details_audio_call), number,
                bob.findViewById(R.id.btn_dr_details_video_call)}) {
            click(call);
            Intent intent = started(bob, SelvetorCallActivity.class);
            assertEquals(call.getId() == R.id.btn_dr_details_video_call ? 715 : 702,
                    intent.getIntExtra("gotoActivityType", -1));
            assertEquals(2, intent.getIntExtra("contactType", -1));
            assertEquals("bob@selvetor.test", intent.getStringExtra("callTEOrPSTNNumber"));
            assertEquals("Bob", intent.getStringExtra("callDisplayName"));
        }

        // A non-contact of type 5 can call by audio but not video, and its type is passed as
        // contactType.
        DialogRecordDetailsActivity outline = details(600, user("13800001234", 5, null, "13800001234"));
        assertFalse(outline.findViewById(R.id.btn_dr_details_video_call).isEnabled());
        click(outline.findViewById(R.id.btn_dr_details_audio_call));
        assertEquals(5, started(outline, SelvetorCallActivity.class).getIntExtra("contactType", -1));

        // Type 601 with two users: the header shows the conference title, and the rows show
        // name(number) for a contact and the bare number otherwise. Both call buttons are off.
        DialogRecordDetailsActivity conference = details(601, user("bob@selvetor.test", 2, "6", "Bob"),
                user("carol@selvetor.test", 2, null, "carol@selvetor.test"));
        assertEquals(app().getString(R.string.app_me_audio_conference),
                ((TextView) conference.findViewById(R.id.tv_dr_details_name)).getText().toString());
        assertEquals(Arrays.asList("Bob(bob@selvetor.test)", "carol@selvetor.test"),
                texts(conference.findViewById(R.id.rv_dr_details_user), 0));
        assertFalse(conference.findViewById(R.id.btn_dr_details_audio_call).isEnabled());
        assertFalse(conference.findViewById(R.id.btn_dr_details_video_call).isEnabled());

        // With video support switched off, video is disabled even for a contact.
        setSp("isSupportVideoCall", false);
        DialogRecordDetailsActivity noVideo = details(600, user("bob@selvetor.test", 2, "6", "Bob"));
        assertFalse(noVideo.findViewById(R.id.btn_dr_details_video_call).isEnabled());
    }

    @Test
    public void dialogRecordDetailsEditsAndAddsContacts() {
        EntityUtils.writeBlackListToFile(app(), blackList());
        DialogRecordDetailsActivity bob = details(600, user("bob@selvetor.test", 2, "6", "Bob"));
        click(bob.findViewById(R.id.tv_dr_details_edit));
        // The addrbookId string "6" arrives as the long 6.
        assertEquals(6L, started(bob, ContactEditActivity.class).getLongExtra("contactPersonId", -1));

        DialogRecordDetailsActivity carol = details(600, user("carol@selvetor.test", 2, null, "carol@selvetor.test"));
        assertEquals(View.VISIBLE, carol.findViewById(R.id.ll_dr_details_add_contact).getVisibility());
        click(carol.findViewById(R.id.tv_dr_details_add_new_contact));
        // Peeked before started() takes the intent off the queue, since peeking does not consume
        // it.
        assertEquals(13, shadowOf(carol).peekNextStartedActivityForResult().requestCode);
        Intent add = started(carol, AddContactActivity.class);
        assertEquals("carol@selvetor.test", add.getStringExtra("callAddNumber"));
        assertEquals(2, add.getIntExtra("contactType", -1));
        click(carol.findViewById(R.id.tv_dr_details_add_existing_contact));
        Intent existing = started(carol, ContactsActivity.class);
        assertEquals("gotoActivityAddContact", existing.getStringExtra("gotoActivityType"));
        assertEquals("carol@selvetor.test", existing.getStringExtra("callAddNumber"));
    }

    @Test
    public void dialogRecordDetailsSendsBlackListChangesAndDeletesRecord() throws Exception {
        EntityUtils.writeBlackListToFile(app(), blackList("bob@selvetor.test", "dave@selvetor.test"));
        connectToPeer();

        DialogRecordDetailsActivity carol = details(600, user("carol@selvetor.test", 2, null, "carol@selvetor.test"));
        TextView carolBlack = carol.findViewById(R.id.tv_dr_details_add_black_lists);
        assertEquals(app().getString(R.string.app_dialog_record_add_black_list), carolBlack.getText().toString());
        click(carolBlack);
        FileTransfer.FileTransferRequest added = peer.next501();
        assertEquals(FileTransfer.TransferOperation.FILE_TRANSFER_OPERATION_UPDATE, added.getOperation());
        assertEquals(FileTransfer.TransferFile.TRANSFER_FILE_BLACK_LIST, added.getOperatedFile());
        // The new number is appended after the stored ones.
        assertEquals(Arrays.asList("bob@selvetor.test", "dave@selvetor.test", "carol@selvetor.test"),
                numbers(added.getBlackList().getUsersList()));
        assertFalse(carolBlack.isEnabled());                                 // until the reply

        DialogRecordDetailsActivity bob = details(600, user("bob@selvetor.test", 2, "6", "Bob"));
        TextView bobBlack = bob.findViewById(R.id.tv_dr_details_add_black_lists);
        assertEquals(app().getString(R.string.app_dialog_record_remove_black_list), bobBlack.getText().toString());
        click(bobBlack);
        // Removing sends the list without that number, with the rest kept in order.
        assertEquals(Arrays.asList("dave@selvetor.test"), numbers(peer.next501().getBlackList().getUsersList()));

        click(bob.findViewById(R.id.tv_dr_details_delete_record));
        // Nothing is sent until the confirmation is accepted.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        FileTransfer.FileTransferRequest deleted = peer.next501();
        assertEquals(FileTransfer.TransferOperation.FILE_TRANSFER_OPERATION_DELETE, deleted.getOperation());
        assertEquals(FileTransfer.TransferFile.TRANSFER_FILE_DIALOG_RECORD, deleted.getOperatedFile());
        // The delete covers every record the screen was given, both of them.
        assertEquals(2, deleted.getDialogRecordList().getDialogRecordsCount());
        // Result code 1 and deleteDialogRecordCommand 2 go back to the caller, and then the screen
        // finishes.
        assertEquals(1, shadowOf(bob).getResultCode());
        assertEquals(2, shadowOf(bob).getResultIntent().getIntExtra("deleteDialogRecordCommand", -1));
        assertTrue(bob.isFinishing());
    }

    // ---- password screens ----

    /** Fills old/new/check, presses OK and returns the toast it showed, or null for none. */
    private static String submit(Activity screen, String kind, String old, String pwd, String check) {
        ((EditText) view(screen, "ed_change_" + kind + "_pwd_old")).setText(old);
        ((EditText) view(screen, "ed_change_" + kind + "_pwd_new")).setText(pwd);
        ((EditText) view(screen, "ed_change_" + kind + "_pwd_new_check")).setText(check);
        // Counting toasts tells a new toast from one left by an earlier case, whose text would
        // still be the latest.
        int shown = ShadowToast.shownToastCount();
        click(view(screen, "btn_change_" + kind + "_pwd_ok"));
        return ShadowToast.shownToastCount() == shown ? null : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changeAccountPwdChecksItsFields() {
        // The old password is checked against this stored MD5, so it is set before the screen
        // opens.
        setSp("pwdMD5", EntityUtils.md5("old123"));
        Activity screen = h.open(ChangeAccountPwdActivity.class, null);
        // Each row trips one check in turn: empty, wrong old, mismatch, unchanged, then format.
        // The last row is one accepted entry.
        String[][] cases = {
                {"", "abc1234", "abc1234", app().getString(R.string.app_pwd_cannot_empty)},
                {"wrong1", "abc1234", "abc1234", app().getString(R.string.app_old_pwd_error)},
                {"old123", "abc1234", "abc9999", app().getString(R.string.app_check_input)},
                {"old123", "old123", "old123", app().getString(R.string.app_check_input_old_new)},
                {"old123", "abc12", "abc12", app().getString(R.string.app_pwd_format_error)},
                {"old123", "abc-1234", "abc-1234", app().getString(R.string.app_pwd_format_error)},
                {"old123", "abc1234", "abc1234", null},                    // accepted (sending is a stub)
        };
        for (String[] c : cases) {
            assertEquals(Arrays.toString(c), c[3], submit(screen, "account", c[0], c[1], c[2]));
        }
        // Even an accepted entry leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void changePhonePwdChecksItsFields() {
        Activity screen = h.open(ChangePhonePwdActivity.class, null);
        // Here the format takes digits only. Letters and 17 digits are refused; 4 digits are
        // accepted.
        String[][] cases = {
                {"1111", "", "", app().getString(R.string.app_pwd_cannot_empty)},
                {"1111", "1234", "9999", app().getString(R.string.app_check_input)},
                {"1111", "1111", "1111", app().getString(R.string.app_check_input_old_new)},
                {"1111", "12ab", "12ab", app().getString(R.string.app_pwd_format_error)},
                {"1111", "12345678901234567", "12345678901234567", app().getString(R.string.app_pwd_format_error)},
                {"1111", "1234", "1234", null},
        };
        for (String[] c : cases) {
            assertEquals(Arrays.toString(c), c[3], submit(screen, "phone", c[0], c[1], c[2]));
        }
        assertFalse(screen.isFinishing());
    }
}
