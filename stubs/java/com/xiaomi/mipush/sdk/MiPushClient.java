// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushClient): no push service here;
// registerPush hands a new registration id to the app's receiver, unregisterPush only records that it was called.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class MiPushClient {

    /** set by unregisterPush */
    public static volatile boolean unregistered = false;

    /** The push service answers the "register" command through the broadcast the app's receiver is declared for. */
    public static void registerPush(Context context, String appId, String appKey) {
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra("command", "register").putExtra("regId", UUID.randomUUID().toString()));
    }

    public static void clearNotification(Context context) {
    }

    public static void unregisterPush(Context context) {
        unregistered = true;
    }
}
