/*
 * Looks up one person by id in the locally stored protobuf address book and shows their numbers in
 * a list. loadPerson runs on creation and again whenever a what-50 message arrives through the
 * static mHandler. It refills the list and the button states, or closes the screen if the person
 * is gone. The activity claims mHandler in onCreate and onResume, and on destroy clears it only if
 * it still owns it. Number taps either start a call or build a TransmitUser result, depending on
 * the gotoActivityType extra. Returning from the edit screen with isDeleteContact set also closes
 * the screen.
 */
package com.ixronor.selvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.adapter.ContactsDetailsRecyclerViewAdapter;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.view.CustomAlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

import obsaTra.AddressBookOuterClass;

/**
 * 联系人详情：显示联系人的号码，可拨打、编辑；
 * gotoActivityType 为 gotoActivityTransfer / gotoActivitySelectNum 时点击号码返回 14 / 402 与 SelectTransmitUser
 */
public class ContactDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * what 50：通讯录已改变，重新读取
     */
    public static Handler mHandler;

    private static final int EDIT_REQUEST_CODE = 1;

    private TextView mTVBack;
    private TextView mTVEdit;
    private TextView mTVName;
    private TextView mTVCompany;
    private View mLLCall;
    private Button mBtnAudioCall;
    private Button mBtnVideoCall;
    private RecyclerView mRVNumbers;
    private ContactsDetailsRecyclerViewAdapter mAdapter;

    /**
     * Filled only by loadPerson and indexed by adapter position in the item click. The adapter is
     * built with this list and notified after each refill.
     */
    private final List<AddressBookOuterClass.PhoneBook> mNumbers = new ArrayList<>();
    private AddressBookOuterClass.Person mPerson;
    private long mPersonId;
    private String mIntentType;
    private DetailsHandler mDetailsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_details);
        Intent intent = getIntent();
        // The id defaults to -1 when the extra is missing. loadPerson then normally finds no
        // matching person and closes the screen.
        mPersonId = intent.getLongExtra("contactPersonId", -1);
        mIntentType = intent.getStringExtra("gotoActivityType");

        mTVBack = findViewById(R.id.tv_contact_details_back);
        mTVEdit = findViewById(R.id.tv_contact_details_edit);
        mTVName = findViewById(R.id.tv_contact_details_name);
        mTVCompany = findViewById(R.id.tv_contact_details_company);
        mLLCall = findViewById(R.id.ll_contact_details_call);
        mBtnAudioCall = findViewById(R.id.btn_contact_details_audio_call);
        mBtnVideoCall = findViewById(R.id.btn_contact_details_video_call);
        mRVNumbers = findViewById(R.id.rv_contact_details_numbers);

        mAdapter = new ContactsDetailsRecyclerViewAdapter(this, mNumbers);
        mRVNumbers.setLayoutManager(new LinearLayoutManager(this));
        mRVNumbers.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new ContactsDetailsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                if (EntityUtils.isFastClick()) {
                    return;
                }
                // The position indexes mNumbers, which holds the same data the adapter was last
                // notified about.
                onNumberClick(mNumbers.get(position));
            }
        });

        mTVBack.setOnClickListener(this);
        mTVEdit.setOnClickListener(this);
        mBtnAudioCall.setOnClickListener(this);
        mBtnVideoCall.setOnClickListener(this);
        // 选择号码时不在此拨打
        mLLCall.setVisibility(isSelectMode() ? View.GONE : View.VISIBLE);

        mDetailsHandler = new DetailsHandler();
        // Publishing the handler here routes reload requests to this screen. A details screen
        // created later takes the field over, and onResume takes it back.
        mHandler = mDetailsHandler;
        loadPerson();
    }

    private boolean isSelectMode() {
        return "gotoActivityTransfer".equals(mIntentType) || "gotoActivitySelectNum".equals(mIntentType);
    }

    private class DetailsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 50) {
                loadPerson();
            }
        }
    }

    /**
     * 从 protoAddressBook.txt 读取联系人；联系人已不存在时关闭
     */
    private void loadPerson() {
        // Reset first, so a missing file, a parse error or an unknown id all end in the finish
        // below instead of showing the previous person.
        mPerson = null;
        byte[] bytes = EntityUtils.readAddressBookFromFile(getApplicationContext());
        if (bytes != null) {
            try {
                AddressBookOuterClass.AddressBook addressBook = AddressBookOuterClass.AddressBook.parseFrom(bytes);
                for (AddressBookOuterClass.Person person : addressBook.getPersonList()) {
                    // The first person whose id matches is used.
                    if (person.getId() == mPersonId) {
                        mPerson = person;
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        // A person deleted elsewhere, or an unreadable address book, closes the screen instead of
        // leaving stale data on it.
        if (mPerson == null) {
            finish();
            return;
        }
        mTVName.setText(mPerson.getDisplayAddress());
        mTVCompany.setText(mPerson.getCompany());
        mTVCompany.setVisibility(mPerson.getCompany().isEmpty() ? View.GONE : View.VISIBLE);
        mNumbers.clear();
        mNumbers.addAll(mPerson.getPhoneBookList());
        mAdapter.notifyDataSetChanged();

        // Audio calls need at least one number of any type. Video additionally needs the stored
        // isSupportVideoCall flag (default true) and at least one number of phone type 1.
        mBtnAudioCall.setEnabled(!mNumbers.isEmpty());
        boolean isSupportVideoCall = (Boolean) SharedPreferencesUtils.getParam(getApplicationContext(), "isSupportVideoCall", "Boolean", true);
        mBtnVideoCall.setEnabled(isSupportVideoCall && !getNumbers(true).isEmpty());
    }

    @Override
    public void onClick(View v) {
        if (EntityUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_contact_details_back) {
            finish();
        } else if (id == R.id.tv_contact_details_edit) {
            Intent intent = new Intent(this, ContactEditActivity.class);
            intent.putExtra("contactPersonId", mPersonId);
            startActivityForResult(intent, EDIT_REQUEST_CODE);
        } else if (id == R.id.btn_contact_details_audio_call) {
            // Audio offers every number and video only type-1 numbers. The code 702 or 715 is
            // forwarded unchanged as the call screen's gotoActivityType.
            chooseNumberAndCall(getNumbers(false), 702);
        } else if (id == R.id.btn_contact_details_video_call) {
            chooseNumberAndCall(getNumbers(true), 715);
        }
    }

    /**
     * @param onlySelvetor 只取 TE 号码（视频通话）
     */
    private List<AddressBookOuterClass.PhoneBook> getNumbers(boolean onlySelvetor) {
        List<AddressBookOuterClass.PhoneBook> list = new ArrayList<>();
        for (AddressBookOuterClass.PhoneBook phoneBook : mNumbers) {
            // With onlySelvetor false every number passes; with true only phone type 1 passes. For
            // example, numbers of types 1, 2, 1 give three candidates for audio and two for video.
            if (!onlySelvetor || phoneBook.getPhoneTypeValue() == 1) {
                list.add(phoneBook);
            }
        }
        return list;
    }

    /**
     * With no candidate nothing happens, and with one the call starts at once. Otherwise a chooser
     * dialog lists the numbers in the same order, so the chosen position indexes straight back
     * into numbers.
     */
    private void chooseNumberAndCall(final List<AddressBookOuterClass.PhoneBook> numbers, final int gotoActivityType) {
        if (numbers.isEmpty()) {
            return;
        }
        if (numbers.size() == 1) {
            startTalkingActivity(numbers.get(0), gotoActivityType);
            return;
        }
        String[] items = new String[numbers.size()];
        for (int i = 0; i < numbers.size(); i++) {
            items[i] = numbers.get(i).getNumber();
        }
        new CustomAlertDialogUtils(this, new CustomAlertDialogUtils.OnClickMessageListener() {
            @Override
            public void onclick(View view, int position) {
                startTalkingActivity(numbers.get(position), gotoActivityType);
            }
        }, getString(R.string.app_choose_phone_number), items);
    }

    private void onNumberClick(AddressBookOuterClass.PhoneBook phoneBook) {
        // The two select modes return the tapped number instead of calling it. Any other or
        // missing type dials it as an audio call.
        if ("gotoActivityTransfer".equals(mIntentType)) {
            selectUserNum(14, phoneBook);
        } else if ("gotoActivitySelectNum".equals(mIntentType)) {
            selectUserNum(402, phoneBook);
        } else {
            startTalkingActivity(phoneBook, 702);
        }
    }

    /**
     * 通讯录号码类型 1 TE / 2 内线 / 3 外线 对应 contactType 2 / 4 / 5
     */
    private static int toContactType(int phoneType) {
        // Unknown phone types map to -1, and callers pass that value on unchanged.
        switch (phoneType) {
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
            default:
                return -1;
        }
    }

    private void selectUserNum(int resultCode, AddressBookOuterClass.PhoneBook phoneBook) {
        // The account and domain are derived from the number together with its contact type, so
        // the same number can split differently for different types.
        int contactType = toContactType(phoneBook.getPhoneTypeValue());
        String number = phoneBook.getNumber();
        TransmitUser transmitUser = new TransmitUser();
        transmitUser.setAddrbookId(mPerson.getId());
        transmitUser.setNumberType(contactType);
        transmitUser.setAccount(EntityUtils.getAccountFromNum(number, contactType));
        transmitUser.setDomain(EntityUtils.getDomainFromNum(number, contactType));
        transmitUser.setDisplayName(mPerson.getDisplayAddress());
        transmitUser.setCompanyName(mPerson.getCompany());
        Intent intent = new Intent();
        intent.putExtra("SelectTransmitUser", transmitUser);
        // The result code (14 or 402) tells the caller which mode produced the result. The chosen
        // user travels in the SelectTransmitUser extra.
        setResult(resultCode, intent);
        finish();
    }

    /**
     * 与 DialogRecordDetailsActivity 相同：702 语音，715 视频
     */
    private void startTalkingActivity(AddressBookOuterClass.PhoneBook phoneBook, int gotoActivityType) {
        if (!EntityUtils.canCall(this)) {
            return;
        }
        int contactType = toContactType(phoneBook.getPhoneTypeValue());
        String number = phoneBook.getNumber();
        // Only type-1 numbers (contactType 2) are checked against the signed-in account. Calling
        // yourself shows an error toast instead of opening the call screen.
        if (contactType == 2) {
            String account = EntityUtils.getAccountFromNum(number);
            String domain = EntityUtils.getDomainFromNum(number);
            if (EntityUtils.isMyself(this, account, domain)) {
                ToastUtils.showToast(this, getString(R.string.error_badsyntax), Toast.LENGTH_SHORT);
                return;
            }
        }
        Intent intent = new Intent(this, SelvetorCallActivity.class);
        intent.putExtra("gotoActivityType", gotoActivityType);
        intent.putExtra("contactType", contactType);
        intent.putExtra("callTEOrPSTNNumber", number);
        intent.putExtra("callDisplayName", mPerson.getDisplayAddress());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 叠在其上的详情关闭后重新接收通讯录变化
        mHandler = mDetailsHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an edit that reports a deleted contact closes this screen; any other edit result
        // leaves it open.
        if (requestCode == EDIT_REQUEST_CODE && data != null && data.getBooleanExtra("isDeleteContact", false)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still points at this screen's handler, so a newer
        // details screen that took it over keeps receiving reloads.
        if (mHandler == mDetailsHandler) {
            mHandler = null;
        }
        // Queued messages are dropped so a pending reload cannot run loadPerson after the screen
        // is destroyed.
        mDetailsHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
