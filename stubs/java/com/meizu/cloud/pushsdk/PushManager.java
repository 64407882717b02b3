// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.PushManager): no push service here;
// unRegister only records that it was called, clearNotification does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    /** set by unRegister */
    public static volatile boolean unregistered = false;

    public static void unRegister(Context context, String appId, String appKey) {
        unregistered = true;
    }

    public static void clearNotification(Context context) {
    }

    public static void clearNotification(Context context, int... notifyIds) {
    }
}
