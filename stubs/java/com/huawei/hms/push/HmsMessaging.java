// Stand-in for the Huawei HMS Push SDK (com.huawei.hms.push.HmsMessaging): no push service here; turning automatic
// initialisation on hands a new token to the app's HmsMessageService, the service it declares for
// com.huawei.push.action.MESSAGING_EVENT, on the main thread.
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class HmsMessaging {

    private final Context mContext;

    private HmsMessaging(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void setAutoInitEnabled(boolean enabled) {
        if (!enabled) {
            return;
        }
        final String token = UUID.randomUUID().toString();
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(mContext.getPackageName());
        for (final ResolveInfo info : mContext.getPackageManager().queryIntentServices(event, 0)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        HmsMessageService service = (HmsMessageService) Class.forName(info.serviceInfo.name)
                                .getDeclaredConstructor().newInstance();
                        service.newToken(mContext, token);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
    }
}
