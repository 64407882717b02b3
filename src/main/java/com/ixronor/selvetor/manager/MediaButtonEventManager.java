/*
 * Singleton that asks for music audio focus and, only if granted, listens for media buttons:
 * through a MediaSession on API 21 and above, or a manifest receiver component on older versions.
 * Headset hook presses go to KeyUtil, whose single- and double-press callbacks forward the key
 * code to the listener set by setOnkeyTypeListener. canInit makes repeat init calls no-ops until
 * unRegisterMediaButton resets it.
 */
package com.ixronor.selvetor.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Build;
import android.view.KeyEvent;

import com.ixronor.selvetor.receiver.MediaButtonReceiver;
import com.ixronor.selvetor.utils.KeyUtil;
import com.ixronor.selvetor.utils.MLog;

/**
 * @Description 监听媒体按钮的单例模式
 */
public class MediaButtonEventManager {
    /**
     * Also passed to KeyUtil and used as the MediaSession log tag.
     */
    private final String TAG = "MediaButtonEventManager";

    /**
     * Read when each callback fires, so it may be set before or after init; null means presses are
     * only logged.
     */
    private OnkeyTypeListener mListener;

    /**
     * Guards initMeidaButtonEvent against registering twice.
     */
    private boolean canInit = true;

    //构建静态内部类实现单例模式
    private static class LazyHolder {
        /**
         * The holder class loads only on the first getInstance call, so the JVM creates the
         * instance lazily and once.
         */
        private static final MediaButtonEventManager instance = new MediaButtonEventManager();
    }

    private MediaButtonEventManager() {
    }

    //获取该单例类实例
    public static final MediaButtonEventManager getInstance() {
        return LazyHolder.instance;
    }

    // ------------------------------------MediaButton------------------------------------

    private AudioManager audioManager;
    private MediaSession session;

    private ComponentName mComponentName;
    private MyOnAudioFocusChangeListener onAudioFocusChangeListener;

    private KeyUtil keyUtil;

    public void initMeidaButtonEvent(Context context) {
        if (!canInit) {
            return;
        }
        // Cleared before the focus request, so a denied request still blocks later init calls
        // until unRegisterMediaButton.
        canInit = false;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Names the receiver class for the pre-API-21 registration and for unregistering.
        mComponentName = new ComponentName(context.getPackageName(), MediaButtonReceiver.class.getName());
        onAudioFocusChangeListener = new MyOnAudioFocusChangeListener();
        // Kept in a field so abandonAudioFocus can be given the same listener object.
        int result = audioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setMediaButtonEvent(context);
            } else {
                audioManager.registerMediaButtonEventReceiver(mComponentName);
            }
        }
    }


    // API21以上使用MediaSession方式
    private void setMediaButtonEvent(Context context) {
        // The session also stays in a field so unRegisterMediaButton can deactivate and release
        // it.
        session = new MediaSession(context, "SelvetorMediaSession");
        keyUtil = new KeyUtil(context, TAG);
        session.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                KeyEvent ke = (KeyEvent) mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                MLog.i(TAG, "MediaButtonEventManager   " + mediaButtonEvent.toString() + "   getAction : " + mediaButtonEvent.getAction()
                        + "  keycode : " + ke.getKeyCode() + "  ke.getAction() : " + ke.getAction());
                // Only the headset hook key goes to KeyUtil; other keys just fall through to the
                // default handling.
                if (ke.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                    keyUtil.dispatchKeyEvent(ke);
                    // The callbacks are attached on every hook event, right after dispatch.
                    keyUtil.setOnkeyTypeListener(new KeyUtil.KeyTypeListener() {
                        @Override
                        public void singleClick(int keyCode) {
                            MLog.i(TAG, "--singleClick 单击事件--" + keyCode);
                            if (mListener != null) {
                                mListener.singleClick(keyCode);
                            }
                        }

                        @Override
                        public void doublePress(int keyCode) {
                            MLog.i(TAG, "---doublePress 双击事件--" + keyCode);
                            if (mListener != null) {
                                mListener.doublePress(keyCode);
                            }
                        }
                    });
                }
                // Lets the default MediaSession.Callback handling run and return its result.
                return super.onMediaButtonEvent(mediaButtonEvent);
            }
        });
        // The session must be active to receive media button events.
        session.setActive(true);
    }

    /**
     * 设置监听类
     *
     * @param listener
     */
    public void setOnkeyTypeListener(OnkeyTypeListener listener) {
        this.mListener = listener;
    }

    /**
     * Ignores focus changes; it exists so requestAudioFocus and abandonAudioFocus receive the same
     * object.
     */
    class MyOnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int i) {

        }
    }

    public void unRegisterMediaButton() {
        // Reset first, so init can run again even when the early return below is taken.
        canInit = true;
        // Both fields are set only once init has run, so this returns early if init never ran.
        if (audioManager == null | mComponentName == null) {
            return;
        }
        audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        audioManager.unregisterMediaButtonEventReceiver(mComponentName);
        if (session != null) {
            session.setCallback(null);
            session.setActive(false);
            session.release();
        }
        // Clears the listener, so a later init needs setOnkeyTypeListener again before presses are
        // forwarded.
        mListener = null;
    }

    // 监听类
    public interface OnkeyTypeListener {
        /**
         * 单击事件
         *
         * @param keyCode 按下的按键
         */
        void singleClick(int keyCode);

        /**
         * 双击事件
         *
         * @param keyCode 按下的按键
         */
        void doublePress(int keyCode);
    }

}
