package com.ixronor.selvetor.socket;

import static com.ixronor.selvetor.socket.ServerTestHelper.ALICE;
import static com.ixronor.selvetor.socket.ServerTestHelper.ALICE_PASSWORD;
import static com.ixronor.selvetor.socket.ServerTestHelper.TIMEOUT;
import static com.ixronor.selvetor.socket.ServerTestHelper.app;
import static com.ixronor.selvetor.socket.ServerTestHelper.awaitStarted;
import static com.ixronor.selvetor.socket.ServerTestHelper.idle;
import static com.ixronor.selvetor.socket.ServerTestHelper.setSp;
import static com.ixronor.selvetor.socket.ServerTestHelper.sp;
import static com.ixronor.selvetor.socket.ServerTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.server.FrameClient;
import com.ixronor.selvetor.server.Session;
import com.ixronor.selvetor.service.SelvetorSocketService;
import com.ixronor.selvetor.utils.EntityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obsaTra.ConnectionOuterClass;

/**
 * The app online against the stand-in server (all but calls): first login, start after a
 * login, heartbeat and reconnect, server discovery by DNS, log out, forced offline, illegal-logout notice.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    private final ServerTestHelper h = new ServerTestHelper();

    @Before
    public void setUp() throws Exception {
        h.start();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Returns the account inside a stored login reply. It throws if the bytes do not parse as a
     * Connection.
     */
    private static String account(byte[] loginReply) throws Exception {
        return ConnectionOuterClass.Connection.parseFrom(loginReply)
                .getInteractive().getLoginReply().getUserBlameless().getUser().getAccount();
    }

    // 1. First login

    @Test
    public void firstLoginOpensMain() throws Exception {
        MainActivity main = h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        assertTrue(h.serverGot(ALICE, 98));
        assertEquals(true, sp("isLoginSuccessed"));
        assertFalse(main.isFinishing());
        Session session = h.server.session(ALICE);
        assertNotNull(session);
        assertEquals(session.deviceId, sp("registId"));
        assertEquals("selvetor.test", sp("persConfigDomain"));
        // The login reply was written to the app's file, and it names alice.
        assertEquals("alice", account(EntityUtils.readFromFile(app())));
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyField() throws Exception {
        h.launch();
        LoginActivity login = h.open(LoginActivity.class, awaitStarted(LoginActivity.class));
        // Lets the reconnect attempt started on resume finish before the form is used, as
        // loginThroughScreens does.
        idle(300);
        TextView error = login.findViewById(R.id.tv_login_error);

        ServerTestHelper.fillAndPressLogin(login, ALICE, "");
        assertEquals(app().getString(R.string.screens_login_empty), ShadowToast.getTextOfLatestToast());
        // An empty password is refused on the device, so no frame 98 reaches the server within 500
        // ms.
        assertFalse(waitFor(() -> h.server.awaitCommand(null, 98, 0), 500));

        ServerTestHelper.fillAndPressLogin(login, ALICE, "wrong");
        assertTrue(waitFor(() -> error.getText().length() > 0, TIMEOUT));
        assertTrue(h.serverGot(null, 98));
        // The text doubles as the failure message, so a mismatch shows what the screen displayed.
        assertTrue(error.getText().toString(), error.getText().toString().contains("Login_Verification_Failed"));
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertFalse(Boolean.TRUE.equals(sp("isLoginSuccessed")));
        assertNull(h.server.session(ALICE));
    }

    // 2. Start again after a login

    @Test
    public void startAfterLoginConnectsWithStoredAccount() throws Exception {
        // Set before the first login so the restarted process sees this manufacturer together with
        // the token stored next.
        ShadowBuild.setManufacturer("Xiaomi");
        h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        setSp("XiaomiToken", "xiaomi-token-1");
        // The server restarts with fresh records, so the frame 98 awaited below can only come from
        // the restarted app.
        h.restart();

        h.launch();
        h.open(MainActivity.class, awaitStarted(MainActivity.class));
        assertTrue(h.serverGot(ALICE, 98));
        // Each of these commands must follow the automatic login.
        for (int command : new int[]{100, 27, 49, 31}) {
            assertTrue("no " + command, h.serverGot(ALICE, command));
        }
        assertTrue(OkSocketInner.getInstance().isConnected());
        // The new session's device id matches the one the first login stored.
        assertEquals(h.server.session(ALICE).deviceId, sp("registId"));
    }

    // 3. Staying online

    @Test
    public void heartbeatIsAnsweredAndDroppedConnectionComesBack() throws Exception {
        h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        SelvetorSocketService service = h.startService();
        assertEquals(112, shadowOf(service).getLastForegroundNotificationId());
        assertFalse(shadowOf(service).isForegroundStopped());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("no heartbeat alarm", alarm);
        // Old broadcasts are cleared so the check action found below comes from this heartbeat.
        shadowOf(app()).clearBroadcastIntents();
        OkSocketInner.getInstance().setLoseTimes(1);   // one heartbeat went unanswered before
        alarms.fireAlarm(alarm);
        assertTrue(h.serverGot(ALICE, 2));
        assertTrue(waitFor(() -> shadowOf(app()).getBroadcastIntents().stream().anyMatch(
                i -> "selvetor.broadcast.talk.receive.check.action".equals(i.getAction())), TIMEOUT));
        // the reply reset the count that the alarm raised to 2 (at 2 the check thread would drop the connection);
        // on loopback the reply may come before the receiver adds its 1
        assertTrue(OkSocketInner.getInstance().getLoseTimes() < 2);

        Session dropped = h.server.session(ALICE);
        // Closing the server side drops the app's connection with no action on the app's side.
        dropped.close();
        // A different Session object shows a fresh login, not the dropped session still listed.
        assertTrue("no new login", waitFor(() -> {
            Session now = h.server.session(ALICE);
            return now != null && now != dropped;
        }, TIMEOUT));
        assertTrue(waitFor(() -> OkSocketInner.getInstance().isConnected(), TIMEOUT));
    }

    // 4. Server discovery

    @Test
    public void mxLookupFindsServerAndAppLogsIn() throws Exception {
        h.startDns();
        // This stores the state of an earlier login with a custom DNS, so the service logs in on
        // its own.
        setSp("isLoginSuccessed", true);
        setSp("name", "alice");
        setSp("MyName", "alice");
        setSp("pwdMD5", EntityUtils.md5(ALICE_PASSWORD));
        setSp("selvetorNumber", ALICE);
        setSp("USER_DIR_NAME", ALICE);
        setSp("persConfigDomain", "selvetor.test");
        setSp("isAdvanced", false);
        setSp("useCustomDns", true);
        setSp("CustomDns", "127.0.0.1");
        setSp("ip", "127.0.0.2");       // stale: nothing listens there

        h.startService();               // connects, fails, asks the DNS, UDPReceiver takes the answer
        assertTrue(waitFor(() -> "127.0.0.1".equals(sp("ip")), TIMEOUT));
        // The answer also sets the stored port to the one the server listens on.
        assertEquals(OkSocketInner.port, sp("port"));

        // past OkSocketInner's 1 s reconnect debounce (loopback refuses the stale address at once)
        idle(1100);
        h.launch();
        h.open(MainActivity.class, awaitStarted(MainActivity.class));
        assertTrue(h.serverGot(ALICE, 98));
        assertTrue(waitFor(() -> h.server.session(ALICE) != null && OkSocketInner.getInstance().isConnected(),
                TIMEOUT));
    }

    // 5. Log out

    @Test
    public void exitAccountLogsOutAndOpensLogin() throws Exception {
        MainActivity main = h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        h.startService();
        main.findViewById(R.id.rb_main_settings).performClick();
        // Lets the settings page show before its button is clicked.
        idle(10);
        main.findViewById(R.id.btn_exit_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_setting_alert_dialog_ok).performClick();

        assertTrue(h.serverGot(ALICE, 18));
        // Once the server has command 18, the app's connection is already closed.
        assertFalse(OkSocketInner.getInstance().isConnected());
        // The server's session may go a little later, so it is polled.
        assertTrue(waitFor(() -> h.server.session(ALICE) == null, TIMEOUT));
        // Logging out stops SelvetorSocketService.
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertEquals(SelvetorSocketService.class.getName(), stopped.getComponent().getClassName());
        awaitStarted(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals(false, sp("isLoginSuccessed"));
    }

    // 6. Forced offline

    @Test
    public void sameAccountElsewhereForcesAppOffline() throws Exception {
        h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        // A second client logs into the same account.
        FrameClient other = new FrameClient(h.port);
        try {
            ConnectionOuterClass.Connection reply = other.login("alice", "selvetor.test", ALICE_PASSWORD);
            assertEquals(1, reply.getErrorValue());
            awaitStarted(LoginActivity.class);
            assertEquals(false, sp("isLoginSuccessed"));
            assertTrue(waitFor(() -> !OkSocketInner.getInstance().isConnected(), TIMEOUT));
            // The second login's reply names the device that holds the server's session for the
            // account.
            assertEquals(reply.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice()
                    .getUniqueIdentification(), h.server.session(ALICE).deviceId);
        } finally {
            other.close();
        }
    }

    @Test
    public void otherAccountLastOnDeviceIsReportedIllegallyLoggedOut() throws Exception {
        // A login by another account leaves its reply stored as the last login on this device.
        FrameClient bob = new FrameClient(h.port);
        try {
            ConnectionOuterClass.Connection bobReply = bob.login("bob", "selvetor.test", "bob123");
            EntityUtils.writeLastLoginMsgToFile(app(), bobReply.toByteArray());   // bob was last here
        } finally {
            bob.close();
        }
        h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        // Logging in as alice while bob's reply is stored makes the app send command 29.
        assertTrue(h.serverGot(ALICE, 29));
        assertTrue(waitFor(() -> {
            // A read or parse error counts as "not yet", so the wait goes on.
            try {
                return "alice".equals(account(EntityUtils.readLastLoginMsgFromFile(app())));
            } catch (Exception e) {
                return false;
            }
        }, TIMEOUT));
    }
}
