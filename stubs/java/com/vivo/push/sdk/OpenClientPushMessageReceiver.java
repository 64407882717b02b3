// Stand-in for the Vivo push SDK (com.vivo.push.sdk.OpenClientPushMessageReceiver): a plain BroadcastReceiver
// whose callbacks are empty; a subclass gets a message only when a test calls a callback, and the registration id
// of PushClient.turnOnPush through its broadcast.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION.equals(intent.getAction()) && intent.hasExtra("regId")) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
