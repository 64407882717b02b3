// Stand-in for the Heytap/OPPO push SDK (com.heytap.msp.push.HeytapPushManager): stands in for a phone whose
// push service is present (isSupportPush true); register hands a new registration id to the app's callback on the
// main thread, unRegister only records that it was called.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    /** set by unRegister */
    public static volatile boolean unregistered = false;

    public static boolean isSupportPush() {
        return true;
    }

    public static void init(Context context, boolean needLog) {
    }

    public static void register(Context context, String appKey, String appSecret,
            final ICallBackResultService callback) {
        final String registerId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(0, registerId);
            }
        });
    }

    public static void unRegister() {
        unregistered = true;
    }

    public static void clearNotifications() {
    }
}
