/*
 * Runs the screen for creating one contact, with last, first and company name fields and three
 * editable lists of numbers (Selvetor, outline and inline), each a RecyclerView with
 * swipe-to-delete rows. Each list hands its row events back to this activity through its adapter's
 * callback interface. A row's label is edited in AddContactChangeLabelActivity, and
 * onActivityResult uses request code 0, 1 or 2 with the shared mLabelPosition to decide which row
 * changes. On "complete" the input is checked, Selvetor hotkeys are checked for duplicates within
 * the screen and against the saved address book, and a Person is built, wrapped in an address-book
 * request and sent through OkSocketInner. Intent extras "callAddNumber" and "contactType" can
 * prefill one number when the screen opens.
 */
package com.ixronor.selvetor.activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.adapter.AddContactRecyclerViewAdapter;
import com.ixronor.selvetor.adapter.AddInlineRecyclerViewAdapter;
import com.ixronor.selvetor.adapter.AddOutlineRecyclerViewAdapter;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.view.SwipeItemLayout;
import com.ixronor.selvetor.view.SwipeItemLayout.OnSwipeItemTouchListener;

import java.util.ArrayList;
import java.util.List;

import obsaTra.AddressBookOuterClass.AddressBook;
import obsaTra.AddressBookOuterClass.AddressBookOperateRequest;
import obsaTra.AddressBookOuterClass.AddressBookOperateType;
import obsaTra.AddressBookOuterClass.AddressBookType;
import obsaTra.AddressBookOuterClass.AddressTag;
import obsaTra.AddressBookOuterClass.Person;
import obsaTra.AddressBookOuterClass.PhoneBook;
import obsaTra.Command.ServerCommand;
import obsaTra.InteractiveOuterClass.Interactive;

/**
 * Implements the three adapter callback interfaces, so every row click, label click and delete
 * action in any of the three lists ends up in the methods below.
 */
public class AddContactActivity extends BaseActivity implements View.OnClickListener,
        AddContactRecyclerViewAdapter.IonSlidingViewClickListener,
        AddOutlineRecyclerViewAdapter.IonSlidingViewClickListener,
        AddInlineRecyclerViewAdapter.IonSlidingViewClickListener
{

    private RecyclerView mRVAddSelvetor;
    private RecyclerView mRVAddOutline;
    private RecyclerView mRVAddInline;
    private RecyclerView mRVAddDate;
    private EditText mETlastName;
    private EditText mETFirstName;
    private EditText mETCompanyName;
    private TextView mTVAddContact;
    private TextView mTVCancel;
    private LinearLayout mLLaddSelvetor;
    private LinearLayout mLLaddOutline;
    private LinearLayout mLLaddInline;
    private LinearLayout mLLaddDate;

    /**
     * These adapters are built over the same list objects this activity later reads in
     * canAddContact, checkHotkeyRepeat and sendAddContactData.
     */
    private AddContactRecyclerViewAdapter mAdapter;
    /**
     * Reassigned once per list in initAddView. Each RecyclerView keeps its own listener, but this
     * field only holds the last one created.
     */
    private OnSwipeItemTouchListener mListener;
    private AddOutlineRecyclerViewAdapter mOutlineAdapter;
    private AddInlineRecyclerViewAdapter mInlineAdapter;

    /**
     * The row most recently swiped open in each list. dispatchTouchEvent closes it when a touch
     * lands above or below that list.
     */
    SwipeItemLayout viewSelvetor;
    SwipeItemLayout viewOutline;
    SwipeItemLayout viewInline;

    private List<PhoneBook> mAddSelvetorList = new ArrayList<>();
    private List<PhoneBook> mAddOutlineList = new ArrayList<>();
    private List<PhoneBook> mAddInlineList = new ArrayList<>();
    /**
     * Per-row duplicate-hotkey flags, also given to the Selvetor adapter. checkHotkeyRepeat
     * indexes it with the same positions as mAddSelvetorList, and it skips the check entirely
     * while this list is empty.
     */
    private List<Boolean> mRepeatHotkeyList = new ArrayList<>();

    /**
     * The Person built by the latest sendAddContactData call. onClick reports result 13 to the
     * caller when it is set.
     */
    private Person mSendPersonBook;
    private Context mContext;
    /**
     * Copies of the three EditText contents, refreshed by getETContent so they are never null once
     * initET has run.
     */
    private String mFirst;
    private String mLast;
    private String mCompany;
    /**
     * Row whose label is being edited. It is shared by all three lists, and the request code in
     * onActivityResult decides which list the position belongs to.
     */
    private int mLabelPosition;
    private final String TAG = "AddContactActivity";
    private ScreenManager mScreenManager;

    private OkSocketInner okSocketInner;

    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initAddView must create the adapters before addNumberFromCall, because
        // the addOne...Number methods call them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        mContext = getApplicationContext();
        okSocketInner = OkSocketInner.getInstance();

        mScreenManager = ScreenManager.getScreenManager();
        // Registered with ScreenManager here and removed again in onDestroy.
        mScreenManager.addActivity(this, AddContactActivity.class);

        initET();
        initView();
        initAddView();
        addNumberFromCall();
    }

    private void initET() {
        mETlastName = findViewById(R.id.last_name);
        mETFirstName = findViewById(R.id.first_name);
        mETCompanyName = findViewById(R.id.company_name);

        mETlastName.setSingleLine();
        mETFirstName.setSingleLine();
        mETCompanyName.setSingleLine();

        // Read the fields once before any listener is attached, so mLast, mFirst and mCompany hold
        // strings even if the user never types.
        getETContent();
        mETlastName.addTextChangedListener(textChange);
        mETFirstName.addTextChangedListener(textChange);
        mETCompanyName.addTextChangedListener(textChange);
    }

    private void initView() {
        mTVCancel = findViewById(R.id.tv_cancel);
        mTVAddContact = findViewById(R.id.tv_complete);
        mLLaddSelvetor = findViewById(R.id.ll_add_selvetor_number);
        mRVAddSelvetor = findViewById(R.id.recyclerview_add_selvetor_number);

        mRVAddOutline = findViewById(R.id.recyclerview_add_outline_number);
        mLLaddOutline = findViewById(R.id.ll_add_outline_number);

        mRVAddInline = findViewById(R.id.recyclerview_add_inline_number);
        mLLaddInline = findViewById(R.id.ll_add_inline_number);

        mRVAddDate = findViewById(R.id.recyclerview_add_date);
        mLLaddDate = findViewById(R.id.ll_add_contact_date);

        // With nested scrolling off, each list leaves scrolling to its parent layout instead of
        // scrolling on its own.
        mRVAddSelvetor.setNestedScrollingEnabled(false);
        mRVAddOutline.setNestedScrollingEnabled(false);
        mRVAddInline.setNestedScrollingEnabled(false);
        mRVAddDate.setNestedScrollingEnabled(false);

        mTVAddContact.setOnClickListener(this);
        mTVCancel.setOnClickListener(this);
        mLLaddSelvetor.setOnClickListener(this);
        mLLaddOutline.setOnClickListener(this);

        mLLaddInline.setOnClickListener(this);
        mLLaddDate.setOnClickListener(this);
    }

    /**
     * Each list gets an adapter that calls back into this activity, its own swipe touch listener
     * and a vertical LinearLayoutManager.
     */
    private void initAddView() {

        //AddSelvetorNumber
        mAdapter = new AddContactRecyclerViewAdapter(this, mAddSelvetorList, mRepeatHotkeyList);
        mListener = new OnSwipeItemTouchListener(mContext,false);
        mRVAddSelvetor.addOnItemTouchListener(mListener);
        mRVAddSelvetor.setLayoutManager(new LinearLayoutManager(mContext));
        mRVAddSelvetor.setAdapter(mAdapter);

        // add outline
        mOutlineAdapter = new AddOutlineRecyclerViewAdapter(this, mAddOutlineList);
        mListener = new OnSwipeItemTouchListener(mContext,false);
        mRVAddOutline.addOnItemTouchListener(mListener);
        mRVAddOutline.setLayoutManager(new LinearLayoutManager(mContext));
        mRVAddOutline.setAdapter(mOutlineAdapter);

        // add inline
        mInlineAdapter = new AddInlineRecyclerViewAdapter(this, mAddInlineList);
        mListener = new OnSwipeItemTouchListener(mContext,false);
        mRVAddInline.addOnItemTouchListener(mListener);
        mRVAddInline.setLayoutManager(new LinearLayoutManager(mContext));
        mRVAddInline.setAdapter(mInlineAdapter);

    }

    /**
     * Prefills one number when the screen is opened with a number. contactType 2 adds a Selvetor
     * row, 4 an inline row and 5 an outline row. Any other value, including the default -1 when
     * the extra is missing, adds nothing.
     */
    private void addNumberFromCall() {
        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("callAddNumber");
        if(phoneNumber != null) {
            int contactType = intent.getIntExtra("contactType", -1);
            switch (contactType) {
                case 2:
                    addOneSelvetorNumber(phoneNumber);
                    break;
                case 4:
                    addOneInlineNumber(phoneNumber);
                    break;
                case 5:
                    addOneOutlineNumber(phoneNumber);
                    break;
            }
        }
    }

    /**
     * Called from initET, from the text watcher after every edit, and from onClick just before
     * validation.
     */
    private void getETContent() {
        mLast = mETlastName.getText().toString();
        mFirst = mETFirstName.getText().toString();
        mCompany = mETCompanyName.getText().toString();
    }

    /**
     * Check the validity of adding contact information
     * */
    private Boolean canAddContact() {
        // Any non-empty name, first name or company is enough. Otherwise at least one row in any
        // list must have a number, so rows left blank do not count. For example, empty name fields
        // plus two Selvetor rows with empty numbers return false, and onClick shows the "content
        // empty" toast.
        if(!mLast.isEmpty()
                || !mFirst.isEmpty()
                || !mCompany.isEmpty()) {
            return true;
        }
        for (int i = 0; i <mAddSelvetorList.size(); i++) {
            if(!mAddSelvetorList.get(i).getNumber().isEmpty())
                return true;
        }
        for (int i = 0; i <mAddOutlineList.size(); i++) {
            if(!mAddOutlineList.get(i).getNumber().isEmpty())
                return true;
        }
        for (int i = 0; i <mAddInlineList.size(); i++) {
            if(!mAddInlineList.get(i).getNumber().isEmpty())
                return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // On "complete" the steps are: refresh the fields, validate, check hotkeys, build the
        // payload, check the network, check the socket, send, then finish.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_complete:
                getETContent();

                if(canAddContact()) {
                    // When a hotkey clashes, mRepeatHotkeyList has just been updated. Refreshing
                    // the adapter lets the rows redraw from those flags, and the screen stays open
                    // so the user can edit.
                    if(checkHotkeyRepeat()) {
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(mContext, getString(R.string.app_contact_hotkay_exist), Toast.LENGTH_SHORT);
                        return;
                    }

                    byte[] addContactData = sendAddContactData();
                    // An empty payload closes the screen without sending anything.
                    if(addContactData.length <= 0) {
                        finish();
                        break;
                    }
                    int netWorkState = NetUtils.getNetWorkState(mContext);
                    // On this branch the toast is shown and the activity stays open, so the user
                    // can tap "complete" again.
                    if (netWorkState == 31) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                    } else {
                        boolean connected = okSocketInner.isConnected();
                        // When the socket is down, a reconnect is started but nothing retries the
                        // send. The user has to press "complete" again after it connects.
                        if (!connected) {
                            okSocketInner.startReconnection();
                            ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                            break;
                        }
                        // The serialized request is sent with command code 49.
                        okSocketInner.sendToServer(49, addContactData);

                        if(mSendPersonBook != null)
                            setResult(13);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.app_contact_add_content_empty), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.ll_add_selvetor_number:
                // Passing null creates a row with no number for the user to type into.
                addOneSelvetorNumber(null);
                break;
            case R.id.ll_add_outline_number:
                addOneOutlineNumber(null);
                break;
            case R.id.ll_add_inline_number:
                addOneInlineNumber(null);
                break;
        }
    }

    /**
     * Add a tcare number to add a contact interface
     * */
    private void addOneSelvetorNumber(String phoneNumber) {
        // Each new row defaults to the work tag with an empty custom tag. The number is set only
        // when it is non-null, because generated protobuf setters reject null.
        PhoneBook.Builder pbBuilder = PhoneBook.newBuilder();
        pbBuilder.setPhoneTag(AddressTag.Address_Tag_Work);
        pbBuilder.setTagCustomize("");
        pbBuilder.setPhoneType(AddressBookType.Address_Type_Selvetor);
        if(phoneNumber != null)
            pbBuilder.setNumber(phoneNumber);

        PhoneBook pbone = pbBuilder.build();
        mAdapter.addData(pbone);

        mAdapter.notifyItemInserted(mAddSelvetorList.size());
    }
    /**
     * Add a inline number to add a contact interface
     * */
    private void addOneInlineNumber(String phoneNumber) {
        // Same as addOneSelvetorNumber, but the row is typed as inline and goes to the inline
        // adapter.
        PhoneBook.Builder pbBuilder = PhoneBook.newBuilder();
        pbBuilder.setPhoneTag(AddressTag.Address_Tag_Work);
        pbBuilder.setTagCustomize("");
        pbBuilder.setPhoneType(AddressBookType.Address_Type_Inline);
        if(phoneNumber != null)
            pbBuilder.setNumber(phoneNumber);

        PhoneBook pbone = pbBuilder.build();
        mInlineAdapter.addData(pbone);

        mInlineAdapter.notifyItemInserted(mAddInlineList.size());
    }

    /**
     * Add a outline number to add a contact interface
     * */
    private void addOneOutlineNumber(String phoneNumber) {
        // Same as addOneSelvetorNumber, but the row is typed as outline and goes to the outline
        // adapter.
        PhoneBook.Builder pbBuilder = PhoneBook.newBuilder();
        pbBuilder.setPhoneTag(AddressTag.Address_Tag_Work);
        pbBuilder.setTagCustomize("");
        pbBuilder.setPhoneType(AddressBookType.Address_Type_Outline);
        if(phoneNumber != null)
            pbBuilder.setNumber(phoneNumber);

        PhoneBook pbone = pbBuilder.build();
        mOutlineAdapter.addData(pbone);

        mOutlineAdapter.notifyItemInserted(mAddOutlineList.size());
    }

    /**
     * AddSelvetorRecyclerView callback function
     * */
    @Override
    public void onItemClick(View view, int postion) {

    }

    @Override
    public void onLabelClick(View view, int postion, String labelString) {
        // Opens the label picker with the row's current label text and tag value. Request code 0
        // marks the result as belonging to the Selvetor list.
        Intent intent = new Intent(view.getContext(), AddContactChangeLabelActivity.class);
        intent.putExtra("label", labelString);
        intent.putExtra("addressTagValue", mAddSelvetorList.get(postion).getPhoneTagValue());
        requestCode = 0;
        startActivityForResult(intent, 0);
        // The result arrives asynchronously later, so storing the position after the launch still
        // sets it in time for onActivityResult.
        mLabelPosition = postion;
    }

    @Override
    public void onDeleteBtnClick(View view, int postion) {
        // Row removal is left to the adapter, which owns the list updates for deletions.
        mAdapter.removeData(postion);
    }

    @Override
    public void onRlDeleteClick(View view, int postion) {
        // The keyboard is hidden first, then the row is opened to reveal its delete button. The
        // row is remembered so a touch elsewhere can close it.
        IBinder iBinder = view.getWindowToken();
        hideKeyboard(iBinder);

        SwipeItemLayout swipeItemLayout = (SwipeItemLayout) mRVAddSelvetor.findViewHolderForLayoutPosition(postion).itemView;
        swipeItemLayout.open();
        viewSelvetor = swipeItemLayout;
    }


    /**
     * AddOutlineRecyclerView callback function
     * */
    @Override
    public void onOutlineItemClick(View view, int postion) {

    }

    @Override
    public void onOutlineLabelClick(View view, int postion,String labelString) {
        // Same flow as onLabelClick, using request code 1 and the outline list.
        Intent intent = new Intent(view.getContext(), AddContactChangeLabelActivity.class);
        intent.putExtra("label", labelString);
        intent.putExtra("addressTagValue", mAddOutlineList.get(postion).getPhoneTagValue());
        requestCode = 1;
        startActivityForResult(intent, 1);
        mLabelPosition = postion;
    }

    @Override
    public void onOutlineConfirmDeleteClick(View view, int postion) {
        mOutlineAdapter.removeData(postion);
    }

    @Override
    public void onOutlineRlDeleteClick(View view, int postion) {
        // Same as onRlDeleteClick, for the outline list.
        IBinder iBinder = view.getWindowToken();
        hideKeyboard(iBinder);

        SwipeItemLayout swipeItemLayout = (SwipeItemLayout) mRVAddOutline.findViewHolderForLayoutPosition(postion).itemView;
        swipeItemLayout.open();
        viewOutline = swipeItemLayout;
    }

    /**
     * AddInlineRecyclerView callback function
     * */
    @Override
    public void onInlineItemClick(View view, int postion) {

    }

    @Override
    public void onInlineLabelClick(View view, int postion,String labelString) {
        // Same flow as onLabelClick, using request code 2 and the inline list.
        Intent intent = new Intent(view.getContext(), AddContactChangeLabelActivity.class);
        intent.putExtra("label", labelString);
        intent.putExtra("addressTagValue", mAddInlineList.get(postion).getPhoneTagValue());
        requestCode = 2;
        startActivityForResult(intent, 2);
        mLabelPosition = postion;
    }

    @Override
    public void onInlineConfirmDeleteClick(View view, int postion) {
        mInlineAdapter.removeData(postion);
    }

    @Override
    public void onInlineRlDeleteClick(View view, int postion) {
        // Same as onRlDeleteClick, for the inline list.
        IBinder iBinder = view.getWindowToken();
        hideKeyboard(iBinder);

        SwipeItemLayout swipeItemLayout = (SwipeItemLayout) mRVAddInline.findViewHolderForLayoutPosition(postion).itemView;
        swipeItemLayout.open();
        viewInline = swipeItemLayout;
    }

    /**
     * On each finger-down, the vertical window band of each list is computed. An open remembered
     * row in that list is closed when the touch Y lies outside the band. For example, a list whose
     * top is at 400 and height is 300 has a bottom of 700: a touch at y 750 closes its open row,
     * while y 500 leaves it open. Only the vertical position is compared. The event is always
     * passed on to super, so normal touch handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            //selvetor
            int[] topLocation = new int[2];

            // getLocationInWindow gives window coordinates, which match the coordinates of events
            // arriving at the activity's dispatchTouchEvent.
            mRVAddSelvetor.getLocationInWindow(topLocation);

            int points[] = new int[2];
            points[0] = topLocation[0];
            points[1] = topLocation[1];

            int left = points[0];
            int top = points[1];
            int right = left + mRVAddSelvetor.getWidth();
            int bottom = top + mRVAddSelvetor.getHeight();

            //如果削除按钮还在显示，点击别的位置就隐藏
            //不在这个列表所在的区域内
            if (event.getY() < top || event.getY()> bottom) {
                if(viewSelvetor != null) {
                    if (viewSelvetor.isOpen()) {
                        viewSelvetor.close();
                    }
                }
            }

            //outline
            topLocation = new int[2];
            mRVAddOutline.getLocationInWindow(topLocation);

            points[0] = topLocation[0];
            points[1] = topLocation[1];

            left = points[0];
            top = points[1];
            right = left + mRVAddOutline.getWidth();
            bottom = top + mRVAddOutline.getHeight();

            //如果削除按钮还在显示，点击别的位置就隐藏
            //不在这个列表所在的区域内
            if (event.getY() < top || event.getY()> bottom) {
                if(viewOutline != null) {
                    if (viewOutline.isOpen()) {
                        viewOutline.close();
                    }
                }
            }

            //inline
            topLocation = new int[2];
            mRVAddInline.getLocationInWindow(topLocation);

            points[0] = topLocation[0];
            points[1] = topLocation[1];

            left = points[0];
            top = points[1];
            right = left + mRVAddInline.getWidth();
            bottom = top + mRVAddInline.getHeight();

            //如果削除按钮还在显示，点击别的位置就隐藏
            //不在这个列表所在的区域内
            if (event.getY() < top || event.getY()> bottom) {
                if(viewInline != null) {
                    if (viewInline.isOpen()) {
                        viewInline.close();
                    }
                }
            }

        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 隐藏键盘
     * */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached has no window token, and in that case nothing is done.
        if(token != null){
            InputMethodManager im = (InputMethodManager) getApplication().getSystemService(Service.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The request code picks which list to update. A null Intent, as when the picker returns
     * without data, changes nothing. PhoneBook messages are immutable, so the row is rebuilt with
     * toBuilder and replaced in the list. The visible label text is then written straight into
     * that row's view holder, without notifying the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if( data != null) {
                    String labelString = data.getStringExtra("selvetorLabel");
                    // When no tag value comes back, it defaults to 1, which getLabelString shows
                    // as the work label.
                    int pbValue = data.getIntExtra("addressTagValue",1);
                    PhoneBook.Builder itemBuilder  = mAddSelvetorList.get(mLabelPosition).toBuilder();

                    itemBuilder.setTagCustomize(labelString);
                    itemBuilder.setPhoneTagValue(pbValue);
                    PhoneBook pbOneColor = itemBuilder.build();

                    mAddSelvetorList.set(mLabelPosition, pbOneColor);

                    // For example, pbValue 4 shows the custom text the picker returned, while
                    // pbValue 2 shows the home string.
                    String tag = getLabelString(pbValue, labelString);

                    if (mLabelPosition >= 0 && !tag.isEmpty()) {
                        View childAt = mRVAddSelvetor.getChildAt(mLabelPosition);
                        AddContactRecyclerViewAdapter.AddTecaerViewHolder addBootomViewHolder = (AddContactRecyclerViewAdapter.AddTecaerViewHolder)mRVAddSelvetor.getChildViewHolder(childAt);
                        addBootomViewHolder.mSelvetorKey.setText(tag);
                    }
                }
                break;
            case 1:
                if( data != null) {
                    String labelString = data.getStringExtra("selvetorLabel");
                    int pbValue = data.getIntExtra("addressTagValue", 1);
                    PhoneBook.Builder itemBuilder = mAddOutlineList.get(mLabelPosition).toBuilder();

                    itemBuilder.setTagCustomize(labelString);
                    itemBuilder.setPhoneTagValue(pbValue);
                    PhoneBook pbOneColor = itemBuilder.build();

                    mAddOutlineList.set(mLabelPosition, pbOneColor);

                    String tag = getLabelString(pbValue, labelString);

                    if (mLabelPosition >= 0 && !tag.isEmpty()) {
                        View childAt = mRVAddOutline.getChildAt(mLabelPosition);
                        AddOutlineRecyclerViewAdapter.AddOutlineViewHolder addBootomViewHolder = (AddOutlineRecyclerViewAdapter.AddOutlineViewHolder) mRVAddOutline.getChildViewHolder(childAt);
                        addBootomViewHolder.mOutlineKey.setText(tag);
                    }
                }
                break;
            case 2:
                if( data != null) {
                    String labelString = data.getStringExtra("selvetorLabel");
                    int pbValue = data.getIntExtra("addressTagValue",1);
                    PhoneBook.Builder itemBuilder  = mAddInlineList.get(mLabelPosition).toBuilder();

                    itemBuilder.setTagCustomize(labelString);
                    itemBuilder.setPhoneTagValue(pbValue);
                    PhoneBook pbOneColor = itemBuilder.build();

                    mAddInlineList.set(mLabelPosition, pbOneColor);

                    String tag = getLabelString(pbValue, labelString);

                    if (mLabelPosition >= 0 && !tag.isEmpty()) {
                        View childAt = mRVAddInline.getChildAt(mLabelPosition);
                        AddInlineRecyclerViewAdapter.AddInlineViewHolder addBootomViewHolder = (AddInlineRecyclerViewAdapter.AddInlineViewHolder)mRVAddInline.getChildViewHolder(childAt);
                        addBootomViewHolder.mInlineKey.setText(tag);
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from ScreenManager before the base class tears down.
        mScreenManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Maps a tag value to its display text: 1 is work, 2 is home, 3 is personal, and 4 is the
     * custom labelString. Any other value falls back to work. The result is empty only for value 4
     * with an empty custom label, and onActivityResult then leaves the view unchanged.
     */
    private String getLabelString(int pbValue, String labelString) {
        String tag = "";
        switch (pbValue) {
            case 1:
                tag = mContext.getResources().getString(R.string.app_add_selvetor_tag_work);
                break;
            case 2:
                tag = mContext.getResources().getString(R.string.app_add_selvetor_tag_home);
                break;
            case 3:
                tag = mContext.getResources().getString(R.string.app_add_selvetor_tag_personal);
                break;
            case 4:
                tag = labelString;
                break;
            default:
                tag = mContext.getResources().getString(R.string.app_add_selvetor_tag_work);
                break;
        }

        return tag;
    }

    /**
     * Picks the display name in order of priority. First comes last name joined directly to first
     * name with no separator, so "Li" and "Ming" give "LiMing". Next comes the company. Last comes
     * a number from the person's rows.
     */
    private String displayName(String lastName,String firstName
            ,Person person,String company) {
        String dispName = "";
        String note = "";
        if((lastName != null && !lastName.isEmpty())
                ||(firstName != null && !firstName.isEmpty())) {
            // The callers pass protobuf getters, which return "" for unset fields, so a missing
            // half adds nothing. For example, a last name alone gives just that name.
            dispName = lastName + firstName;
        } else if(company != null && !company.isEmpty()) {
            dispName = company;
        } else {
            String selvetor = null, phone = null, other = null;
            // Walking from the end to the start lets earlier entries overwrite later ones, so the
            // first row of each type value wins.
            for (int i = person.getPhoneBookCount() - 1; i >= 0; i --) {
                if(person.getPhoneBook(i).getPhoneTypeValue() == 1) {
                    selvetor = person.getPhoneBook(i).getNumber();
                } else if(person.getPhoneBook(i).getPhoneTypeValue() == 2) {
                    phone = person.getPhoneBook(i).getNumber();
                } else {
                    other = person.getPhoneBook(i).getNumber();
                }
            }
            // A phone type value of 1 is preferred, then 2, then any other. From onClick,
            // canAddContact guarantees a non-empty number whenever all names are empty, so a
            // number is found here.
            if(selvetor != null) {
                note = selvetor;
            } else if(phone != null){
                note = phone;
            } else {
                note = other;
            }
        }

        dispName = dispName.isEmpty()? note: dispName;

        return dispName;
    }

    /**
     * Flags Selvetor rows whose hotkey clashes and returns true if any clash exists. The old flags
     * are cleared first. Every pair of rows is then compared, and both rows of a matching pair are
     * flagged. Each remaining unflagged row with a hotkey is then checked against every saved
     * entry in the address book file. For example, hotkeys "1", "" and "1" flag rows 0 and 2 in
     * the first pass, and the empty row 1 is ignored.
     */
    private boolean checkHotkeyRepeat() {
        if(mRepeatHotkeyList.size() <= 0)
            return false;
        // reset repeatHotkeyList
        boolean hotkeyEmpty = true;
        for (int index = 0; index < mRepeatHotkeyList.size(); index++) {
            mRepeatHotkeyList.set(index, false);
        }

        boolean hasAddHotkey = false;
        // The outer loop stops one short because each row is compared only with the rows after it.
        for (int i = 0; i < mAddSelvetorList.size() - 1; i++) {
            if(!mAddSelvetorList.get(i).getHotkey().isEmpty()) {
                hotkeyEmpty = false;
                for (int j = i + 1; j < mAddSelvetorList.size(); j++) {
                    if(!mAddSelvetorList.get(j).getHotkey().isEmpty()
                            && mAddSelvetorList.get(i).getHotkey().equals(mAddSelvetorList.get(j).getHotkey())) {
                        mRepeatHotkeyList.set(i, true);
                        mRepeatHotkeyList.set(j, true);
                        hasAddHotkey = true;
                        break;
                    }
                }
            }
        }
        // The pair loop never reads the last row's hotkey as its i, so it is checked here. Without
        // this, a hotkey only on the last row would end the check early.
        if(!mAddSelvetorList.get(mAddSelvetorList.size() - 1).getHotkey().isEmpty()) {
            hotkeyEmpty = false;
        }

        // No row has a hotkey, so there is nothing to compare with the saved book.
        if(hotkeyEmpty)
            return false;

        // compare the remaining hotkeys with the saved address book
        List<Person> personList = null;
        AddressBook addressBook = null;
        // Rows already flagged as duplicates of each other are skipped. Only the others need to be
        // compared with the saved contacts.
        for (int i = 0; i < mAddSelvetorList.size(); i++) {
            if(mRepeatHotkeyList.get(i))
                continue;
            PhoneBook.Builder itemBuilder = mAddSelvetorList.get(i).toBuilder();
            String hotkey = itemBuilder.getHotkey();
            if(hotkey == null || hotkey.isEmpty())
                continue;
            try {
                if(addressBook == null) {
                    // The saved address book is parsed from file at most once per call, the first
                    // time a row needs it.
                    addressBook = AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(mContext));
                }
                if(personList == null
                        || personList.isEmpty()) {
                    personList = addressBook.getPersonList();
                }

                for(Person itemPerson : personList) {
                    for (PhoneBook phoneBook: itemPerson.getPhoneBookList()) {
                        if(phoneBook.getHotkey().isEmpty())
                            continue;
                        if(phoneBook.getHotkey().equals(hotkey)) {
                            mRepeatHotkeyList.set(i, true);
                            if(!hasAddHotkey)
                                hasAddHotkey = true;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A file that fails to parse is only logged. That row then counts as having no
                // clash with saved contacts.
                e.printStackTrace();
            }
        }

        return hasAddHotkey;
    }

    /**
     * Builds the add request from the current screen state and returns its serialized bytes. Name
     * fields are set only when non-empty. Rows are added in Selvetor, inline, outline order,
     * skipping rows with no number, and each row's phone type is forced to match its list.
     */
    private byte[] sendAddContactData() {
        Person.Builder personBuilder = Person.newBuilder();
        if(!mFirst.isEmpty()) {
            personBuilder.setFirstName(mFirst);
        }
        if(!mLast.isEmpty()) {
            personBuilder.setLastName(mLast);
        }
        if(!mCompany.isEmpty()) {
            personBuilder.setCompany(mCompany);
        }

        PhoneBook.Builder itemBuilder;
        for (int i = 0; i < mAddSelvetorList.size(); i++) {
            itemBuilder = mAddSelvetorList.get(i).toBuilder();

            if(itemBuilder.getNumber().isEmpty())
                continue;
            itemBuilder.setPhoneType(AddressBookType.Address_Type_Selvetor);
            // Only Selvetor numbers are lowercased before sending. Inline and outline numbers go
            // out as typed.
            itemBuilder.setNumber(itemBuilder.getNumber().toLowerCase());

            personBuilder.addPhoneBook(itemBuilder.build());
        }
        for (int i = 0; i < mAddInlineList.size(); i++) {
            itemBuilder = mAddInlineList.get(i).toBuilder();

            if(itemBuilder.getNumber().isEmpty())
                continue;
            itemBuilder.setPhoneType(AddressBookType.Address_Type_Inline);

            personBuilder.addPhoneBook(itemBuilder.build());
        }
        for (int i = 0; i < mAddOutlineList.size(); i++) {
            itemBuilder = mAddOutlineList.get(i).toBuilder();

            if(itemBuilder.getNumber().isEmpty())
                continue;
            itemBuilder.setPhoneType(AddressBookType.Address_Type_Outline);

            personBuilder.addPhoneBook(itemBuilder.build());
        }

        // A snapshot of the person, built before the display address is set, lets displayName read
        // the collected numbers.
        String displayName = displayName(personBuilder.getLastName()
                ,personBuilder.getFirstName(), personBuilder.build()
                ,personBuilder.getCompany());
        personBuilder.setDisplayAddress(displayName);

        // Stored so onClick can tell the caller, through result 13, that a contact was sent.
        mSendPersonBook = null;
        mSendPersonBook = personBuilder.build();

        AddressBookOperateRequest.Builder requestBuilder = AddressBookOperateRequest.newBuilder();
        requestBuilder.setOperate(AddressBookOperateType.Operate_Type_Increase);
        requestBuilder.setPerson(mSendPersonBook);

        Interactive.Builder interactiveBuild = Interactive.newBuilder();
        interactiveBuild.setAddressBookOperateRequest(requestBuilder.build());

        // The person is wrapped in an increase-type AddressBookOperateRequest, then in an
        // Interactive, then in a message tagged Address_Book_Operate_Request.
        return MessageUtils.newMsg(ServerCommand.Address_Book_Operate_Request, interactiveBuild.build()).toByteArray();
    }

    /**
     * One watcher shared by all three name fields. After any edit it re-reads all three, so the
     * cached strings always match the screen.
     */
    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            getETContent();
        }
    };
}
