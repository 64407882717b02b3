package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ixronor.selvetor.myinterface.MyPhoneStateChangeListener;
import com.ixronor.selvetor.utils.MLog;

/**
 * Description : 电话状态变化广播
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    private String TAG = PhoneStateReceiver.class.getSimpleName();
    private MyPhoneStateChangeListener myPhoneStateChangeListener;
    /**
     * Starts at IDLE, so a first report of IDLE notifies nothing. Only a change away from the last
     * recorded state does.
     */
    private int mCurrentState = TelephonyManager.CALL_STATE_IDLE;
    private MyPhoneStateListener mPhoneStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        MLog.d(TAG,"MyPhoneStateListener   onReceive  :  before");
        if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            MLog.d(TAG,"MyPhoneStateListener   onReceive  :  after");
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The same listener is kept across broadcasts to this receiver instance and passed to
            // tm.listen each time.
            if (mPhoneStateListener == null) {
                mPhoneStateListener = new MyPhoneStateListener();
            }
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);//注册电话状态监听器
            MLog.d(TAG,"MyPhoneStateListener   onReceive  :  tm.getCallState() : " + tm.getCallState());
            switch (tm.getCallState()) {
                case TelephonyManager.CALL_STATE_IDLE://无任何状态
                    // mCurrentState is shared with MyPhoneStateListener, so a state reported by
                    // both the broadcast and the listener callback reaches updateState only once.
                    // A repeat of the current state is dropped.
                    if(myPhoneStateChangeListener != null && mCurrentState != TelephonyManager.CALL_STATE_IDLE) {
                        myPhoneStateChangeListener.updateState(TelephonyManager.CALL_STATE_IDLE);
                    }
                    // The state is recorded even when no UI listener is set, so a listener set
                    // later hears only later changes.
                    mCurrentState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://接起电话
                    if(myPhoneStateChangeListener != null && mCurrentState != TelephonyManager.CALL_STATE_OFFHOOK){
                        myPhoneStateChangeListener.updateState(TelephonyManager.CALL_STATE_OFFHOOK);
                    }
                    mCurrentState = TelephonyManager.CALL_STATE_OFFHOOK;
                    break;
                case TelephonyManager.CALL_STATE_RINGING://电话进来
                    if(myPhoneStateChangeListener != null && mCurrentState != TelephonyManager.CALL_STATE_RINGING) {
                        myPhoneStateChangeListener.updateState(TelephonyManager.CALL_STATE_RINGING);
                    }
                    mCurrentState = TelephonyManager.CALL_STATE_RINGING;
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener. Null turns notifications off while state tracking goes on.
     */
    public void SetOnUpdateUIListenner(MyPhoneStateChangeListener pLinstener) {
        this.myPhoneStateChangeListener = pLinstener;
    }

    /**
     * Reports call-state changes once onReceive has registered it, using the same change check as
     * the broadcast path.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Mirrors the switch in onReceive; keep both in step, since both update mCurrentState.
            // States other than these three leave it unchanged.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://无任何状态
                    if(myPhoneStateChangeListener != null && mCurrentState != TelephonyManager.CALL_STATE_IDLE) {
                        myPhoneStateChangeListener.updateState(TelephonyManager.CALL_STATE_IDLE);
                    }
                    mCurrentState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://接起电话
                    if(myPhoneStateChangeListener != null && mCurrentState != TelephonyManager.CALL_STATE_OFFHOOK){
                        myPhoneStateChangeListener.updateState(TelephonyManager.CALL_STATE_OFFHOOK);
                    }
                    mCurrentState = TelephonyManager.CALL_STATE_OFFHOOK;
                    break;
                case TelephonyManager.CALL_STATE_RINGING://电话进来
                    if(myPhoneStateChangeListener != null && mCurrentState != TelephonyManager.CALL_STATE_RINGING) {
                        myPhoneStateChangeListener.updateState(TelephonyManager.CALL_STATE_RINGING);
                    }
                    mCurrentState = TelephonyManager.CALL_STATE_RINGING;
                    break;
            }
        }
    }
}
