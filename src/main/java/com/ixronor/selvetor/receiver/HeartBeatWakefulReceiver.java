/*
 * Declares a wakeful broadcast receiver whose onReceive ignores every intent it gets.
 */
package com.ixronor.selvetor.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class HeartBeatWakefulReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
