/*
 * Keeps the screen on and shown over the lock screen, and can let the proximity sensor turn the
 * screen off while something is near it. The sensor listener is registered only after
 * setSensorEnable(true) sets canRegistSensor. After that, onResume registers it again, while
 * onPause and setSensorEnable(false) unregister it and release the proximity wake lock.
 * onSensorChanged acquires that lock on a reading of 0 and releases it on any other reading.
 */
package com.ixronor.selvetor.mvp.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

import com.ixronor.selvetor.activity.BaseActivity;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView, SensorEventListener {

    private T mPresenter;
    private SensorManager mSensorManager;
    private PowerManager mPowerManager;
    /**
     * Holds the result of registerListener, so a failed registration leaves it false and the next
     * onResume or setSensorEnable(true) tries again.
     */
    private boolean mIsSensorRegist;
    private boolean canRegistSensor;
    private PowerManager.WakeLock localWakeLock;

    public BaseMvpActivity() {
        mIsSensorRegist = false;
        canRegistSensor = false;
        localWakeLock = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        super.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock is created once here, and every acquire and release in this class uses this
        // instance, so onCreate must run before the sensor methods are used.
        localWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getClass().getName());
    }

    @Override
    protected void setStatusBar(boolean isAbove5, int addPadding) {
        // The caller's arguments are ignored; the base status bar setup always receives false and
        // 0.
        super.setStatusBar(false, 0);
    }

    @Override
    protected void onResume() {
        // Registration waits until the sensor has been enabled, and is skipped if the listener is
        // already registered, so resuming never adds a second listener.
        if (canRegistSensor && !mIsSensorRegist) {
            mIsSensorRegist = mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mSensorManager != null) {
            // With reference counting off, one release drops the lock however it was acquired.
            localWakeLock.setReferenceCounted(false);
            localWakeLock.release();
            mSensorManager.unregisterListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY));
            mIsSensorRegist = false;
        }
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_PROXIMITY) {
            // Readings that still arrive after the sensor is disabled are ignored, so a late event
            // cannot acquire the lock again.
            if (!canRegistSensor) {
                return;
            }
            // A distance of exactly 0 counts as near, and the isHeld check keeps the lock from
            // being acquired twice.
            if (values[0] == 0.0) {//贴近手机
                if (localWakeLock.isHeld()) {
                    return;
                }
                localWakeLock.acquire();
            } else {
                if (!localWakeLock.isHeld()) {
                    return;
                }
                localWakeLock.setReferenceCounted(false);
                localWakeLock.release();
            }
        }
    }

    /**
     * Enabling only registers when no listener is registered yet. Disabling also releases the wake
     * lock, so the screen comes back even if an object is still near.
     */
    public void setSensorEnable(boolean enable) {
        if (enable) {
            canRegistSensor = true;
            if (!mIsSensorRegist) {
                mIsSensorRegist = mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
            }
        } else {
            canRegistSensor = false;
            if (mSensorManager != null) {
                localWakeLock.setReferenceCounted(false);
                localWakeLock.release();
                mSensorManager.unregisterListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY));
                mIsSensorRegist = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }
}
