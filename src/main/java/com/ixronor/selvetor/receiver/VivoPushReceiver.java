/*
 * Handles vendor push callbacks. A notification click is only logged. A new registration id is
 * stored under VivoToken and reported through the socket singleton, and both steps are skipped
 * when the stored value already matches.
 */
package com.ixronor.selvetor.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    public static final String TAG = "VivoPushReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        String content = msg.getSkipContent();
        String custom = "通知点击 msgId " + msg.getMsgId() + " ;customContent=" + content;
        MLog.d(TAG, custom);

    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        String responseString = "onReceiveRegId regId = " + regId;
        MLog.i(TAG, "onReceiveRegId " + responseString);
        String mtoken = "";
        mtoken = (String) SharedPreferencesUtils.getParam(context,
                "VivoToken", "String", "");
        // The emptiness check makes an empty stored token force a store and send, even when regId
        // is also empty; otherwise only an id that differs from the stored one is sent.
        if (TextUtils.isEmpty(mtoken) || !mtoken.equals(regId)) {
            SharedPreferencesUtils.setParam(context, "VivoToken", "String", regId);
            OkSocketInner.getInstance().sendToken(context, regId);
        }
    }
}
