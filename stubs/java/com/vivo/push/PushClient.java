// Stand-in for the Vivo push SDK (com.vivo.push.PushClient): no push service here; turnOnPush hands a new
// registration id to the app's receiver, turnOffPush records the call; both report state 0 (success) at once.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {

    private static PushClient instance;

    /** set by turnOffPush */
    public static volatile boolean pushTurnedOff = false;

    private Context mContext;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    public void initialize() {
    }

    /** The push service answers through the broadcast the app's receiver is declared for. */
    public void turnOnPush(IPushActionListener listener) {
        mContext.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(mContext.getPackageName())
                .putExtra("regId", UUID.randomUUID().toString()));
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }

    public void turnOffPush(IPushActionListener listener) {
        pushTurnedOff = true;
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }
}
