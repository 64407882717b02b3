/*
 * Turns connectivity-change broadcasts into socket actions. It takes the state code from
 * NetUtils.getNetWorkState. Codes 29 and 30, logged as wifi and mobile, reconnect when the stored
 * login flag is true. Code 31, logged as no connection, disconnects whatever the login flag is.
 * The class also has a Wi-Fi check, a TimerTask that reports connected or not through an optional
 * GetConnectState listener, and a static mapping from RSSI to a level from 0 to 5.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;

import java.util.TimerTask;

/**
 * @Description : 网络变化
 */
public class NetworkChangedReceiver extends BroadcastReceiver {
    private final String TAG = NetworkChangedReceiver.class.getSimpleName();
    private GetConnectState onGetConnectState;
    /**
     * This state is shared with the inner task, which rewrites it on each run. It starts as true
     * before any run.
     */
    private boolean isContected = true;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The null check comes first, so intents without an action are ignored.
        if (null != action && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int connectState = NetUtils.getNetWorkState(context);
            OkSocketInner okSocketInner = OkSocketInner.getInstance();
            Boolean isLoginSucc = (Boolean) SharedPreferencesUtils.getParam(context, "isLoginSuccessed", "Boolean", false);
            switch (connectState){
                case 29: {
                    MLog.d(TAG,"NETWORK WIFI");
                    MLog.d(TAG,"isLoginSucc : " + isLoginSucc);
                    MLog.d(TAG,"okSocketInner.isConnected() : " + okSocketInner.isConnected());
                    if(isLoginSucc){
                        okSocketInner.startReconnection();
                    }
                    break;
                }
                case 30: {
                    MLog.d(TAG,"NETWORK MOBILE");
                    MLog.d(TAG,"isLoginSucc : " + isLoginSucc);
                    MLog.d(TAG,"okSocketInner.isConnected() : " + okSocketInner.isConnected());
                    if(isLoginSucc){
                        MLog.d(TAG,"mobile connect" );
                        okSocketInner.startReconnection();
                    }
                    break;
                }
                // Unlike the two cases above, this one does not look at the login flag.
                case 31: {
                    MLog.d(TAG,"none connect" );
                    if(okSocketInner != null)okSocketInner.disConnect();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns true as soon as any network whose type name is exactly "WIFI" reports connected. It
     * returns false if the manager or the network list is null.
     */
    public boolean isWiFiActive(Context inContext) {
        Context context = inContext.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getTypeName().equals("WIFI")
                            && info[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each run recomputes the connectivity, stores it in the outer isContected field, and passes
     * it to the listener if one is set.
     */
    class QunXTask extends TimerTask {

        private Context context;




        public QunXTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (this.isConnectNet()) {
                isContected = true;
            } else {
                isContected = false;
            }
            if (onGetConnectState != null) {
                onGetConnectState.GetState(isContected);
            }
        }

        /**
         * 判断是否联网
         */
        private boolean isConnectNet() {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo gprs = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The result is false only when both mobile and Wi-Fi are DISCONNECTED. A CONNECTING
            // or SUSPENDED state therefore counts as connected.
            boolean netWrok = !gprs.getState().equals(NetworkInfo.State.DISCONNECTED)
                    || !wifi.getState().equals(NetworkInfo.State.DISCONNECTED);
            return netWrok;
        }
    }

    /**
     * Callback for the task's result: true means connected and false means not.
     */
    public interface GetConnectState {
        void GetState(boolean isContected);//返回连接状态,false：未连接,true: 已连接
    }

    public void setOnGetConnectState(GetConnectState onGetConnectState){
        this.onGetConnectState = onGetConnectState;
    }

    /**
     * 获取信号强度等级
     *
     * @param context
     * @return
     */
    public static int getNetworkWifiLevel(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int level = 0;
        if (Build.VERSION.SDK_INT >= 24) {
            int strength = wifiInfo.getRssi();
            if (strength <= 0 && strength >= -50) {
                System.out.println("level==========1===========" + strength);
                level = 1;
            } else if (strength < -50 && strength >= -70) {
                System.out.println("level===========2==========" + strength);
                level = 2;
            } else if (strength < -70 && strength >= -80) {
                System.out.println("level==========3===========" + strength);
                level = 3;
            } else if (strength < -80 && strength >= -100) {
                System.out.println("level==========4===========" + strength);
                level = 4;
            } else {
                System.out.println("level==========5===========" + strength);
                level = 5;
            }
        }
        return level;
    }

}
