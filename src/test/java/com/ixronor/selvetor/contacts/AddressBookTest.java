package com.ixronor.selvetor.contacts;

import static com.ixronor.selvetor.socket.ServerTestHelper.ALICE;
import static com.ixronor.selvetor.socket.ServerTestHelper.ALICE_PASSWORD;
import static com.ixronor.selvetor.socket.ServerTestHelper.TIMEOUT;
import static com.ixronor.selvetor.socket.ServerTestHelper.app;
import static com.ixronor.selvetor.socket.ServerTestHelper.awaitStarted;
import static com.ixronor.selvetor.socket.ServerTestHelper.idle;
import static com.ixronor.selvetor.socket.ServerTestHelper.sp;
import static com.ixronor.selvetor.socket.ServerTestHelper.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.AddContactActivity;
import com.ixronor.selvetor.activity.AddContactChangeLabelActivity;
import com.ixronor.selvetor.activity.ContactDetailsActivity;
import com.ixronor.selvetor.activity.ContactEditActivity;
import com.ixronor.selvetor.activity.ContactsActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.activity.SearchActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.fragment.ContactsFragment;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.socket.ServerTestHelper;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.view.SideBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import obsaTra.AddressBookOuterClass.AddressBook;
import obsaTra.AddressBookOuterClass.Person;
import obsaTra.AddressBookOuterClass.PhoneBook;
import obsaTra.ConnectionOuterClass.Connection;

/**
 * The address book kept on the stand-in server, through the app's screens and OkSocketInner.
 * Alice's book on the server: 张三 (three numbers), Anna Lee, 李四, Mike Ross, Bob Brown (ids 101-105).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    private final ServerTestHelper h = new ServerTestHelper();
    /**
     * Activities started by own(). tearDown destroys them before the server stops.
     */
    private final List<ActivityController<?>> own = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        h.start();
        // Ids 101-105 in this order. 张三's first number carries hotkey 1, and its third has tag 4
        // with the custom label Office.
        Collections.addAll(h.server.addressBook(ALICE),
                person(101, "张", "三", "张三", number(1, "bob@selvetor.test", "1"), number(2, "8001", ""),
                        number(3, "13800001111", "").toBuilder().setPhoneTagValue(4).setTagCustomize("Office").build()),
                person(102, "Lee", "Anna", "Anna Lee", number(1, "carol@selvetor.test", "")),
                person(103, "李", "四", "李四", number(3, "13900002222", "")),
                person(104, "Ross", "Mike", "Mike Ross", number(2, "8002", "")),
                person(105, "Brown", "Bob", "Bob Brown", number(3, "13700003333", "")));
    }

    @After
    public void tearDown() {
        // Activities are destroyed before the helper stops, then the static handlers are cleared.
        // A later test's frames must not reach screens from this one.
        for (ActivityController<?> controller : own) {
            controller.pause().stop().destroy();
        }
        h.stop();
        ContactsFragment.mHandler = null;
        ContactDetailsActivity.mHandler = null;
        ContactsActivity.mHandler = null;
        ReflectionHelpers.setStaticField(ToastUtils.class, "mToast", null);
        // Resetting the last-click time keeps the next test's first tap from being taken as a fast
        // click.
        ReflectionHelpers.setStaticField(EntityUtils.class, "lastClickTimeIncludeTime", 0L);
    }

    // 1. Sync and list

    @Test
    public void syncListsBookByPinyinAndUnchangedCountFetchesNothing() throws Exception {
        // Ten extra contacts with empty last and first names push the list past one screen, so
        // reaching Z needs the side bar.
        for (int i = 10; i < 20; i++) {
            h.server.addressBook(ALICE).add(person(200 + i, "", "", "Adam " + i));
        }
        // 15 rows expected: the 5 seeded contacts plus the 10 added above.
        MainActivity main = login(15);
        assertEquals(15, fileBook().getPersonCount());
        RecyclerView list = main.findViewById(R.id.recyclerview_contact);
        List<String> rows = rows(list, R.id.tv_section, R.id.tv_name);
        // A section letter shows only on the first row of its group. Anna Lee below therefore has
        // none, since the Adams already opened A.
        assertEquals("A Adam 10", rows.get(0));
        // Chinese names sort by their pinyin initial: 李四 under L, 张三 under Z.
        assertEquals(Arrays.asList("Anna Lee", "B Bob Brown", "L 李四", "M Mike Ross", "Z 张三"), rows.subList(10, 15));

        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Before the side bar is touched, the last row must be off screen.
        assertTrue(layout.findLastVisibleItemPosition() < 14);
        SideBar sideBar = main.findViewById(R.id.sidebar_contacts);
        // The y coordinate at the middle of the side bar slot at index 25, which the test takes as
        // Z, inside the padding.
        float letterZ = sideBar.getPaddingTop() + (sideBar.getHeight() - sideBar.getPaddingTop()
                - sideBar.getPaddingBottom()) * 25.5f / SideBar.LETTERS.length;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letterZ, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, letterZ, 0));
        // The scroll must bring row 14 fully inside the list, not only partly into view.
        assertTrue("Z did not scroll to 张三", waitFor(() -> layout.findLastVisibleItemPosition() == 14
                && layout.findViewByPosition(14).getBottom() <= list.getHeight(), TIMEOUT));

        // every frame goes to MainActivity.mHandler too: watch the address book replies there
        List<Integer> operates = new CopyOnWriteArrayList<>();
        MainActivity.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Connection connection = (Connection) msg.obj;
                // Command 50 is the address book reply. Only its operate value is recorded.
                if (connection.getCommandValue() == 50) {
                    operates.add(connection.getInteractive().getAddressBookOperateReply().getOperateValue());
                }
            }
        };
        h.server.addressBook(ALICE).add(person(300, "", "", "Zoe Unsynced"));   // not counted: the count stays
        // Operate 1 syncs by count. Zoe was added without changing the count, so no fetch should
        // follow.
        OkSocketInner.getInstance().sendToServer(49, MessageUtils.registSyncAddrData(1));
        assertTrue(waitFor(() -> operates.contains(1), TIMEOUT));
        // Leaves time for any follow-up reply, so the next assert can show exactly one came.
        idle(1000);
        assertEquals(Collections.singletonList(1), operates);
        // The stored file still has 15 persons, so Zoe was never fetched.
        assertEquals(15, fileBook().getPersonCount());
    }

    // 2. Phone contacts

    @Test
    public void phoneContactsToggleIsKeptAndAsksPermission() {
        MainActivity main = own(MainActivity.class);
        tap(main.findViewById(R.id.rb_phone_contacts));
        // The tab choice is kept in preferences under isTEContacts.
        assertEquals(false, sp("isTEContacts"));
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_set_contact_permission).getVisibility());
        // Without the permission the phone list stays empty and the prompt shows instead.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerview_phone_contact)).getAdapter().getItemCount());
        // The first screen is destroyed, so the new MainActivity below must restore the phone tab
        // from the stored toggle.
        own.remove(0).pause().stop().destroy();

        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Serves the Phone table under the contacts authority, since the app reads the device
        // contacts through it.
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        phoneContact(7, "Carl Jung", "+8613700007777");
        phoneContact(8, "艾米", "138 0000 5555");
        // Same contact id as the row above. 艾米 must still appear as a single row with two numbers.
        phoneContact(8, "艾米", "010-12345678");
        main = own(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_phone_contacts)).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerview_contact).getVisibility());
        RecyclerView phones = main.findViewById(R.id.recyclerview_phone_contact);
        assertEquals(View.VISIBLE, phones.getVisibility());
        // 艾米 sorts under A by pinyin, ahead of Carl Jung.
        assertEquals(Arrays.asList("A 艾米", "C Carl Jung"), rows(phones, R.id.tv_section, R.id.tv_name));

        tap(findText(phones, "艾米"));
        // The number dialog shows 010-12345678 without its dash.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "01012345678"));
        Intent call = awaitStarted(SelvetorCallActivity.class);
        // contactType 5 is a call to a phone number.
        assertEquals(5, call.getIntExtra("contactType", -1));
        assertEquals("01012345678", call.getStringExtra("callTEOrPSTNNumber"));
        assertEquals("艾米", call.getStringExtra("callDisplayName"));

        tap(main.findViewById(R.id.rb_selvetor_contacts));
        assertEquals(true, sp("isTEContacts"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.recyclerview_contact).getVisibility());
    }

    @Test
    public void grantingContactsOnPhoneTabShowsThemAtOnce() {
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        phoneContact(7, "Carl Jung", "+8613700007777");
        // A nameless contact is listed under # and shows no name text.
        phoneContact(8, "", "+8613700008888");   // a contact saved without a name
        MainActivity main = own(MainActivity.class);
        tap(main.findViewById(R.id.rb_phone_contacts));
        View prompt = main.findViewById(R.id.tv_set_contact_permission);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, prompt.getVisibility());

        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The prompt hides only when the permission is really granted and the result callback
        // reports it.
        main.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(Arrays.asList("C Carl Jung", "#"),
                rows(main.findViewById(R.id.recyclerview_phone_contact), R.id.tv_section, R.id.tv_name));
    }

    // 3. Add a contact

    @Test
    public void addContactIsCheckedStoredOnServerAndListed() throws Exception {
        MainActivity main = login(5);
        tap(main.findViewById(R.id.ib_contact_add));
        AddContactActivity add = h.open(AddContactActivity.class, awaitStarted(AddContactActivity.class));
        tap(add.findViewById(R.id.tv_complete));
        // Completing an empty form is refused with a toast, and nothing is stored.
        assertEquals(app().getString(R.string.app_contact_add_content_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.last_name)).setText("王");
        ((EditText) add.findViewById(R.id.first_name)).setText("小明");
        ((EditText) add.findViewById(R.id.company_name)).setText("Selvetor Ltd");
        // The Selvetor number is tapped twice, giving two Selvetor rows plus one inline and one
        // outline row.
        for (int id : new int[]{R.id.ll_add_selvetor_number, R.id.ll_add_selvetor_number, R.id.ll_add_inline_number,
                R.id.ll_add_outline_number}) {
            tap(add.findViewById(id));
        }
        RecyclerView te = add.findViewById(R.id.recyclerview_add_selvetor_number);
        // Typed with a capital letter; it is stored lowercased (see the expected numbers below).
        type(row(te, 0, R.id.et_add_selvetor_number), "Carol@selvetor.test");
        type(row(te, 0, R.id.et_add_selvetor_hotkey), "2");
        type(row(te, 1, R.id.et_add_selvetor_number), "dave@selvetor.test");
        type(row(te, 1, R.id.et_add_selvetor_hotkey), "2");
        type(row(add.findViewById(R.id.recyclerview_add_inline_number), 0, R.id.et_add_inline_number), "8009");
        RecyclerView outline = add.findViewById(R.id.recyclerview_add_outline_number);
        type(row(outline, 0, R.id.et_add_outline_number), "13800009999");
        // "2" clashes with the other row in the form, and "1" with 张三's hotkey. Both must be
        // refused with the form left open.
        for (String hotkey : new String[]{"2", "1"}) {   // twice in the form, then 张三's hotkey
            type(row(te, 1, R.id.et_add_selvetor_hotkey), hotkey);
            ShadowToast.reset();
            tap(add.findViewById(R.id.tv_complete));
            assertEquals(app().getString(R.string.app_contact_hotkay_exist), ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        type(row(te, 1, R.id.et_add_selvetor_hotkey), "3");
        // A custom label is stored as tag 4 with the text Office.
        relabel(add, row(te, 0, R.id.tv_add_selvetor_key), "Office", 0);
        assertEquals("Office", ((TextView) row(te, 0, R.id.tv_add_selvetor_key)).getText().toString());
        // Picking Home stores tag 2 on the outline number.
        relabel(add, row(outline, 0, R.id.tv_add_outline_key), null, R.id.rl_change_label_home);
        // Nothing reaches the server before the form is completed.
        assertEquals(5, h.server.addressBook(ALICE).size());

        tap(add.findViewById(R.id.tv_complete));
        assertTrue(add.isFinishing());
        // 13 is the result code the add screen finishes with.
        assertEquals(13, shadowOf(add).getResultCode());
        RecyclerView list = main.findViewById(R.id.recyclerview_contact);
        assertTrue(waitFor(() -> rows(list, R.id.tv_section, R.id.tv_name).contains("W 王小明"), TIMEOUT));
        // 王 (W) sorts after Mike Ross and before 张三, at index 4.
        assertEquals("W 王小明", rows(list, R.id.tv_section, R.id.tv_name).get(4));
        Person added = onServer("王小明");
        assertEquals("王|小明|Selvetor Ltd", added.getLastName() + "|" + added.getFirstName() + "|" + added.getCompany());
        // Numbers without a hotkey keep it empty. Numbers not relabelled keep tag 1.
        assertEquals(Arrays.asList("1:carol@selvetor.test:2:4:Office", "1:dave@selvetor.test:3:1:", "2:8009::1:",
                "3:13800009999::2:"), numbers(added));
        assertEquals(6, fileBook().getPersonCount());
    }

    // 4. Edit and delete

    @Test
    public void editUpdatesAndDeleteRemovesOnServerAndList() throws Exception {
        MainActivity main = login(5);
        RecyclerView list = main.findViewById(R.id.recyclerview_contact);
        ContactEditActivity edit = editor(details(main, "李四"));
        EditText firstName = edit.findViewById(R.id.et_edit_contact_first_name);
        assertEquals("四", firstName.getText().toString());
        firstName.setText("五");
        type(row(edit.findViewById(R.id.recyclerview_edit_contact_outline_number), 0, R.id.et_add_outline_number),
                "13900009999");
        tap(edit.findViewById(R.id.tv_edit_contact_complete));
        assertTrue(edit.isFinishing());
        assertTrue(waitFor(() -> rows(list, R.id.tv_section, R.id.tv_name).contains("L 李五"), TIMEOUT));
        // The edit replaces the outline number, and its tag stays 1.
        assertEquals(Collections.singletonList("3:13900009999::1:"), numbers(onServer("李五")));

        ContactDetailsActivity mike = details(main, "Mike Ross");
        edit = editor(mike);
        tap(edit.findViewById(R.id.tv_edit_contact_delete));
        assertNotNull(onServer("Mike Ross"));   // nothing goes before the confirm
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // A delete finishes the editor with result code 1 and isDeleteContact set.
        assertEquals(1, shadowOf(edit).getResultCode());
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("isDeleteContact", false));
        assertTrue(waitFor(() -> rows(list, R.id.tv_section, R.id.tv_name).size() == 4, TIMEOUT));
        assertEquals(Arrays.asList("A Anna Lee", "B Bob Brown", "L 李五", "Z 张三"), rows(list, R.id.tv_section, R.id.tv_name));
        assertNull(onServer("Mike Ross"));
        assertTrue("the details of a deleted contact stay open", waitFor(mike::isFinishing, TIMEOUT));
    }

    // 5. Details and search

    @Test
    public void detailsShowNumbersAndFollowBookAndSearchFindsContacts() throws Exception {
        MainActivity main = login(5);
        ContactDetailsActivity details = details(main, "张三");
        RecyclerView numbers = details.findViewById(R.id.rv_contact_details_numbers);
        int[] ids = {R.id.tv_details_selvetor_number_label, R.id.tv_details_selvetor_number,
                R.id.tv_details_selvetor_number_hotkey, R.id.tv_details_inline_label, R.id.tv_details_inline_number,
                R.id.tv_details_outline_label, R.id.tv_details_outline_number};
        assertEquals("张三", ((TextView) details.findViewById(R.id.tv_contact_details_name)).getText().toString());
        // Tag 1 shows as Work. A custom label shows its own text.
        assertEquals(Arrays.asList("Work bob@selvetor.test Hotkey 1", "Work 8001", "Office 13800001111"), rows(numbers, ids));

        // the server's book changes; a full fetch (operate 4) rewrites the file and the open details follow (what 50)
        List<Person> book = h.server.addressBook(ALICE);
        // Replaces 张三's second number, 8001, with 8009.
        book.set(0, book.get(0).toBuilder().setPhoneBook(1, number(2, "8009", "")).build());
        // Operate 4 is a full fetch, which rewrites the stored book whatever the count.
        OkSocketInner.getInstance().sendToServer(49, MessageUtils.registSyncAddrData(4));
        assertTrue(waitFor(() -> rows(numbers, ids).contains("Work 8009"), TIMEOUT));

        tap(main.findViewById(R.id.tv_search));
        SearchActivity search = h.open(SearchActivity.class, awaitStarted(SearchActivity.class));
        assertEquals(Collections.singletonList("张三"), search(search, "张"));
        // 张三 is found by its full pinyin and by its initials, as well as by the character.
        assertEquals(Collections.singletonList("张三"), search(search, "zhangsan"));
        assertEquals(Collections.singletonList("张三"), search(search, "ZS"));
        // A name match comes first. A match on a number follows with its number type, contact and
        // number.
        assertEquals(Arrays.asList("Bob Brown", "Selvetor number 张三 bob@selvetor.test"), search(search, "bob"));
        assertEquals(Collections.singletonList("Inline number 张三 8009"), search(search, "8009"));
        // The no-result text is hidden until a search finds nothing.
        assertEquals(View.GONE, search.findViewById(R.id.tv_search_no_result).getVisibility());
        assertEquals(Collections.emptyList(), search(search, "xyz"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_no_result).getVisibility());
    }

    // 6. Picking a number

    @Test
    public void pickersReturnChosenNumberWithStartersResultCodes() throws Exception {
        login(5);
        // Each case gives the screen's gotoActivityType, the result code it must finish with, and
        // the number picked from 张三.
        Object[][] cases = {{"gotoActivityTransfer", 14, "bob@selvetor.test"}, {"gotoActivityAddTalking", 16, "8001"},
                {"gotoActivityThreeWay", 15, "bob@selvetor.test"}, {"gotoActivityAudioConfAddReplaceNum", 401,
                "13800001111"}, {"gotoActivitySelectNum", 402, "bob@selvetor.test"}};
        for (Object[] c : cases) {
            ContactsActivity picker = h.open(ContactsActivity.class, new Intent(app(), ContactsActivity.class)
                    .putExtra("gotoActivityType", (String) c[0]).putExtra("callPositionOfAddConfUser", 2));
            tap(contact(picker.findViewById(R.id.recyclerview_contact_activity_selvetor), "张三"));
            pickInDetails(picker, (String) c[2]);
            assertPicked(picker, (int) c[1], (String) c[2]);
        }

        SearchActivity search = h.open(SearchActivity.class, new Intent(app(), SearchActivity.class)
                .putExtra("gotoActivityType", "gotoActivityTransfer"));
        search(search, "bob");
        tap(row(search.findViewById(R.id.rv_search_other_result), 0, R.id.ll_search_other_content));
        assertPicked(search, 14, "bob@selvetor.test");

        search = h.open(SearchActivity.class, new Intent(app(), SearchActivity.class)
                .putExtra("gotoActivityType", "gotoActivitySelectNum"));
        search(search, "zhang");
        tap(row(search.findViewById(R.id.rv_search_best_match), 0, R.id.tv_search_best_match_result));
        pickInDetails(search, "8001");
        assertPicked(search, 402, "8001");
    }

    @Test
    public void phoneNumberPickedFromPhoneContactsHasNoDomain() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        phoneContact(7, "Carl Jung", "+385912345678");
        Object[][] cases = {{"gotoActivityAudioConfAddReplaceNum", 401}, {"gotoActivitySelectNum", 402}};
        for (Object[] c : cases) {
            ContactsActivity picker = h.open(ContactsActivity.class,
                    new Intent(app(), ContactsActivity.class).putExtra("gotoActivityType", (String) c[0]));
            tap(picker.findViewById(R.id.rb_contacts_activity_phone));
            RecyclerView phones = picker.findViewById(R.id.recyclerview_contact_activity_phone);
            assertTrue(waitFor(() -> phones.getAdapter().getItemCount() == 1, TIMEOUT));
            tap(contact(phones, "Carl Jung"));
            tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+385912345678"));
            assertEquals(c[1], shadowOf(picker).getResultCode());
            TransmitUser user = shadowOf(picker).getResultIntent().getParcelableExtra("SelectTransmitUser");
            // A phone contact's number comes back whole as the account, with the +, and an empty
            // domain.
            assertEquals("+385912345678", user.getAccount());
            assertEquals("", user.getDomain());
        }
    }

    // ---- helpers ----

    /** The details screen the picker opened for result: tap the number, hand its result back to the picker. */
    private void pickInDetails(Activity picker, String number) {
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        ContactDetailsActivity details = h.open(ContactDetailsActivity.class, request.intent);
        View row = findText(details.findViewById(R.id.rv_contact_details_numbers), number);
        // Climbs from the number's text view to the row view, the direct child of the list, which
        // takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();   // the row takes the tap
        }
        tap(row);
        assertTrue(details.isFinishing());
        // The details result is handed to the picker by hand.
        shadowOf(picker).receiveResult(request.intent, shadowOf(details).getResultCode(),
                shadowOf(details).getResultIntent());
    }

    /** The picker finished with that result code and 张三's number as SelectTransmitUser. */
    private void assertPicked(Activity picker, int resultCode, String number) {
        assertTrue(picker.isFinishing());
        assertEquals(resultCode, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        TransmitUser user = result.getParcelableExtra("SelectTransmitUser");
        boolean selvetor = number.contains("@");
        // Number type: 2 for a Selvetor number (it has a domain), 4 for the four-digit inline
        // numbers, 5 for the rest.
        assertEquals(selvetor ? 2 : number.length() == 4 ? 4 : 5, user.getNumberType());
        assertEquals(number, selvetor ? user.getAccount() + "@" + user.getDomain() : user.getAccount());
        // Every pick in these tests is from 张三 (id 101).
        assertEquals(101, user.getAddrbookId());
        assertEquals("张三", user.getDisplayName());
        // Only the conference replace picker passes callPositionOfAddConfUser back.
        if (resultCode == 401) {
            assertEquals(2, result.getIntExtra("callPositionOfAddConfUser", -1));
        }
    }

    /** Logs in through the screens; the book the server holds reaches the contacts list. */
    private MainActivity login(int persons) throws Exception {
        MainActivity main = h.loginThroughScreens(ALICE, ALICE_PASSWORD);
        RecyclerView list = main.findViewById(R.id.recyclerview_contact);
        // Waits until the list holds exactly this many rows, so a list still being filled is not
        // read.
        assertTrue("the book did not reach the list", waitFor(() -> list.getAdapter().getItemCount() == persons, TIMEOUT));
        return main;
    }

    private ContactDetailsActivity details(MainActivity main, String name) {
        tap(contact(main.findViewById(R.id.recyclerview_contact), name));
        return h.open(ContactDetailsActivity.class, awaitStarted(ContactDetailsActivity.class));
    }

    private ContactEditActivity editor(ContactDetailsActivity details) {
        tap(details.findViewById(R.id.tv_contact_details_edit));
        return h.open(ContactEditActivity.class, shadowOf(details).getNextStartedActivityForResult().intent);
    }

    /** Taps a number's label; in AddContactChangeLabelActivity types a custom label or taps the row `choice`. */
    private void relabel(Activity form, View label, String custom, int choice) {
        tap(label);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        AddContactChangeLabelActivity chooser = h.open(AddContactChangeLabelActivity.class, request.intent);
        if (custom != null) {
            type(chooser.findViewById(R.id.et_add_custom_label), custom);
            // With a custom label, the complete button is tapped instead of the row `choice`.
            choice = R.id.tv_change_label_complete;
        }
        tap(chooser.findViewById(choice));
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private <T extends Activity> T own(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        own.add(controller);
        settle();
        return controller.get();
    }

    private static List<String> search(SearchActivity search, String key) {
        type(search.findViewById(R.id.et_search_content), key);
        // Best matches come first, then the other results, each row as one joined string.
        List<String> found = rows(search.findViewById(R.id.rv_search_best_match), R.id.tv_search_best_match_result);
        found.addAll(rows(search.findViewById(R.id.rv_search_other_result), R.id.tv_search_other_result_section,
                R.id.tv_search_other_result_contact_name, R.id.tv_search_other_result_contact_result));
        return found;
    }

    /** Each row as the list's adapter binds it: the texts of those views that show, joined by a space. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, int... ids) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is bound for every position, so rows off screen are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                TextView text = holder.itemView.findViewById(id);
                // Hidden or empty texts are left out. A row without a section letter therefore
                // reads as the name alone.
                if (text != null && text.getVisibility() == View.VISIBLE && text.length() > 0) {
                    row.append(row.length() > 0 ? " " : "").append(text.getText());
                }
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** The name of that contact in the list, scrolled into view. */
    private static View contact(RecyclerView list, String name) {
        // name must be in the list. Otherwise position is -1 and the lookup in row() fails.
        int position = rows(list, R.id.tv_name).indexOf(name);
        list.scrollToPosition(position);
        return row(list, position, R.id.tv_name);
    }

    private static View row(RecyclerView list, int position, int id) {
        settle();
        // The holder exists only for a laid-out position. Callers scroll first, and settle() lets
        // the layout run.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The first view under root showing exactly this text. */
    private static View findText(View root, String text) {
        settle();
        // Depth first in child order, matching the whole text exactly. Returns null when nothing
        // matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap more than a second after the last one (EntityUtils.isFastClick reads the looper's clock). */
    private static void tap(View view) {
        // 1100 ms is past the one-second fast-click window, so each tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        settle();
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        settle();
    }

    private static void settle() {
        // Runs main-looper work posted within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static AddressBook fileBook() throws Exception {
        return AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(app()));
    }

    private Person onServer(String name) {
        // Walks a copy of the server's list. The first person with that display name is returned,
        // or null when none has it.
        for (Person person : new ArrayList<>(h.server.addressBook(ALICE))) {
            if (person.getDisplayAddress().equals(name)) {
                return person;
            }
        }
        return null;
    }

    /** type:number:hotkey:tag:custom tag of each number. */
    private static List<String> numbers(Person person) {
        List<String> numbers = new ArrayList<>();
        for (PhoneBook pb : person.getPhoneBookList()) {
            // An empty hotkey or custom label leaves an empty field, as in "2:8009::1:".
            numbers.add(pb.getPhoneTypeValue() + ":" + pb.getNumber() + ":" + pb.getHotkey() + ":"
                    + pb.getPhoneTagValue() + ":" + pb.getTagCustomize());
        }
        return numbers;
    }

    private static Person person(long id, String last, String first, String name, PhoneBook... numbers) {
        return Person.newBuilder().setId(id).setLastName(last).setFirstName(first).setDisplayAddress(name)
                .addAllPhoneBook(Arrays.asList(numbers)).build();
    }

    /** type 1 Selvetor, 2 inline, 3 outline; label Work. */
    private static PhoneBook number(int type, String number, String hotkey) {
        // Tag 1 is the label shown as Work.
        return PhoneBook.newBuilder().setPhoneTypeValue(type).setNumber(number).setHotkey(hotkey).setPhoneTagValue(1).build();
    }

    private static void phoneContact(int contactId, String name, String number) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contactId);
        values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        app().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /** The device's contacts as rows of ContactsContract's Phone table (Robolectric has no contacts provider). */
    public static class PhoneProvider extends ContentProvider {
        private final List<ContentValues> mRows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Rows are kept in insert order with nothing merged. Grouping rows by contact id is
            // left to the app.
            mRows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(mRows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection, arguments and sort order are ignored, and every row is returned. A column
            // missing from a row reads as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : mRows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
