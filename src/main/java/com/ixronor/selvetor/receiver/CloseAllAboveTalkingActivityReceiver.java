/*
 * Forwards every broadcast it receives to a CloseAllAboveTalkingActivityListener, which closes
 * activities.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixronor.selvetor.myinterface.CloseAllAboveTalkingActivityListener;

public class CloseAllAboveTalkingActivityReceiver extends BroadcastReceiver {

    private CloseAllAboveTalkingActivityListener mListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        // No null check is made here, so setCloseListener must run before the receiver is
        // registered.
        mListener.closeActivity();
    }

    public void setCloseListener(CloseAllAboveTalkingActivityListener closeListener){
        mListener = closeListener;
    }
}
