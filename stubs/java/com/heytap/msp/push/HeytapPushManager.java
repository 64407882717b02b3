// Stand-in for the Heytap/OPPO push SDK (com.heytap.msp.push.HeytapPushManager): stands in for a phone whose
// push service is present (isSupportPush true); unRegister only records that it was called.
package com.heytap.msp.push;

public class HeytapPushManager {

    /** set by unRegister */
    public static volatile boolean unregistered = false;

    public static boolean isSupportPush() {
        return true;
    }

    public static void unRegister() {
        unregistered = true;
    }

    public static void clearNotifications() {
    }
}
