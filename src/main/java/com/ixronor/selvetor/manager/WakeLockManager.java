/*
 * Holds one process-wide partial wake lock that keeps the CPU running while it is held.
 * getInstance returns a single instance, built lazily by the holder class on first access. init
 * must run before the lock methods, which otherwise do nothing. The lock is only acquired when it
 * is not held and only released when it is held.
 */
package com.ixronor.selvetor.manager;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockManager
{

    private PowerManager.WakeLock mWakeLock;
    private WakeLockManager()
    {

    }

    public static WakeLockManager getInstance()
    {
        return WakeLockHolder.wakeLockManager;
    }

    public void init(Context context)
    {
        //“唤醒锁(Wake lock)”的用途是让 CPU 保持运行直到 Wake lock 被释放，方法acquire()只要程序获得了Wake lock，CPU就会一直保持运行
        if (mWakeLock == null)
        {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeUpPower");
        }
    }

    /**
     * 获取唤醒锁
     */
    public void wakeupLock()
    {
        if (mWakeLock != null && !mWakeLock.isHeld())
            mWakeLock.acquire();
    }

    /**
     * 获取唤醒锁，超时后自动释放
     */
    public void wakeupLock(long timeout)
    {
        if (mWakeLock != null && !mWakeLock.isHeld())
        {
            // Turning off reference counting makes one release, or the timeout, drop the lock. The
            // setting stays in effect for later wakeupLock calls.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire(timeout);
        }
    }

    /**
     * 释放唤醒锁
     */
    public void releaseLock()
    {

        if (mWakeLock != null && mWakeLock.isHeld())
            mWakeLock.release();
    }


    private static class WakeLockHolder
    {
        private static final WakeLockManager wakeLockManager = new WakeLockManager();
    }
}
