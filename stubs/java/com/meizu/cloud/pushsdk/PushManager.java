// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.PushManager): no push service here; register hands a
// new push id to the app's receiver, unRegister only records that it was called, clearNotification does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    /** set by unRegister */
    public static volatile boolean unregistered = false;

    /** The push service answers through the register feedback broadcast the app's receiver is declared for. */
    public static void register(Context context, String appId, String appKey) {
        context.sendBroadcast(new Intent(MzPushMessageReceiver.REGISTER_FEEDBACK).setPackage(context.getPackageName())
                .putExtra("pushId", UUID.randomUUID().toString()));
    }

    public static void unRegister(Context context, String appId, String appKey) {
        unregistered = true;
    }

    public static void clearNotification(Context context) {
    }

    public static void clearNotification(Context context, int... notifyIds) {
    }
}
