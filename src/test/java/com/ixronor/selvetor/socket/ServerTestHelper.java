package com.ixronor.selvetor.socket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.FlashActivity;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.server.DnsResponder;
import com.ixronor.selvetor.server.StandInServer;
import com.ixronor.selvetor.service.SelvetorSocketService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The stand-in server started in-process on a free port, the app pointed at it, and waiting for socket threads
 * while the (paused) main looper runs. Each test starts like a new app process: a new OkSocketInner singleton.
 */
public class ServerTestHelper {
    public static final String ALICE = "alice@selvetor.test";
    public static final String ALICE_PASSWORD = "alice123";
    /**
     * The default wait, in milliseconds.
     */
    public static final long TIMEOUT = 10000;

    public StandInServer server;
    public DnsResponder dns;
    public int port;
    private final List<ActivityController<?>> activities = new ArrayList<>();
    private final List<ServiceController<?>> services = new ArrayList<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Takes only Boolean and String values; any other type throws ClassCastException. commit
     * writes at once, so the app reads the value right away. A null String removes the key.
     */
    public static void setSp(String key, Object value) {
        // Uses the preferences file "sp_connect_net" in private mode (0).
        android.content.SharedPreferences.Editor editor = app().getSharedPreferences("sp_connect_net", 0).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }

    public static Object sp(String key) {
        // Returns the raw stored value, or null if absent, so a Boolean compares directly with
        // assertEquals(true, ...).
        return app().getSharedPreferences("sp_connect_net", 0).getAll().get(key);
    }

    /** Starts the server on a free port and points OkSocketInner.port at it. */
    public void start() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // directory.
        server = new StandInServer(new File("stubs/server/accounts.txt"));
        // Port 0 picks a free port, and the real port comes back.
        port = server.start(0);
        // The field is static, so it outlives the singleton replaced next.
        OkSocketInner.port = port;
        newProcess();
    }

    /** A new OkSocketInner singleton, as a new app process has it. */
    public static void newProcess() throws Exception {
        // Found by name through reflection: renaming OkSocketHolder, its field or the constructor
        // fails here at run time, not at compile time.
        Field holder = Class.forName(OkSocketInner.class.getName() + "$OkSocketHolder").getDeclaredField("instance");
        holder.setAccessible(true);
        Constructor<OkSocketInner> constructor = OkSocketInner.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        holder.set(null, constructor.newInstance());
        // The list is static and survives the new instance, so it is emptied as well.
        OkSocketInner.mTransmitList.clear();
    }

    /**
     * The app process ends: screens and services go, the connection closes. FlashActivity.socketHandler is set
     * meanwhile, so the old OkSocketInner only reports the disconnection there and starts no reconnect; the
     * disconnection comes on the main looper, so it is run before the sink goes.
     */
    public void endProcess() {
        for (ActivityController<?> controller : activities) {
            // Activities that finished themselves are already destroyed and are not driven through
            // the lifecycle again.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        activities.clear();
        for (ServiceController<?> controller : services) {
            controller.destroy();
        }
        services.clear();
        Handler sink = new Handler(Looper.getMainLooper());
        FlashActivity.socketHandler = sink;
        if (OkSocketInner.getInstance().isConnected()) {
            OkSocketInner.getInstance().disConnect();
        }
        shadowOf(Looper.getMainLooper()).idle();
        sink.removeCallbacksAndMessages(null);
        FlashActivity.socketHandler = null;
        // This is a static handler left by the ended MainActivity. It is cleared so the next
        // process does not post to it.
        MainActivity.mHandler = null;
        // Starts left queued would otherwise be picked up by awaitStarted in the next process.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // forget what the ended process started
        }
        while (shadowOf(app()).getNextStartedService() != null) {
            // idem
        }
    }

    /** The app process ends and starts again with its SP and files; the server starts anew (fresh records). */
    public void restart() throws Exception {
        // The app ends first, while the sink handler keeps the old connection from reconnecting.
        // Stopping the server before that would drop the connection with no sink set.
        endProcess();
        server.stop();
        start();
    }

    public void stop() {
        endProcess();
        if (server != null) {
            server.stop();
        }
        if (dns != null) {
            dns.stop();
            System.clearProperty("selvetor.dns.port");
        }
        // Preferences and files are wiped so each test starts with no login stored.
        app().getSharedPreferences("sp_connect_net", 0).edit().clear().commit();
        for (String file : app().fileList()) {
            app().deleteFile(file);
        }
    }

    /** Runs what is due on the main looper, advancing its clock by ms, while real time passes too. */
    public static void idle(long ms) {
        try {
            // Sleeping lets socket threads run in real time. The looper clock then moves by the
            // same amount, so delayed messages, such as a debounce, fall due.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        // Runs work already posted before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            // A timeout returns false instead of failing, so a caller can also assert that
            // something did not happen.
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            idle(20);
        }
        return true;
    }

    /** Waits, running the main looper, until a frame with that command came from that account (null = any). */
    public boolean serverGot(String account, int command) {
        // Timeout 0 keeps each check from blocking, so the main looper runs between checks.
        return waitFor(() -> server.awaitCommand(account, command, 0), TIMEOUT);
    }

    /** The next activity started (by a screen or by the app's context) of that class; others are skipped. */
    public static Intent awaitStarted(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Every intent taken from the queue is consumed, including the skipped ones.
            for (Intent intent = shadowOf(app()).getNextStartedActivity(); intent != null;
                    intent = shadowOf(app()).getNextStartedActivity()) {
                // Intents with no component are skipped.
                if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, TIMEOUT);
        assertNotNull(cls.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // Recorded so endProcess can destroy it.
        activities.add(controller);
        // setup runs create, start and resume. The idle that follows runs what those posted.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Opens the launcher activity as the system would. */
    public Activity launch() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /** Starts SelvetorSocketService as the system does when a screen or the boot asks for it. */
    public SelvetorSocketService startService() {
        ServiceController<SelvetorSocketService> controller = Robolectric.buildService(SelvetorSocketService.class,
                new Intent(app(), SelvetorSocketService.class));
        services.add(controller);
        // Flags 0 and start id 1, as for a first start.
        return controller.create().startCommand(0, 1).get();
    }

    /** The DNS responder (MX: localhost) on a free port, where the app's UDPClient sends its query. */
    public void startDns() {
        dns = new DnsResponder("localhost");
        // UDPClient reads the port from this property.
        System.setProperty("selvetor.dns.port", String.valueOf(dns.start(0)));
    }

    /** Fills the login screen (advanced setting, server 127.0.0.1) and presses login. */
    public static void fillAndPressLogin(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_advanced)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_login_ip)).setText("127.0.0.1");
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The first login through the screens: launcher, login screen, then the main screen opened. */
    public MainActivity loginThroughScreens(String account, String password) throws Exception {
        launch();
        LoginActivity login = open(LoginActivity.class, awaitStarted(LoginActivity.class));
        // let the reconnect attempt of BaseActivity.onResume (no server address stored yet) finish first
        idle(300);
        fillAndPressLogin(login, account, password);
        assertTrue("login screen did not finish", waitFor(login::isFinishing, TIMEOUT));
        return open(MainActivity.class, awaitStarted(MainActivity.class));
    }
}
