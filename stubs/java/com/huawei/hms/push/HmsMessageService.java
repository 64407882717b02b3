// Stand-in for the Huawei HMS Push SDK (com.huawei.hms.push.HmsMessageService): a plain Service whose
// callbacks are empty; a message reaches a subclass only when a test calls the callback, a token also through
// HmsMessaging.setAutoInitEnabled.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    /** The push service reaches the app's service, on the app's context, with a new token. */
    void newToken(Context context, String token) {
        attachBaseContext(context);
        onNewToken(token);
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }
}
