/*
 * Distinguishes single presses of a key from double presses. The first key-down posts a delayed
 * single-click runnable on the main looper. A second key-down before it runs cancels it and
 * reports a double press instead. dispatchKeyEvent and the posted runnable share the press counter
 * and the last key code, and each callback fires only if a listener has been set.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

/**
 * 区分耳机按键的单击和双击：第一次按下后等待DOUBLE_PRESS_INTERVAL，
 * 期间再次按下为双击，否则为单击
 */
public class KeyUtil {

    private static final long DOUBLE_PRESS_INTERVAL = 500;

    private final String TAG;
    private final Handler mHandler;
    private KeyTypeListener mListener;
    private int mClickCount = 0;
    private int mKeyCode;

    /**
     * Runs only when no second press arrives within DOUBLE_PRESS_INTERVAL. It clears the counter
     * first, so the next press starts a new sequence.
     */
    private final Runnable mSingleClickRunnable = new Runnable() {
        @Override
        public void run() {
            mClickCount = 0;
            MLog.d(TAG, "KeyUtil singleClick : " + mKeyCode);
            if (mListener != null) {
                mListener.singleClick(mKeyCode);
            }
        }
    };

    public KeyUtil(Context context, String tag) {
        this.TAG = tag;
        mHandler = new Handler(context.getMainLooper());
    }

    public void dispatchKeyEvent(KeyEvent event) {
        // Key-ups and auto-repeat downs from holding the key are ignored, so a long hold counts as
        // one press.
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() > 0) {
            return;
        }
        // The count does not check which key was pressed, so two different keys within 500 ms are
        // reported as a double press of the second key.
        mKeyCode = event.getKeyCode();
        mClickCount++;
        if (mClickCount == 1) {
            mHandler.postDelayed(mSingleClickRunnable, DOUBLE_PRESS_INTERVAL);
        } else {
            // The pending single click is cancelled, so only the double press is reported for
            // these two presses.
            mHandler.removeCallbacks(mSingleClickRunnable);
            mClickCount = 0;
            MLog.d(TAG, "KeyUtil doublePress : " + mKeyCode);
            if (mListener != null) {
                mListener.doublePress(mKeyCode);
            }
        }
    }

    public void setOnkeyTypeListener(KeyTypeListener listener) {
        this.mListener = listener;
    }

    public interface KeyTypeListener {
        /**
         * 单击
         */
        void singleClick(int keyCode);

        /**
         * 双击
         */
        void doublePress(int keyCode);
    }
}
