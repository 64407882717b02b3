// Stand-in for the Vivo push SDK (com.vivo.push.PushClient): no push service here; turnOffPush records the
// call and reports state 0 (success) to the listener at once.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static PushClient instance;

    /** set by turnOffPush */
    public static volatile boolean pushTurnedOff = false;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void turnOffPush(IPushActionListener listener) {
        pushTurnedOff = true;
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }
}
