/*
 * Lets the user pick a contact from two lists, the app's own address book decoded from a protobuf
 * file and the device phone book read through the contacts provider, and either returns the choice
 * to the caller or opens a follow-up screen. The gotoActivityType extra, read once in onCreate,
 * decides what each click does: open an edit or details screen, forward a search, or finish with a
 * TransmitUser and a numeric result code. The local list is loaded synchronously before the views
 * are built. The phone list is loaded on a worker thread and handed back through the static
 * handler, which swaps the phone adapter's data on the main thread. A radio group switches between
 * the two lists and retargets the letter side bar, and a broadcast receiver can close the screen
 * for some intent types.
 */
package com.ixronor.selvetor.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.adapter.ContactRecyclerViewAdapter;
import com.ixronor.selvetor.bean.Contacts;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.comparator.PinyinComparator;
import com.ixronor.selvetor.myinterface.CloseAllAboveTalkingActivityListener;
import com.ixronor.selvetor.receiver.CloseAllAboveTalkingActivityReceiver;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.PermissionHelper;
import com.ixronor.selvetor.utils.PinyinUtils;
import com.ixronor.selvetor.view.CustomAlertDialogUtils;
import com.ixronor.selvetor.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obsaTra.AddressBookOuterClass;

public class ContactsActivity extends BaseActivity implements View.OnClickListener, CloseAllAboveTalkingActivityListener, RadioGroup.OnCheckedChangeListener {

    private Context mContext;
    /**
     * Contacts decoded from the local address book file, sorted by pinyin; mAdapter is built on
     * this same list instance, so it must be filled before initView runs.
     */
    private List<Contacts> mLists;
    private ContactRecyclerViewAdapter mAdapter;
    private ContactRecyclerViewAdapter mPhoneAdapter;
    /**
     * Value of the gotoActivityType extra; it drives every click, search and result branch below.
     */
    private String mIntentType;
    private String mAddNumber;
    /**
     * Number type passed in by the caller for the add-contact flow; it is -1 when the extra is
     * missing.
     */
    private int mContactType;
    /**
     * Conference slot sent back with conference results; it stays -1 unless the caller passed
     * callPositionOfAddConfUser.
     */
    private int mAudioConfPosition=-1;
    /**
     * Target of a pending second scroll step; the RecyclerView scroll listener consumes it when
     * mShouldScroll is set.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private TextView mTVCancel;
    private TextView mTVSearch;
    private RecyclerView mRVSelvetor;
    private RecyclerView mRVPhone;
    private SideBar sideBarContacts;
    private RadioGroup mRGSelvetorPhone;
    private CloseAllAboveTalkingActivityReceiver mCloseReceiver;
    private String mDialogId;
    private LinearLayout mLLSearch;
    private TextView mTVSetContactPermission;

    /**
     * Static so the worker thread started in getData can reach it; onDestroy nulls it, so late
     * phone results are dropped instead of delivered to a finished screen.
     */
    public static ContactsActivityHandler mHandler;
    /**
     * Created in onCreate on the main thread, so handleMessage runs there and can touch the
     * adapters directly.
     */
    public class ContactsActivityHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PHONE_DATA:
                    // The field is replaced rather than refilled, so the phone item click listener
                    // indexes into the same list the adapter now shows.
                    mPhoneLists = (List<Contacts>) msg.obj;
                    mPhoneAdapter.updateList(mPhoneLists);
                    mPhoneAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private final int MSG_UPDATE_PHONE_DATA = 1;
    private List<Contacts> mPhoneLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_selvetor);
        mContext = getApplicationContext();
        mLists = new ArrayList<>();
        // The handler exists before getData starts its thread. Its messages are handled only after
        // onCreate returns, and by then initView has created mPhoneAdapter.
        mHandler = new ContactsActivityHandler();
        // Local contacts are loaded before initView so that the adapter created there starts with
        // a full, sorted list.
        getDataFromLocal();
        getData();
        initView();
        Intent intent = getIntent();
        mIntentType = intent.getStringExtra("gotoActivityType");
        // For the add-contact and transfer flows, the list switch is disabled, which keeps the
        // user on the app's own address book.
        if (mIntentType.equals("gotoActivityAddContact")) {
            mAddNumber = intent.getStringExtra("callAddNumber");
            mContactType = intent.getIntExtra("contactType",-1);
            for (int i = 0; i < mRGSelvetorPhone.getChildCount(); i++) {
                mRGSelvetorPhone.getChildAt(i).setEnabled(false);
            }
        } else if (mIntentType.equals("gotoActivityTransfer")) {
            for (int i = 0; i < mRGSelvetorPhone.getChildCount(); i++) {
                mRGSelvetorPhone.getChildAt(i).setEnabled(false);
            }
        } else if (mIntentType.equals("gotoActivityAudioConfAddReplaceNum")) {
            // Only the conference flow needs the slot index; it is sent back unchanged through
            // addOrReplaceConfNum.
            mAudioConfPosition = intent.getIntExtra("callPositionOfAddConfUser", -1);
        }
        // Registered last; the isRegistTag flag keeps repeated calls from registering twice.
        registerCloseReceiver();
    }

    /**
     * 初始化TE通讯录 和 手机通讯录 控件
     */
    private void initView() {
        mRVSelvetor = (RecyclerView) findViewById(R.id.recyclerview_contact_activity_selvetor);
        mRVPhone = (RecyclerView) findViewById(R.id.recyclerview_contact_activity_phone);
        sideBarContacts = (SideBar) findViewById(R.id.sidebar_contacts_activity);
        mTVCancel = (TextView) findViewById(R.id.tv_contact_selvetor_cancel);
        mTVSearch = (TextView) findViewById(R.id.tv_contacts_search);
        mRGSelvetorPhone = (RadioGroup) findViewById(R.id.rg_contacts_activity_te_phone);
        mLLSearch = (LinearLayout) findViewById(R.id.ll_contact_activity_search);
        mTVSetContactPermission =  (TextView) findViewById(R.id.tv_contact_activity_set_contact_permission);
        // Runs after the views are looked up, because it measures mTVCancel and mRGSelvetorPhone.
        titleBarOptimization();
        mRVSelvetor.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ContactRecyclerViewAdapter(mContext, mLists);
        mRVSelvetor.setAdapter(mAdapter);
        mRVSelvetor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of smoothMoveToPosition: once the first smooth scroll changes state,
                // the target is visible and the move is repeated to align it at the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRVSelvetor, mToPosition);
                }
            }
        });
        mAdapter.setOnItemClickListener(new ContactRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onContactsItemClick(View view, int position) {
                // Each intent type maps to a different next screen; a click under any other type
                // does nothing.
                if (mIntentType.equals("gotoActivityAddContact")) {
                    startAddExistingPersonNumberActivity(position);
                } else if (mIntentType.equals("gotoActivityTransfer")) {
                    startJumpActivity(position);
                } else if (mIntentType.equals("gotoActivityAudioConfAddReplaceNum")) {
                    startAddConfActivity(mDialogId,position);
                }else if (mIntentType.equals("gotoActivitySelectNum")
                        || mIntentType.equals("gotoActivityAddTalking")
                        || mIntentType.equals("gotoActivityThreeWay")) {
                    startSelectNumActivity(position);
                }
            }
        });


        mRVPhone.setLayoutManager(new LinearLayoutManager(this));
        mPhoneAdapter = new ContactRecyclerViewAdapter(mContext, mPhoneLists);
        mRVPhone.setAdapter(mPhoneAdapter);
        mPhoneAdapter.setOnItemClickListener(new ContactRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onContactsItemClick(View view, int position) {
                // Phone contacts are not opened in a details screen; their numbers are offered
                // directly in a dialog.
                showPhoneDialog(mPhoneLists.get(position).getDisplayName(), mPhoneLists.get(position).getPhoneNumber());
            }
        });
        //初始化默认选择的是 TE 通讯录
        mRGSelvetorPhone.check(R.id.rb_contacts_activity_selvetor);
        // The side bar starts bound to the app's list, matching the radio button checked just
        // above.
        sideBarTouchListener(true);
        mTVCancel.setOnClickListener(this);
        mTVSearch.setOnClickListener(this);
        mRGSelvetorPhone.setOnCheckedChangeListener(this);
    }

    /**
     * Blanks the cancel label when the title bar is too narrow. Both views are measured with
     * unspecified specs, so their natural widths are compared against the screen width. The cancel
     * width is counted twice, as if the same room were reserved on each side of the group.
     * Example: a screen 720 wide, cancel 150 and group 450 gives 150*2+450 = 750 > 720, so the
     * label becomes a single space.
     */
    private void titleBarOptimization() {
        //获取屏幕的宽度
        WindowManager zWindowManager = getWindowManager();
        Display defaultDisplay = zWindowManager.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mTVCancel.measure(widthSpec,heightSpec);
        mRGSelvetorPhone.measure(widthSpec,heightSpec);
        int cancelWidth = getTextViewWidth(mTVCancel);
        int rgWidth = getTextViewWidth(mRGSelvetorPhone);
        if ((cancelWidth*2 + rgWidth) > width) {
            mTVCancel.setText(" ");
        }
    }

    /**
     * 获取视图宽度
     * @param view
     * @return
     */
    private int getTextViewWidth(View view) {
        // Assumes the view's layout params are margin params; the cast fails otherwise.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int leftMargin = lp.leftMargin;
        int rightMargin = lp.rightMargin;
        int pleft = view.getPaddingLeft();
        int pright = view.getPaddingRight();
        int measuredWidth = view.getMeasuredWidth();
        // Sums margins, padding and measured width; for example, margins 8+8, padding 4+4 and
        // measured width 100 return 124.
        int textViewWidth = leftMargin + rightMargin + measuredWidth + pleft + pright;
        return textViewWidth;
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Drops clicks that come too quickly after the previous one, so a double tap cannot open
        // two screens.
        if (EntityUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_contact_selvetor_cancel:
                finish();
                break;
            case R.id.tv_contacts_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                if (mIntentType.equals("gotoActivityAddContact")) {
                    intent.putExtra("gotoActivityType", "gotoActivityAddContact");
                    if (mAddNumber != null) {
                        intent.putExtra("callAddNumber", mAddNumber);
                        intent.putExtra("contactType",mContactType);
                    }
                } else if (mIntentType.equals("gotoActivityTransfer")) {
                    intent.putExtra("gotoActivityType", "gotoActivityTransfer");
                } else if (mIntentType.equals("gotoActivityAudioConfAddReplaceNum")){
                    // The conference flow is forwarded to search as a plain number selection; the
                    // conference slot is applied later in onActivityResult.
                    intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
                } else if (mIntentType.equals("gotoActivitySelectNum")
                        || mIntentType.equals("gotoActivityAddTalking")
                        || mIntentType.equals("gotoActivityThreeWay")) {
                    intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
                }
                // Request code for the search screen: 14 for transfer, 402 for the selection
                // family, and -1 otherwise. A negative request code means no result comes back,
                // which applies to the add-contact flow.
                int resultCode = -1;
                if (mIntentType != null) {
                    if (mIntentType.equals("gotoActivityTransfer")) {
                        resultCode = 14;
                    } else if (mIntentType.equals("gotoActivityAudioConfAddReplaceNum")
                            || mIntentType.equals("gotoActivitySelectNum")
                            || mIntentType.equals("gotoActivityAddTalking")
                            || mIntentType.equals("gotoActivityThreeWay")) {
                        resultCode = 402;
                    }
                }
                startActivityForResult(intent, resultCode);
                break;
        }
    }

    /**
     * 切换通讯录监听事件
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching lists also rebinds the side bar, so letter taps scroll whichever list is
        // visible.
        switch (checkedId) {
            case R.id.rb_contacts_activity_selvetor:
                mRVSelvetor.setVisibility(View.VISIBLE);
                mRVPhone.setVisibility(View.GONE);
                sideBarTouchListener(true);
                mTVSetContactPermission.setVisibility(View.GONE);
                mLLSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_contacts_activity_phone:
                mRVPhone.setVisibility(View.VISIBLE);
                mRVSelvetor.setVisibility(View.GONE);
                sideBarTouchListener(false);
                // Search applies only to the app's list, so it is hidden for the phone book.
                mLLSearch.setVisibility(View.GONE);
                // When contacts permission is missing, a hint is shown in place of the empty phone
                // list.
                if (!checkPermission()) {
                    mTVSetContactPermission.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 右边字母列表 监听事件
     * @param isTECon
     */
    private void sideBarTouchListener(boolean isTECon) {
        // Each call replaces the previous listener, and isTECon is captured to choose the adapter
        // and RecyclerView.
        sideBarContacts.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedlistener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (isTECon) {
                    int positon = mAdapter.getPositonForSection(s.charAt(0));
                    // -1 means no contact starts with that letter, so the tap is ignored.
                    if (positon != -1) {
                        smoothMoveToPosition(mRVSelvetor, positon);
                    }
                } else {
                    int positon = mPhoneAdapter.getPositonForSection(s.charAt(0));
                    if (positon != -1) {
                        smoothMoveToPosition(mRVPhone, positon);
                    }
                }
            }
        });
    }

    /**
     * 弹出手机联系选择号码对话框
     * @param diaplayName 当前联系对象名称
     * @param list 当前联系人电话
     */
    private void showPhoneDialog(String diaplayName, List<String> list) {
        // With no numbers, only a cancellable title dialog anchored at the bottom is shown, and
        // nothing is returned.
        if (list.isEmpty()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_choose_phone_number_none));
            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getWindow().setGravity(Gravity.BOTTOM);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
            alertDialog.show();
        } else {
            final String[] phone = new String[list.size()];
            list.toArray(phone);
            // Picking a number finishes with a TransmitUser built from the raw number, address
            // book id -1 and number type 5. The result code is 16 for add-talking, 15 for
            // three-way, 401 for the conference flow (plus the slot) and 402 for plain selection;
            // other intent types ignore the pick.
            new CustomAlertDialogUtils(ContactsActivity.this, new CustomAlertDialogUtils.OnClickMessageListener() {
                @Override
                public void onclick(View view, int position) {
                    if (mIntentType.equals("gotoActivityAddTalking")) {
                        selectUserNum(16, -1, 5, phone[position], diaplayName);
                    } else if (mIntentType.equals("gotoActivityThreeWay")) {
                        selectUserNum(15, -1, 5, phone[position], diaplayName);
                    } else if (mIntentType.equals("gotoActivityAudioConfAddReplaceNum")) {
                        addOrReplaceConfNum(401, -1, 5, phone[position], diaplayName, mAudioConfPosition);
                    } else if (mIntentType.equals("gotoActivitySelectNum")) {
                        selectUserNum(402, -1, 5, phone[position], diaplayName);
                    }
                }
            }, getResources().getString(R.string.app_choose_phone_number), phone);
        }
     }

    /**
     *  返回 联系人的电话
     * @param bindType
     * @param bindState
     * @param active_number
     */
    private void clickPhoneNum(int bindType, int bindState, String active_number) {
        // Returns the number under callTEOrPSTNNumber and bindState as contactType, uses bindType
        // as the result code, then closes the screen.
        Intent intent = new Intent();
        intent.putExtra("contactType", bindState);
        intent.putExtra("callTEOrPSTNNumber", active_number);
        setResult(bindType, intent);
        finish();
    }

    /**
     * 添加或者替换会议号码
     * @param bindType
     * @param bindState
     * @param active_number
     * @param position
     */
    private void addOrReplaceConfNum(int bindType, long bindState, int numberType, String active_number,String displayName, int position) {
        // Builds the user from a raw number: account and domain are split from it by EntityUtils
        // according to numberType, and bindState becomes the address book id.
        Intent intent = new Intent();
        TransmitUser transmitUser = new TransmitUser();
        transmitUser.setAddrbookId(bindState);
        transmitUser.setNumberType(numberType);
        transmitUser.setAccount(EntityUtils.getAccountFromNum(active_number,numberType));
        transmitUser.setDomain(EntityUtils.getDomainFromNum(active_number, numberType));
        transmitUser.setDisplayName(displayName);

        intent.putExtra("SelectTransmitUser", transmitUser);
        // The conference slot goes back with the user, so the caller knows which entry to add or
        // replace.
        intent.putExtra("callPositionOfAddConfUser", position);
        setResult(bindType, intent);
        finish();
    }

    /**
     * 添加或者替换会议号码 （联系人/手机联系人）
     * @param bindType 返回标识
     * @param position 当前选择联系人的position
     */
    private void addOrReplaceConfNum(int bindType, TransmitUser transmitUser, int position) {
        // Same reply as the raw-number overload, but the TransmitUser comes ready-made from a
        // details or search result.
        Intent intent = new Intent();
        intent.putExtra("SelectTransmitUser", transmitUser);
        intent.putExtra("callPositionOfAddConfUser", position);
        setResult(bindType, intent);
        finish();
    }

    /**
     * 选择当前联系人
     * @param bindType 返回标识
     * @param bindState 联系人ID
     * @param active_number 当前选择的号码
     * @param displayName 当前的联系人名称
     */
    private void selectUserNum(int bindType, long bindState, int numberType, String active_number,String displayName) {
        // Same construction as the conference overload, without a slot index; the caller reads
        // SelectTransmitUser keyed by the result code bindType.
        Intent intent = new Intent();
        TransmitUser transmitUser = new TransmitUser();
        transmitUser.setAddrbookId(bindState);
        transmitUser.setNumberType(numberType);
        transmitUser.setAccount(EntityUtils.getAccountFromNum(active_number,numberType));
        transmitUser.setDomain(EntityUtils.getDomainFromNum(active_number, numberType));
        transmitUser.setDisplayName(displayName);

        intent.putExtra("SelectTransmitUser", transmitUser);
        setResult(bindType, intent);
        finish();
    }

    /**
     * 选择当前联系人
     * @param bindType 返回标识
     * @param transmitUser 当前选择的联系人
     */
    private void selectUserNum(int bindType, TransmitUser transmitUser) {
        // Relays a TransmitUser received from a child screen under a new result code.
        Intent intent = new Intent();
        intent.putExtra("SelectTransmitUser", transmitUser);
        setResult(bindType, intent);
        finish();
    }

    /**
     * 关闭当前Activity by 广播
     */
    @Override
    public void closeActivity() {
        // Only the transfer, add-talking, three-way and conference flows close on the broadcast;
        // selection and add-contact screens stay open.
        if (mIntentType != null) {
            if (mIntentType.equals("gotoActivityTransfer")
                    || mIntentType.equals("gotoActivityAddTalking")
                    || mIntentType.equals("gotoActivityThreeWay")
                    || mIntentType.equals("gotoActivityAudioConfAddReplaceNum")) {
                    finish();
            }
        }
    }

    private boolean isRegistTag = false;
    /**
     * isRegistTag records the registration so that onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private void registerCloseReceiver() {
        if(!isRegistTag) {
            isRegistTag = true;
            mCloseReceiver = new CloseAllAboveTalkingActivityReceiver();
            IntentFilter intent = new IntentFilter();
            intent.addAction("sendCloseBroadcast");
            registerReceiver(mCloseReceiver, intent);
            // The receiver calls back into closeActivity when a sendCloseBroadcast action arrives.
            mCloseReceiver.setCloseListener(this);
        }
    }

    /**
     * 添加到已经存在的联系人当中
     * @param position 当前选择联系人的Position
     */
    private void startAddExistingPersonNumberActivity(int position) {
        Intent intent = new Intent(this, ContactEditActivity.class);
        // The position indexes mLists, the list behind mAdapter, so the id belongs to the clicked
        // row.
        intent.putExtra("contactPersonId", mLists.get(position).getId());
        if (mAddNumber != null) {
            intent.putExtra("callAddNumber", mAddNumber);
            intent.putExtra("contactType", mContactType);
        }
        startActivity(intent);
        // This screen finishes right away; the edit screen does not report back here.
        finish();
    }

    /**
     * 点击联系人Item Intent 到联系人详情
     * @param position 当前选择联系人Position
     */
    private void startJumpActivity(int position) {
        Intent intent = new Intent(this, ContactDetailsActivity.class);
        intent.putExtra("contactPersonId", mLists.get(position).getId());
        intent.putExtra("gotoActivityType", "gotoActivityTransfer");
        // The details screen's answer returns as result code 14 and is relayed by
        // onActivityResult.
        startActivityForResult(intent,14);
    }

    private void startAddConfActivity(String dialogId,int position) {
        Intent intent = new Intent(this, ContactDetailsActivity.class);
        intent.putExtra("contactPersonId", mLists.get(position).getId());
        intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
        // Passes the dialog id on to the details screen as callDialogTransmitId.
        intent.putExtra("callDialogTransmitId",dialogId);
        // 402 matches the code the details screen replies with in selection mode, which
        // onActivityResult maps back to the conference code 401.
        startActivityForResult(intent,402);
    }

    private void startSelectNumActivity(int position) {
        Intent intent = new Intent(this, ContactDetailsActivity.class);
        intent.putExtra("contactPersonId", mLists.get(position).getId());
        intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
        startActivityForResult(intent,402);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without data there is no TransmitUser to relay, so the method returns before the super
        // call.
        if (data == null) {
            return;
        }

        // Branches on the child's result code, not on the request code, so results from search and
        // details screens are handled alike.
        if (resultCode == 14) {
            if (data != null) {
                if (TextUtils.isEmpty(mIntentType)) {
                    return;
                }
                TransmitUser transmitUser = data.getParcelableExtra("SelectTransmitUser");
                selectUserNum(14, transmitUser);
            }
         } else if (resultCode == 402) {
            if (TextUtils.isEmpty(mIntentType)) {
                return;
            }
            TransmitUser transmitUser = data.getParcelableExtra("SelectTransmitUser");
            // One 402 reply becomes a different code for each flow: 401 with the slot for
            // conferences, 402 for selection, 16 for add-talking and 15 for three-way.
            if (mIntentType.equals("gotoActivityAudioConfAddReplaceNum")) {
                addOrReplaceConfNum(401, transmitUser, mAudioConfPosition);
            } else if (mIntentType.equals("gotoActivitySelectNum")) {
                selectUserNum(402, transmitUser);
            } else if (mIntentType.equals("gotoActivityAddTalking")) {
                selectUserNum(16, transmitUser);
            } else if (mIntentType.equals("gotoActivityThreeWay")) {
                selectUserNum(15, transmitUser);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * RecyclerView 到指定的位置上
     * @param recyclerView
     * @param n
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int n) {
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (n < firstItem) {
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Visible children are numbered from 0, so the adapter position is turned into a child
            // index before its top offset is read.
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * Only READ_CONTACTS is needed to query the phone book.
     */
    private boolean checkPermission() {
        String[] contactsPermission = new String[] {Manifest.permission.READ_CONTACTS};
        return PermissionHelper.checkForRuntimePermission(this, contactsPermission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // An empty permissions array can arrive when the request is interrupted; there is nothing
        // to act on.
        if(permissions == null || permissions.length <= 0) {
            //如果permissions数组没有值，直接返回
            return;
        }

        // The phone book is read unless the first permission is READ_CONTACTS and it was denied.
        if(!Manifest.permission.READ_CONTACTS.equals(permissions[0])
                || results[0] != PackageManager.PERMISSION_DENIED) {
            //读取手机通讯录
            getDataFromPhone();
        }
    }

    @Override
    protected void onDestroy() {
        if(mHandler != null) {
            // Pending phone list messages are dropped, and the static handler is cleared so a
            // worker thread that finishes later posts nothing.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if(isRegistTag) {
            isRegistTag = false;
            unregisterReceiver(mCloseReceiver);
        }
        super.onDestroy();
    }

    private void getData() {
        // The contacts provider query runs off the main thread; results come back through
        // mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without permission nothing is loaded, and the phone list stays empty until
                // onRequestPermissionsResult reloads it.
                if(checkPermission()) {
                    getDataFromPhone();
                }
            }
        }).start();
    }

    // 读取联系人
    public void getDataFromLocal() {
        // No file means the list is left as it is; a parse error leaves it empty because it is
        // cleared before parsing.
        byte[] bytes = EntityUtils.readAddressBookFromFile(mContext);
        if (bytes != null) {
            try {
                mLists.clear();
                AddressBookOuterClass.AddressBook addressBook = AddressBookOuterClass.AddressBook.parseFrom(bytes);
                int personSize = addressBook.getPersonCount();
                for (int i = 0; i < personSize; i++) {
                    AddressBookOuterClass.Person person = addressBook.getPerson(i);
                    Contacts contacts = new Contacts();
                    contacts.setId(person.getId());
                    contacts.setLastName(person.getLastName());
                    contacts.setFirstName(person.getFirstName());
                    contacts.setDisplayName(person.getLastName() + person.getFirstName());
                    contacts.setCompanyName(person.getCompany());
                    contacts.setDisplayName(person.getDisplayAddress());
                    // Sort keys come from the pinyin of the display name. For example, "zhangsan"
                    // gives letters ZHANGSAN and first letter Z, while "123" gives letters #123
                    // and first letter #. Empty pinyin gives letters # and first letter #.
                    String pinyin = PinyinUtils.getPinYin(contacts.getDisplayName());
                    String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        contacts.setLetters(pinyin.toUpperCase());
                        contacts.setFirstLetters(sortString);
                    } else {
                        contacts.setLetters("#" + pinyin.toUpperCase());
                        contacts.setFirstLetters("#");
                    }
                    mLists.add(contacts);
                }
                // Sorted in place; the adapter keeps a reference to the same list.
                Collections.sort(mLists, new PinyinComparator());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

    // 读取联系人
    private void getDataFromPhone() {
        List<Contacts> lists = new ArrayList<>();
        // Each provider row is one phone number, so a contact with several numbers appears in
        // several rows sharing CONTACT_ID.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        Cursor cursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            // Maps contact id to the index of its Contacts in lists, so later rows add numbers to
            // the existing entry; for example, two rows for id 7 give one entry with two numbers.
            Map<Integer, Integer> orderMap = new HashMap<>();
            while (cursor.moveToNext()) {
                List<String> phones = new ArrayList<>();
                int contactId = cursor.getInt(0);
                String phoneNumber = cursor.getString(1);
                String displayName = cursor.getString(2);
                // Spaces and dashes are removed, so "12 34-56" is stored as "123456".
                phoneNumber = phoneNumber.replace(" ", "");
                phoneNumber = phoneNumber.replace("-", "");
                if (orderMap.containsKey(contactId)) {
                    Contacts contacts = lists.get(orderMap.get(contactId));
                    phones = contacts.getPhoneNumber();
                    phones.add(phoneNumber);
                    contacts.setPhoneNumber(phones);
                } else {
                    Contacts contacts = new Contacts();
                    contacts.setId(contactId);
                    contacts.setDisplayName(displayName);
                    String pinyin = PinyinUtils.getPinYin(displayName);
                    String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                    if (sortString.matches("[A-Z]")) {
                        contacts.setLetters(pinyin.toUpperCase());
                        contacts.setFirstLetters(sortString);
                    } else {
                        contacts.setLetters("#" + pinyin.toUpperCase());
                        contacts.setFirstLetters("#");
                    }
                    phones.add(phoneNumber);
                    contacts.setPhoneNumber(phones);
                    lists.add(contacts);
                    // The index is recorded before sorting, which is why sorting waits until all
                    // rows have been read.
                    orderMap.put(contactId, (lists.size() - 1));
                }
            }
            cursor.close();
            // Sorting happens only after the cursor is done; sorting earlier would make the stored
            // indexes point at the wrong contacts.
            Collections.sort(lists, new PinyinComparator());
            // A null handler means the screen has been destroyed, and the loaded list is
            // discarded.
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = MSG_UPDATE_PHONE_DATA;
                message.obj = lists;
                mHandler.sendMessage(message);
            }
        }
    }

}
