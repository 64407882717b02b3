/*
 * Shows toasts through one cached Toast, so a new message replaces the current text instead of
 * waiting behind earlier ones.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具，复用同一个Toast，避免连续提示排队
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showToast(Context context, String text, int duration) {
        if (mToast == null) {
            // The first call builds the toast on the application context, so the cached instance
            // does not hold on to the calling activity.
            mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
