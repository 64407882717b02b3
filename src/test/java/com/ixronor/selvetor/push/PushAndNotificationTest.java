/*
 * Drives the app under Robolectric against a local test server. It checks that vendor push tokens
 * are stored and sent after login, that push messages reconnect a dropped socket, and that logout
 * turns off the phone vendor's push. It also checks that the service and missed-call notifications
 * open the right screen and update the launcher badge, and that a replaced package removes the
 * downloaded apk. Each test starts from setUp's running server and builds its app state through
 * online() (saved login, restarted process, started service, connected socket) or through
 * loggedIn() alone. appState() fakes the process and task lists a notification tap is judged by,
 * and tap() sends a content intent and returns the activity it started.
 */
package com.ixronor.selvetor.push;

import static com.ixronor.selvetor.socket.ServerTestHelper.ALICE;
import static com.ixronor.selvetor.socket.ServerTestHelper.ALICE_PASSWORD;
import static com.ixronor.selvetor.socket.ServerTestHelper.TIMEOUT;
import static com.ixronor.selvetor.socket.ServerTestHelper.app;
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

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.mode.DataMessage;
import com.huawei.hms.push.RemoteMessage;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.SelvetorApplication;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.activity.XiaomiPermissionActivity;
import com.ixronor.selvetor.receiver.InitApkBroadCastReceiver;
import com.ixronor.selvetor.receiver.MeizuPushReceiver;
import com.ixronor.selvetor.receiver.NotificationClickReceiver;
import com.ixronor.selvetor.receiver.VivoPushReceiver;
import com.ixronor.selvetor.receiver.XiaomiMessageReceiver;
import com.ixronor.selvetor.server.Session;
import com.ixronor.selvetor.service.HuaweiHmsMessageService;
import com.ixronor.selvetor.service.OppoAppPushMessageService;
import com.ixronor.selvetor.service.SelvetorSocketService;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.socket.ServerTestHelper;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.NotificationUtils;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Vendor push tokens and wake-ups, the notifications and their tap, the apk clean-up. */
@RunWith(RobolectricTestRunner.class)
public class PushAndNotificationTest {

    /**
     * System property used to tell a Huawei phone: setUp sets it to "unknown" for a non-Huawei
     * phone, and the Huawei tests override it to "21".
     */
    private static final String EMUI = "ro.build.hw_emui_api_level";
    /**
     * Owns the test server and the app-side start, restart and open calls used below; JUnit builds
     * a new test instance, and so a new helper, for each test method.
     */
    private final ServerTestHelper h = new ServerTestHelper();

    @Before
    public void setUp() throws Exception {
        // not a Huawei phone: under Robolectric an unset property reads as "" (on a phone: the default, null)
        ShadowSystemProperties.override(EMUI, "unknown");
        h.start();
    }

    @After
    public void tearDown() {
        h.stop();
        // Static state outlives the test instance: the vendor unregister flags and the badge call
        // list must be cleared, or the next test's logout and badge assertions would see this
        // test's values.
        MiPushClient.unregistered = false;
        PushClient.pushTurnedOff = false;
        PushManager.unregistered = false;
        HeytapPushManager.unregistered = false;
        BadgeProvider.calls.clear();
    }

    /** A new app process of a logged-in user, started by its service, online at a fresh server. */
    private void online() throws Exception {
        loggedIn();
        h.startService();
        // Both sides must agree before a test goes on: the server holds a session for ALICE and
        // the client socket reports connected.
        assertTrue(waitFor(() -> h.server.session(ALICE) != null && OkSocketInner.getInstance().isConnected(),
                TIMEOUT));
    }

    /** A new app process of a logged-in user, with nothing started yet, and a fresh server. */
    private void loggedIn() throws Exception {
        // The saved login the restarted process reads: the password is stored as its md5, and the
        // server address points at the local machine.
        setSp("isLoginSuccessed", true);
        setSp("isAdvanced", true);
        setSp("ip", "127.0.0.1");
        setSp("name", "alice");
        setSp("MyName", "alice");
        setSp("pwdMD5", EntityUtils.md5(ALICE_PASSWORD));
        setSp("USER_DIR_NAME", ALICE);
        setSp("selvetorNumber", ALICE);
        setSp("persConfigDomain", "selvetor.test");
        // Restart comes last, so the new process starts with these values already saved.
        h.restart();
    }

    /** The app's process in the foreground or not, with a task of its own running or not. */
    private static void appState(boolean foreground, boolean taskRunning) {
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // The process list is replaced by just this one entry under the app's own process name,
        // marked FOREGROUND or CACHED.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app().getApplicationInfo().processName, 1, null);
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The top activity is MainActivity when the app has a task, else another app's activity,
        // so no task of this app is seen as running.
        task.id = 7;
        task.topActivity = taskRunning ? new ComponentName(app(), MainActivity.class)
                : new ComponentName("com.other.app", "com.other.app.Main");
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** Taps a notification: sends its content intent and runs what it started. */
    private static Intent tap(Notification notification) throws Exception {
        // getNextStartedActivity removes each entry it returns, so this empty loop drains earlier
        // starts and the value returned below can only come from this tap.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // forget earlier starts
        }
        notification.contentIntent.send();
        // Runs the work queued by send() before reading what was started; the result is null if
        // the tap started nothing.
        idle(10);
        return shadowOf(app()).getNextStartedActivity();
    }

    // ---- 1. push tokens and wake-ups ----

    @Test
    public void pushTokensAreStoredAndSentToServerWhenLoggedIn() throws Exception {
        // Each pair is a preference key and the token its vendor callback delivers; register()
        // maps the key to that vendor's callback, with vivo as the default case.
        String[][] tokens = {{"XiaomiToken", "xm-1"}, {"HuaweiToken", "hw-1"}, {"MeizuToken", "mz-1"},
                {"VivoToken", "vv-1"}};
        for (String[] token : tokens) {
            // A fresh login per token, so each check sees only the token just registered;
            // serverGot with command 31 is the check that it arrived.
            online();
            register(token[0], token[1]);
            assertEquals(token[1], sp(token[0]));
            assertTrue(token[0] + " did not reach the server", h.serverGot(ALICE, 31));
        }
        // The last loop pass already sent vv-1, so registering it again after a new login must
        // bring no command 31 within 500 ms.
        online();                                   // the same token again: nothing new to send
        register("VivoToken", "vv-1");
        assertFalse(waitFor(() -> h.server.awaitCommand(ALICE, 31, 0), 500));

        // the stored OppoToken goes with each login on an OPPO phone
        ShadowBuild.setManufacturer("OPPO");
        setSp("OppoToken", "op-1");
        online();
        assertTrue(h.serverGot(ALICE, 31));
    }

    /**
     * Calls the callback each vendor SDK would call with the token as its result: Xiaomi through a
     * register command result with code 0, Huawei through the service's onNewToken, Meizu through
     * a register status, and any other key through vivo's onReceiveRegId.
     */
    private static void register(String key, String token) {
        switch (key) {
            case "XiaomiToken":
                new XiaomiMessageReceiver().onCommandResult(app(),
                        new MiPushCommandMessage("register", Collections.singletonList(token), 0));
                break;
            case "HuaweiToken":
                Robolectric.setupService(HuaweiHmsMessageService.class).onNewToken(token);
                break;
            case "MeizuToken":
                new MeizuPushReceiver().onRegisterStatus(app(), new RegisterStatus(token));
                break;
            default:
                new VivoPushReceiver().onReceiveRegId(app(), token);
        }
    }

    @Test
    public void startRegistersWithThePhonesPushAndTheIdReachesServerAtLogin() throws Exception {
        // Set before onCreate so the process starts as on a Xiaomi phone; the token is saved
        // before any login, and after login the server must hold that same token.
        ShadowBuild.setManufacturer("Xiaomi");
        ((SelvetorApplication) app()).onCreate();   // the app's process starts on a Xiaomi phone
        assertTrue(waitFor(() -> sp("XiaomiToken") != null, TIMEOUT));
        online();
        assertTrue(waitFor(() -> sp("XiaomiToken").equals(h.server.phoneToken(ALICE)), TIMEOUT));
    }

    @Test
    public void oppoRegistrationCallbackStoresAndSendsTheId() throws Exception {
        online();
        // Unlike the Xiaomi test, the user is already online when onCreate runs, so the OPPO id
        // must reach the server once the registration callback stores it.
        ShadowBuild.setManufacturer("OPPO");
        ((SelvetorApplication) app()).onCreate();
        assertTrue(waitFor(() -> sp("OppoToken") != null && sp("OppoToken").equals(h.server.phoneToken(ALICE)),
                TIMEOUT));
    }

    @Test
    public void passThroughReconnectsAppProcessWithNoScreenOrService() throws Exception {
        // Only the saved login and onCreate: no service or activity is started, so a connection
        // within TIMEOUT can only come from the pass-through message.
        loggedIn();
        ((SelvetorApplication) app()).onCreate();
        new XiaomiMessageReceiver().onReceivePassThroughMessage(app(), new MiPushMessage("wake"));
        assertTrue(waitFor(() -> h.server.session(ALICE) != null && OkSocketInner.getInstance().isConnected(),
                TIMEOUT));
    }

    @Test
    public void pushMessageReconnectsLoggedInAppWhoseSocketIsDown() throws Exception {
        online();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after each outage.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // One runnable per vendor message path; each runs on its own after a fresh disconnect, and
        // the failure message names its index.
        Runnable[] pushes = {
                () -> new XiaomiMessageReceiver().onReceivePassThroughMessage(app(), new MiPushMessage("wake")),
                () -> new XiaomiMessageReceiver().onNotificationMessageArrived(app(), new MiPushMessage("wake")),
                () -> Robolectric.setupService(HuaweiHmsMessageService.class).onMessageReceived(new RemoteMessage()),
                () -> new MeizuPushReceiver().onNotificationArrived(app(), new MzPushMessage("t", "c", "{}", 5)),
                () -> Robolectric.setupService(OppoAppPushMessageService.class)
                        .processMessage(app(), new DataMessage("wake")),
        };
        for (int i = 0; i < pushes.length; i++) {
            // the connection drops while there is no network, so the app does not come back by itself
            Session before = h.server.session(ALICE);
            // The network goes away before the server closes the session, so the app has no
            // network to reconnect over.
            shadowOf(cm).setActiveNetworkInfo(null);
            before.close();
            assertTrue(waitFor(() -> !OkSocketInner.getInstance().isConnected(), TIMEOUT));
            // A further 1.5 s still without a connection shows the app is not coming back by
            // itself, so the later reconnect is due to the push.
            idle(1500);
            assertFalse(OkSocketInner.getInstance().isConnected());

            shadowOf(cm).setActiveNetworkInfo(network);
            pushes[i].run();
            assertTrue("no reconnect after push " + i, waitFor(() -> {
                Session now = h.server.session(ALICE);
                // A session other than the closed one proves a new connection, not the old session
                // still being seen.
                return now != null && now != before && OkSocketInner.getInstance().isConnected();
            }, TIMEOUT));
        }
        // the Xiaomi pass-through also shows notification 1122 (to the main screen), Huawei starts the service
        Notification passThrough = shadowOf((NotificationManager) app().getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(1122);
        assertNotNull(passThrough);
        assertEquals(MainActivity.class.getName(),
                shadowOf(passThrough.contentIntent).getSavedIntent().getComponent().getClassName());
        boolean serviceStarted = false;
        // Drains every service start recorded during the loop and passes if any one targeted
        // SelvetorSocketService.
        for (Intent i = shadowOf(app()).getNextStartedService(); i != null; i = shadowOf(app()).getNextStartedService()) {
            serviceStarted |= SelvetorSocketService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(serviceStarted);
    }

    @Test
    public void xiaomiPermissionRequestOpensPermissionScreen() {
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        // The receiver starts the screen from an application context, not an activity, which is
        // why the NEW_TASK flag is checked below.
        new XiaomiMessageReceiver().onRequirePermissions(app(), permissions);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(XiaomiPermissionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(permissions[0], intent.getStringArrayExtra("permissions")[0]);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void logoutUnregistersThePhoneVendorsPush() {
        // Each vendor gets its own MainActivity logout; the flag checks below expect only the
        // matching vendor's flag set, and none for HUAWEI.
        String[] vendors = {"Xiaomi", "vivo", "Meizu", "OPPO", "HUAWEI"};
        for (String vendor : vendors) {
            ShadowBuild.setManufacturer(vendor);
            if (vendor.equals("HUAWEI")) {
                // HUAWEI is last in the list, so this override does not leak into the other
                // vendors' passes.
                ShadowSystemProperties.override(EMUI, "21");
            }
            MainActivity main = h.open(MainActivity.class, new Intent(app(), MainActivity.class));
            main.findViewById(R.id.rb_main_settings).performClick();
            idle(10);
            main.findViewById(R.id.btn_exit_account).performClick();
            // Confirms the logout dialog, reached through the settings tab and then the
            // exit-account button.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting_alert_dialog_ok).performClick();
            idle(10);

            assertEquals(vendor, vendor.equals("Xiaomi"), MiPushClient.unregistered);
            assertEquals(vendor, vendor.equals("vivo"), PushClient.pushTurnedOff);
            assertEquals(vendor, vendor.equals("Meizu"), PushManager.unregistered);
            assertEquals(vendor, vendor.equals("OPPO"), HeytapPushManager.unregistered);   // none for Huawei
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.isFinishing());
            // Reset between vendors so the next pass sees only its own unregister call.
            MiPushClient.unregistered = PushClient.pushTurnedOff = false;
            PushManager.unregistered = HeytapPushManager.unregistered = false;
        }
    }

    // ---- 2. notifications ----

    @Test
    public void foregroundNotificationTapGoesToRunningTaskOrLogin() throws Exception {
        // Starting the service puts it in the foreground with notification 112 on a channel named
        // after the package.
        SelvetorSocketService service = h.startService();
        assertEquals(112, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app().getPackageName(), notification.getChannelId());
        assertEquals(app().getString(R.string.app_start_foreground),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap opens no screen directly: it goes to NotificationClickReceiver with this action,
        // and the three cases below show the target follows the app state.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationClickReceiver.class.getName(), click.getComponent().getClassName());
        assertEquals("com.selvetor.receiver.noification", click.getAction());

        appState(true, true);                       // app on screen: the tap changes nothing
        assertNull(tap(notification));
        appState(false, true);                      // in the background with its task: that task comes to front
        assertNull(tap(notification));
        appState(false, false);                     // no task left: the login screen in a new task
        Intent login = tap(notification);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exact equality: the login intent carries only NEW_TASK and CLEAR_TASK, so any existing
        // task is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    /** The Huawei launcher's badge provider: records each change_badge call. */
    public static class BadgeProvider extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance; shared across tests and cleared
         * in tearDown.
         */
        static final List<Bundle> calls = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Any method other than change_badge fails the test from inside the provider call.
            assertEquals("change_badge", method);
            calls.add(extras);
            // Only the extras sent are checked, so the reply can be null.
            return null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void missedCallNotificationShowsBadgeAndTapClearsIt() throws Exception {
        // A Huawei phone with the launcher's badge provider registered under its authority, and a
        // stored badge count of 3 in the sp_connect_net preferences.
        ShadowSystemProperties.override(EMUI, "21");
        Robolectric.setupContentProvider(BadgeProvider.class, "com.huawei.android.launcher.settings");
        app().getSharedPreferences("sp_connect_net", 0).edit().putInt("dialogRecordBadgeNumber", 3).commit();
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        // One notice for Bob with count 3: expected are notification 113 reading "3 missed calls"
        // and one change_badge call with badgenumber 3 naming LoginActivity.
        NotificationUtils.notificationMissedCall(app(), "Bob", 3);
        Notification missed = shadowOf(nm).getNotification(113);
        assertNotNull(missed);
        assertEquals("3 missed calls", missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, BadgeProvider.calls.size());
        assertEquals(3, BadgeProvider.calls.get(0).getInt("badgenumber"));
        assertEquals("com.ixronor.selvetor.activity.LoginActivity", BadgeProvider.calls.get(0).getString("class"));

        appState(true, true);
        // With the app on screen the tap starts no activity, yet it cancels 113, sets the stored
        // count to 0 and sends a second badge call with 0.
        assertNull(tap(missed));
        assertNull(shadowOf(nm).getNotification(113));
        assertEquals(0, sp("dialogRecordBadgeNumber"));
        assertEquals(2, BadgeProvider.calls.size());
        assertEquals(0, BadgeProvider.calls.get(1).getInt("badgenumber"));
    }

    // ---- 3. the downloaded apk ----

    @Test
    public void packageReplacedRemovesDownloadedApk() throws Exception {
        File dir = app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Two small files: the app's own apk name and another name, to show only selvetor.apk is
        // removed.
        File apk = new File(dir, "selvetor.apk");
        File other = new File(dir, "other.apk");
        for (File file : new File[]{apk, other}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{'P', 'K'});
            }
        }
        Uri uri = Uri.parse("package:" + app().getPackageName());
        InitApkBroadCastReceiver receiver = new InitApkBroadCastReceiver();
        // PACKAGE_ADDED for the app's own package leaves the apk; only PACKAGE_REPLACED removes
        // it, and other.apk survives both.
        receiver.onReceive(app(), new Intent(Intent.ACTION_PACKAGE_ADDED, uri));
        assertTrue(apk.exists());
        receiver.onReceive(app(), new Intent(Intent.ACTION_PACKAGE_REPLACED, uri));
        assertFalse(apk.exists());
        assertTrue(other.exists());
        // Removes the file the receiver leaves in place.
        other.delete();
    }
}
