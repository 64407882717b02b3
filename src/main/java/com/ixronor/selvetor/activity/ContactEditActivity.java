/*
 * Edits one address-book contact and sends the change or a deletion over the shared socket
 * connection. onCreate loads the contact, either from the saved address-book file by the
 * "contactPersonId" extra or from the protobuf bytes in "contactPersonBytesMsg". It splits the
 * contact's phone entries into three lists by type and binds each list to its own RecyclerView
 * adapter. Label edits go to AddContactChangeLabelActivity and come back through onActivityResult,
 * keyed by request code 0, 1 or 2 plus the saved row index. The complete button checks, in order,
 * for duplicate hotkeys, network state, socket connection and non-empty content, then builds an
 * updated Person and sends it.
 */
package com.ixronor.selvetor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.adapter.AddContactRecyclerViewAdapter;
import com.ixronor.selvetor.adapter.AddInlineRecyclerViewAdapter;
import com.ixronor.selvetor.adapter.AddOutlineRecyclerViewAdapter;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import obsaTra.AddressBookOuterClass.AddressBook;
import obsaTra.AddressBookOuterClass.AddressBookOperateRequest;
import obsaTra.AddressBookOuterClass.AddressBookOperateType;
import obsaTra.AddressBookOuterClass.AddressBookType;
import obsaTra.AddressBookOuterClass.AddressTag;
import obsaTra.AddressBookOuterClass.Person;
import obsaTra.AddressBookOuterClass.PhoneBook;
import obsaTra.Command;
import obsaTra.InteractiveOuterClass.Interactive;

/**
 * @brief 编辑联系人页面
 * @brief 运行于主线程
 */
public class ContactEditActivity extends BaseActivity implements View.OnClickListener, AddContactRecyclerViewAdapter.IonSlidingViewClickListener, AddOutlineRecyclerViewAdapter.IonSlidingViewClickListener, AddInlineRecyclerViewAdapter.IonSlidingViewClickListener {

    private final String TAG = ContactEditActivity.class.getSimpleName();

    private TextView cancel;
    private TextView addContact;
    private TextView deleteContact;
    private EditText firstName;
    private EditText lastName;
    private EditText companyName;

    private LinearLayout mLLAddSelvetor;
    private LinearLayout mLLAddOutline;
    private LinearLayout mLLAddInline;
    private RecyclerView mAddSelvetor;
    private RecyclerView mAddOutline;
    private RecyclerView mAddInline;
    private AddContactRecyclerViewAdapter mAdapter;
    private AddOutlineRecyclerViewAdapter mOutlineAdapter;
    private AddInlineRecyclerViewAdapter mInlineAdapter;
    private SwipeItemLayout.OnSwipeItemTouchListener mListener;
    /**
     * Rows of phone type 1, as loaded by getPersonData plus any added on screen; this list object
     * is handed to the selvetor adapter in initAddView.
     */
    private List<PhoneBook> mSelvetorList = new ArrayList<>();
    private List<PhoneBook> mOutlineList = new ArrayList<>();
    private List<PhoneBook> mInlineList = new ArrayList<>();
    /**
     * One duplicate-hotkey flag per selvetor row, by the same index; getPersonData adds a false
     * for each loaded type-1 entry, checkHotkeyRepeat rewrites the flags, and the selvetor adapter
     * receives this list.
     */
    private List<Boolean> mRepeatHotkeyList = new ArrayList<>();

    /**
     * Set to 0, 1 or 2 by the label-click handlers before launching the label screen;
     * onActivityResult switches on the request code it receives back.
     */
    private int requestCode;
    /**
     * Index of the row whose label was tapped, saved before the label screen returns so
     * onActivityResult knows which list entry to rewrite.
     */
    private int mLabelPosition;

    private EditText selvetorNumber;
    private EditText outlineNumber;
    private EditText inlineNumber;

    /**
     * Stay null when the loaded contact has an empty field; after getETContent they hold the edit
     * boxes' text and are never null.
     */
    private String mLast;
    private String mFirst;
    private String mCompany;
    /**
     * Defaults to -1 when the extra is missing; in the bytes path it is replaced by the parsed
     * person's id, so update and delete target that id.
     */
    private long mId; //联系人列表传过来的id

    private boolean hasAddSelvetorAction = false;
    private boolean hasAddInlineAction = false;
    private boolean hasAddOutlineAction = false;
    /**
     * Row last swiped open in each list, recorded by the *RlDeleteClick handlers and closed again
     * by dispatchTouchEvent.
     */
    SwipeItemLayout   viewSelvetor, viewOutline, viewInline;
    private OkSocketInner okSocketInner;
    private Person mChangePersonBook;
    /**
     * The contact as it was loaded, before any edits.
     */
    private Person   mLocalPerson;
    /**
     * Application context used for toasts, resources and reading the address-book file.
     */
    private Context  mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_edit);
        //获取全局context
        mContext = getApplicationContext();
        // Shared socket singleton used for both update and delete requests.
        okSocketInner = OkSocketInner.getInstance();
        Intent intent = getIntent();
        // 获取通讯录列表传过来的id
        mId = intent.getLongExtra("contactPersonId",-1);
        // 获取通讯录传过来的encodeBytes
        byte [] bytes = intent.getByteArrayExtra("contactPersonBytesMsg");
        //根据id来查找对应的联系人数据
        if(mId >= 0) {
            // A non-negative id means the contact is looked up in the saved address-book file.
            getPersonData(mId);
        }
        else {
            // Otherwise the contact comes from the serialized Person passed by the caller.
            getPersonData(bytes);
        }
        // The load above must run first, so initET can prefill the names and initAddView binds
        // adapters to filled lists; the adapters must exist before addNumberFromCall adds a row.
        initET();
        initView();
        initAddView();

        //監聽通話界面傳過來的號碼
        addNumberFromCall(intent);
    }

    /**
     * Adds a row prefilled with the "callAddNumber" extra when present; contactType 4 adds an
     * inline row, 2 a selvetor row and 5 an outline row, while any other value, including the
     * missing-extra default -1, adds nothing.
     */
    private void addNumberFromCall(Intent intent) {
        //通話界面添加跳轉
        String number = intent.getStringExtra("callAddNumber");
        if (number != null) {
            int type = intent.getIntExtra("contactType", -1);
            switch (type) {
                case 4:
                    addOneInlineNumber(number);
                    break;
                case 2:
                    addOneSelvetorNumber(number);
                    break;
                case 5:
                    addOneOutlineNumber(number);
                    break;
                default:
            }
        }
    }

    /**
     * Prefills the name boxes only when a value was loaded, then calls getETContent so mLast,
     * mFirst and mCompany become non-null strings, which canEditContact relies on.
     */
    private void initET() {
        lastName = findViewById(R.id.et_edit_contact_last_name);
        firstName = findViewById(R.id.et_edit_contact_first_name);
        companyName = findViewById(R.id.et_edit_contact_company_name);
        lastName.setSingleLine();
        firstName.setSingleLine();
        companyName.setSingleLine();
        if (mLast != null) {
            lastName.setText(mLast);
        }
        if (mFirst != null) {
            firstName.setText(mFirst);
        }
        if (mCompany != null) {
            companyName.setText(mCompany);
        }
        getETContent();
    }

    /**
     * Copies the current box texts into the fields; it runs again before validation and before
     * sending, so typing done since load is picked up.
     */
    private void getETContent() {
        mLast = lastName.getText().toString();
        mFirst = firstName.getText().toString();
        mCompany = companyName.getText().toString();
    }

    /**
     * Binds the header buttons and the three "add number" rows to this activity's onClick.
     */
    private void initView() {
        cancel = findViewById(R.id.tv_edit_contact_cancel);
        addContact = findViewById(R.id.tv_edit_contact_complete);
        deleteContact = findViewById(R.id.tv_edit_contact_delete);
        mLLAddSelvetor = findViewById(R.id.ll_edit_contact_selvetor_number);
        mLLAddOutline = findViewById(R.id.ll_edit_contact_outline_number);
        mLLAddInline = findViewById(R.id.ll_edit_contact_inline_number);
        mAddSelvetor = findViewById(R.id.recyclerview_edit_contact_selvetor_number);
        mAddOutline = findViewById(R.id.recyclerview_edit_contact_outline_number);
        mAddInline = findViewById(R.id.recyclerview_edit_contact_inline_number);
        mAddSelvetor.setNestedScrollingEnabled(false);
        mAddOutline.setNestedScrollingEnabled(false);
        mAddInline.setNestedScrollingEnabled(false);
        //添加点击事件
        addContact.setOnClickListener(this);
        cancel.setOnClickListener(this);
        deleteContact.setOnClickListener(this);
        //添加tecare、outline、inline按钮点击监听
        mLLAddSelvetor.setOnClickListener(this);
        mLLAddOutline.setOnClickListener(this);
        mLLAddInline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_contact_cancel:
                finish();
                break;
            case R.id.tv_edit_contact_complete:
                // When EntityUtils.isFastClick() reports true, the tap is dropped.
                if (EntityUtils.isFastClick()) { return;}
                // Hotkey duplicates are checked before network and connection; each failed check
                // shows a toast and leaves the screen open for correction.
                boolean hasRepeat =  checkHotkeyRepeat(mId);
                if (hasRepeat) {
                    // Redraws the selvetor rows so they pick up the duplicate flags that
                    // checkHotkeyRepeat just wrote into mRepeatHotkeyList.
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(mContext, getString(R.string.app_contact_hotkay_exist), Toast.LENGTH_SHORT);
                    return;
                } else {
                    if (NetUtils.getNetWorkState(mContext) == 31) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                        return;
                    } else {
                        if (!okSocketInner.isConnected()) {
                            //长连接已断开
                            okSocketInner.startReconnection();
                            ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                            return;
                        }
                        // Refreshes the names so canEditContact sees what is typed now.
                        getETContent();
                        if (canEditContact()) {
                            // The update is sent and the screen closes at once, without waiting
                            // for a server reply.
                            sendChangePersonData(mId);
                            finish();
                        } else {
                            ToastUtils.showToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.app_contact_add_content_empty), Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case R.id.tv_edit_contact_delete:
                // Deletion happens only after the confirmation dialog.
                showDialog(mId);
                break;
            case R.id.ll_edit_contact_selvetor_number:
                // Passing null adds an empty row for the user to type into.
                addOneSelvetorNumber(null);
                break;
            case R.id.ll_edit_contact_outline_number:
                addOneOutlineNumber(null);
                break;
            case R.id.ll_edit_contact_inline_number:
                addOneInlineNumber(null);
                break;
        }
    }

    /**
     * 添加一个tecare号码
     */
    private void addOneSelvetorNumber(String addSelvetorNumberString) {
            // New rows get the work tag, an empty custom tag and the selvetor type; with no number
            // given, getNumber() returns an empty string, and such rows are skipped by
            // canEditContact and sendChangePersonData.
            hasAddSelvetorAction = true;
            PhoneBook.Builder phoneBookBuilder = PhoneBook.newBuilder();
            phoneBookBuilder.setPhoneTag(AddressTag.Address_Tag_Work);
            phoneBookBuilder.setTagCustomize("");
            phoneBookBuilder.setPhoneType(AddressBookType.Address_Type_Selvetor);
            if (addSelvetorNumberString != null) {
                phoneBookBuilder.setNumber(addSelvetorNumberString);
            }
            PhoneBook phoneBook = phoneBookBuilder.build();
            mAdapter.addData(phoneBook);
            mAdapter.notifyItemInserted(mSelvetorList.size());
    }

    /**
     * 添加inline号码
     */
    private void addOneInlineNumber(String addInlineNumberString) {
        // Same defaults as a new selvetor row, but typed inline and added through the inline
        // adapter.
        hasAddInlineAction = true;
        PhoneBook.Builder phoneBookBuilder = PhoneBook.newBuilder();
        phoneBookBuilder.setPhoneTag(AddressTag.Address_Tag_Work);
        phoneBookBuilder.setTagCustomize("");
        phoneBookBuilder.setPhoneType(AddressBookType.Address_Type_Inline);
        if (addInlineNumberString != null) {
            phoneBookBuilder.setNumber(addInlineNumberString);
        }
        PhoneBook phoneBook = phoneBookBuilder.build();
        mInlineAdapter.addData(phoneBook);
        mInlineAdapter.notifyItemInserted(mInlineList.size());
    }

    /**
     * 添加outline号码
     */
    private void addOneOutlineNumber(String addOutlineNumberString) {
        // Same defaults as a new selvetor row, but typed outline and added through the outline
        // adapter.
        hasAddOutlineAction = true;
        PhoneBook.Builder phoneBookBuilder = PhoneBook.newBuilder();
        phoneBookBuilder.setPhoneTag(AddressTag.Address_Tag_Work);
        phoneBookBuilder.setTagCustomize("");
        phoneBookBuilder.setPhoneType(AddressBookType.Address_Type_Outline);
        if (addOutlineNumberString != null) {
            phoneBookBuilder.setNumber(addOutlineNumberString);
        }
        PhoneBook phoneBook = phoneBookBuilder.build();
        mOutlineAdapter.addData(phoneBook);
        mOutlineAdapter.notifyItemInserted(mOutlineList.size());
    }

    /**
     * 是否可以添加联系人
     * @return （TRUE 或 FALSE）
     */
    private Boolean canEditContact() {
        // 数据为空或者未编辑性数据为空
        if (
                mLast.isEmpty() &&
                        mFirst.isEmpty() &&
                        mCompany.isEmpty()
        ) {
            // Reached only when last name, first name and company are all empty; the contact is
            // then accepted only if some row of any type has a non-empty number. Example: names
            // empty plus one inline row "8001" gives true; names empty with only blank rows gives
            // false and the empty-content toast.
            for (int i = 0; i < mSelvetorList.size(); i++) {
                if (!mSelvetorList.get(i).getNumber().isEmpty()) {
                    return true;
                }
            }
            for (int i = 0; i < mOutlineList.size(); i++) {
                if (!mOutlineList.get(i).getNumber().isEmpty()) {
                    return true;
                }
            }
            for (int i = 0; i < mInlineList.size(); i++) {
                if (!mInlineList.get(i).getNumber().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
        // Any non-empty name or company is enough, even with no numbers.
        return true;
    }

    /**
     * SelvetorRecyclerView Adapter、Outline Adapter、Inline Adapter 数据添加
     */
    private void initAddView() {
        // The selvetor adapter also gets mRepeatHotkeyList, so it can mark rows whose hotkey is
        // duplicated.
        mAdapter = new AddContactRecyclerViewAdapter(this, mSelvetorList, mRepeatHotkeyList);
        // Each list gets its own swipe touch listener; mListener is reassigned, so afterwards it
        // holds only the inline list's listener.
        mListener = new SwipeItemLayout.OnSwipeItemTouchListener(mContext,false);
        mAddSelvetor.addOnItemTouchListener(mListener);
        mAddSelvetor.setLayoutManager(new LinearLayoutManager(mContext));
        mAddSelvetor.setAdapter(mAdapter);

        mOutlineAdapter = new AddOutlineRecyclerViewAdapter(this, mOutlineList);
        mListener = new SwipeItemLayout.OnSwipeItemTouchListener(mContext,false);
        mAddOutline.addOnItemTouchListener(mListener);
        mAddOutline.setLayoutManager(new LinearLayoutManager(mContext));
        mAddOutline.setAdapter(mOutlineAdapter);

        mInlineAdapter = new AddInlineRecyclerViewAdapter(this, mInlineList);
        mListener = new SwipeItemLayout.OnSwipeItemTouchListener(mContext,false);
        mAddInline.addOnItemTouchListener(mListener);
        mAddInline.setLayoutManager(new LinearLayoutManager(mContext));
        mAddInline.setAdapter(mInlineAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onInlineLabelClick(View v, int position, String inlineKeyText) {
        // Opens the label screen with the row's current label text and tag value; request code 2
        // routes the answer to the inline branch of onActivityResult.
        Intent intent = new Intent(v.getContext(), AddContactChangeLabelActivity.class);
        //设置label
        intent.putExtra("label", inlineKeyText);
        //添加该条数据的addressTagValue
        intent.putExtra("addressTagValue", mInlineList.get(position).getPhoneTagValue());
        requestCode = 2;
        // mLabelPosition is assigned right after launching; the result only arrives later in
        // onActivityResult, so the index is set by then.
        startActivityForResult(intent, requestCode);
        //前往ChangeLabelActivity前保存点击的是哪一条
        mLabelPosition = position;
    }

    @Override
    public void onInlineItemClick(View v, int position) {

    }

    @Override
    public void onInlineConfirmDeleteClick(View v, int position) {
        // Called after the user confirms deletion on an opened inline row.
        mInlineAdapter.removeData(position);
    }

    @Override
    public void onInlineRlDeleteClick(View v, int position) {
        // Hides the keyboard first so the swiped row is not covered while its delete action is
        // shown.
        hideKeyboard(v.getWindowToken());
        // Takes the laid-out holder at that position and opens its swipe layout; the row is
        // remembered so a later touch outside the list closes it.
        RecyclerView.ViewHolder holder = mAddInline.findViewHolderForLayoutPosition(position);
        viewInline  = (SwipeItemLayout) holder.itemView;
        viewInline.open();
    }

    @Override
    public void onLabelClick(View v, int position, String selvetorKeyText) {
        // Same as the inline label click, with request code 0 for the selvetor branch.
        Intent intent = new Intent(v.getContext(), AddContactChangeLabelActivity.class);
        //设置label
        intent.putExtra("label", selvetorKeyText);
        //添加该条数据的addressTagValue
        intent.putExtra("addressTagValue", mSelvetorList.get(position).getPhoneTagValue());
        requestCode = 0;
        startActivityForResult(intent, requestCode);
        //前往ChangeLabelActivity前保存点击的是哪一条
        mLabelPosition = position;
    }

    @Override
    public void onDeleteBtnClick(View view, int position) {
        // Removes the selvetor row after its delete is confirmed.
        mAdapter.removeData(position);
    }

    @Override
    public void onRlDeleteClick(View v, int position) {
        // Same as the inline swipe-open, for the selvetor list.
        hideKeyboard(v.getWindowToken());
        RecyclerView.ViewHolder holder = mAddSelvetor.findViewHolderForLayoutPosition(position);
        viewSelvetor = (SwipeItemLayout) holder.itemView;
        viewSelvetor.open();
    }

    @Override
    public void onOutlineLabelClick(View v, int position, String outlineKeyText) {
        // Same as the inline label click, with request code 1 for the outline branch.
        Intent intent = new Intent(v.getContext(), AddContactChangeLabelActivity.class);
        //设置label
        intent.putExtra("label", outlineKeyText);
        //添加该条数据的addressTagValue
        intent.putExtra("addressTagValue", mOutlineList.get(position).getPhoneTagValue());
        requestCode = 1;
        startActivityForResult(intent, requestCode);
        //前往ChangeLabelActivity前保存点击的是哪一条
        mLabelPosition = position;
    }

    @Override
    public void onOutlineItemClick(View v, int position) {

    }

    @Override
    public void onOutlineConfirmDeleteClick(View v, int position) {
        // Removes the outline row after its delete is confirmed.
        mOutlineAdapter.removeData(position);
    }

    @Override
    public void onOutlineRlDeleteClick(View v, int position) {
        // Same as the inline swipe-open, for the outline list.
        hideKeyboard(v.getWindowToken());
        RecyclerView.ViewHolder holder = mAddOutline.findViewHolderForLayoutPosition(position);
        viewOutline = (SwipeItemLayout)holder.itemView;
        viewOutline.open();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, every list's open row is closed when the touch Y falls outside that
        // list's vertical span in the window. Example: a list at top 300 with height 200 spans
        // 300..500; a touch at y=650 closes its open row, while y=400 leaves it open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] l = { 0, 0 };
            mAddSelvetor.getLocationInWindow(l);

            int left = l[0];
            int top = l[1];
            int bottom = top + mAddSelvetor.getHeight();
            int right = left + mAddSelvetor.getWidth();
            if (ev.getY() < top || ev.getY() > bottom) {
                if (viewSelvetor != null) {
                    if (viewSelvetor.isOpen()) {
                        viewSelvetor.close();
                    }
                }
            }

            int[] outlineLocation = { 0, 0 };
            mAddOutline.getLocationInWindow(outlineLocation);
            int outlineLeft = outlineLocation[0];
            int outlineTop = outlineLocation[1];
            int outlineBottom = outlineTop + mAddOutline.getHeight();
            int outlineRight = outlineLeft + mAddOutline.getWidth();
            if (ev.getY() < outlineTop || ev.getY() > outlineBottom) {
                if (viewOutline != null) {
                    if (viewOutline.isOpen()) {
                        viewOutline.close();
                    }
                }
            }

            int[] inlineLocation = { 0, 0 };
            mAddInline.getLocationInWindow(inlineLocation);
            int inlineLeft = inlineLocation[0];
            int inlineTop = inlineLocation[1];
            int inlineBottom = inlineTop + mAddInline.getHeight();
            int inlineRight = inlineLeft + mAddInline.getWidth();
            if (ev.getY() < inlineTop || ev.getY() > inlineBottom) {
                if (viewInline != null) {
                    if (viewInline.isOpen()) {
                        viewInline.close();
                    }
                }
            }
        }
        // The event is always passed on, so closing a row does not swallow the tap.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     *
     * @param token 画面上的token
     */
    private void hideKeyboard(IBinder token) {
        // A null token skips the call; HIDE_NOT_ALWAYS lets the input method keep the keyboard
        // when it was opened explicitly by the user.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 用于判断是否隐藏键盘
     * @param v 参数V
     * @param event 参数event
     * @return 隐藏或不隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // For an EditText, clears its focus and returns true when the touch Y lies between 0 and
        // the view's window bottom plus its bottom padding; any other view or touch returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);

            int left = l[0];
            int bottom = l[1] + v.getHeight();
            int right = left + v.getWidth();
            int topPadding = v.getPaddingTop();
            int buttomPadding = v.getPaddingBottom();
            int leftPadding = v.getPaddingLeft();
            int rightPadding = v.getPaddingRight();
            if (!(event.getY() < topPadding - topPadding) && !(event.getY() > bottom + buttomPadding)) {
                // 点击的是输入框区域，保留点击EditText的事件
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0, 1 and 2 belong to the selvetor, outline and inline lists; a branch runs
        // whenever data is non-null, whatever the result code, and a null intent leaves the row
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 标示请求的标示 resultCode 返回数据的标示
        switch (requestCode) {
            case 0:
                if (data != null) {
                    // All three branches read the label under the "selvetorLabel" key; a missing
                    // tag value defaults to 1.
                    String selvetorString = data.getStringExtra("selvetorLabel");
                    int addressTagValue = data.getIntExtra("addressTagValue",1);
                    // PhoneBook messages are immutable, so the row is copied to a builder,
                    // changed, rebuilt and put back at the same index.
                    PhoneBook.Builder builder = mSelvetorList.get(mLabelPosition).toBuilder();
                    builder.setTagCustomize(selvetorString);
                    builder.setPhoneTagValue(addressTagValue);
                    PhoneBook phoneBook = builder.build();
                    //调用set方法（接口中的set）改变数据
                    mSelvetorList.set(mLabelPosition, phoneBook);
                    // Resolves the text to show, e.g. tag 4 with custom text "Lab" gives "Lab",
                    // and tag 2 gives the home string.
                    String labelName = getLabelString(addressTagValue, selvetorString);
                    if (mLabelPosition >= 0) {
                        if (!labelName.isEmpty()) {
                            // Updates the visible row directly by taking the child view at that
                            // index and writing into its holder's label view, instead of rebinding
                            // through the adapter.
                            View currentItemView = mAddSelvetor.getChildAt(mLabelPosition);
                            AddContactRecyclerViewAdapter.AddTecaerViewHolder viewHolder =
                                    (AddContactRecyclerViewAdapter.AddTecaerViewHolder) mAddSelvetor.getChildViewHolder(currentItemView);
                            viewHolder.mSelvetorKey.setText(labelName);
                        }
                    }
                }
                break;
            case 1:
                if (data != null) {
                    String outlineLabel = data.getStringExtra("selvetorLabel");
                    int addressTagValue = data.getIntExtra("addressTagValue",1);
                    // Same flow as the selvetor branch, for the outline list and its holder.
                    PhoneBook.Builder builder = mOutlineList.get(mLabelPosition).toBuilder();
                    builder.setTagCustomize(outlineLabel);
                    builder.setPhoneTagValue(addressTagValue);
                    PhoneBook phoneBook = builder.build();
                    //调用set方法（接口中的set）改变数据
                    mOutlineList.set(mLabelPosition, phoneBook);
                    String labelName = getLabelString(addressTagValue, outlineLabel);
                    if (mLabelPosition >= 0) {
                        if (!labelName.isEmpty()) {
                            View currentItemTwoView = mAddOutline.getChildAt(mLabelPosition);
                            AddOutlineRecyclerViewAdapter.AddOutlineViewHolder viewHolder =
                                    (AddOutlineRecyclerViewAdapter.AddOutlineViewHolder) mAddOutline.getChildViewHolder(currentItemTwoView);
                            viewHolder.mOutlineKey.setText(labelName);
                        }
                    }
                }
                break;

            case 2:
                if (data != null) {
                    String inlineLabel = data.getStringExtra("selvetorLabel");
                    int addressTagValue = data.getIntExtra("addressTagValue",1);
                    // Same flow as the selvetor branch, for the inline list and its holder.
                    PhoneBook.Builder builder = mInlineList.get(mLabelPosition).toBuilder();
                    builder.setTagCustomize(inlineLabel);
                    builder.setPhoneTagValue(addressTagValue);
                    PhoneBook phoneBook = builder.build();
                    //调用set方法（接口中的set）改变数据
                    mInlineList.set(mLabelPosition, phoneBook);
                    String labelName = getLabelString(addressTagValue, inlineLabel);
                    if (mLabelPosition >= 0) {
                        if (!labelName.isEmpty()) {
                            View currentItemThreeView = mAddInline.getChildAt(mLabelPosition);
                            AddInlineRecyclerViewAdapter.AddInlineViewHolder viewHolder =
                                    (AddInlineRecyclerViewAdapter.AddInlineViewHolder) mAddInline.getChildViewHolder(currentItemThreeView);
                            viewHolder.mInlineKey.setText(labelName);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取联系人数据
     * @param bytes 联系人数据的字节
     */
    private void getPersonData(byte[] bytes) {
        try {
            // Parses the caller's bytes; the parsed id replaces mId so the update and delete go to
            // this contact.
            Person person = Person.parseFrom(bytes);
            mId = person.getId();
            // Empty proto strings leave the fields null, so initET leaves those boxes blank.
            if (!person.getCompany().isEmpty()) {
                mCompany = person.getCompany();
            }
            if (!person.getLastName().isEmpty()) {
                mLast = person.getLastName();
            }
            if (!person.getFirstName().isEmpty()) {
                mFirst = person.getFirstName();
            }
            List<PhoneBook> phoneBookList = person.getPhoneBookList();
            for (int k = 0; k < phoneBookList.size(); k++) {
                // Phone type 1 goes to the selvetor list with a matching false flag, 2 to inline
                // and 3 to outline; other types are not shown, and since the update is built only
                // from these three lists, they are not sent back either.
                switch (phoneBookList.get(k).getPhoneTypeValue()) {
                    case 1:
                        mSelvetorList.add(phoneBookList.get(k));
                        mRepeatHotkeyList.add(false);
                        break;
                    case 2:
                        mInlineList.add(phoneBookList.get(k));
                        break;
                    case 3:
                        mOutlineList.add(phoneBookList.get(k));
                        break;
                    default:
                        break;
                }
            }
            mLocalPerson = person;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    private void getPersonData(long personId) {
        try {
            // Parses the whole saved address book and scans for the first person with this id;
            // with no match, nothing is loaded and the screen stays blank.
            List<Person> personList = AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(mContext)).getPersonList();
            for (int i=0; i<personList.size(); i++) {
                if (personList.get(i).getId() == personId) {
                    Person person = personList.get(i);
                    if (!person.getCompany().isEmpty()) {
                        mCompany = person.getCompany();
                    }
                    if (!person.getLastName().isEmpty()) {
                        mLast = person.getLastName();
                    }
                    if (!person.getFirstName().isEmpty()) {
                        mFirst = person.getFirstName();
                    }
                    List<PhoneBook> phoneBookList = person.getPhoneBookList();
                    for (int k = 0; k < phoneBookList.size(); k++) {
                        switch (phoneBookList.get(k).getPhoneTypeValue()) {
                            // Same sorting by phone type as the bytes path.
                            case 1:
                                mSelvetorList.add(phoneBookList.get(k));
                                mRepeatHotkeyList.add(false);
                                break;
                            case 2:
                                mInlineList.add(phoneBookList.get(k));
                                break;
                            case 3:
                                mOutlineList.add(phoneBookList.get(k));
                                break;
                            default:
                                break;
                        }
                    }
                    mLocalPerson = person;
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 顯示刪除聯系人的dialog
     *
     * @param id addressBook 定義的聯系人序號
     */
    private void showDialog(long id) {
        // Builds a confirmation dialog; confirming sends the delete request for this id, returns
        // result 1 with "isDeleteContact" true to the caller and closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(ContactEditActivity.this);
        builder.setTitle(getResources().getString(R.string.app_edit_contact_delete));
        final AlertDialog mDialog = builder.create();
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.app_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                okSocketInner.sendToServer(49, deletePersonData(id));
                Intent intent = new Intent();
                intent.putExtra("isDeleteContact", true);
                setResult(1, intent);
                finish();
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only dismisses the dialog; nothing is sent.
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // The window is placed at the bottom after the first show, and the dialog can be dismissed
        // by back or by an outside touch.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * 获取类型对应的值
     * @param phoneTagValue 参数为AddressTag的值的對應名稱
     * @param mTagCustomize 自定义  如果Tecare名称为自定义，则单独出来。
     * @return String值
     */
    private String getLabelString(int phoneTagValue, String mTagCustomize) {
        // Maps tag value 2 to home, 1 to work, 3 to personal and 4 to the custom text; any other
        // value falls back to work.
        String labelName;
        switch (phoneTagValue) {
            case 2:
                labelName = mContext.getResources().getString(R.string.app_add_selvetor_tag_home);
                break;
            case 1:
                labelName = mContext.getResources().getString(R.string.app_add_selvetor_tag_work);
                break;
            case 3:
                labelName = mContext.getResources().getString(R.string.app_add_selvetor_tag_personal);
                break;
            case 4:
                labelName = mTagCustomize;
                break;
            default:
                labelName = mContext.getResources().getString(R.string.app_add_selvetor_tag_work);
                break;
        }
        return labelName;
    }

    /**
     * 显示名字
     * @param lastName 参数lastName
     * @param firstName 参数firstName
     * @return 显示的名字
     */
    private String displayName(String lastName, String firstName, Person mCurrentPerson, String company) {
        String displayName;
        // Name priority: if either name is non-empty, last plus first are joined with no space
        // (e.g. "Wang" + "Wei" gives "WangWei"); else the company; else a phone number.
        if ((lastName != null && !lastName.isEmpty()) || (firstName != null && !firstName.isEmpty())) {
            displayName = lastName + firstName;
        } else if (company != null && !company.isEmpty()){
            displayName = company;
        } else {
            String tempSelvetorName = null;
            String tempHomeName = null;
            String tempWorkName = null;
            int phoneBookCount = mCurrentPerson.getPhoneBookCount();
            // Walking backwards means each temp ends holding the earliest entry of its type; a
            // type-1 number is preferred, then type 2, then any other type. Example: entries
            // [selvetor "a1", selvetor "a2", inline "10"] give "a1".
            for (int k = phoneBookCount - 1; k >= 0; k--) {
                if (mCurrentPerson.getPhoneBook(k).getPhoneTypeValue() == 1) {
                    tempSelvetorName = mCurrentPerson.getPhoneBook(k).getNumber();
                } else if (mCurrentPerson.getPhoneBook(k).getPhoneTypeValue() == 2) {
                    tempHomeName = mCurrentPerson.getPhoneBook(k).getNumber();
                } else {
                    tempWorkName = mCurrentPerson.getPhoneBook(k).getNumber();
                }
            }
            // When called from sendChangePersonData, canEditContact has already made sure at least
            // one entry with a number exists when all names are empty.
            if (tempSelvetorName != null) {
                displayName = tempSelvetorName;
            } else if (tempHomeName != null) {
                displayName = tempHomeName;
            } else {
                displayName = tempWorkName;
            }
        }
        return displayName;
    }

    /**
     * 检查hotkey是否重复，初始化mRepeatHotkeyList
     *
     * @param mId 联系人uid
     */
    private boolean checkHotkeyRepeat (long mId) {
        // Resets every flag before recomputing; with no flags at all there is nothing to check and
        // the result is false.
        if (mRepeatHotkeyList.size() > 0) {
            for (int i = 0; i < mRepeatHotkeyList.size(); i++) {
                mRepeatHotkeyList.set(i, false);
            }
        } else {
            return false;
        }
        boolean hasRepeat = false;
        boolean hasSelvetorItem = false;
        // Pairwise check inside this contact: for each row with a hotkey, the first later row with
        // the same hotkey is found and both are flagged. Example: hotkeys ["1", "", "1"] flag rows
        // 0 and 2.
        for (int i = 0; i < mSelvetorList.size() - 1; i++) {
            if (!mSelvetorList.get(i).getHotkey().isEmpty()) {
                hasSelvetorItem = true;
                for (int j = i + 1; j < mSelvetorList.size(); j++) {
                    if (!mSelvetorList.get(j).getHotkey().isEmpty() && mSelvetorList.get(i).getHotkey().equals(mSelvetorList.get(j).getHotkey())) {
                        mRepeatHotkeyList.set(i, true);
                        mRepeatHotkeyList.set(j, true);
                        hasRepeat = true;
                        break;
                    }
                }
            }
        }

        // The loop above stops before the last row, so the last row is checked here for having a
        // hotkey at all.
        if (!mSelvetorList.get(mSelvetorList.size() - 1).getHotkey().isEmpty()) {
            hasSelvetorItem = true;
        }

        // With no hotkey in any row, the address-book file is never read.
        if (!hasSelvetorItem) {
            return false;
        }

        AddressBook addressBook = null;
        List<Person> personList = new ArrayList<>();
        // Each unflagged row with a hotkey is compared with every other person in the saved
        // address book (the current id is skipped); the file is parsed once, on the first such
        // row.
        for (int i = 0; i < mSelvetorList.size(); i++) {
            if (!mRepeatHotkeyList.get(i)) {
                String hotkey = mSelvetorList.get(i).toBuilder().getHotkey();
                if (hotkey != null && !hotkey.isEmpty()) {
                    try {
                        if (addressBook == null) {
                            addressBook = AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(mContext));
                        }
                        if (personList.isEmpty()) {
                            personList = addressBook.getPersonList();
                        }
                        for (Person person : personList) {
                            if (person.getId() == mId) {
                                continue;
                            }
                            for (PhoneBook phoneBook : person.getPhoneBookList()) {
                                if (!phoneBook.getHotkey().isEmpty() && phoneBook.getHotkey().equals(hotkey)) {
                                    mRepeatHotkeyList.set(i, true);
                                    if (!hasRepeat) {
                                        hasRepeat = true;
                                    }
                                    // Leaves only this person's entry loop; the row's hotkey is
                                    // still compared against the remaining persons.
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return hasRepeat;
    }

    /**
     * 删除单个联系人数据
     *
     * @param uid curId
     * @return msg 消息
     */
    private byte[] deletePersonData(long uid) {
        // A delete request carries just the person id, wrapped in an Interactive message under the
        // Address_Book_Operate_Request command and serialized to bytes.
        Person.Builder deletePersonBuilder = Person.newBuilder();
        deletePersonBuilder.setId(uid);
        AddressBookOperateRequest.Builder addressBookOperateBuilder = AddressBookOperateRequest.newBuilder();
        addressBookOperateBuilder.setOperate(AddressBookOperateType.Operate_Type_Delete);
        addressBookOperateBuilder.setPerson(deletePersonBuilder);
        Interactive.Builder interactiveBuilder = Interactive.newBuilder();
        interactiveBuilder.setAddressBookOperateRequest(addressBookOperateBuilder.build());
        Interactive interactive = interactiveBuilder.build();
        return MessageUtils.newMsg(Command.ServerCommand.Address_Book_Operate_Request, interactive).toByteArray();
    }

    private void sendChangePersonData(long id) {
        // Re-reads the boxes; empty names and company are left unset, so those proto fields keep
        // their defaults.
        getETContent();
        Person.Builder changePersonBuilder = Person.newBuilder();
        if (!mFirst.isEmpty()) {
            changePersonBuilder.setFirstName(mFirst);
        }
        if (!mLast.isEmpty()) {
            changePersonBuilder.setLastName(mLast);
        }
        if (!mCompany.isEmpty()) {
            changePersonBuilder.setCompany(mCompany);
        }
        //遍歷Tecare類型
        for (int i = 0; i < mSelvetorList.size(); i++) {
            PhoneBook.Builder phoneBookBuilder = mSelvetorList.get(i).toBuilder();
            if (!phoneBookBuilder.getNumber().isEmpty()) {
                // Each sent entry has its id reset to 0, and selvetor numbers are lowercased, e.g.
                // "AbC1" becomes "abc1"; inline and outline numbers are sent as typed.
                phoneBookBuilder.setId(0);
                phoneBookBuilder.setPhoneType(AddressBookType.Address_Type_Selvetor);
                phoneBookBuilder.setNumber(phoneBookBuilder.getNumber().toLowerCase());
                changePersonBuilder.addPhoneBook(phoneBookBuilder.build());
            }
        }
        //遍歷Inline類型
        for (int i = 0; i < mInlineList.size(); i++) {
            PhoneBook.Builder phoneBookBuilder = mInlineList.get(i).toBuilder();
            if (!phoneBookBuilder.getNumber().isEmpty()) {
                phoneBookBuilder.setId(0);
                phoneBookBuilder.setPhoneType(AddressBookType.Address_Type_Inline);
                changePersonBuilder.addPhoneBook(phoneBookBuilder.build());
            }
        }
        //遍歷Outline類型
        for (int i = 0; i < mOutlineList.size(); i++) {
            PhoneBook.Builder phoneBookBuilder = mOutlineList.get(i).toBuilder();
            if (!phoneBookBuilder.getNumber().isEmpty()) {
                phoneBookBuilder.setId(0);
                phoneBookBuilder.setPhoneType(AddressBookType.Address_Type_Outline);
                changePersonBuilder.addPhoneBook(phoneBookBuilder.build());
            }
        }
        // The display name is worked out from the entries gathered above, before the id is set,
        // and then stored as the display address.
        String pName = displayName(changePersonBuilder.getLastName(), changePersonBuilder.getFirstName(), changePersonBuilder.build(), changePersonBuilder.getCompany());
        changePersonBuilder.setId(id);
        changePersonBuilder.setDisplayAddress(pName);

        // Sends the full updated person as an update request on the shared socket.
        okSocketInner.sendToServer(49, sendMsgTemplate(changePersonBuilder.build()));
    }
    private byte[] sendMsgTemplate(Person person) {
        // Same envelope as the delete request, but with the update operation and the complete
        // person.
        AddressBookOperateRequest.Builder addressBookOperateBuilder = AddressBookOperateRequest.newBuilder();
        addressBookOperateBuilder.setOperate(AddressBookOperateType.Operate_Type_Update);
        addressBookOperateBuilder.setPerson(person);
        Interactive.Builder interactiveBuilder = Interactive.newBuilder();
        interactiveBuilder.setAddressBookOperateRequest(addressBookOperateBuilder.build());
        Interactive interactive = interactiveBuilder.build();
        return MessageUtils.newMsg(Command.ServerCommand.Address_Book_Operate_Request, interactive).toByteArray();
    }
}
