/*
 * Shows the details of a group of call records passed in through the launching intent, and lets
 * the user call back, edit or add the contact, toggle the number in the blacklist, or delete the
 * records. The list is reversed so that its last element becomes the first, and the first record's
 * first user drives the header, blacklist label, contact buttons and call buttons. Records of type
 * 600 or 603 show a single tappable number, and other types show a list of users. Blacklist and
 * delete actions are sent as protobuf file-transfer requests through the shared OkSocketInner with
 * code 501. Replies come back as MessageWrapper objects through the static mHandler, which
 * refreshes the UI on the main thread.
 */
package com.ixronor.selvetor.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.adapter.DRDetailsRecyclerViewAdapter;
import com.ixronor.selvetor.adapter.DRDetailsUserNumRecyclerViewAdapter;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.CustomDialogRecord;
import com.ixronor.selvetor.utils.CustomDialogRecordUser;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.MessageUtils;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selvetor.proto.AddressBookOuterClass;
import selvetor.proto.BlackWhiteList;
import selvetor.proto.CommandOuterClass;
import selvetor.proto.DialogRecordOuterClass;
import selvetor.proto.FileTransfer;
import selvetor.proto.Message;

public class DialogRecordDetailsActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Tag passed to MLog for the debug dumps of outgoing protobuf messages.
     */
    private final String TAG = DialogRecordDetailsActivity.class.getSimpleName();

    private Context mContext;
    private OkSocketInner okSocketInner;
    /**
     * Static so that code outside the activity can post socket results to it; it is null before
     * onCreate and is cleared again in onDestroy.
     */
    public static DRDetailsHandler mHandler;


    private TextView mTVBack, mTVEdit, mTVName, mTVCompanyName, mTVAddBlackList, mTVAddNewContact, mTVAddExistingContact,
                        mTVDeleteRecord, mTVNum, mTVUsersTitle;
    private LinearLayout mLLSingle, mLLAddContact;
    private Button mBtnAudioCall, mBtnVideoCall, mBtnMessage, mBtnEmail;
    private RecyclerView mRVDialRecord, mRVUsers;
    private DRDetailsRecyclerViewAdapter mRecordAdapter;
    private DRDetailsUserNumRecyclerViewAdapter mRecordUserAdapter;
    /**
     * Element 0 of mCusDRList after the reversal in onCreate; every header field and action reads
     * its user at index 0.
     */
    private CustomDialogRecord mFirstRecord;

    /**
     * mCallNum and mCallType are overwritten on each call-button tap from the first record's first
     * user, just before startTalkingActivity runs.
     */
    private String mName, mCallNum, mLatestId;
    private int mCallType, mDialRecordType, mRecordSize;
    private boolean isInContacts = false;
    private boolean isInContacts2 = false;
    /**
     * Cached by changeBlackListUI; onClick uses it to choose between a remove request (true) and
     * an add request (false).
     */
    private boolean isContainInBlack;
    private List<AddressBookOuterClass.AddressBook.PhoneBook> mSelvetorList = new ArrayList<>();
    private List<AddressBookOuterClass.AddressBook.PhoneBook> mInlineList = new ArrayList<>();
    private List<AddressBookOuterClass.AddressBook.PhoneBook> mOutLineList = new ArrayList<>();
    /**
     * Replaced in onCreate by the list from the intent, so the initial empty list only exists
     * before then.
     */
    private List<CustomDialogRecord> mCusDRList = new ArrayList<>();
    private boolean mReceiverTag = false;

    private String mCompany;

    /**
     * Request code for ContactEditActivity; onActivityResult only defers to the superclass, so the
     * result is not read here.
     */
    private final int START_DETAILS_REQUEST_CODE = 1;

    /**
     * Value put under DELETE_DIALOG_RECORD_COMMAND in the result intent when records are deleted.
     */
    private final int DELETE_DIALOG_RECORD_CODE = 2;

    private final String DELETE_DIALOG_RECORD_COMMAND = "deleteDialogRecordCommand";

    private final int REFRESH_NUM_UI = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_record_details);

        mContext = getApplicationContext();
        okSocketInner = OkSocketInner.getInstance();
        // A new handler is made on every onCreate; created on the main thread, it processes
        // messages there.
        mHandler = new DRDetailsHandler();


        Intent intent = getIntent();
        mRecordSize = intent.getIntExtra("DialogRecordDetailsSize", 0);
        mLatestId = intent.getStringExtra("DialogRecordDetailsLatestId");
        // The caller must supply this list extra, because the reverse and size check below use it
        // directly.
        mCusDRList = intent.getParcelableArrayListExtra("DialogRecordDetailsList");
        // Reversing puts the last entry first: an incoming [A, B, C] becomes [C, B, A], so
        // mFirstRecord is C.
        Collections.reverse(mCusDRList);

        //如果通话记录中的List长度为0，则finish当前Activity，返回上一个页面
        if (mCusDRList.size() <= 0 || mCusDRList.get(0).getCustomDRUserList().size() <= 0) {
            finish();
        } else {
            mFirstRecord = mCusDRList.get(0);
            initView();
            initRecyclerView();
            refreshView();
        }

    }

    /**
     * Resolves the display name of one record user and writes it back into the same object, which
     * is also returned. A result of at least three entries from EntityUtils.getDisplayCompanyName
     * is read as address-book id, name and company. Otherwise, only for user type 5 and only with
     * READ_CONTACTS granted, the device contacts are searched by number.
     */
    private CustomDialogRecordUser getCusUserFromTalker(CustomDialogRecordUser cdr) {
        String addr = null;
        String addressbookId = null;
        String company = "";
        List<String> list = EntityUtils.getDisplayCompanyName(mContext, cdr.getUserNumber(), cdr.getUserType());
        String addrName = null;
        // Example: for a type 5 user whose number is not in the app's book, the list is null or
        // short, so the device contact name is tried. Any other type with no book entry keeps addr
        // null.
        if (list == null || list.size() < 3) {
            if (cdr.getUserType() == 5
                    && supportPermission(mContext, Manifest.permission.READ_CONTACTS)) {
                addr = getAddrFromPhone(cdr.getUserNumber());
            } else {
                addr = null;
            }
        } else {
            addressbookId = list.get(0);
            addrName = list.get(1);
            company = list.get(2);
        }

        // Order of precedence: an app address-book hit, then a device-contact name, then the raw
        // number as the displayed name.
        if (addressbookId != null) {
            cdr.setSelvetorContacts(true);
            cdr.setRecordAddrbookId(addressbookId);
            cdr.setRecordDisplayName(addrName);
            cdr.setRecordCompany(company);
        } else if (addr != null) {
            cdr.setSelvetorContacts(false);
            cdr.setPhoneContacts(true);
            cdr.setRecordDisplayName(addr);
        } else {
            cdr.setSelvetorContacts(false);
            cdr.setPhoneContacts(false);
            cdr.setRecordDisplayName(cdr.getUserNumber());
        }

        return cdr;
    }

    /**
     * Binds every view, sets this activity as the click listener for each button, and sets the
     * blacklist label. It must run after mFirstRecord is set, because changeBlackListUI and the
     * label logic read the record list.
     */
    private void initView() {
        mTVBack = findViewById(R.id.tv_dr_details_back);
        mTVEdit = findViewById(R.id.tv_dr_details_edit);
        mTVName = findViewById(R.id.tv_dr_details_name);
        mLLSingle = findViewById(R.id.ll_dr_details_single);
        mTVCompanyName = findViewById(R.id.tv_dr_details_company_name);
        mRVDialRecord = findViewById(R.id.rv_dr_details_all_record);
        mTVAddBlackList = findViewById(R.id.tv_dr_details_add_black_lists);
        mTVAddNewContact = findViewById(R.id.tv_dr_details_add_new_contact);
        mTVAddExistingContact = findViewById(R.id.tv_dr_details_add_existing_contact);
        mLLAddContact = findViewById(R.id.ll_dr_details_add_contact);
        mTVDeleteRecord = findViewById(R.id.tv_dr_details_delete_record);
        mBtnAudioCall = findViewById(R.id.btn_dr_details_audio_call);
        mBtnVideoCall = findViewById(R.id.btn_dr_details_video_call);
        mBtnMessage = findViewById(R.id.btn_dr_details_message);
        mBtnEmail = findViewById(R.id.btn_dr_details_email);
        mTVNum = findViewById(R.id.tv_dr_details_num);
        mTVUsersTitle = findViewById(R.id.tv_dr_details_user_title);
        mRVUsers = findViewById(R.id.rv_dr_details_user);

        if (mFirstRecord.getCustomDRUserList().get(0).isSelvetorContacts()) {

        }
        changeBlackListUI();
        mTVBack.setOnClickListener(this);
        mTVEdit.setOnClickListener(this);
        mTVAddNewContact.setOnClickListener(this);
        mTVAddExistingContact.setOnClickListener(this);
        mTVAddBlackList.setOnClickListener(this);
        mTVDeleteRecord.setOnClickListener(this);
        mBtnAudioCall.setOnClickListener(this);
        mBtnVideoCall.setOnClickListener(this);
        mBtnMessage.setOnClickListener(this);
        mBtnEmail.setOnClickListener(this);
        mTVNum.setOnClickListener(this);

        // The video button is disabled only when the stored preference is explicitly false; a
        // missing key defaults to true and leaves it enabled.
        if (!(Boolean) SharedPreferencesUtils.getParam(mContext, "isSupportVideoCall", "Boolean", true)) {
            mBtnVideoCall.setEnabled(false);
        }
    }

    /**
     * Reads and parses the blacklist file on each call, stores the result in isContainInBlack, and
     * switches the button text between the remove and add strings.
     */
    private void changeBlackListUI() {
        if (!mCusDRList.isEmpty() && mCusDRList.size() > 0) {
            isContainInBlack = isContainInBlackList(mCusDRList.get(0).getCustomDRUserList().get(0).getUserNumber());
            if (isContainInBlack) {
                mTVAddBlackList.setText(getString(R.string.app_dialog_record_remove_black_list));
            } else {
                mTVAddBlackList.setText(getString(R.string.app_dialog_record_add_black_list));
            }
        }
    }

    /**
     * The full record list feeds the history adapter. The first record's type picks the user
     * display: 600 and 603 show one number in mTVNum, and any other type shows every user in
     * mRVUsers.
     */
    private void initRecyclerView() {
        mRecordAdapter = new DRDetailsRecyclerViewAdapter(this ,mCusDRList);
        mRVDialRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRVDialRecord.setAdapter(mRecordAdapter);

        int type = mCusDRList.get(0).getDialogRecordType();
        if (type == 600 || type == 603) {
            mTVNum.setVisibility(View.VISIBLE);
            mRVUsers.setVisibility(View.GONE);
            mTVNum.setText(mCusDRList.get(0).getCustomDRUserList().get(0).getUserNumber());
        } else {
            mTVNum.setVisibility(View.GONE);
            mRVUsers.setVisibility(View.VISIBLE);

            mRecordUserAdapter = new DRDetailsUserNumRecyclerViewAdapter(this, mCusDRList.get(0).getDialogRecordType(), mCusDRList.get(0).getCustomDRUserList());
            mRVUsers.setLayoutManager(new LinearLayoutManager(mContext));
            mRVUsers.setAdapter(mRecordUserAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Taps that EntityUtils.isFastClick reports as too quick are ignored, so a double tap does
        // not send two requests or open two screens.
        if (EntityUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_dr_details_back:
                finish();
                break;
            case R.id.tv_dr_details_delete_record:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.app_dialog_record_delete_record));
                final AlertDialog mDialog = builder.create();
                mDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.app_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request lists the id of every record in mCusDRList.
                                // Result code 1 with the delete extra tells the caller that
                                // records were removed. The activity finishes whether or not
                                // anything was sent.
                                if (mCusDRList.size() >= 1) {
                                    okSocketInner.sendToServer(501,
                                            sendDeleteDialogRecordData(mCusDRList.get(mCusDRList.size() - 1).getRecordId(), mCusDRList.size()));
                                    Intent intent = new Intent();
                                    intent.putExtra(DELETE_DIALOG_RECORD_COMMAND, DELETE_DIALOG_RECORD_CODE);
                                    setResult(1, intent);
                                }
                                finish();
                            }
                        });
                mDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDialog.dismiss();
                            }
                        });
                //点击其他地方也能取消Dialog
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.setCancelable(true);
                mDialog.show();
                break;
            case R.id.tv_dr_details_edit:
                Intent intent = new Intent(this, ContactEditActivity.class);
                String addrbookId = mFirstRecord.getCustomDRUserList().get(0).getRecordAddrbookId();
                // A null address-book id is sent as -1L. Any other id must be a numeric string, or
                // Long.parseLong throws NumberFormatException.
                intent.putExtra("contactPersonId", addrbookId == null ? -1L : Long.parseLong(addrbookId));
                startActivityForResult(intent, START_DETAILS_REQUEST_CODE);
                break;
            case R.id.tv_dr_details_add_new_contact:
                Intent i = new Intent(mContext, AddContactActivity.class);
                i.putExtra("callAddNumber", mFirstRecord.getCustomDRUserList().get(0).getUserNumber());
                // User types 4 and 5 pass through as contactType, and every other type is sent as
                // 2.
                if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 4) {
                    i.putExtra("contactType", 4);
                } else if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 5) {
                    i.putExtra("contactType", 5);
                } else {
                    i.putExtra("contactType", 2);
                }
                // Launched for result with request code 13, which onActivityResult does not handle
                // beyond the superclass.
                startActivityForResult(i, 13);
                break;
            case R.id.tv_dr_details_add_existing_contact:
                Intent i2 = new Intent(mContext, ContactsActivity.class);
                i2.putExtra("gotoActivityType", "gotoActivityAddContact");
                i2.putExtra("callAddNumber", mFirstRecord.getCustomDRUserList().get(0).getUserNumber());
                if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 4) {
                    i2.putExtra("contactType", 4);
                } else if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 5) {
                    i2.putExtra("contactType", 5);
                } else {
                    i2.putExtra("contactType", 2);
                }
                startActivity(i2);
                break;
            case R.id.tv_dr_details_add_black_lists:
                //Socket发送添加或移除黑名单请求
                okSocketInner.sendToServer(501,
                        sendBData(isContainInBlack, mFirstRecord.getCustomDRUserList().get(0).getUserNumber()));
                // The button stays disabled until DRDetailsHandler receives a blacklist reply with
                // error code value 1 and re-enables it.
                mTVAddBlackList.setEnabled(false);
                break;
            case R.id.btn_dr_details_audio_call:
                // Returning here skips the call when EntityUtils.canCall reports that calling is
                // not possible.
                if (!EntityUtils.canCall(mContext)) return;
                mCallType = mFirstRecord.getCustomDRUserList().get(0).getUserType();
                mCallNum = mFirstRecord.getCustomDRUserList().get(0).getUserNumber();
                startTalkingActivity(mCallType, mFirstRecord.getCustomDRUserList().get(0).getUserNumber(), mFirstRecord.getCustomDRUserList().get(0).getRecordDisplayName());
                break;
            case R.id.btn_dr_details_video_call:
                if (!EntityUtils.canCall(mContext)) return;
                mCallType = mFirstRecord.getCustomDRUserList().get(0).getUserType();
                mCallNum = mFirstRecord.getCustomDRUserList().get(0).getUserNumber();
                // Same as the audio branch except for the trailing false, which selects the video
                // launch code 715.
                startTalkingActivity(mCallType, mFirstRecord.getCustomDRUserList().get(0).getUserNumber(), mFirstRecord.getCustomDRUserList().get(0).getRecordDisplayName(), false);
                break;
            // Tapping the single number behaves like the audio call button.
            case R.id.tv_dr_details_num:
                if (!EntityUtils.canCall(mContext)) return;
                mCallType = mFirstRecord.getCustomDRUserList().get(0).getUserType();
                mCallNum = mFirstRecord.getCustomDRUserList().get(0).getUserNumber();
                startTalkingActivity(mCallType, mFirstRecord.getCustomDRUserList().get(0).getUserNumber(), mFirstRecord.getCustomDRUserList().get(0).getRecordDisplayName());
                break;
            default:
                break;
        }
    }

    /**
     * Audio-call shortcut that forwards to the four-argument version with isAudioCall set to true.
     */
    private void startTalkingActivity(int number, String content, String recordName) {
        startTalkingActivity(number, content, recordName, true);
    }

    /**
     * The parameter named number carries the user type, and content carries the dialled number.
     * The call is refused when NetUtils reports state 31, or when a type 2 number belongs to the
     * current user.
     */
    private void startTalkingActivity(int number, String content, String recordName, boolean isAudioCall) {
        if (NetUtils.getNetWorkState(mContext) == 31) {
            // The no-network toast is posted to the main looper, so it is shown on the UI thread
            // even if this method is reached from elsewhere.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), 0);
                }
            });
            return;
        }

        // Only type 2 numbers are checked against the user's own number; types 4 and 5 skip this
        // check.
        if (number == 2) {
            //tecare号码
            if (EntityUtils.isMyself(mContext, content)) {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.error_badsyntax), 0);
                return;
            }
        }

        // gotoActivityType is 702 for audio and 715 for video; the type, number and display name
        // go along as extras.
        Intent intent = new Intent(mContext, SelvetorCallActivity.class);
        if (isAudioCall) {
            intent.putExtra("gotoActivityType", 702);
        } else {
            intent.putExtra("gotoActivityType", 715);
        }
        intent.putExtra("contactType", number);
        intent.putExtra("callTEOrPSTNNumber", content);
        intent.putExtra("callDisplayName", recordName);
        startActivity(intent);
    }

    //根据通话record更新UI
    private void refreshView() {
        // Types 600 and 603 get the single-party layout and 601, 602, 604 and 605 get the
        // conference layout; any other type leaves the views as initView set them.
        switch (mFirstRecord.getDialogRecordType()) {
            case 600:
            case 603:
                //根据号码类型设置UI
                if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 2) {
                    mTVAddBlackList.setVisibility(View.VISIBLE);
                    mTVUsersTitle.setText(getResources().getString(R.string.app_contact_add_selvetor_number));
                    mTVAddNewContact.setText(getString(R.string.app_add_new_selvetor_contact));
                    mTVAddExistingContact.setText(getString(R.string.app_add_existing_selvetor_contact));
                } else {
                    // Every non-2 user type hides the blacklist button and disables video; only
                    // types 4 and 5 then get their own titles and button texts.
                    mTVAddBlackList.setVisibility(View.GONE);
                    mBtnVideoCall.setEnabled(false);
                    if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 4) {
                        mTVUsersTitle.setText(getResources().getString(R.string.app_contact_inline_number));
                        mTVAddNewContact.setText(getString(R.string.app_add_new_inline_contact));
                        mTVAddExistingContact.setText(getString(R.string.app_add_existing_inline_contact));
                    } else if (mFirstRecord.getCustomDRUserList().get(0).getUserType() == 5) {
                        mTVUsersTitle.setText(getResources().getString(R.string.app_contact_outline_number));
                        mTVAddNewContact.setText(getString(R.string.app_add_new_outline_contact));
                        mTVAddExistingContact.setText(getString(R.string.app_add_existing_outline_contact));
                    }
                }

                //联系人为Tecare类型的联系人
                if (mFirstRecord.getCustomDRUserList().get(0).isSelvetorContacts()) {
                    // A user already in the app address book needs no add-contact row, and the
                    // company line appears only when the company text is non-empty.
                    mLLAddContact.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mFirstRecord.getCustomDRUserList().get(0).getRecordCompany())) {
                        mTVCompanyName.setVisibility(View.GONE);
                    } else {
                        mTVCompanyName.setVisibility(View.VISIBLE);
                        mTVCompanyName.setText(mFirstRecord.getCustomDRUserList().get(0).getRecordCompany());
                    }
                } else {
                    mLLAddContact.setVisibility(View.VISIBLE);
                }

                //设置联系人的显示名字
                mTVName.setText(mFirstRecord.getCustomDRUserList().get(0).getRecordDisplayName());
                break;
            case 601:
            case 602:
            case 604:
            case 605:
                // The users list is titled as callees when this side placed the call, and as
                // callers otherwise.
                if (mFirstRecord.isCaller()) {
                    mTVUsersTitle.setText(getResources().getString(R.string.app_dr_details_conference_callee));
                } else {
                    mTVUsersTitle.setText(getResources().getString(R.string.app_dr_details_conference_caller));
                }
                mTVAddBlackList.setVisibility(View.GONE);
                mLLAddContact.setVisibility(View.GONE);
                mTVCompanyName.setVisibility(View.GONE);
                mTVName.setText(getResources().getString(R.string.app_me_audio_conference));
                // Conference records disable both call buttons; mTVNum was already hidden by
                // initRecyclerView for these types.
                mBtnAudioCall.setEnabled(false);
                mBtnVideoCall.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static field means later lookups find null instead of this destroyed
        // activity.
        mHandler = null;
        super.onDestroy();
    }

    /**
     * Returns true only when the permission is currently granted to the given context.
     */
    private static boolean supportPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Queries device phone entries whose NUMBER column equals the given string and returns the
     * DISPLAY_NAME of the first row. It returns null when the cursor is null or has no rows, and
     * the cursor is closed whenever it was opened.
     */
    private String getAddrFromPhone(String recordNumber) {
        String name = null;
        Cursor cursor = mContext.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME }, ContactsContract.CommonDataKinds.Phone.NUMBER
                        + "=?", new String[] { String.valueOf(recordNumber) }, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.getInt(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                String phonenumber = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                name = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                phonenumber = phonenumber.replace(" ", "");
                phonenumber = phonenumber.replace("-", "");

            }
            cursor.close();
        }

        if (name != null) {
            return name;
        } else {
            return null;
        }

    }

    /**
     * Parses the locally stored blacklist and returns true when any entry's selvetor number equals
     * the given string exactly. A protobuf parse failure is logged and treated as not blacklisted.
     */
    private boolean isContainInBlackList(String string) {
        try {
            BlackWhiteList.BlackList blackListProto = BlackWhiteList.BlackList.parseFrom(EntityUtils.readBlackListFromFile(mContext));
            List<BlackWhiteList.BlackWhiteUser> mBlackList = blackListProto.getUsersList();
            for (int i = 0; i < mBlackList.size(); i++) {
                if (mBlackList.get(i).getSelvetor().equals(string))
                    return true;
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Builds a CMD_FILE_TRANSFER_REQUEST that replaces the whole blacklist with an UPDATE
     * operation. The current file is copied, then every matching entry is removed when remove is
     * true, or one new entry is appended when it is false. No duplicate check is made on append.
     */
    private byte[] sendBData(boolean remove, String num) {
        try {
            Message.MessageWrapper.Builder requestBuilder = MessageUtils.newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);

            BlackWhiteList.BlackList bl = BlackWhiteList.BlackList.parseFrom(EntityUtils.readBlackListFromFile(mContext));
            //申明BlackList的构造builder
            BlackWhiteList.BlackList.Builder balckBuilder = BlackWhiteList.BlackList.newBuilder();
            //申明FileTransferRequest的构造builder
            FileTransfer.FileTransferRequest.Builder fileTransferRequestBuilder = FileTransfer.FileTransferRequest.newBuilder();

            List<BlackWhiteList.BlackWhiteUser> mPhoneBooks = new ArrayList<>();
            mPhoneBooks.addAll(bl.getUsersList());
            if (remove) {
                // The loop runs backwards so that removing index i does not shift the entries
                // still to be visited. Example: [A, B, A] with A removed drops index 2, keeps B,
                // drops index 0, and leaves [B].
                for (int i = mPhoneBooks.size() - 1; i >= 0; i--) {
                    if (mPhoneBooks.get(i).getSelvetor().equals(num))
                        mPhoneBooks.remove(i);
                }
            } else {
                BlackWhiteList.BlackWhiteUser.Builder bwUser = BlackWhiteList.BlackWhiteUser.newBuilder();
                bwUser.setSelvetor(num);
                mPhoneBooks.add(bwUser.build());
            }

            //设置BlackList的数据
            balckBuilder.addAllUsers(mPhoneBooks);

            //在FileTransferRequest中设置更新操作
            fileTransferRequestBuilder.setOperation(FileTransfer.TransferOperation.FILE_TRANSFER_OPERATION_UPDATE);
            //在FileTransferRequest中设置需要操作的文件名
            fileTransferRequestBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_BLACK_LIST);
            //在FileTransferRequest中添加所构造的黑名单
            fileTransferRequestBuilder.setBlackList(balckBuilder.build());
            requestBuilder.setFileTransferRequest(fileTransferRequestBuilder.build());
            Message.MessageWrapper responseProto = requestBuilder.build();

            MLog.d(TAG, "sendBlackData : " + responseProto.toString());
            return responseProto.toByteArray();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // A parse failure falls back to the bytes of an empty string, which onClick passes to
        // sendToServer unchanged.
        return "".getBytes();
    }

    /**
     * Builds a DELETE file-transfer request for the dialog-record file with one DialogRecord per
     * entry in mCusDRList. Each entry carries only its id. The request is wrapped in a
     * CMD_FILE_TRANSFER_REQUEST message and returned as bytes.
     */
    private byte[] sendDeleteDialogRecordData(String recordId, int size) {
        DialogRecordOuterClass.DialogRecordList.Builder dialogRecordBuilder = DialogRecordOuterClass.DialogRecordList.newBuilder();
        for (int i = 0; i < mCusDRList.size(); i++) {
            DialogRecordOuterClass.DialogRecord.Builder builder = DialogRecordOuterClass.DialogRecord.newBuilder();
            builder.setId(mCusDRList.get(i).getRecordId());
            dialogRecordBuilder.addDialogRecords(builder.build());
        }

        FileTransfer.FileTransferRequest.Builder ftrBuilder = FileTransfer.FileTransferRequest.newBuilder();
        ftrBuilder.setOperation(FileTransfer.TransferOperation.FILE_TRANSFER_OPERATION_DELETE);
        //在FileTransferRequest中设置需要操作的文件名
        ftrBuilder.setOperatedFile(FileTransfer.TransferFile.TRANSFER_FILE_DIALOG_RECORD);
        //在FileTransferRequest中添加所构造的通话记录列表
        ftrBuilder.setDialogRecordList(dialogRecordBuilder.build());

        //构造MessageWrapper
        Message.MessageWrapper.Builder builder = MessageUtils.newMsg(CommandOuterClass.Command.CMD_FILE_TRANSFER_REQUEST);
        builder.setFileTransferRequest(ftrBuilder.build());

        Message.MessageWrapper responseProto = builder.build();
        MLog.d(TAG, "sendDeleteDialogRecordData : " + responseProto.toString());
        return responseProto.toByteArray();
    }

    /**
     * Handles code 501, whose obj is read through getFileTransferRequest, and code 502, whose obj
     * is read through getFileTransferResponse. An operated-file value of 4 with error code value 1
     * re-enables the blacklist button and rereads the blacklist label. A value of 2 re-resolves
     * the first user's name and redraws the header.
     */
    public class DRDetailsHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 501:
                    final Message.MessageWrapper messageWrapper = (Message.MessageWrapper) msg.obj;
                    // Other error codes for the blacklist file leave the button disabled after the
                    // click in onClick.
                    if (messageWrapper.getFileTransferRequest().getOperatedFileValue() == 4) {
                        if (messageWrapper.getErrorCodeValue() == 1) {
                            mTVAddBlackList.setEnabled(true);
                            mTVAddBlackList.setOnClickListener(DialogRecordDetailsActivity.this);
                            changeBlackListUI();
                        }

                    } else if (messageWrapper.getFileTransferRequest().getOperatedFileValue() == 2) {
                        CustomDialogRecordUser cdr = mFirstRecord.getCustomDRUserList().get(0);
                        // The first user is resolved again so that a contact added or edited
                        // elsewhere changes the shown name and buttons without reopening the
                        // screen.
                        mFirstRecord.getCustomDRUserList().set(0, getCusUserFromTalker(cdr));
                        refreshView();
                    }
                    break;
                case 502:
                    final Message.MessageWrapper messageWrapper2 = (Message.MessageWrapper) msg.obj;
                    // Mirrors the 501 branch, but reads the operated file from the response part
                    // of the wrapper.
                    if (messageWrapper2.getFileTransferResponse().getOperatedFileValue() == 4) {
                        if (messageWrapper2.getErrorCodeValue() == 1) {
                            mTVAddBlackList.setEnabled(true);
                            mTVAddBlackList.setOnClickListener(DialogRecordDetailsActivity.this);
                            changeBlackListUI();
                        }
                    } else if (messageWrapper2.getFileTransferResponse().getOperatedFileValue() == 2) {
                        CustomDialogRecordUser cdr = mFirstRecord.getCustomDRUserList().get(0);
                        mFirstRecord.getCustomDRUserList().set(0, getCusUserFromTalker(cdr));
                        refreshView();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
