/*
 * Builds the client's outgoing protobuf requests and serializes them to bytes. Each builder fills
 * its body message, wraps it in an Interactive, and hands it to newMsg. newMsg adds the command
 * and a no-error code in a Connection envelope. The login request also describes the device and
 * picks its unique id and domain from shared preferences. The logout request takes its fields from
 * the login reply saved in a file.
 */
package com.ixronor.selvetor.bean;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.SystemPropertiesProxy;

import obsaTra.AddressBookOuterClass.AddressBookOperateRequest;
import obsaTra.BrandSystem.Brand;
import obsaTra.BrandSystem.DeviceType;
import obsaTra.BrandSystem.OperatingSystem;
import obsaTra.Command.ServerCommand;
import obsaTra.ConfirmOnline.ConfirmOnlineRequest;
import obsaTra.ConnectionOuterClass.Connection;
import obsaTra.DeviceOuterClass.Device;
import obsaTra.Errors.Error;
import obsaTra.InteractiveOuterClass.Interactive;
import obsaTra.LoginInteractive.LoginRequest;
import obsaTra.LogoutInteractive.LogoutRequest;
import obsaTra.LogoutInteractive.TellIllegalLogoutRequest;
import obsaTra.UserOuterClass.User;
import obsaTra.UserOuterClass.UserBlameless;
import obsaTra.VersionInteractive.CheckVersionRequest;

public class MessageUtils{

    private static final String TAG = "MessageUtils";

    /**
     * 构建新消息
     * @param command 命令
     * @param interactive 交互的body内容
     * @return Connection 消息
     */
    public static Connection newMsg(ServerCommand command, Interactive interactive) {
        Connection.Builder connectionBuilder = Connection.newBuilder();
        connectionBuilder.setCommand(command);
        connectionBuilder.setError(Error.Selvetor_None);
        connectionBuilder.setInteractive(interactive);
        Connection connection = connectionBuilder.build();
        // Login envelopes carry the password, and streaming envelopes go out once per audio frame;
        // both are kept out of the log.
        if (ServerCommand.Multimedia_Streaming_Request != command
                && ServerCommand.Login_Verification_Request != command) {
           MLog.d(TAG, connection.toString());
        }
        return connection;
    }


    /*
     * User 行为（登录）
     * @param account  用户名
     * @param password 密码
     * @return 返回字节数组
     */
    public static byte[] loginRequest(Context context, String account, String password) {
        // Device
        Device.Builder deviceBuilder = Device.newBuilder();
        // Only the size bits are compared: LARGE and XLARGE map to Pad, SMALL and NORMAL to Phone.
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        //获取当前屏幕的大小，large及以上视为平板
        if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Yes, this is a tablet!
            deviceBuilder.setDeviceType(DeviceType.Pad);
        } else {
            // No, this is not a tablet!
            deviceBuilder.setDeviceType(DeviceType.Phone);
        }

        deviceBuilder.setSystem(OperatingSystem.System_Android);

        Brand brand = Brand.OtherPhone;   //  默认OtherPhone
        // The checks run in order and the first match wins. Huawei is recognised by an EMUI
        // property that exists and is not "unknown", whatever the maker string says. vivo needs
        // API 23 and oppo/realme API 19; below those they fall through and end as OtherPhone.
        String phoneBrand = Build.MANUFACTURER.toLowerCase();

        if(phoneBrand.equals("xiaomi")){                                             //小米
            brand = Brand.XiaoMi;
        }else if(SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level",null) != null &&
                ! SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level",null).equals("unknown")){//华为
            brand = Brand.HuaWei;
        }else if(phoneBrand.equals("vivo") && Build.VERSION.SDK_INT >= 23){          //VIVO
            brand = Brand.VIVO;
        }else if( (phoneBrand.equals("oppo") || phoneBrand.equals("realme")) &&      //OPPO realme
                Build.VERSION.SDK_INT >= 19){
            brand = Brand.OPPO;
        }else if(phoneBrand.equals("meizu")){                                        //MeiZu
            brand = Brand.MeiZu;
        }

        deviceBuilder.setBrand(brand);   //  判断品牌

        Boolean bl = (Boolean) SharedPreferencesUtils.getParam
                (context, "isLoginSuccessed", "Boolean", false);
        String registId = "";
        String persConfigDomain = "";
        // After a successful login, the saved registId becomes the device unique id and the saved
        // domain is reused. Otherwise the device id stays unset, and the domain comes from the
        // stored number unless advanced configuration is on.
        if (bl){
            registId = (String) SharedPreferencesUtils.getParam(context, "registId", "String", "");
            persConfigDomain = (String) SharedPreferencesUtils.getParam(context,
                    "persConfigDomain", "String", "");
            deviceBuilder.setUniqueIdentification(registId);
        }else {
            // 注册过程中调用 初始化配置时需要传登录号和域签才行
            Boolean isAdvanced = (Boolean)SharedPreferencesUtils.getParam(context,
                    "isAdvanced","Boolean",false);
            //高级配置不考虑域签。普通配置时我们要设置域签
            if(!isAdvanced){
                String userNumbar = (String)   SharedPreferencesUtils.getParam(context,
                        "USER_DIR_NAME","String","");
                persConfigDomain = EntityUtils.getDomainFromNum(userNumbar);
            }
        }

        Device device = deviceBuilder.build();

        // 用户
        User.Builder user = User.newBuilder();
        user.setAccount(account);

        //  正在走注册。需要传域签信息  (已经注册成功后就不用传域签了)
        if (!TextUtils.isEmpty(persConfigDomain)) {
            user.setDomainName(persConfigDomain);
        }
        user.setPassword(password);

        UserBlameless.Builder userBlamelessBuilder = UserBlameless.newBuilder();
        userBlamelessBuilder.setUser(user.build());
        userBlamelessBuilder.setCurrentDevice(device);

        // Login  Clear Request
        UserBlameless userBlameless = userBlamelessBuilder.build();
        LoginRequest.Builder loginRequestBuilder = LoginRequest.newBuilder();
        loginRequestBuilder.setUserBlameless(userBlameless);
        LoginRequest loginRequest = loginRequestBuilder.build();

        // 构建交互信息
        Interactive.Builder interactiveBuilder = Interactive.newBuilder();
        interactiveBuilder.setLoginRequest(loginRequest);
        Interactive interactive = interactiveBuilder.build();
        // 最终构建请求头
        Connection connection = newMsg(ServerCommand.Login_Verification_Request, interactive);
        // 字节数组发出
        byte[] res = connection.toByteArray();
        return res;

    }

    /**
     * 退出登录
     * @return 字节数组
     */
    public static byte[] logOutRequest(Context context) {
        Connection mConnection;   //  读取登录信息
        try {
            // Rebuilds identity from the login reply stored in a file; account, domain and device
            // id all come from it.
            mConnection = Connection.parseFrom(EntityUtils.readFromFile(context));
            UserBlameless userBlameless = mConnection.getInteractive().getLoginReply().getUserBlameless();

            TellIllegalLogoutRequest.Builder builder = TellIllegalLogoutRequest.newBuilder();
            builder.setAccount(userBlameless.getUser().getAccount());
            builder.setDomain(userBlameless.getUser().getDomainName());
            builder.setDeviceUnique(userBlameless.getCurrentDevice().getUniqueIdentification());

            LogoutRequest.Builder logOutbuilder = LogoutRequest.newBuilder();
            logOutbuilder.setLogoutRequest(builder.build());
            LogoutRequest logoutRequest =  logOutbuilder.build();

            Interactive.Builder interactiveBuilder = Interactive.newBuilder();
            interactiveBuilder.setLogoutRequest(logoutRequest);
            Interactive interactive = interactiveBuilder.build();
            return newMsg(ServerCommand.Logout_Request, interactive).toByteArray();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // Reached only when the stored bytes fail to parse, giving a zero-length array. Other
        // exceptions from reading the file propagate.
        return "".getBytes();
    }

    /**
     * 版本校验
     * @return 字节数组
     */
    public static byte[] checkVersionRequest() {
        // 构建交互信息
        CheckVersionRequest.Builder builder = CheckVersionRequest.newBuilder();
        // The request body is empty; the Check_Version_Request command alone tells the server what
        // is wanted.
        CheckVersionRequest request =  builder.build();
        Interactive.Builder interactiveBuilder = Interactive.newBuilder();
        interactiveBuilder.setCheckVersionRequest(request);
        Interactive interactive = interactiveBuilder.build();
        // 最终构建请求头
        Connection connection = newMsg(ServerCommand.Check_Version_Request, interactive);
        // 字节数组发出
        byte[] res = connection.toByteArray();
        return res;
    }


    /**
     * 功能描述：心跳数据
     */
    public static byte[] heartBeatData() {
        // Empty body; the Confirm_Online_Request command is the whole heartbeat.
        ConfirmOnlineRequest.Builder builder = ConfirmOnlineRequest.newBuilder();
        ConfirmOnlineRequest request = builder.build();
        Interactive.Builder interactiveBuilder = Interactive.newBuilder();
        interactiveBuilder.setConfirmOnlineRequest(request);
        Interactive interactive = interactiveBuilder.build();
        return newMsg(ServerCommand.Confirm_Online_Request, interactive).toByteArray();
    }

    /**
     * 功能描述：地址本操作请求
     */
    public static byte[] registSyncAddrData(int value) {
        AddressBookOperateRequest.Builder builder = AddressBookOperateRequest.newBuilder();
        // The operation value is passed through without checks.
        builder.setOperateValue(value);
        Interactive.Builder interactiveBuilder = Interactive.newBuilder();
        interactiveBuilder.setAddressBookOperateRequest(builder.build());
        return newMsg(ServerCommand.Address_Book_Operate_Request, interactiveBuilder.build()).toByteArray();
    }
}
