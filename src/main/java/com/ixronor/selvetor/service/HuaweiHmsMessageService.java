/*
 * Receives Huawei push callbacks. A new non-empty token is saved under HuaweiToken and sent
 * through the socket singleton only when it differs from the saved value. A data message is acted
 * on only once the login flag is set. It then starts the socket service, as a foreground service
 * from API 26, starts the command check unless the call screen is open, and reconnects the socket
 * when it is down. The remaining callbacks only log or defer to the base class.
 */
package com.ixronor.selvetor.service;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;

public class HuaweiHmsMessageService extends HmsMessageService {

    private static final String TAG = "HuaweiHmsMessageService";


    /**
     * 收到新的token
     *
     * @param token token
     */
    @Override
    public void onNewToken(String token) {
        MLog.i(TAG, "received refresh token:" + token);
        // An empty token is only logged, never stored or sent.
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    private void refreshedTokenToServer(String token) {
        MLog.i(TAG, "sending token to server. token:" + token);

        String mtoken = "";
        mtoken = (String) SharedPreferencesUtils.getParam(getApplicationContext(),
                "HuaweiToken", "String", "");
        // A null, empty or different stored value all lead to a store and send; an equal value
        // means the server was already given this token.
        if (null == mtoken || mtoken.equals("") || !mtoken.equals(token)) {
            SharedPreferencesUtils.setParam(getApplicationContext(), "HuaweiToken", "String", token);
            OkSocketInner.getInstance().sendToken(getApplicationContext(), token);
        }
    }

    /**
     * 消息到达
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        MLog.i(TAG, "onMessageReceived is called");
        // A null message is logged as an error and otherwise ignored.
        if (message == null) {
            MLog.e(TAG, "Received message entity is null!");
            return;
        }

        OkSocketInner okSocketInner = OkSocketInner.getInstance();
        Boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(getApplicationContext(), "isLoginSuccessed", "Boolean", false);
        if (isLoginSuccessed) {
            Intent screenIntent = new Intent(getApplicationContext(), SelvetorSocketService.class);
            /**
             * 启动 service，8.0及以上以前台 service 启动
             */
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(screenIntent);
            } else {
                startService(screenIntent);
            }
            MLog.d(TAG, "onPushMsg connect");
            // The application context is passed rather than this service, so the singleton keeps a
            // context that outlives the service.
            okSocketInner.setContext(getApplicationContext());
            // 通话界面存在时不启动指令检查
            if (!ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class)) {
                okSocketInner.startCheckCommandThread();
            }
            if (!okSocketInner.isConnected()) {
                okSocketInner.startReconnection();
            }
        }
    }

    /**
     * 消息发送成功
     */
    @Override
    public void onMessageSent(String s) {
        MLog.i(TAG, "onMessageSent called, Message id:" + s);
    }

    /**
     * 消息发送异常
     */
    @Override
    public void onSendError(String s, Exception e) {
        MLog.i(TAG, "onSendError called, message id:" + s + ", ErrCode:"
                + ((SendException) e).getErrorCode() + ", description:" + e.getMessage());
    }

    /**
     * 消息被服务器删除
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
