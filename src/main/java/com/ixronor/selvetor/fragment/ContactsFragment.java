/*
 * Shows two switchable contact lists: one parsed on a background thread from a protobuf
 * address-book file, the other read from the device contacts provider. A radio group picks which
 * list, side-bar letter touch listener and search row are active, and saves the choice in the
 * "sp_connect_net" preferences. ReadContactsDataThread builds and sorts the file-based list, then
 * posts it to the static RVChangeHandler, which swaps it into mLists on the main thread. The same
 * handler shows or hides the online progress bar from the OkSocketInner connection state. Picking
 * a device contact opens a number chooser that launches SelvetorCallActivity.
 */
package com.ixronor.selvetor.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.AddContactActivity;
import com.ixronor.selvetor.activity.ContactDetailsActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.activity.SearchActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.adapter.ContactRecyclerViewAdapter;
import com.ixronor.selvetor.bean.Contacts;
import com.ixronor.selvetor.comparator.PinyinComparator;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.PermissionHelper;
import com.ixronor.selvetor.utils.PinyinUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.view.CustomAlertDialogUtils;
import com.ixronor.selvetor.view.IconCenterEditText;
import com.ixronor.selvetor.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obsaTra.AddressBookOuterClass;

/**
 * The host must be a MainActivity. onAttach casts it to both AppCompatActivity and MainActivity,
 * and onResume calls MainActivity.isVisibleFragment.
 */
public class ContactsFragment extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "ContactsFragment";

    private RecyclerView rvContact;
    private RecyclerView rvPhoneContact;
    private ContactRecyclerViewAdapter mAdapter;
    /**
     * Public and static, so the background reader and code outside this instance can post to it.
     * onPause sets it to null, and onAttach, onResume and getDataFromLocal recreate it lazily.
     * Every sender checks for null, so messages sent while it is null are dropped.
     */
    public static RVChangeHandler mHandler;
    private Activity mActivity;
    private Context mContext;
    private SideBar sideBarContacts;
    /**
     * The same list object stays bound to mAdapter. The REFRESH_UI_CODE branch refills it in place
     * with clear and addAll rather than replacing the reference.
     */
    private List<Contacts> mLists;
    /**
     * getDataFromPhone replaces this with a new list. Each reload must therefore be passed to
     * mPhoneAdapter through updateList.
     */
    private List<Contacts> mPhoneLists;
    private ContactRecyclerViewAdapter mPhoneAdapter;
    private RadioGroup radioGroupContacts;
    private ImageButton addContact;
    /**
     * Target position and pending flag for the second step of a long smoothMoveToPosition. Both
     * RecyclerViews share them.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private LinearLayout mLLSearch;
    private TextView goToSearch;
    private AppCompatActivity mAppCompatActivity;
    private MainActivity mMainActivity;
    /**
     * Restored in initView from the "isTEContacts" preference, defaulting to true. True selects
     * rb_selvetor_contacts and shows rvContact.
     */
    private boolean isTEConteacts = true;
    private final int REFRESH_UI_CODE = 1;
    /**
     * Created once by the first getDataFromLocal call and reused as the Runnable for every later
     * background read.
     */
    private ReadContactsDataThread mReadDataThread;
    private boolean mReceiverTag = false;
    /**
     * Preference key holding the addressbookTimestamp value that was current when the file was
     * last parsed.
     */
    private final String READ_CONTACT_TIME = "readContactTime";
    public static final int REFRESH_UI_CODE_ONLINE = 2;
    private OkSocketInner okSocketInner;
    private ProgressBar mPBOnline;
    private Boolean isTBVisibility = IconCenterEditText.isLeft;
    private Boolean isMove = false;
    private TextView tvSetContactPer;
    /**
     * Stays -1 until a number is chosen in showDialog, which sets it to 5.
     */
    private int mCallType = -1;
    private String mCallNum;
    public ContactsFragment() {
    }

    /**
     * The activity argument is ignored. The activity and context fields are filled in onAttach
     * instead.
     */
    @SuppressLint("ValidFragment")
    public ContactsFragment(Activity activity) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mAppCompatActivity = (AppCompatActivity) mActivity;
        mMainActivity = (MainActivity) mActivity;
        mContext = getContext();
        // Both lists are recreated on every attach. The handler is only created when the shared
        // static is null, so an existing instance is reused.
        mLists = new ArrayList<>();
        mPhoneLists = new ArrayList<>();
        if (mHandler == null) {
            mHandler = new RVChangeHandler();
        }

        okSocketInner = OkSocketInner.getInstance();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initView(View view) {
        rvContact = (RecyclerView) view.findViewById(R.id.recyclerview_contact);
        rvPhoneContact = (RecyclerView) view.findViewById(R.id.recyclerview_phone_contact);
        sideBarContacts = (SideBar) view.findViewById(R.id.sidebar_contacts);
        radioGroupContacts = (RadioGroup) view.findViewById(R.id.rg_contacts_selvetor_phone);
        tvSetContactPer = (TextView) view.findViewById(R.id.tv_set_contact_permission);
        mPBOnline = (ProgressBar) view.findViewById(R.id.pb_contact_online);

        getResources().getDisplayMetrics();
        // Forces a parse whatever the stored timestamps say. The result reaches mHandler on the
        // main thread, so it is handled only after this method has created mAdapter.
        getDataFromLocal(true);

        rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ContactRecyclerViewAdapter(mContext, mLists);
        rvContact.setAdapter(mAdapter);
        // Second step of smoothMoveToPosition. After a jump to an off-screen item, the next
        // scroll-state change runs the method again so the target can be aligned to the top.
        rvContact.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(rvContact, mToPosition);
                }
            }

        });
        rvPhoneContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPhoneAdapter = new ContactRecyclerViewAdapter(mContext, mPhoneLists);
        rvPhoneContact.setAdapter(mPhoneAdapter);
        rvPhoneContact.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(rvPhoneContact, mToPosition);
                }
            }

        });
        addContact = (ImageButton) view.findViewById(R.id.ib_contact_add);
        mLLSearch = (LinearLayout) view.findViewById(R.id.ll_edittext);
        goToSearch = (TextView) view.findViewById(R.id.tv_search);
        addContact.setOnClickListener(this);
        goToSearch.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new ContactRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onContactsItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ContactDetailsActivity.class);
                // Details are looked up by the contact's id, not by its list position.
                intent.putExtra("contactPersonId", mLists.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mPhoneAdapter.setOnItemClickListener(new ContactRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onContactsItemClick(View view, int position) {
                // Each device contact carries one or more numbers, merged per contact id in
                // getDataFromPhone.
                showDialog(mPhoneLists.get(position).getPhoneNumber(), mPhoneLists.get(position).getDisplayName());
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        SharedPreferences sp = mContext.getSharedPreferences("sp_connect_net", Context.MODE_PRIVATE);
        // Restores the tab last chosen in mCheckedChangelistener. The listener is set before
        // check, so checking the button also applies the matching visibility.
        isTEConteacts = sp.getBoolean("isTEContacts", true);
        radioGroupContacts.setOnCheckedChangeListener(mCheckedChangelistener);
        if (isTEConteacts) {
            radioGroupContacts.check(R.id.rb_selvetor_contacts);
            rvContact.setVisibility(View.VISIBLE);
            rvPhoneContact.setVisibility(View.GONE);
        } else {
            radioGroupContacts.check(R.id.rb_phone_contacts);
            rvContact.setVisibility(View.GONE);
            rvPhoneContact.setVisibility(View.VISIBLE);
        }
        // Binds the side-bar letters to whichever list is currently shown.
        sideBarTouchListener(isTEConteacts);
        // The progress bar stays visible while the socket is not connected. RVChangeHandler
        // updates it later.
        if (okSocketInner.isConnected()) {
            mPBOnline.setVisibility(View.GONE);
        } else {
            mPBOnline.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Device contacts are reloaded on every start, but only if READ_CONTACTS is already
        // granted. The permission request itself happens when the phone tab is chosen.
        if (checkPermission()) {
            getDataFromPhone();
            // Needed because getDataFromPhone swapped mPhoneLists for a new list that the adapter
            // does not yet hold.
            mPhoneAdapter.updateList(mPhoneLists);
        }
    }

    @Override
    public void onResume() {
        // Refreshes only when MainActivity reports fragment index 0 as visible. Passing false
        // means the file is re-parsed only if its timestamp has advanced.
        if (mMainActivity.isVisibleFragment(0)) {
            if (mHandler == null) {
                mHandler = new RVChangeHandler();
            }
            if (mHandler != null) {
                Message handlerMsg = mHandler.obtainMessage();
                handlerMsg.what = REFRESH_UI_CODE_ONLINE;
                mHandler.sendMessage(handlerMsg);
            }
            getDataFromLocal(false);
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        if (mHandler != null) {
            // Clears pending refresh messages. While the handler is null, a background read that
            // finishes posts nothing.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onPause();
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView
                .getChildAt(mRecyclerView.getChildCount() - 1));
        // Example with items 10 to 20 visible: target 5 scrolls directly. Target 14 gives
        // movePosition 4, and scrolling by child 4's top brings it to the top. Target 40 scrolls
        // until visible, then the scroll listener runs this method again.
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // Guards against a target whose child view is not currently laid out.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而执行上面的if成立条件
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * 号码选择
     */
    private void showDialog(List<String> number, final String displayName) {
        // With no numbers, only a title dialog explaining that there is nothing to choose is
        // shown, anchored at the bottom and dismissable by touching outside.
        if (number.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(getResources().getString(R.string.app_choose_phone_number_none));
            final AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        } else {
            // The chooser's click index maps directly into this array, which keeps the order of
            // the contact's number list.
            final String[] phone = new String[number.size()];
            number.toArray(phone);
            new CustomAlertDialogUtils(mContext, new CustomAlertDialogUtils.OnClickMessageListener() {
                @Override
                public void onclick(View view, int position) {
                    // Aborts silently when EntityUtils.canCall refuses.
                    if(!EntityUtils.canCall(mContext)) {
                        return;
                    }
                    // Calls started from a device contact use call type 5, so the self-call check
                    // in startTalkingActivity, which applies only to type 2, is skipped.
                    mCallType = 5;
                    mCallNum = phone[position];
                    startTalkingActivity(mCallType, mCallNum, displayName);
                }
            }, getResources().getString(R.string.app_choose_phone_number), phone);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it re-reads the file only if the timestamp advanced,
        // and re-checks the online indicator.
        if (!hidden) {
            getDataFromLocal(false);
            if (mHandler != null) {
                Message handlerMsg = mHandler.obtainMessage();
                handlerMsg.what = REFRESH_UI_CODE_ONLINE;
                mHandler.sendMessage(handlerMsg);
            }
        }
    }

    private void startTalkingActivity(int callType, final String number, String displayName) {
        // When NetUtils reports state 31, a toast is posted to the main looper and no call starts.
        if (NetUtils.getNetWorkState(mContext) == 31) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        // For type 2, the number is split into account and domain, and calling one's own account
        // shows an error toast instead.
        if (callType == 2) {
            String account = EntityUtils.getAccountFromNum(number);
            String domain = EntityUtils.getDomainFromNum(number);
            if (EntityUtils.isMyself(mContext, account, domain)) {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.error_badsyntax), Toast.LENGTH_SHORT);
                return;
            }
        }
        Intent intent = new Intent(mContext, SelvetorCallActivity.class);
        // SelvetorCallActivity reads the call type, number and display name from these extras.
        intent.putExtra("gotoActivityType", 702);
        intent.putExtra("contactType", callType);
        intent.putExtra("callTEOrPSTNNumber", number);
        intent.putExtra("callDisplayName", displayName);
        startActivity(intent);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch Y lies below its bottom
     * edge plus bottom padding. It clears that view's focus as a side effect.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getY() < bottom + v.getPaddingBottom()) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token means no focused window, so there is nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) mAppCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Synchronized on the fragment, and each call starts a new Thread on the same Runnable. The
     * isFirstRead argument matters only on the first call that creates it. After that, the flag
     * inside the Runnable is cleared by RVChangeHandler once a list is delivered.
     */
    public synchronized void getDataFromLocal(boolean isFirstRead) {
        if (mReadDataThread == null) {
            mReadDataThread = new ReadContactsDataThread(isFirstRead);
        }
        if (mHandler == null) {
            mHandler = new RVChangeHandler();
        }
        new Thread(mReadDataThread).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_contact_add:
                Intent intent = new Intent();
                intent.setClass(getContext(), AddContactActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search:
                intent = new Intent(getContext(), SearchActivity.class);
                // SearchActivity receives "gotoActivityNewCalling" as its gotoActivityType extra.
                intent.putExtra("gotoActivityType", "gotoActivityNewCalling");
                ContactsFragment.this.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the chosen tab with commit, which writes synchronously, then swaps list, add button,
     * search row and side-bar target.
     */
    RadioGroup.OnCheckedChangeListener mCheckedChangelistener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_selvetor_contacts:
                    SharedPreferences.Editor editor1 = mContext.getSharedPreferences("sp_connect_net", Context.MODE_PRIVATE).edit();
                    editor1.putBoolean("isTEContacts", true);
                    editor1.commit();
                    rvContact.setVisibility(View.VISIBLE);
                    rvPhoneContact.setVisibility(View.GONE);
                    addContact.setVisibility(View.VISIBLE);
                    sideBarTouchListener(true);
                    tvSetContactPer.setVisibility(View.GONE);
                    mLLSearch.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_phone_contacts:
                    SharedPreferences.Editor editor = mContext.getSharedPreferences("sp_connect_net", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTEContacts", false);
                    editor.commit();
                    rvPhoneContact.setVisibility(View.VISIBLE);
                    rvContact.setVisibility(View.GONE);
                    addContact.setVisibility(View.GONE);
                    sideBarTouchListener(false);
                    mLLSearch.setVisibility(View.GONE);
                    // checkAndRequestPermission may show the system prompt. If access is not yet
                    // granted, a hint is shown until onRequestPermissionsResult hides it.
                    if (!(checkAndRequestPermission())) {
                        tvSetContactPer.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    private MainActivity.TouchListener mTouchListener = new MainActivity.TouchListener() {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // Acts only on ACTION_UP. The keyboard is hidden only when isShouldHideKeyboard
            // accepts the focused view and touch.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View v = mAppCompatActivity.getCurrentFocus();
                if (isShouldHideKeyboard(v, event)) {
                    hideKeyboard(v.getWindowToken());
                    isMove = false;
                }
            }

        }

    };

    private void sideBarTouchListener(final boolean isTECon) {
        // Each call replaces the previous listener, so only the last chosen list receives letter
        // touches.
        sideBarContacts.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedlistener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (isTECon) {
                    // getPositonForSection returns -1 when no item starts with that letter, and
                    // the touch is then ignored.
                    int position = mAdapter.getPositonForSection(s.charAt(0));
                    if (position != -1) {
                        smoothMoveToPosition(rvContact, position);
                    }
                } else {
                    int position = mPhoneAdapter.getPositonForSection(s.charAt(0));
                    if (position != -1) {
                        smoothMoveToPosition(rvPhoneContact, position);
                    }
                }
            }
        });
    }

    private void getDataFromPhone() {
        // A fresh list is built on each call. If the query returns a null cursor, the list stays
        // empty.
        mPhoneLists = new ArrayList<>();
        String[] projections = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        };

        // The provider returns one row per phone number, ordered by SORT_KEY_PRIMARY, so a contact
        // with several numbers appears in several rows.
        Cursor cursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projections,
                null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
        if (null == cursor) {
            return;
        }

        // Maps contact id to index in mPhoneLists. Indices stay valid because the list is only
        // appended to until the sort after the loop.
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();//存放电话的map
        while (cursor.moveToNext()) {
            List<String> list = new ArrayList<>();
            int contact_id = cursor.getInt(0);//ID
            String phoneNumber = cursor.getString(1);//手机号
            String displayName = cursor.getString(2);//联系人名称
            // Removes spaces and dashes, so "138 0000-1111" becomes "13800001111".
            phoneNumber = phoneNumber.replace(" ", "").replace("-", "");//去除空格与-
            Contacts contact;
            // Example: contact 7 with two numbers. The first row creates entry 0 and stores {7:0}.
            // The second row appends its number to entry 0's list.
            if (map.containsKey(contact_id)) {
                //有两个号码的
                int key = map.get(contact_id);
                contact = mPhoneLists.get(key);
                List<String> listTemp = contact.getPhoneNumber();
                listTemp.add(phoneNumber);
                contact.setPhoneNumber(listTemp);
            } else {
                contact = new Contacts();
                contact.setId(contact_id);
                contact.setDisplayName(displayName);
                String letter = PinyinUtils.getPinYin(displayName);
                // Pinyin "zhang" gives first letter "Z" and letters "ZHANG". Pinyin "1abc" gives
                // "1", which fails [A-Z], so letters become "#1ABC" and the group is "#". An empty
                // pinyin also goes to "#".
                String sortString = letter.length() < 1 ? "#" : letter.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    contact.setLetters(letter.toUpperCase());
                    contact.setFirstLetters(sortString);
                } else {
                    contact.setLetters("#" + letter.toUpperCase());
                    contact.setFirstLetters("#");
                }
                list.add(phoneNumber);
                contact.setPhoneNumber(list);

                mPhoneLists.add(contact);
                map.put(contact_id, mPhoneLists.size() - 1);//存入相应的键值
            }

        }
        cursor.close();
        // Sorted with PinyinComparator only after all numbers are merged, because sorting earlier
        // would break the index map.
        Collections.sort(mPhoneLists, new PinyinComparator());
    }

    private boolean checkPermission() {
        return PermissionHelper.checkForRuntimePermission(this, new String[]{Manifest.permission.READ_CONTACTS});
    }

    private boolean checkAndRequestPermission() {
        return PermissionHelper.checkAndRequestForRuntimePermission(this, new String[]{Manifest.permission.READ_CONTACTS});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first requested permission and its result are checked. When it is granted, the
        // device list is loaded and the hint hidden.
        if (permissions != null && permissions.length > 0
                && Manifest.permission.READ_CONTACTS.equals(permissions[0])) {
            if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
                getDataFromPhone();
                mPhoneAdapter.updateList(mPhoneLists);
                tvSetContactPer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-parses the address-book file only when needed, builds sorted Contacts, and hands them to
     * RVChangeHandler on the main thread.
     */
    class ReadContactsDataThread implements Runnable {

        private boolean isFirstRead = false;

        public ReadContactsDataThread(boolean isFirstRead) {
            this.isFirstRead = isFirstRead;
        }

        /**
         * Called by RVChangeHandler after a list is delivered, so later runs follow the timestamp
         * check.
         */
        public void setFirstRead(boolean firstRead) {
            isFirstRead = firstRead;
        }

        @Override
        public void run() {
            // Locks on the shared Runnable, so threads started by repeated getDataFromLocal calls
            // parse one at a time.
            synchronized (this) {
                int lastReadTime = (int) SharedPreferencesUtils.getParam(mContext, READ_CONTACT_TIME, "Integer", -1);
                int currentAddresbookTime = (int) SharedPreferencesUtils.getParam(mContext, "addressbookTimestamp", "Integer", -1);

                // Both values default to -1. Example: last 100 and current 120 parses and stores
                // 120. Equal values return without reading. A first read parses and stores the
                // current value whatever it is.
                if (isFirstRead || currentAddresbookTime > lastReadTime) {
                    SharedPreferencesUtils.setParam(mContext, READ_CONTACT_TIME, "Integer", currentAddresbookTime);
                } else {
                    return;
                }
                byte[] data = EntityUtils.readAddressBookFromFile(getContext());
                // A null result from readAddressBookFromFile posts nothing, and the shown list
                // stays unchanged.
                if(data != null) {
                    try {
                        List<Contacts> lists = new ArrayList<>();
                        AddressBookOuterClass.AddressBook addressBook = AddressBookOuterClass.
                                AddressBook.parseFrom(data);
                        int persons = addressBook.getPersonCount();
                        for (int i = 0; i < persons; i++) {
                            AddressBookOuterClass.Person person = addressBook.getPerson(i);
                            Contacts contact = new Contacts();
                            contact.setId(person.getId());
                            contact.setLastName(person.getLastName());
                            contact.setFirstName(person.getFirstName());
                            contact.setDisplayName(person.getLastName() + person.getFirstName());
                            contact.setCompanyName(person.getCompany());
                            contact.setDisplayName(person.getDisplayAddress());
                            // Grouping uses the same letter rules as getDataFromPhone, so both
                            // lists sort and index the side bar alike.
                            String letter = PinyinUtils.getPinYin(contact.getDisplayName());
                            String sortString;
                            if (letter.length() < 1) {
                                sortString = "#";
                            } else {
                                sortString = letter.substring(0, 1).toUpperCase();
                            }
                            if (sortString.matches("[A-Z]")) {
                                contact.setLetters(letter.toUpperCase());
                                contact.setFirstLetters(sortString);
                            } else {
                                contact.setLetters("#" + letter.toUpperCase());
                                contact.setFirstLetters("#");
                            }
                            lists.add(contact);
                        }
                        // The sorted list travels as msg.obj and is copied into mLists on the main
                        // thread. If the handler is null at this point, the result is discarded.
                        Collections.sort(lists, new PinyinComparator());
                        if (mHandler != null) {
                            Message message = mHandler.obtainMessage();
                            message.what = REFRESH_UI_CODE;
                            message.obj = lists;
                            mHandler.sendMessage(message);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse failure, the stack trace is printed and no message is sent.
                        e.printStackTrace();
                    }

                }
            }
        }

    }

    /**
     * Runs on the looper of the thread that created it. Here that is the thread running onAttach,
     * onResume or getDataFromLocal.
     */
    public class RVChangeHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Codes 49 and 50 both trigger a timestamp-checked re-read of the address-book
                // file.
                case 49:
                case 50:
                    getDataFromLocal(false);
                    break;
                case 0:
                    // Redraws the current mLists without reloading anything.
                    mAdapter.updateList(mLists);
                    break;
                case REFRESH_UI_CODE:
                    // Unchecked cast of the list that ReadContactsDataThread placed in msg.obj.
                    List<Contacts> arrayList = (List<Contacts>) msg.obj;
                    mLists.clear();
                    mLists.addAll(arrayList);
                    mAdapter.updateList(mLists);
                    if (mReadDataThread != null) {
                        // Clears the first-read flag so later reads skip the file unless
                        // addressbookTimestamp advances.
                        mReadDataThread.setFirstRead(false);
                    }
                    break;
                case REFRESH_UI_CODE_ONLINE:
                    MLog.e(TAG, "REFRESH_UI_CODE_ONLINE okSocketInner.isConnected() : " + okSocketInner.isConnected());
                    // mPBOnline is null-checked because this message can arrive before initView
                    // has found the view.
                    if (okSocketInner.isConnected()) {
                        if (mPBOnline != null) {
                            mPBOnline.setVisibility(View.GONE);
                        }
                    } else {
                        if (mPBOnline != null) {
                            mPBOnline.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }
}
