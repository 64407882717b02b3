// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushClient): no push service here;
// unregisterPush only records that it was called.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    /** set by unregisterPush */
    public static volatile boolean unregistered = false;

    public static void clearNotification(Context context) {
    }

    public static void unregisterPush(Context context) {
        unregistered = true;
    }
}
