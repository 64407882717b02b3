/*
 * Drives the socket heartbeat from two broadcast actions, using the OkSocketInner and
 * WakeLockManager singletons. On a heartbeat broadcast it runs only if the socket holds a name and
 * password and the stored login flag is true. In that case it takes a fresh 5-second wake lock and
 * then reconnects if the socket is down. Otherwise it sends heartbeat code 2, raises the lose
 * counter by one and starts the heart-check thread. On the completion broadcast it stops that
 * thread and releases the lock, so each beat's wake lock lasts until a completion arrives or the
 * 5000 ms timeout passes.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.manager.WakeLockManager;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;

public class HeartBeatReceiver extends BroadcastReceiver {

    private final String TAG = HeartBeatReceiver.class.getSimpleName();
    private PowerManager.WakeLock mWakeLock;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction() is dereferenced directly, so this receiver expects every intent it gets to
        // carry an action.
        if (intent.getAction().equals("com.ixronor.selvetor.broadcast.heartbeat")) {
            OkSocketInner okSocketInner = OkSocketInner.getInstance();

            // The preference is read as a Boolean with default false, so a missing entry counts as
            // not logged in.
            Boolean isLoginSucc = (Boolean) SharedPreferencesUtils.getParam(context, "isLoginSuccessed", "Boolean", false);
            if (okSocketInner.getName() != null && okSocketInner.getPwd() != null && isLoginSucc) {

                // Any lock left from an earlier beat is released before the new timed one is
                // taken, so locks do not pile up across beats.
                releaseWakeup(context);
                MLog.d(TAG, "********** wakeup(context) **********");
                wakeup(context, 5000);

                // isLoginSucc is already known to be true here, so in practice only the connection
                // state picks the branch.
                if (isLoginSucc && !okSocketInner.isConnected()) {
                    okSocketInner.startReconnection();
                } else {
                    okSocketInner.sendToServerForCode(2, MessageUtils.heartBeatData(), (short) 11);
                    // Each heartbeat sent adds one to the lose count; the counter is read and
                    // written through the singleton.
                    okSocketInner.setLoseTimes(okSocketInner.getLoseTimes() + 1);
                    okSocketInner.startCheckHeartThread();
                }

                // Only on API 19 and later is startHeart called again from here, with the shared
                // timer and a 500 ms argument.
                if (Build.VERSION.SDK_INT >= 19)
                    okSocketInner.startHeart(OkSocketInner.getTimer(), 500L);
            } else {
                //停止心跳，释放唤醒锁
                releaseWakeup(context);
            }
        } else if (intent.getAction().equals("com.ixronor.selvetor.broadcast.heartbeat.complete")) {
            MLog.d(TAG, "********** heartbeat.complete **********");
            // The completion action ends the check thread started in the heartbeat branch, then
            // drops the wake lock taken there.
            OkSocketInner.getInstance().stopCheckHeartThread();
            releaseWakeup(context);
        }
    }

    /**
     * 唤醒
     *
     * @param context
     */
    private void wakeup(Context context) {
        // Each helper calls init with the application context before using the manager, so the
        // manager never holds an activity context.
        WakeLockManager wakeLocManager = WakeLockManager.getInstance();
        wakeLocManager.init(context.getApplicationContext());
        wakeLocManager.wakeupLock();
    }

    /**
     * 唤醒
     *
     * @param context
     * @param timeout
     */
    private void wakeup(Context context, long timeout) {
        WakeLockManager wakeLocManager = WakeLockManager.getInstance();
        wakeLocManager.init(context.getApplicationContext());
        wakeLocManager.wakeupLock(timeout);
    }

    /**
     * 释放休眠
     *
     * @param context
     */
    private void releaseWakeup(Context context) {
        WakeLockManager wakeLocManager = WakeLockManager.getInstance();
        wakeLocManager.init(context.getApplicationContext());
        wakeLocManager.releaseLock();
    }
}
