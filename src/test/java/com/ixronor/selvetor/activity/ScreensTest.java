package com.ixronor.selvetor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.fragment.ContactsFragment;
import com.ixronor.selvetor.receiver.XiaomiMessageReceiver;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import obsaTra.AddressBookOuterClass;

/**
 * Screens opened from the merged manifest and resources, each with the extras its starter passes.
 * SharedPreferences "sp_connect_net" stay without isLoginSuccessed, so no screen connects anywhere.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Every activity built by open, so tearDown can take each one still alive through pause, stop
     * and destroy, as the system would.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs create, start, resume and makes the screen visible. The idle that follows runs
     * what those steps posted to the paused main looper, so assertions see the settled screen.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller;
    }

    /**
     * Runs only the tasks that are due now; the clock does not move, so anything delayed stays
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * EntityUtils.isFastClick ignores a click within a second of the previous one. Its clock is Robolectric's, which
     * starts near 0 in every test: forget the last click (as in a fresh process) and let more than a second pass.
     */
    private static void resetFastClick() throws Exception {
        // A private static field is read by name, so a rename in EntityUtils fails here with
        // NoSuchFieldException. The null target works because the field is static.
        Field lastClick = EntityUtils.class.getDeclaredField("lastClickTimeIncludeTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    private static void waitPastFastClick() {
        // Moves Robolectric's clock 2 seconds ahead, past the one-second window of isFastClick,
        // and runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    /** The first view under root that shows exactly this text. */
    private static TextView findText(View root, String text) {
        // Depth-first, parent before children. The match is exact and on the plain text, so "Bob"
        // does not match "Bobby". Returns null if nothing under root matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Person 6 "Bob" with the TE number bob@selvetor.test, person 5 "Alice Li" with an outside number. */
    private static void writeAddressBook() {
        // The ids matter: the search test expects contactPersonId 6 for Bob, and the details test
        // opens person 6.
        AddressBookOuterClass.AddressBook book = AddressBookOuterClass.AddressBook.newBuilder()
                .addPerson(AddressBookOuterClass.Person.newBuilder().setId(5).setDisplayAddress("Alice Li")
                        .addPhoneBook(AddressBookOuterClass.PhoneBook.newBuilder()
                                .setNumber("13800001234").setPhoneTypeValue(3)))
                .addPerson(AddressBookOuterClass.Person.newBuilder().setId(6).setDisplayAddress("Bob")
                        .setCompany("ACME")
                        .addPhoneBook(AddressBookOuterClass.PhoneBook.newBuilder()
                                .setNumber("bob@selvetor.test").setPhoneTypeValue(1)))
                .build();
        // This is the file tearDown deletes, so no later test sees this book.
        EntityUtils.writeAddressBookToFile(app(), book.toByteArray());
    }

    @Before
    public void setUp() throws Exception {
        // the singleton may still hold an earlier test's application; its SP must be this test's (empty) ones
        OkSocketInner.getInstance().setContext(app());
        // Without this, a click in this test could be dropped because an earlier test clicked
        // within the same second of Robolectric's clock.
        resetFastClick();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : controllers) {
            // Skips screens a test has already destroyed itself, such as the call screen, so each
            // is destroyed only once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // The screens go first, then the connection. The preferences are cleared with commit,
        // which writes synchronously, so the next test starts without isLoginSuccessed.
        OkSocketInner.getInstance().disConnect();
        app().getSharedPreferences("sp_connect_net", 0).edit().clear().commit();
        app().deleteFile("protoAddressBook.txt");
        resetFastClick();
    }

    // ---- A first-commit screen from the merged manifest and resources ----

    @Test
    public void blackAndWhiteListSettingShowsItsLayout() {
        Activity activity = open(BlackAndWhiteListSettingActivity.class, null).get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly one child: the layout the screen set as its content.
        assertEquals(1, content.getChildCount());
        assertNotNull(findText(content, "Black and white lists"));
        assertFalse(activity.isFinishing());
    }

    // ---- The launcher and the screens it leads to ----

    @Test
    public void launcherOpensLoginOnFreshInstall() throws Exception {
        // Empty preferences are what "fresh install" means here. If an earlier test left them, the
        // launcher could take another path.
        assertTrue(app().getSharedPreferences("sp_connect_net", 0).getAll().isEmpty());
        // The launcher is resolved from the merged manifest rather than named, so this follows
        // whichever activity declares MAIN/LAUNCHER.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity flash = open(launcher, launch).get();
        // getNextStartedActivity removes the intent it returns, so a second call would not see it
        // again.
        Intent next = shadowOf(flash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(flash.isFinishing());

        // Login is built from the very intent the launcher started, extras included.
        Activity login = open(LoginActivity.class, next).get();
        assertNotNull(login.findViewById(R.id.et_login_account));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertFalse(login.isFinishing());
    }

    @Test
    public void mainShowsContactsTabAndOpensSearch() {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class)).get();
        // Index 0 is the tab shown at start; index 2 is not shown.
        assertTrue(main.isVisibleFragment(0));
        assertFalse(main.isVisibleFragment(2));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        assertTrue(shown instanceof ContactsFragment);
        assertTrue(shown.isVisible());

        main.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gotoActivityNewCalling", next.getStringExtra("gotoActivityType"));
    }

    @Test
    public void searchFindsContactAndOpensItsDetails() {
        writeAddressBook();
        Intent intent = new Intent(app(), SearchActivity.class).putExtra("gotoActivityType", "gotoActivityNewCalling");
        SearchActivity search = open(SearchActivity.class, intent).get();

        ((EditText) search.findViewById(R.id.et_search_content)).setText("bob");
        // Lets the search that the text change posted run before the result lists are read.
        idle();
        View bestMatch = search.findViewById(R.id.rv_search_best_match);
        TextView bob = findText(bestMatch, "Bob");
        assertNotNull("Bob is not among the best matches", bob);
        assertNull(findText(bestMatch, "Alice Li"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_best_match_title).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_no_result).getVisibility());

        // The last click was reset to 0 and the clock starts near 0, so without this wait the
        // click would fall inside the one-second window and be ignored.
        waitPastFastClick();
        bob.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ContactDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 6 is Bob's person id from writeAddressBook; -1 means the extra is missing.
        assertEquals(6L, next.getLongExtra("contactPersonId", -1));
    }

    @Test
    public void contactDetailsShowsNumberAndCallsIt() {
        writeAddressBook();
        Intent intent = new Intent(app(), ContactDetailsActivity.class).putExtra("contactPersonId", 6L);
        ContactDetailsActivity details = open(ContactDetailsActivity.class, intent).get();
        assertFalse(details.isFinishing());
        assertEquals("Bob", ((TextView) details.findViewById(R.id.tv_contact_details_name)).getText().toString());
        assertNotNull("the number does not show",
                findText(details.findViewById(R.id.rv_contact_details_numbers), "bob@selvetor.test"));

        waitPastFastClick();
        details.findViewById(R.id.btn_contact_details_audio_call).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(SelvetorCallActivity.class.getName(), next.getComponent().getClassName());
        // These extras are the same ones CallTestBase.callOut passes, so the two must change
        // together.
        assertEquals(702, next.getIntExtra("gotoActivityType", -1));
        assertEquals(2, next.getIntExtra("contactType", -1));
        assertEquals("bob@selvetor.test", next.getStringExtra("callTEOrPSTNNumber"));
        assertEquals("Bob", next.getStringExtra("callDisplayName"));
    }

    @Test
    public void xiaomiPermissionRequestsAndFinishes() {
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO"};
        new XiaomiMessageReceiver().onRequirePermissions(app(), permissions);
        // The receiver starts the screen from the application context, so the application's shadow
        // records the intent.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(XiaomiPermissionActivity.class.getName(), intent.getComponent().getClassName());

        XiaomiPermissionActivity activity = open(XiaomiPermissionActivity.class, intent).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission was requested", request);
        assertArrayEquals(permissions, request.requestedPermissions);
        assertFalse(activity.isFinishing());

        // 0 is PackageManager.PERMISSION_GRANTED; with both permissions granted, the screen
        // finishes.
        activity.onRequestPermissionsResult(request.requestCode, permissions, new int[]{0, 0});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selvetorCallOpensRegistersAndUnregisters() {
        Intent intent = new Intent(app(), SelvetorCallActivity.class)
                .putExtra("gotoActivityType", 702)
                .putExtra("contactType", 2)
                .putExtra("callTEOrPSTNNumber", "bob@selvetor.test")
                .putExtra("callDisplayName", "Bob");
        ActivityController<SelvetorCallActivity> controller = open(SelvetorCallActivity.class, intent);
        SelvetorCallActivity call = controller.get();
        assertEquals("Bob", ((TextView) call.findViewById(R.id.tv_call_major_name)).getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_call_online).getVisibility());
        assertTrue(ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class));

        // tearDown skips this controller afterwards, because isDestroyed is then true.
        controller.pause().stop().destroy();
        assertFalse(ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class));
    }
}
