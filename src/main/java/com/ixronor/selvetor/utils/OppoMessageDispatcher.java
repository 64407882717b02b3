/*
 * Handles a push message by reviving the socket session when the user was logged in. It reads the
 * login flag from SharedPreferences and hands the context to the OkSocketInner singleton. It then
 * starts the command-check thread unless a call screen is open, and reconnects if the socket is
 * down.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;

import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.socket.OkSocketInner;

/**
 * OPPO推送消息处理：已登录时检查指令并重连，与其他厂商推送相同
 */
public class OppoMessageDispatcher {

    private static final String TAG = "OppoMessageDispatcher";

    public static void dispatch(Context context, String content) {
        MLog.i(TAG, "dispatch content : " + content);
        OkSocketInner okSocketInner = OkSocketInner.getInstance();
        // Reads the stored flag with a default of false, so a device that never logged in does
        // nothing past the log line.
        Boolean isLoginSuccessed = (Boolean) SharedPreferencesUtils.getParam(context, "isLoginSuccessed", "Boolean", false);
        if (isLoginSuccessed) {
            MLog.d(TAG, "onPushMsg connect");
            // The context is passed before either the check thread or the reconnection is started.
            okSocketInner.setContext(context);
            // 通话界面存在时不启动指令检查
            if (!ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class)) {
                okSocketInner.startCheckCommandThread();
            }
            // Reconnection is requested only when the socket reports it is not connected, so a
            // live connection is left alone.
            if (!okSocketInner.isConnected()) {
                okSocketInner.startReconnection();
            }
        }
    }
}
