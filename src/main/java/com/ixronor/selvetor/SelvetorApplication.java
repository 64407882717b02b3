/*
 * Application entry point that publishes the process instance and a main-thread Handler through
 * static fields. It hands the application context to the socket singleton and registers with one
 * vendor push service chosen from the device. The choice is made by manufacturer string or by a
 * system property. Only the last branch handles its registration id here: it caches the id in
 * shared preferences and sends it over the socket when it changes. sharedInstance and showToast
 * depend on onCreate having already run.
 */
package com.ixronor.selvetor;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.push.HmsMessaging;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.SystemPropertiesProxy;
import com.ixronor.selvetor.utils.ToastUtils;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class SelvetorApplication extends Application {

    private static final String TAG = "SelvetorApplication";
    private static SelvetorApplication sInstance;
    private static Handler sMainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before registerPush because the push callback below reads sInstance.
        sInstance = this;
        sMainHandler = new Handler(Looper.getMainLooper());
        // 推送唤醒时进程内可能还没有界面或服务
        OkSocketInner.getInstance().setContext(this);
        registerPush();
    }

    /**
     * 向本机厂商的推送服务注册（退出帐号时注销）；注册 id 由各厂商的回调保存并上报
     */
    private void registerPush() {
        // The branches are tried in order and the first match wins. For example, a device
        // reporting manufacturer "xiaomi" never reaches the system-property check, even if that
        // property is set. A device matching no branch registers with no push service.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (manufacturer.equals("xiaomi")) {
            MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        } else if (SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null) != null
                && !SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null).equals("unknown")) {
            //华为：token 由 HuaweiHmsMessageService.onNewToken 收到
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
        } else if (manufacturer.equals("vivo") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PushClient.getInstance(this).initialize();
            PushClient.getInstance(this).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int i) {
                    MLog.d(TAG, "turnOnPush  state : " + i);
                }
            });
        } else if (manufacturer.equals("meizu")) {
            PushManager.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        } else if ((manufacturer.equals("oppo") || manufacturer.equals("realme"))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && HeytapPushManager.isSupportPush()) {
            HeytapPushManager.init(this, false);
            HeytapPushManager.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                @Override
                public void onRegister(int responseCode, String registerID) {
                    MLog.i(TAG, "Heytap onRegister code : " + responseCode + " regId : " + registerID);
                    // A non-zero response code means registration failed, so nothing is cached or
                    // sent.
                    if (responseCode != 0) {
                        return;
                    }
                    String mtoken = (String) SharedPreferencesUtils.getParam(sInstance, EntityUtils.OPPO_TOKEN, "String", "");
                    // Only a new or changed id is stored and reported to the server, so repeated
                    // registrations with the same id cause no extra traffic.
                    if (TextUtils.isEmpty(mtoken) || !mtoken.equals(registerID)) {
                        SharedPreferencesUtils.setParam(sInstance, EntityUtils.OPPO_TOKEN, "String", registerID);
                        OkSocketInner.getInstance().sendToken(sInstance, registerID);
                    }
                }
            });
        }
    }

    public static Context sharedInstance() {
        return sInstance;
    }

    /**
     * 可在任意线程调用，在主线程显示
     */
    public static void showToast(final String msg, final int duration) {
        // Posting to the main looper lets code on any thread, such as socket callbacks, show a
        // toast. sMainHandler stays null until onCreate runs.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(sInstance, msg, duration);
            }
        });
    }
}
