/*
 * Holds the app's shared constants (preference keys, intent extras, request, state and match
 * codes, number patterns) and static helpers that other classes call directly. Helpers cover MD5
 * hashing, time formatting, click throttling, splitting "account@domain" numbers, finding a
 * number's contact in the cached address book, choosing the client type sent at login, and
 * building and parsing DNS MX messages. The cache writers that take only a context and bytes
 * overwrite one fixed file in the app's private files directory, and the reader with the same file
 * name returns those bytes. domainToBuffer, bufferToID and bufferToDomain make one query and reply
 * round. isFastClick keeps the time of its last call in a static field shared by both overloads.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.bean.Contacts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obsaTra.AddressBookOuterClass;
import selvetor.proto.BrandTypeOuterClass;

public class EntityUtils {
    public static final String MEIZU_TOKEN_EXPIRE_TIME = "MeizuTokenExpireTime";//魅族token过期时间（推送）
    public static final String MEIZU_TOKEN = "MeizuToken";//魅族token（推送）
    public static final String HUAWEI_TOKEN = "HuaweiToken";//华为token（推送）
    public static final String XIAOMI_TOKEN = "XiaomiToken";//小米token（推送）
    public static final String OPPO_TOKEN = "OppoToken";//OPPO token（推送）
    public static final String VIVO_TOKEN = "VivoToken";//VIVO（推送）

    public static final String CHECK_VERSION_UPDATE_DATE = "checkVersionUpdateDate";//服务端获取版本更新的时间点
    public static final String LAST_SERVER_VERSION_NAME = "lastServerVersionName";//上次服务端获取到的最新版本

    public static final String RX_DIALOG ="RxDialog"; //来电dialog数据
    public static final String RX_DIALOG_REFRESH_UI = "RxDialogRefreshUI";
    public static final String SELECT_TRANSMIT_USER ="SelectTransmitUser"; //选择转接用户

    public static final String WHITELIST_TIMESTAMP = "whitelistTimestamp";//白名单时间戳
    public static final String BLACKLIST_TIMESTAMP = "blacklistTimestamp";//黑名单时间戳

    public static final String DIALOG_RECORD_BADGE_NUMBER = "dialogRecordBadgeNumber";


    public static final String READ_DR_CONTACTS_TIMESTAMP = "readDRContactsTimestamp";//读过最新的会议联系人时间戳
    public static final String READ_DR_TIMESTAMP = "readDRTimestamp";//读过最新的会议时间戳

    public static final String CAN_SHOW_UPDATE_VERSION_DIALOG = "canShowUpdateVersionDialog";//可以展示更新对话框
    public static final String AUTO_UPDATE_VERSION_TIME = "autoUpdateVersionTime";//自动更新的时间
    public static final String SP_CONNECT_NET = "sp_connect_net";//上次联网的网络
    public static final int VERSION_MAJOR = 2;
    public static final int VERSION_MINOR = 0;
    public static final int VERSION_REVISION = 0;
    public static final int VERSION_SUBREVISION = 0;
    public static final String MESSAGE_ERROR = "messageError";//消息回调错误
    public static final String  DIALOG_RECORD_DETAILS_SIZE  ="DialogRecordDetailsSize";
    public static final String GOTO_ANSWER_ACTIVITY_TYPE = "gotoAnswerActivityType";
    public static final String CALL_BY_TE_OR_PSTN = "callByTEOrPSTN";
    public static final String CALL_TE_OR_PSTN_NUMBER = "callTEOrPSTNNumber";
    public static final String CONTACT_TYPE = "contactType";
    public static final String IS_TE_CONTACTS = "isTEContacts";
    public static final String LOCAL_DEVICE_NUM = "localDeviceNum";
    public static final String OUTGOING_PREV_NUM = "outgoingPrevNum";
    public static final String GOTO_ACTIVITY_TYPE = "gotoActivityType";
    public static final int TALKING_TYPE_ONLINE = 17;
    public static final int TALKING_TYPE_NEW_DIALOG = 19;
    public static final int TALKING_TYPE_NEW_VIDEO_DIALOG = 20;
    public static final int TALKING_TYPE_CONFERENCE = 21;
    public static final int REFRESH_SINGLE_UI_CODE = 10000;
    public static final int REFRESH_CONF_UI_CODE = 10001;
    public static final int REFRESH_ERROR_CALL_UI = 800;
    public static final String IS_FIRST_USE_AFTER_UPDATE = "isFirstUseAfterUpdate";
    public static final String COUNTRY = "country";
    public static final String DIALOG_RECORD_TIMESTAMP = "dialogRecordTimestamp";

    public static final int TALKING_USER_STATE_NORMAL = 100;
    public static final int TALKING_USER_STATE_CONNECTING = 101;
    public static final int TALKING_USER_STATE_TALKING = 102;
    public static final int TALKING_USER_TALKING_STATE_NORMAL = 201;
    public static final int TALKING_USER_TALKING_STATE_HOLD = 202;
    public static final int TALKING_USER_TALKING_STATE_SILENT = 203;




    public static final String IS_SWITCH_CALL = "IsSwitchCall";//分组会议转成一对一会议需要分离的联系人

    public static final int NETWORK_MOBILE = 30;
    public static final int NETWORK_NONE = 31;

    public static final int SOCKET_DISCONNECTION = 10200;
    public static final int SOCKET_CONNECTED = 10201;


    /**
     * Has the same value, 33, as TYPE_GOTO_TALKING_FROM_CLICK, so code that compares one value
     * against both cannot tell them apart.
     */
    public static final int FLASH_CODE = 33;
    public static final int TYPE_GOTO_TALKING_FROM_CLICK = 33;

    public static final int FINISH_ACTIVITY_CODE = 500;

    /**
     * MATCH_THREE_WAY_OUT shares 7 with SEARCH_OTHER_RESULT, and MATCH_THREE_WAY_IN shares 8 with
     * CALL_INCOMING, so these codes must not meet in the same comparison.
     */
    public static final int MATCH_THREE_WAY_OUT = 7;
    public static final int MATCH_THREE_WAY_IN= 8;

    public static final String TALKING_TRANSFER_OK = "talkingTransferOk";

    public static final int TYPE_GOTO_TALKING_FROM_ANSWER = 302;

    public static final int TYPE_GOTO_TALKING_FROM_BACK = 304;

    public static final int MATCH_SELVETOR_INCOMING = 27;
    public static final int MATCH_SWITCH_INCOMING = 28;

    public static final int TALKING_ADD_DIALOG_REQUEST_CODE = 16;


    public static final String LANGUAGE = "language";

    public static final String ERROR = "error";
    public static final String UNKNOWN = "unknown";
    public static final String REGIST_ID = "registId";
    public static final String SEND_CLOSE_BROADCAST = "sendCloseBroadcast";

    private static long lastClickTime;
    /**
     * Time in epoch milliseconds of the last isFastClick call, whether or not that call counted as
     * fast; it starts at 0, so the first call is never fast.
     */
    private static long lastClickTimeIncludeTime;

    /**
     * Default window in milliseconds used by the no-argument isFastClick.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static final int SINGLE_TYPE = 60;

    public static final int MULTI_TYPE = 61;

    public static final int SWITCH_TYPE = 62;

    public static final int DIALOG_CALLER_INTERNAL_ID = 1;

    public static final String GOTO_ACTIVITY_NEW_CALLING = "gotoActivityNewCalling";


    public static final String GOTO_ACTIVITY_SELECT_NUM = "gotoActivitySelectNum";

    public static final String GOTO_ACTIVITY_ADD_CONTACT = "gotoActivityAddContact";
    public static final String GOTO_ACTIVITY_ADD_TALKING = "gotoActivityAddTalking";

    public static final int ADD_CONTACT = 0;

    public static final String IS_SUPPORT_VIDEO_CALL = "isSupportVideoCall";

    public static final int TYPE_GOTO_CALL_FOR_INCOMING = 701;



    public static final String CALL_ADD_NUMBER = "callAddNumber";

    public static final String SELVETOR_BROADCAST_REFRESH_UI_ACTION =
            "selvetor.broadcast.refresh.ui.action";
    public static final String SELVETOR_BROADCAST_TALK_RECEIVE_CHECK_ACTION =
            "selvetor.broadcast.talk.receive.check.action";
    /**
     * Key under which a Boolean login flag is read by isLoginSuccess, with false as the default
     * when nothing is stored.
     */
    public static final String IS_LOGIN_SUCCESSED = "isLoginSuccessed";
    public static final String USER_SERVER = "userServer";
    public static final String USER_NAME = "userName";
    public static final String USER_PWD_MD5 = "userPwdMD5";
   public static final String CUSTOM_DNS = "CustomDns";
    public static final String USE_CUSTOM_DNS = "useCustomDns";
    public static final String USER_MANUFACTURER = "userManufacturer";
    public static final String SERVER_ADDRESS = "serverAddress";

    public static final String PWD_MD5 = "pwdMD5";
    public static final String SELVETOR_PWD_MD5 = "tecarePwdMD5";
    /**
     * Type tags passed as the third argument to SharedPreferencesUtils.getParam next to a key, the
     * way isLoginSuccess passes BOOLEAN and isMyself passes STRING.
     */
    public static final String INTEGER = "Integer";
    public static final String FLOAT = "Float";
    public static final String IP = "ip";
    public static final int DIALOG_RECORD_TYPE_SINGLE = 600;
    public static final int DIALOG_RECORD_TYPE_SMALL_METTING = 601;
    public static final int DIALOG_RECORD_TYPE_BIG_METTING = 602;
    public static final int DIALOG_RECORD_TYPE_VIDEO_SINGLE = 603;
    public static final int DIALOG_RECORD_TYPE_VIDEO_SMALL_METTING = 604;
    public static final int DIALOG_RECORD_TYPE_VIDEO_BIG_METTING = 605;
    public static final int DIALOG_RECORD_STATE_MISS = 620;
    public static final int DIALOG_RECORD_STATE_OUTGING = 621;
    public static final int DIALOG_RECORD_STATE_INCOMING = 622;
    //For dialog record details list
    public final static String ZERO_TIME="00:00:00";
    public final static String DIALOG_RECORD_DETAILS_LIST = "DialogRecordDetailsList";
    public final static String DIALOG_RECORD_DETAILS_DATA = "DialogRecordDetailsData";
    public final static String DIALOG_RECORD_DETAILS_LATEST_ID = "DialogRecordDetailsLatestId";
    /**
     * Same family of type tags as INTEGER and FLOAT; BOOLEAN and STRING are the ones this class
     * passes to SharedPreferencesUtils.getParam itself.
     */
    public final static String BOOLEAN = "Boolean";
    public final static String LONG = "Long";
    public final static String STRING = "String";
    /**
     * Key of the stored account name that isMyself compares with the account part of a number.
     */
    public static final String MY_NAME = "MyName";
    public static final String SELVETOR_NUMBER = "selvetorNumber";
    public static final String RX_DIALOG_RTP_DATA = "RxDialogRtpData";

    public static final int TYPE_GOTO_TALKING_AUDIO_COF_FROM_BACK = 303;

    public static final int TYPE_GOTO_TALKING_AUDIO_COF_FROM_ANSWER = 301;

    public static final int DR_DETAILS_REQUEST_CODE = 13;

    public static final int TALKING_TRANSFER_REQUEST_CODE = 14;

    public static final int TALKING_THREE_WAY_REQUEST_CODE = 15;


    public static final int TRANSFER_TYPE = 63;

    public static final int DIALOG_BACK_TYPE = 64;

    public static final String GOTO_ACTIVITY_TRANSFER = "gotoActivityTransfer";


    public static final String CALL_DISPLAY_NAME = "callDisplayName";

    public final static String CONTACT_PERSON_ID = "contactPersonId";

    public final static String CONTACT_PERSON_BYTES_MSG = "contactPersonBytesMsg";

    public static final String IS_DELETE_CONTACT = "isDeleteContact";

    public static final String IS_ADVANCED = "isAdvanced";

    public static final int TYPE_GOTO_TALKING_AUDIO_CONF_FROM_CLICK = 50;

    public static final int TYPE_GOTO_CALL_FOR_AUDIO_CONF_CLICK = 712;

    public static final int TYPE_GOTO_CALL_FOR_AUDIO_CONF_BACK = 713;

    public static final int TYPE_GOTO_CALL_FOR_OUTGOING_CLICK = 702;

    public static final int TYPE_GOTO_CALL_FOR_VIDEO_OUTGOING_CLICK = 715;

    public static final String GOTO_ACTIVITY_AUDIO_CONF_SELECT_NUM = "gotoActivityAudioConfSelectNum";

    public static final String GOTO_ACTIVITY_AUDIO_CONF_ADD_REPLACE_NUM = "gotoActivityAudioConfAddReplaceNum";

    public static final int SELECT_NUM_FOR_CONF_CODE = 35;



    public static final int SELECT_NUM_FOR_CODE = 402;
    public static final int ERROR_REFRESH_ANSWER_TALKING_UI = 32;

    public static final int TYPE_GOTO_CALL_FOR_AUDIO_CONF_INCOMING = 711;

    public static final int TYPE_GOTO_CALL_FOR_VIDEO_INCOMING = 714;

    public static final int ADD_REPLACE_NUM_FOR_CONF_CODE = 401;

    public static final String CALL_POSITION_OF_ADD_REPLACE_CONF_USER = "callPositionOfAddConfUser";

    public static final String CALL_MEDIA_TYPE = "callMediaType";

    public static final String CALL_TYPE = "callType";


    public static final String CALL_ADDRBOOK_ID = "callAddrbookId";

    public static final int NETWORK_WIFI = 29;


    public static final String CALL_DIALOG_TRANSMIT = "callDialogTransmit";
    public static final String CALL_DIALOG_TRANSMIT_ID = "callDialogTransmitId";


    //TALKING STATE
    public static final String CALL_ANSWER_START_TIME = "callAnswerStartTime";
    public static final String CALL_ANSWER_START_TALKING_TIME = "callAnswerStartTalkingTime";
    public static final String CALL_ANSWER_MINOR = "callAnswerMinor";
    public static final String CALL_ANSWER_MAJOR = "callAnswerMajor";

    public static final int CALL_NORMAL_TYPE = 41;
    public static final int CALL_SMALL_CONF_TYPE = 42;
    public static final int CALL_BIG_CONF_TYPE = 43;
    public static final int CALL_RECORD_STATE_ERROR = 10100;
    public static final int CALL_CALLING = 9;
    public static final int CALL_INCOMING = 8;


    public static final String GOTO_ACTIVITY_THREE_WAY = "gotoActivityThreeWay";


    /**
     * Match cases for a number; getDisplayName maps MATCH_SELVETOR, MATCH_INLINE and MATCH_OUTLINE
     * to the address book phone types 1, 2 and 3, and the account and domain helpers split a
     * number only for MATCH_SELVETOR.
     */
    public static final int SEARCH_BEST_MATCH = 1;
    public static final int MATCH_SELVETOR = 2;
    public static final int MATCH_HOTKEY = 3;
    public static final int MATCH_INLINE = 4;
    public static final int MATCH_OUTLINE = 5;
    public static final int MATCH_COMPANY = 6;
    public static final int SEARCH_OTHER_RESULT = 7;

    /**
     * Digits only, to be tested with isMatches against the whole input, so "123" matches while
     * "12a" and "" do not.
     */
    public static final String PATTERN_INLINE_NUMBER = "[0-9]+"; //规则
    /**
     * Inside the character class the commas are literal, so one or more of the digits, comma,
     * plus, star, hash and semicolon match; for example "+86,123#" matches.
     */
    public static final String PATTERN_OUTLINE_NUMBER = "[0-9,,,\\+,\\*,#,;]+"; //规则
    public static final String PATTERN_SELVETOR_NUMBER = "^[a-zA-Z0-9][0-9A-Za-z_]{0,15}@[a-zA-Z0-9][-a-zA-Z0-9]{0,62}" +
            "(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+\\.?"; //规则

    /**
     * Reads metrics of the default display through the WindowManager service and returns its width
     * in pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return width;
    }


    //get Md5 code
    public static String md5(String str) {
        // Null or empty input gives "" rather than the hash of no bytes, so callers cannot tell
        // "no password" from a digest failure.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        byte[] hash;

        try {
            // getBytes() uses the platform default charset, so a non-ASCII string hashes to
            // whatever bytes that charset produces.
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // Integer.toHexString drops leading zeros, so values below 0x10 get a padding "0"; for
            // example byte 0x0A becomes "0a", which keeps the result at 32 lowercase hex
            // characters.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();

    }

    //Check isLoginSuccesed 判断是否登录过
    public static boolean isLoginSuccess(Context baseActivity) {
        // Reads the flag stored under IS_LOGIN_SUCCESSED, falling back to false when the key is
        // absent.
        boolean isLoginSuccess = (boolean) SharedPreferencesUtils.getParam(baseActivity,
                EntityUtils.IS_LOGIN_SUCCESSED, EntityUtils.BOOLEAN, false);
        return isLoginSuccess;

    }
    //Get ID String from time.
    public static String getId() {
        String id = null;
        // The id is the current local time down to the millisecond, so two calls within the same
        // millisecond return the same id.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        id = sdf.format(new Date(System.currentTimeMillis()));
        return id;
    }

    //Get phone call state.
    public static  int  getPhoneCallState(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm!=null){
            // Returns the TelephonyManager call state: idle, ringing or off-hook.
            return tm.getCallState(); //如果正在电话，返回2
        }else {
            // -1 matches neither CALL_STATE_RINGING nor CALL_STATE_OFFHOOK, so canCall does not
            // block a call on this value.
            return -1;//提供的电话服务出错
        }
    }

    /**
     * Checks in order: an ongoing or ringing phone call first, then no network; the first failing
     * check shows its own toast and returns false, so at most one toast appears.
     */
    public static boolean canCall(Context context){
        int callPhoneState = EntityUtils.getPhoneCallState(context);
        if (callPhoneState == TelephonyManager.CALL_STATE_RINGING  || callPhoneState == TelephonyManager.CALL_STATE_OFFHOOK) {
            ToastUtils.showToast(context, context.getString(R.string.app_call_gsm_error), Toast.LENGTH_SHORT);
            return false;
        }

        // NetUtils reports NETWORK_NONE when there is no connection; NETWORK_WIFI and
        // NETWORK_MOBILE both let the call go on.
        if (NetUtils.getNetWorkState(context) == EntityUtils.NETWORK_NONE){
            ToastUtils.showToast(context, context.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    //number: account@domain
    public static boolean isMyself(Context context, String number) {
        // number must not be null. Without "@" the domain passed on is "", so such a number is
        // never treated as the user's own; this check is needed because getDomainFromNum would
        // return the whole number when there is no "@".
        return isMyself(context, getAccountFromNum(number), number.indexOf("@") < 0 ? "" : getDomainFromNum(number));
    }

    /**
     * True only when domainName is non-empty and both parts equal the stored MY_NAME and
     * PERS_CONFIG_DOMAIN values; for example with stored "1001" and "x.y", ("1001", "x.y") is true
     * and ("1001", "") is false.
     */
    public static  boolean isMyself(Context context,String curCallNumber,String domainName){
        String myName = (String) SharedPreferencesUtils.getParam(context, MY_NAME, STRING, "");
        String myDomain= (String) SharedPreferencesUtils.getParam(context,
                PERS_CONFIG_DOMAIN, STRING, "");
        if(!TextUtils.isEmpty(domainName) && curCallNumber.equals(myName) && domainName.equals(myDomain)){
            return true;
        }else {
            return false;
        }
    }


    //Get display Name
    public static Contacts getDisplayName(Context context, String number,int matchCase ) {
        // Reads the cached address book file on every call; to resolve many numbers, read the
        // bytes once and call the four-argument overload.
        return  getDisplayName(context, number,matchCase, readAddressBookFromFile(context));
    }



    public static Contacts getDisplayName(Context context, String number, String callByTeDomain, int matchCase) {
        String targetNumber = number;
         if(matchCase == MATCH_SELVETOR){
            targetNumber += "@" + callByTeDomain;
         }
        return  getDisplayName(context, targetNumber,matchCase, readAddressBookFromFile(context));
    }

    //Get display Name
    public static Contacts  getDisplayName(Context context, String number,int matchCase,byte[] bytesAddressbook) {
        // Until a match is found the result carries the number itself as its display name, so a
        // caller always has something to show.
        String displayName = number;
        long id = -1;
        Contacts contacts = new Contacts();
        contacts.setDisplayName(displayName);
        AddressBookOuterClass.AddressBook addressBook;
        List<AddressBookOuterClass.Person> persons;
        // phone type value stored in the address book for each match case
        int phoneType = -1;
        // Any other matchCase leaves phoneType at -1, which is then compared as is against the
        // stored phone type values.
        if(matchCase == MATCH_SELVETOR){
            phoneType = 1;
        }else if(matchCase == MATCH_INLINE){
            phoneType = 2;
        }else if(matchCase == MATCH_OUTLINE){
            phoneType = 3;
        }

        try {
            // A missing address book (readAddressBookFromFile returns null when the file cannot be
            // read) gives null, while bytes that do not parse give the default contact; callers
            // must handle both.
            if(bytesAddressbook == null){
                return null;
            }
            addressBook = AddressBookOuterClass.AddressBook.parseFrom(bytesAddressbook);
            persons = addressBook.getPersonList();


            // Persons are searched in stored order and the first phone entry with the right type
            // and exactly equal number wins; later duplicates are never seen.
            for (int i = 0; i < persons.size(); i++) {
                AddressBookOuterClass.Person person = persons.get(i);
                List<AddressBookOuterClass.PhoneBook> pb = person.getPhoneBookList();
                for (int j = 0; j < pb.size(); j++) {
                    if (pb.get(j).getPhoneTypeValue() == phoneType) {
                        if (pb.get(j).getNumber().equals(number)) {
                            id = person.getId();
                            // The contact's display name comes from the person's display address
                            // field, and its id and company are filled in from the same person.
                            displayName = person.getDisplayAddress();
                            contacts.setDisplayName(displayName);
                            contacts.setId(id);
                            contacts.setCompanyName(person.getCompany());
                            return contacts;
                        }
                    } else {
                        continue;
                    }
                }


            }


        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return contacts;
    }

    //[addressbookId, name, company] of the number in the address book, empty if it is not there
    public static List<String> getDisplayCompanyName(Context context, String number, int type) {
        // Returns a list of three strings (id, name, company) for a found person, and an empty
        // list for a null result or one whose company was never set.
        List<String> list = new ArrayList<>();
        Contacts contacts = getDisplayName(context, number, type);
        if (contacts != null && contacts.getCompanyName() != null) {//only a person found in the book sets the company
            list.add(String.valueOf(contacts.getId()));
            list.add(contacts.getDisplayName());
            list.add(contacts.getCompanyName());
        }
        return list;
    }

    //登录时的客户端类型：品牌 + 手机/平板
    public static BrandTypeOuterClass.BrandType loginRequestClientType(Context context) {
        // Screen layout size buckets below LARGE (small, normal, or undefined) count as a phone,
        // larger ones as a pad; each branch below then picks the phone or pad variant of its brand
        // type.
        boolean isPhone = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                < Configuration.SCREENLAYOUT_SIZE_LARGE;
        // Checks run in a fixed order: a manufacturer name first, then the system property for any
        // manufacturer, then further manufacturer names; the first hit decides.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        // A device is matched here when this system property exists and is not "unknown", whatever
        // Build.MANUFACTURER reports.
        String emui = SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null);
        if (manufacturer.equals("xiaomi")) {
            return isPhone ? BrandTypeOuterClass.BrandType.BRAND_TYPE_XIAOMI_PHONE : BrandTypeOuterClass.BrandType.BRAND_TYPE_XIAOMI_PAD;
        } else if (emui != null && !emui.equals("unknown")) {
            return isPhone ? BrandTypeOuterClass.BrandType.BRAND_TYPE_HUAWEI_PHONE : BrandTypeOuterClass.BrandType.BRAND_TYPE_HUAWEI_PAD;
        } else if (manufacturer.equals("vivo") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return isPhone ? BrandTypeOuterClass.BrandType.BRAND_TYPE_VIVO_PHONE : BrandTypeOuterClass.BrandType.BRAND_TYPE_VIVO_PAD;
        } else if ((manufacturer.equals("oppo") || manufacturer.equals("realme")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return isPhone ? BrandTypeOuterClass.BrandType.BRAND_TYPE_OPPO_PHONE : BrandTypeOuterClass.BrandType.BRAND_TYPE_OPPO_PAD;
        } else if (manufacturer.equals("meizu")) {
            return isPhone ? BrandTypeOuterClass.BrandType.BRAND_TYPE_MEIZU_PHONE : BrandTypeOuterClass.BrandType.BRAND_TYPE_MEIZU_PAD;
        }
        return isPhone ? BrandTypeOuterClass.BrandType.BRAND_TYPE_OTHER_PHONE : BrandTypeOuterClass.BrandType.BRAND_TYPE_OTHER_PAD;
    }

    public static String getAccountFromNum(String number) {
        String result = "";

        if(TextUtils.isEmpty(number)){
            return result;
        }

        if (number.indexOf("@") < 0) {
            result = number;
        } else {
            result = number.substring(0, number.indexOf("@"));
        }

        return result;
    }
    public static String getAccountFromNum(String number, int matchCase) {
        String result = "";

        // Only MATCH_SELVETOR numbers carry a domain; every other case returns the number
        // untouched, even if it contains "@".
        switch (matchCase){
            case MATCH_SELVETOR:
                result = getAccountFromNum(number);
                break;
            default:
                result = number;
                break;
        }
        return result;
    }


    public static String getDomainFromNum(String number) {
        String result = "";
        // number must not be null. Without "@", indexOf gives -1 and the substring starts at 0, so
        // the whole number comes back; callers check for "@" first, as isMyself does.
        result = number.substring(number.indexOf("@") + 1, number.length());
        return result;
    }

    public static String getDomainFromNum(String number, int matchCase) {
        String result = "";
        // Non-MATCH_SELVETOR cases always give "" so no domain is attached to plain numbers.
        switch (matchCase){
            case MATCH_SELVETOR:
                result = getDomainFromNum(number);
                break;
            default:
                result = "";
                break;
        }
        return result;
    }
    public static String getFullNumber(String number, String domain) {
        String str = number;
        if(TextUtils.isEmpty(domain.trim())){
            return str;
        }
        str += "@" + domain;

        return str;

    }
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    //是否是快捷点击
    public static boolean isFastClick(){
        // Uses the MIN_CLICK_DELAY_TIME window of 1000 ms.
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    public static boolean isFastClick(int time) {
        long currentTime = System.currentTimeMillis();

        boolean isFastDoubleClick = true;

        // A call within time ms of the previous call, inclusive, is fast; because the time below
        // is stored on every call, steady tapping keeps returning true. With time 1000 and calls
        // at t, t+800 and t+1900, the results are false, true, false.
        if (currentTime - lastClickTimeIncludeTime <= time) {

        } else {
            isFastDoubleClick = false;
        }
        lastClickTimeIncludeTime = currentTime;
        return isFastDoubleClick;
    }


    /**
     * Formats an epoch millisecond value in the device's default time zone; the DR variant drops
     * the seconds and the Millisecond variant appends milliseconds.
     */
    public static String getTime2String(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(time);
    }

    public static String getTime2StringMillisecond(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss SSS");
        return sdf.format(time);
    }

    public static String getTime2StringForDRStart(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(time);
    }

    public static String getTimeExpend(long startTime, long endTime){
        // A start time of 0 or below means the call never started, so zero duration is shown.
        if(startTime <= 0){
            return "00:00:00";
        }
        long b = endTime - startTime;
        // Splits the elapsed milliseconds into whole hours, minutes and seconds, padding each
        // below 10 with "0"; 3,725,000 ms gives h=1, m=2, s=5 and "01:02:05". Hours of 100 or more
        // print with three digits.
        long h = b / (1000 * 60 * 60);
        long m = (b - h * (1000 * 60 * 60)) / (1000 * 60);
        long s = (b / 1000 - h * 60 * 60 - m * 60);
        String h1;
        String m1;
        String s1;

        h1 = h < 10 ? "0" + h:String.valueOf(h);
        m1 = m < 10 ? "0" + m:String.valueOf(m);
        s1 = s < 10 ? "0" + s:String.valueOf(s);
        return h1 + ":" + m1 + ":" + s1;
    }

    /**
     * matches() requires the whole input to fit the pattern, not just a part of it; the regular
     * expression is compiled again on every call, and input must not be null.
     */
    public static boolean isMatches(String input, String regular){
        Pattern pattern = Pattern.compile(regular);
        Matcher isNum = pattern.matcher(input);
        if(isNum.matches()){
            return true;
        }
        return false;
    }

    //Show a toast on the main thread.
    public static void handlerToast(final Context context, final String resId) {
        // Posting to the main Looper lets this be called from any thread; 0 is the value of
        // Toast.LENGTH_SHORT, and the second argument is used as the message text.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(context, resId, 0);
            }
        });
    }

    //DNS query (RFC 1035) for the MX records of domainName, id reqID, recursion desired
    public static byte[]  domainToBuffer(int reqID, String domainName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The id is written big-endian: ByteArrayOutputStream.write(int) keeps only the low 8
        // bits, so reqID 0x1234 becomes 0x12 then 0x34.
        out.write(reqID >> 8);
        out.write(reqID);
        out.write(new byte[]{0x01, 0x00, 0x00, 0x01, 0, 0, 0, 0, 0, 0}, 0, 10);//flags RD, QDCOUNT 1, AN/NS/AR 0
        // Each dot-separated label is written as a length byte followed by its ASCII bytes, and
        // empty labels are skipped so a trailing dot adds nothing; "a.bc." gives 1 'a' 2 'b' 'c'.
        // A label must be at most 63 bytes, since the length byte has no room for more.
        for (String label : domainName.split("\\.")) {
            if (label.isEmpty()) continue;
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(new byte[]{0, 0x00, 15, 0x00, 1}, 0, 5);//root, QTYPE MX, QCLASS IN
        return out.toByteArray();
    }

    //2-byte header number, low byte first
    public static byte[] byteHeader(short header) {
        // Little-endian, unlike the DNS header, which is big-endian: 0x0102 gives {0x02, 0x01}.
        return new byte[]{(byte) (header & 0xFF), (byte) ((header >> 8) & 0xFF)};
    }

    //MX host names of a DNS reply, most preferred first
    public static String[] bufferToDomain(byte[] buf, int length) {
        // Copying exactly length bytes means any read past the received data throws
        // IndexOutOfBoundsException, which is caught below so that hosts parsed so far are still
        // returned.
        byte[] reply = Arrays.copyOf(buf, length);
        List<Integer> preferences = new ArrayList<>();
        List<String> hosts = new ArrayList<>();
        try {
            // The header is 12 bytes; the count at offset 4 is the number of question entries,
            // each a name followed by 4 bytes of type and class.
            int pos = 12;
            for (int i = dnsU16(reply, 4); i > 0; i--) {
                pos = dnsSkipName(reply, pos) + 4;
            }
            // The count at offset 6 is the number of answer records; after each name come type
            // (2), class (2), TTL (4) and data length (2), so the data starts 10 bytes past the
            // name.
            for (int i = dnsU16(reply, 6); i > 0; i--) {
                pos = dnsSkipName(reply, pos);
                int rdata = pos + 10;
                // Only records of type 15, the MX type that domainToBuffer asks for, are kept;
                // others are skipped by their data length.
                if (dnsU16(reply, pos) == 15) {
                    int preference = dnsU16(reply, rdata);
                    int at = 0;
                    while (at < preferences.size() && preferences.get(at) <= preference) at++;
                    preferences.add(at, preference);
                    // The host name starts after the 2-byte preference and may use compression
                    // pointers into earlier parts of the reply.
                    hosts.add(at, dnsReadName(reply, rdata + 2));
                }
                // Moves to the next record using the data length at pos + 8, whatever the record
                // type.
                pos = rdata + dnsU16(reply, pos + 8);
            }
        } catch (IndexOutOfBoundsException e) {
            MLog.e("EntityUtils", "bufferToDomain: reply cut short");
        }
        return hosts.toArray(new String[0]);
    }

    //id of a DNS reply
    public static int bufferToID(byte[] buf, int length) {
        // Fewer than two bytes cannot hold an id, so -1 is returned; otherwise the first two bytes
        // are read big-endian, the same way domainToBuffer wrote them.
        if (length < 2) return -1;
        return dnsU16(buf, 0);
    }

    private static int dnsU16(byte[] buf, int pos) {
        // Reads an unsigned big-endian 16-bit value; bytes 0x01 0x02 give 258.
        return ((buf[pos] & 0xFF) << 8) | (buf[pos + 1] & 0xFF);
    }

    /**
     * Returns the position just past a name: a zero byte ends it after one byte, and a compression
     * pointer (top two bits set) ends it after its two bytes, since a pointer is always the last
     * part of a name.
     */
    private static int dnsSkipName(byte[] buf, int pos) {
        while ((buf[pos] & 0xFF) != 0) {
            if ((buf[pos] & 0xC0) == 0xC0) return pos + 2;
            pos += 1 + (buf[pos] & 0xFF);
        }
        return pos + 1;
    }

    private static String dnsReadName(byte[] buf, int pos) {
        StringBuilder name = new StringBuilder();
        // jumps counts pointers followed and stops at buf.length, so a chain of pointers that
        // loops back on itself still ends.
        for (int jumps = 0; (buf[pos] & 0xFF) != 0 && jumps < buf.length; ) {
            if ((buf[pos] & 0xC0) == 0xC0) {
                // The low 14 bits of the two pointer bytes are an offset from the start of the
                // message; 0xC0 0x0C points to offset 12, just after the header.
                pos = ((buf[pos] & 0x3F) << 8) | (buf[pos + 1] & 0xFF);
                jumps++;
                continue;
            }
            if (name.length() > 0) name.append('.');
            name.append(new String(buf, pos + 1, buf[pos] & 0xFF, StandardCharsets.US_ASCII));
            pos += 1 + (buf[pos] & 0xFF);
        }
        return name.toString();
    }
    static {
        // Runs when the class is first initialised; if the native library cannot be loaded,
        // initialisation fails and no member of this class can be used.
        System.loadLibrary("DnsJniLibrary");
    }

    public final static String ADDRESSBOOK_TIMESTAMP = "addressbookTimestamp";

    /**
     * Key of the stored own domain that isMyself compares with the domain part of a number.
     */
    public final static String PERS_CONFIG_DOMAIN = "persConfigDomain";
    public final static String PERS_TIMESTAMP = "persTimestamp";

    public final static String IS_REMEMBER_PWD = "isRememberPwd";
    public final static String IS_SRC_RTP_DATA = "IsSrcRtpData";


    public static void serverErrorToast(Context context, int errorCode){
    }


    //Write to cache file
    public static void writeToFile(Context context, byte[] bytesMsg) {
        try {

            // MODE_PRIVATE replaces any earlier contents, so the file holds only the bytes of the
            // latest call; errors are printed and not reported to the caller.
            // readFromFile(Context) reads this file back.
            FileOutputStream fos = context.openFileOutput("proto.txt", Context.MODE_PRIVATE);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeToFile(Context context, String version, byte[] bytesMsg) {
    }

    public static void writeLastLoginMsgToFile(Context context, byte[] bytesMsg) {
        try {

            // Read back by readLastLoginMsgFromFile, which opens the same name through
            // readFromFile(context, "lastLoginProto").
            FileOutputStream fos = context.openFileOutput("lastLoginProto.txt", Context.MODE_PRIVATE);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //Write AddressBook cache.
    public static void writeAddressBookToFile(Context context, byte[] bytesMsg) {
        try {

            // This is the file readAddressBookFromFile reads and getDisplayName searches, so
            // writing new bytes here changes later contact lookups.
            FileOutputStream fos = context.openFileOutput("protoAddressBook.txt", Context.MODE_PRIVATE);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeAddressBookToFile(Context context, String version, byte[] bytesMsg) {
    }


    public static synchronized void writePersConfigToFile(Context context, String version, byte[] bytesMsg) {
    }

    //Write PersConfig cache.
    public static void writePersConfigToFile(Context context, byte[] bytesMsg) {
        try {
            FileOutputStream fos = context.openFileOutput("protoPersConfig.txt", Context.MODE_PRIVATE);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void writeBlackListToFile(Context context, String version, byte[] bytesMsg) {
    }

    //Write BlackList cache.
    public static void writeBlackListToFile(Context context, byte[] bytesMsg) {
        try {
            FileOutputStream fos = context.openFileOutput("protoBlackList.txt", Context.MODE_PRIVATE);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void writeWhiteListToFile(Context context, String version, byte[] bytesMsg) {
    }

    //Write WhiteList cache.
    public static void writeWhiteListToFile(Context context, byte[] bytesMsg) {
        try {
            FileOutputStream fos = context.openFileOutput("protoWhiteList.txt", Context.MODE_PRIVATE);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static synchronized void writeDialogRecordToFile(Context context, String version, byte[] bytesMsg) {
        try {
            // Creates only one directory level, files/<version>, then overwrites
            // protoDialogRecord.txt inside it; this copy is separate from the one
            // readDialogRecordFromFile reads from the files directory root.
            File filesDir = new File(context.getFilesDir().getAbsolutePath()+File.separator+version);
            if (!filesDir.exists()){
                filesDir.mkdir();
            }

            File dialogRecordFile = new File(filesDir,"protoDialogRecord.txt");
            if (!dialogRecordFile.exists()){
                dialogRecordFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(dialogRecordFile);
            fos.write(bytesMsg);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //Write DialogRecord cache.
    public static synchronized void writeDialogRecordToFile(Context context, byte[] bytesMsg) {
        // Both the class lock (the method is static synchronized) and the context's lock are held
        // while writing, so a writer of this file blocks other code synchronizing on the same
        // context.
        synchronized (context) {
            try {
                FileOutputStream fos = context.openFileOutput("protoDialogRecord.txt", Context.MODE_PRIVATE);
                fos.write(bytesMsg);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Read cache file.
    public static byte[] readFromFile(Context context) {
        FileInputStream in = null;
        try {
            in = context.openFileInput("proto.txt");
            // Reads the file in 1024-byte chunks into a list of boxed bytes, then copies them into
            // an array of the exact total size.
            byte[] buf = new byte[1024];
            int hasNum = 0;
            List list = new ArrayList();
            while ((hasNum = in.read(buf)) != -1) {
                for (int i = 0; i < hasNum; i++) {
                    list.add(buf[i]);
                }
            }
            byte[] returnbuf = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                returnbuf[i] = (Byte) list.get(i);
            }
            return returnbuf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        // A missing or unreadable file gives an empty array, not null, so callers see the same
        // result as an empty file.
        return "".getBytes();
    }

    public static byte[] readLastLoginMsgFromFile(Context context) {
        // readFromFile appends ".txt", so this opens lastLoginProto.txt, the file
        // writeLastLoginMsgToFile writes.
        return readFromFile(context, "lastLoginProto");
    }

    public static byte[] readFromFile(Context context, String version) {
        FileInputStream in = null;
        try {
            in = context.openFileInput(version + ".txt");
            byte[] buf = new byte[1024];
            int hasNum = 0;
            List list = new ArrayList();
            while ((hasNum = in.read(buf)) != -1) {
                for (int i = 0; i < hasNum; i++) {
                    list.add(buf[i]);
                }
            }
            byte[] returnbuf = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                returnbuf[i] = (Byte) list.get(i);
            }
            return returnbuf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        return "".getBytes();
    }
    //Read addressBook from file.
    public static byte[] readAddressBookFromFile(Context context) {
        FileInputStream in = null;
        try {
            in = context.openFileInput("protoAddressBook.txt");
            byte[] buf = new byte[1024];
            int hasNum = 0;
            List list = new ArrayList();
            while ((hasNum = in.read(buf)) != -1) {
                for (int i = 0; i < hasNum; i++) {
                    list.add(buf[i]);
                }
            }
            byte[] returnbuf = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                returnbuf[i] = (Byte) list.get(i);
            }
            return returnbuf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        // Unlike readFromFile, failure returns null, which getDisplayName turns into a null
        // result.
        return null;
    }


    //Read persConfig from file.
    public static byte[] readPersConfigFromFile(Context context) {
        FileInputStream in = null;
        try {
            in = context.openFileInput("protoPersConfig.txt");
            // Sizes the buffer with available() and reads once, returning null if the file cannot
            // be opened.
            byte[] buf = new byte[in.available()];
            in.read(buf);
            return buf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        return null;
    }

    //Read DialogRecord from file.
    public static byte[] readDialogRecordFromFile(Context context) {
        FileInputStream in = null;
        try {
            in = context.openFileInput("protoDialogRecord.txt");
            byte[] buf = new byte[in.available()];
            in.read(buf);
            return buf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        // On failure this reader returns an empty array, while the persConfig, black list and
        // white list readers return null.
        return "".getBytes();
    }


    public static byte[] readBlackListFromFile(Context context) {
        FileInputStream in = null;
        try {
            in = context.openFileInput("protoBlackList.txt");
            byte[] buf = new byte[in.available()];
            in.read(buf);
            return buf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        return null;
    }

    public static byte[] readWhiteListFromFile(Context context) {
        FileInputStream in = null;
        try {
            in = context.openFileInput("protoWhiteList.txt");
            byte[] buf = new byte[in.available()];
            in.read(buf);
            return buf;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {

                }
            }
        }
        return null;
    }
    public static void testAboutFile(Context context,String version){

        try {
            // Only writes to the log whether files/<version> and five cache files under it exist;
            // nothing is created or changed.
            File filesDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + version);
            if (filesDir.exists()) {
                MLog.d("SELVETOR", "======================= dir.exists()   : " + filesDir.exists());
            }

            File protoFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + version + File.separator + "proto" + ".txt");
            File AddressBookFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + version + File.separator + "protoAddressBook" + ".txt");
            File PersConfigFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + version + File.separator + "protoPersConfig" + ".txt");
            File DialogRecordFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + version + File.separator + "protoDialogRecord" + ".txt");
            File domainFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + version + File.separator + "protoDomains" + ".txt");

            MLog.d("SELVETOR", "======================= protoFile.exists()   : " + protoFile.exists());
            MLog.d("SELVETOR", "======================= AddressBookFile.exists()   : " + AddressBookFile.exists());
            MLog.d("SELVETOR", "======================= PersConfigFile.exists()   : " + PersConfigFile.exists());
            MLog.d("SELVETOR", "======================= DialogRecordFile.exists()   : " + DialogRecordFile.exists());
            MLog.d("SELVETOR", "======================= domainFile.exists()   : " + domainFile.exists());

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public static void deleteOldDirFile(Context context,String version){
        try {
            File files = new File(context.getFilesDir().getAbsolutePath());
            File[] fileList = files.listFiles();
            // Walks the files directory, skipping plain files and the directory named version, so
            // cache files in the root are never touched here.
            for (int i = fileList.length - 1; i >= 0; i--) {

                if(!fileList[i].isDirectory()){
                    continue;
                }
                if(fileList[i].getName().equals(version)){
                    continue;
                }
                File fileListV2 = new File(context.getFilesDir().getAbsolutePath() + File.separator + fileList[i].getName());
                File[] fileListChild = fileListV2.listFiles();
                if (fileListChild == null || fileListChild.length == 0) {
                    fileListV2.delete();
                    return;
                }
                // Deletes only the direct children of the old directory, then the directory
                // itself.
                for (int j = 0; j < fileListChild.length; j++) {
                    fileListChild[j].delete();
                }

                fileListV2.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
