/*
 * Logs the key code of media button broadcasts and takes no other action.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.ixronor.selvetor.utils.MLog;

/**
 * Description : 耳机
 */
public class MediaButtonReceiver extends BroadcastReceiver {
    private final String TAG = MediaButtonReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The extra is read before the action check, but it is dereferenced only inside the
        // media-button branch.
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            MLog.d(TAG, "MediaButtonReceiver ************************ keycode : " + event.getKeyCode());
        }
    }
}
