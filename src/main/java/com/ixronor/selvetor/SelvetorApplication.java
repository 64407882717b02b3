package com.ixronor.selvetor;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixronor.selvetor.utils.ToastUtils;

public class SelvetorApplication extends Application {

    private static SelvetorApplication sInstance;
    private static Handler sMainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static Context sharedInstance() {
        return sInstance;
    }

    /**
     * 可在任意线程调用，在主线程显示
     */
    public static void showToast(final String msg, final int duration) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(sInstance, msg, duration);
            }
        });
    }
}
