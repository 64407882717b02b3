/*
 * Searches the locally stored protobuf address book as the user types. getDataFromLocal loads
 * every person once into two lists that share indexes. On each text change, search rebuilds a
 * name-based best-match list and a number-based list of other results from them. Taps are routed
 * by gotoActivityType: a person tap opens the details or edit screen, and a number tap either
 * returns it as a TransmitUser with result 14 or 402 or starts an audio call. Results 14 and 402
 * from a details screen opened here are passed straight back to this screen's caller.
 */
package com.ixronor.selvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.adapter.SearchRecyclerViewAdapter;
import com.ixronor.selvetor.bean.Contacts;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.comparator.PinyinComparator;
import com.ixronor.selvetor.comparator.SearchOtherComparator;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.PinyinUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obsaTra.AddressBookOuterClass;

/**
 * 搜索通讯录：姓名、拼音、首字母匹配的联系人为"最佳匹配"，号码匹配的按号码类型分组列在"其他结果"
 * gotoActivityType：gotoActivityNewCalling（详情/拨打）、gotoActivityAddContact（加入已有联系人）、
 * gotoActivityTransfer（返回 14）、gotoActivitySelectNum（返回 402）
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText mETSearch;
    private TextView mTVCancel;
    private TextView mTVBestMatchTitle;
    private TextView mTVNoResult;
    private RecyclerView mRVBestMatch;
    private RecyclerView mRVOtherResult;
    private SearchRecyclerViewAdapter mBestMatchAdapter;
    private SearchRecyclerViewAdapter mOtherResultAdapter;

    /**
     * Parallel to mContacts: index i in both lists is the same person. search depends on this to
     * reach the phone types that Contacts does not keep.
     */
    private final List<AddressBookOuterClass.Person> mPersons = new ArrayList<>();
    private final List<Contacts> mContacts = new ArrayList<>();
    /**
     * Both result lists are cleared and refilled in place on every search, and then both adapters
     * are notified.
     */
    private final List<Contacts> mBestList = new ArrayList<>();
    private final List<Contacts> mOtherList = new ArrayList<>();

    private String mIntentType;
    private String mAddNumber;
    private int mContactType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Intent intent = getIntent();
        mIntentType = intent.getStringExtra("gotoActivityType");
        // A missing type behaves as a new call: a contact tap opens the details screen and a
        // number tap dials.
        if (mIntentType == null) {
            mIntentType = "gotoActivityNewCalling";
        }
        mAddNumber = intent.getStringExtra("callAddNumber");
        // This is forwarded to the edit screen only when callAddNumber is present.
        mContactType = intent.getIntExtra("contactType", -1);

        mETSearch = findViewById(R.id.et_search_content);
        mTVCancel = findViewById(R.id.tv_search_cancel);
        mTVBestMatchTitle = findViewById(R.id.tv_search_best_match_title);
        mTVNoResult = findViewById(R.id.tv_search_no_result);
        mRVBestMatch = findViewById(R.id.rv_search_best_match);
        mRVOtherResult = findViewById(R.id.rv_search_other_result);

        mBestMatchAdapter = new SearchRecyclerViewAdapter(this, mBestList, mOtherList, 1);
        mRVBestMatch.setLayoutManager(new LinearLayoutManager(this));
        mRVBestMatch.setNestedScrollingEnabled(false);
        mRVBestMatch.setAdapter(mBestMatchAdapter);
        mBestMatchAdapter.setOnClickListener(new SearchRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (EntityUtils.isFastClick()) {
                    return;
                }
                onContactClick(mBestList.get(position).getId());
            }
        });

        mOtherResultAdapter = new SearchRecyclerViewAdapter(this, mBestList, mOtherList, 7);
        mRVOtherResult.setLayoutManager(new LinearLayoutManager(this));
        mRVOtherResult.setNestedScrollingEnabled(false);
        mRVOtherResult.setAdapter(mOtherResultAdapter);
        mOtherResultAdapter.setOnClickListener(new SearchRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (EntityUtils.isFastClick()) {
                    return;
                }
                onNumberClick(mOtherList.get(position));
            }
        });

        mTVCancel.setOnClickListener(this);
        mETSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });

        // The address book is loaded once. An empty search then sets the best-match title and the
        // no-result hint to their empty state.
        getDataFromLocal();
        search("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_cancel) {
            finish();
        }
    }

    /**
     * 读取通讯录文件 protoAddressBook.txt
     */
    private void getDataFromLocal() {
        mPersons.clear();
        mContacts.clear();
        byte[] bytes = EntityUtils.readAddressBookFromFile(getApplicationContext());
        if (bytes == null) {
            return;
        }
        try {
            AddressBookOuterClass.AddressBook addressBook = AddressBookOuterClass.AddressBook.parseFrom(bytes);
            for (int i = 0; i < addressBook.getPersonCount(); i++) {
                AddressBookOuterClass.Person person = addressBook.getPerson(i);
                Contacts contacts = new Contacts();
                contacts.setId(person.getId());
                contacts.setLastName(person.getLastName());
                contacts.setFirstName(person.getFirstName());
                contacts.setCompanyName(person.getCompany());
                contacts.setDisplayName(person.getDisplayAddress());
                String pinyin = PinyinUtils.getPinYin(contacts.getDisplayName());
                // The first pinyin letter picks the index section. Empty pinyin, or a first
                // character outside A–Z, falls under "#". For example, pinyin "li" gives letters
                // "LI" and first letter "L", while "1a" gives "#1A" and "#".
                String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    contacts.setLetters(pinyin.toUpperCase());
                    contacts.setFirstLetters(sortString);
                } else {
                    contacts.setLetters("#" + pinyin.toUpperCase());
                    contacts.setFirstLetters("#");
                }
                List<String> numbers = new ArrayList<>();
                for (AddressBookOuterClass.PhoneBook phoneBook : person.getPhoneBookList()) {
                    numbers.add(phoneBook.getNumber());
                }
                contacts.setPhoneNumber(numbers);
                mPersons.add(person);
                mContacts.add(contacts);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 姓名、拼音（不计空格）、首字母包含关键字的联系人为最佳匹配；号码包含关键字的号码按 TE/内线/外线分组
     */
    private void search(String input) {
        mBestList.clear();
        mOtherList.clear();
        // The key is trimmed and lower-cased once. An empty key skips all matching, so both lists
        // stay empty and no "no result" hint is shown.
        String key = input.trim().toLowerCase();
        if (!key.isEmpty()) {
            // Pinyin and initials are compared with spaces removed from both sides. For example,
            // key "zhang san" becomes "zhangsan" and matches pinyin "zhang san" once its spaces
            // are dropped. Name matching keeps the key's inner spaces.
            String keyNoSpace = key.replace(" ", "");
            List<Contacts> selvetorList = new ArrayList<>();
            List<Contacts> inlineList = new ArrayList<>();
            List<Contacts> outlineList = new ArrayList<>();
            for (int i = 0; i < mContacts.size(); i++) {
                Contacts contacts = mContacts.get(i);
                String name = contacts.getDisplayName();
                String pinyin = PinyinUtils.getPinYin(name).replace(" ", "");
                String initials = PinyinUtils.getFirstSpell(name).toLowerCase();
                // A person is added to the best list at most once, however many of name, pinyin or
                // initials match.
                if (name.toLowerCase().contains(key)
                        || (!keyNoSpace.isEmpty() && (pinyin.contains(keyNoSpace) || initials.contains(keyNoSpace)))) {
                    mBestList.add(contacts);
                }

                // mPersons.get(i) is read here because the phone type of each number is needed,
                // and mContacts keeps only the number strings.
                for (AddressBookOuterClass.PhoneBook phoneBook : mPersons.get(i).getPhoneBookList()) {
                    String number = phoneBook.getNumber();
                    // This is a plain substring test of the lower-cased number against the whole
                    // key. Each matching number becomes its own result, so one person can appear
                    // several times.
                    int start = number.toLowerCase().indexOf(key);
                    if (start < 0) {
                        continue;
                    }
                    Contacts result = new Contacts();
                    result.setId(contacts.getId());
                    result.setDisplayName(name);
                    result.setCompanyName(contacts.getCompanyName());
                    List<String> numbers = new ArrayList<>();
                    numbers.add(number);
                    result.setPhoneNumber(numbers);
                    result.setSearchContent(number);
                    result.setStartIndex(start);
                    // Start and end mark the matched span in the number. For example, key "23" in
                    // "12345" gives start 1 and end 3.
                    result.setEndIndex(start + key.length());
                    switch (phoneBook.getPhoneTypeValue()) {
                        case 1:
                            result.setType(getString(R.string.screens_search_section_selvetor));
                            selvetorList.add(result);
                            break;
                        case 2:
                            result.setType(getString(R.string.screens_search_section_inline));
                            inlineList.add(result);
                            break;
                        case 3:
                            result.setType(getString(R.string.screens_search_section_outline));
                            outlineList.add(result);
                            break;
                        // Numbers of any other type can match but are left out of the results.
                        default:
                            break;
                    }
                }
            }
            // Each number group is sorted on its own and then joined in the fixed order type 1,
            // type 2, type 3, so the group order outranks the comparator.
            Collections.sort(mBestList, new PinyinComparator());
            Collections.sort(selvetorList, new SearchOtherComparator());
            Collections.sort(inlineList, new SearchOtherComparator());
            Collections.sort(outlineList, new SearchOtherComparator());
            mOtherList.addAll(selvetorList);
            mOtherList.addAll(inlineList);
            mOtherList.addAll(outlineList);
        }
        mTVBestMatchTitle.setVisibility(mBestList.isEmpty() ? View.GONE : View.VISIBLE);
        // The no-result hint shows only for a non-empty key that matched neither names nor
        // numbers.
        mTVNoResult.setVisibility(!key.isEmpty() && mBestList.isEmpty() && mOtherList.isEmpty() ? View.VISIBLE : View.GONE);
        mBestMatchAdapter.notifyDataSetChanged();
        mOtherResultAdapter.notifyDataSetChanged();
    }

    /**
     * 点击联系人：与 ContactsActivity / ContactsFragment 点击 TE 联系人相同
     */
    private void onContactClick(long personId) {
        Intent intent;
        // A switch on a null String would throw, but onCreate replaces a missing type with a
        // default, so mIntentType is never null here.
        switch (mIntentType) {
            case "gotoActivityAddContact":
                intent = new Intent(this, ContactEditActivity.class);
                intent.putExtra("contactPersonId", personId);
                if (mAddNumber != null) {
                    intent.putExtra("callAddNumber", mAddNumber);
                    intent.putExtra("contactType", mContactType);
                }
                startActivity(intent);
                // Add-contact mode hands over to the edit screen and closes, so the user does not
                // come back to the search.
                finish();
                break;
            case "gotoActivityTransfer":
                intent = new Intent(this, ContactDetailsActivity.class);
                intent.putExtra("contactPersonId", personId);
                intent.putExtra("gotoActivityType", "gotoActivityTransfer");
                // Request codes 14 and 402 mirror the result codes the details screen returns.
                // onActivityResult checks only the result code.
                startActivityForResult(intent, 14);
                break;
            case "gotoActivitySelectNum":
                intent = new Intent(this, ContactDetailsActivity.class);
                intent.putExtra("contactPersonId", personId);
                intent.putExtra("gotoActivityType", "gotoActivitySelectNum");
                startActivityForResult(intent, 402);
                break;
            default:
                intent = new Intent(this, ContactDetailsActivity.class);
                intent.putExtra("contactPersonId", personId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 点击号码：转接/选择时直接返回该号码，新建通话时拨打该号码
     */
    private void onNumberClick(Contacts result) {
        // Every other-result entry built in search holds exactly one number.
        String number = result.getPhoneNumber().get(0);
        // The type is looked up again by person id and number. If that person lists the same
        // number twice, the first entry's type is used; no match gives -1, which maps to
        // contactType -1.
        int contactType = toContactType(getPhoneType(result.getId(), number));
        switch (mIntentType) {
            case "gotoActivityAddContact":
                // Add-contact mode ignores which number was tapped and opens the person's edit
                // screen, the same as a contact tap.
                onContactClick(result.getId());
                break;
            case "gotoActivityTransfer":
                selectUserNum(14, result, contactType, number);
                break;
            case "gotoActivitySelectNum":
                selectUserNum(402, result, contactType, number);
                break;
            default:
                startTalkingActivity(contactType, number, result.getDisplayName());
                break;
        }
    }

    private int getPhoneType(long personId, String number) {
        for (AddressBookOuterClass.Person person : mPersons) {
            if (person.getId() != personId) {
                continue;
            }
            for (AddressBookOuterClass.PhoneBook phoneBook : person.getPhoneBookList()) {
                if (phoneBook.getNumber().equals(number)) {
                    return phoneBook.getPhoneTypeValue();
                }
            }
        }
        return -1;
    }

    /**
     * 通讯录号码类型 1 TE / 2 内线 / 3 外线 对应 contactType 2 / 4 / 5
     */
    private static int toContactType(int phoneType) {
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

    private void selectUserNum(int resultCode, Contacts result, int contactType, String number) {
        TransmitUser transmitUser = new TransmitUser();
        transmitUser.setAddrbookId(result.getId());
        transmitUser.setNumberType(contactType);
        transmitUser.setAccount(EntityUtils.getAccountFromNum(number, contactType));
        transmitUser.setDomain(EntityUtils.getDomainFromNum(number, contactType));
        transmitUser.setDisplayName(result.getDisplayName());
        transmitUser.setCompanyName(result.getCompanyName());
        Intent intent = new Intent();
        intent.putExtra("SelectTransmitUser", transmitUser);
        setResult(resultCode, intent);
        finish();
    }

    private void startTalkingActivity(int contactType, String number, String displayName) {
        if (!EntityUtils.canCall(this)) {
            return;
        }
        // Only contactType 2 numbers are compared with the signed-in account, so dialling yourself
        // shows an error toast instead of a call screen.
        if (contactType == 2) {
            String account = EntityUtils.getAccountFromNum(number);
            String domain = EntityUtils.getDomainFromNum(number);
            if (EntityUtils.isMyself(this, account, domain)) {
                ToastUtils.showToast(this, getString(R.string.error_badsyntax), Toast.LENGTH_SHORT);
                return;
            }
        }
        Intent intent = new Intent(this, SelvetorCallActivity.class);
        // A number tapped in search always starts an audio call.
        intent.putExtra("gotoActivityType", 702);
        intent.putExtra("contactType", contactType);
        intent.putExtra("callTEOrPSTNNumber", number);
        intent.putExtra("callDisplayName", displayName);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or plain return carries no data and leaves the search open.
        if (data == null) {
            return;
        }
        // A selection made on a details screen is forwarded unchanged to this screen's caller, and
        // the search closes, so the result skips past it.
        if (resultCode == 14 || resultCode == 402) {
            setResult(resultCode, data);
            finish();
        }
    }
}
