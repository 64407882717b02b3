/*
 * Handles push SDK callbacks. On registration it compares the push id with the token saved under
 * "MeizuToken". When the id is new it saves it and reports it through OkSocketInner.sendToken.
 * When a notification arrives and the stored login flag is true, it gives the context to the
 * socket singleton. It then starts the command check thread unless SelvetorCallActivity is open,
 * and reconnects if the socket is down. A click clears that notification and toasts any custom
 * content. The other status callbacks log and pass a string to sendMessage, whose body is empty.
 */
package com.ixronor.selvetor.receiver;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;

/**
 * Description : 魅族推送
 */
public class MeizuPushReceiver extends MzPushMessageReceiver {

    private static final String TAG = "MeizuPushReceiver";
    @Override
    // 调用PushManager.register(context)方法后，会在此回调注册状态
    // context 应用的上下文
    // status注册成功后返回的RegisterStatus对象
    public void onRegisterStatus(Context context, RegisterStatus status) {
        MLog.i(TAG, "onRegisterStatus " + status + " " + context.getPackageName());
        MLog.i(TAG, "onRegisterStatus " + status + " " + context.getPackageName());
        String pushId = status.getPushId();

        MLog.i(TAG, "onReceiveRegId " + status.toString());
        MLog.i(TAG, "regId " + pushId);
        // The default is the empty string, so an empty value means no token has been saved yet.
        String savedToken = (String) SharedPreferencesUtils.getParam(context, "MeizuToken", "String", "");
        // The id is reported only when it differs from the saved one, so a repeated registration
        // with the same id sends nothing.
        if (TextUtils.isEmpty(savedToken)||!(savedToken.equals(pushId))){
            //保存新token并上报服务器
            SharedPreferencesUtils.setParam(context,"MeizuToken","String",pushId);

            OkSocketInner okSocketInner = OkSocketInner.getInstance();
            okSocketInner.sendToken(context, pushId);
        }
    }

    @Override
    //调用PushManager.unRegister(context)方法后，会在此回调反注册状态
    //context上下文
    //status反注册后返回的UnRegisterStatus对象
    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
        MLog.i(TAG, "onUnRegisterStatus " + status + " " + context.getPackageName());
        // sendMessage has an empty body, so these status callbacks in effect only log.
        sendMessage(context,status.toString());
    }

    @Override
    //检查通知栏和透传消息开关状态回调
    //context上下文
    //status检查通知栏和透传消息开关状态对象
    public void onPushStatus(Context context, PushSwitchStatus status) {
        MLog.i(TAG, "onPushStatus " + status + " " + context.getPackageName());
        sendMessage(context,status.toString());
    }

    @Override
    //标签订阅
    //status标签订阅对象
    public void onSubTagsStatus(Context context, SubTagsStatus status) {
        MLog.i(TAG, "onSubTagsStatus " + status + " " + context.getPackageName());
        sendMessage(context,status.toString());
    }

    @Override
    //别名订阅
    //status别名订阅对象
    public void onSubAliasStatus(Context context, SubAliasStatus status) {
        MLog.i(TAG, "onSubAliasStatus " + status + " " + context.getPackageName());
        sendMessage(context,status.toString());
    }

    @Override
    //设置通知栏小图标
    //builder待通知栏展示的builder
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder){
        // Every notification this SDK builds gets this small status-bar icon.
        builder.setStatusBarIcon(R.drawable.mz_push_notification_small_icon);
    }

    @Override
    //通知栏消息点击回调
    //context上下文
    //MzPushMessage消息对象（部分信息）
    public void onNotificationClicked(Context context, MzPushMessage arg1) {
        MLog.i(TAG, "onNotificationClicked title " + arg1.getTitle() + "content " + arg1.getContent()
                + " selfDefineContentString " + arg1.getSelfDefineContentString()
                + " notifyId " + arg1.getNotifyId());
        MLog.e(TAG, "clear notifyId " + arg1.getNotifyId());
        // The clicked notification is removed from the tray by its own notify id.
        PushManager.clearNotification(context, arg1.getNotifyId());
        // The toast is skipped only when the custom content is exactly "{}", ignoring case. A null
        // string does not match "{}", so it is still shown.
        if(!"{}".equalsIgnoreCase(arg1.getSelfDefineContentString())) {
            print(context," 点击自定义消息为：" + arg1.getSelfDefineContentString());
        }
    }

    @Override
    //通知栏消息到达回调，当build.setOffLine 为true时不调用
    //context上下文
    //MzPushMessage消息对象（部分信息）
    public void onNotificationArrived(Context context, MzPushMessage arg1) {
        MLog.i(TAG, "onNotificationArrived title " + arg1.getTitle() + "content " + arg1.getContent()
                + " selfDefineContentString " + arg1.getSelfDefineContentString()
                + " notifyId " + arg1.getNotifyId());

        OkSocketInner okSocketInner = OkSocketInner.getInstance();
        Boolean isLoginSucc = (Boolean) SharedPreferencesUtils.getParam(context, "isLoginSuccessed", "Boolean", false);
        if (isLoginSucc) {
            MLog.d(TAG, "onPushMsg connect");

            // The socket singleton receives this context before any thread start or reconnect
            // below uses it.
            okSocketInner.setContext(context);

            // The command check thread is started only while no SelvetorCallActivity instance
            // exists.
            boolean activityExist = ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class);
            if (!activityExist) {
                okSocketInner.startCheckCommandThread();
            }
            // This check does not depend on the activity check above, so a reconnect can happen
            // whether or not the call screen is open.
            if (!okSocketInner.isConnected()) {
                okSocketInner.startReconnection();
            }
        }
    }

    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        MLog.i(TAG, "onMessage " + message + " platformExtra " + platformExtra);
        // Message and platform extra are joined with no separator before being passed on.
        sendMessage(context, message + platformExtra);
    }

    @Override
    //通知栏消息删除回调
    //context
    //MzPushMessage消息对象（部分信息）
    public void onNotificationDeleted(Context context, MzPushMessage arg1) {
        MLog.i(TAG, "onNotificationDeleted title " + arg1.getTitle() + "content " + arg1.getContent()
                + " selfDefineContentString " + arg1.getSelfDefineContentString()
                + " notifyId " + arg1.getNotifyId());
    }

    private void sendMessage(Context context, String strMsg) {
    }

    private void print(Context context, final String info) {
        // The toast is posted to the main looper so that it is shown on the main thread, whichever
        // thread this receiver runs on.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Toast.makeText(context, info, Toast.LENGTH_LONG).show();
            }
        });
    }
}
