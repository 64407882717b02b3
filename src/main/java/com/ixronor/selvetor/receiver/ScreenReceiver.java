/*
 * Stores the screen-off time in OkSocketInner and checks it when the screen comes back on. If more
 * than 30000 ms have passed since the screen went off, it starts the heart-check thread on a
 * connected socket or reconnects a dropped one. Shorter screen-off gaps cause no action.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;

/**
 * Description :屏幕亮起状态广播
 */
public class ScreenReceiver extends BroadcastReceiver {
    private final String TAG = ScreenReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action != null){
            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                MLog.d(TAG,"ScreenReceiver ACTION_SCREEN_ON ");
                OkSocketInner okSocketInner = OkSocketInner.getInstance();
                // For example, with the screen off at time t, turning it on at t+20000 does
                // nothing, while t+45000 passes the check.
                if((System.currentTimeMillis() - okSocketInner.getLastScreenOffTime()) > 30000) {
                    if (okSocketInner.isConnected()) {
                        okSocketInner.startCheckHeartThread();
                    } else {
                        okSocketInner.startReconnection();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                OkSocketInner okSocketInner = OkSocketInner.getInstance();
                okSocketInner.setLastScreenOffTime(System.currentTimeMillis());
                MLog.d(TAG,"ScreenReceiver ACTION_SCREEN_OFF ");
            }
        }
    }
}
