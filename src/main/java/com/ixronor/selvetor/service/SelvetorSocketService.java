package com.ixronor.selvetor.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.myinterface.MyPhoneStateChangeListener;
import com.ixronor.selvetor.receiver.NetworkChangedReceiver;
import com.ixronor.selvetor.receiver.NotificationClickReceiver;
import com.ixronor.selvetor.receiver.PhoneStateReceiver;
import com.ixronor.selvetor.receiver.ScreenReceiver;
import com.ixronor.selvetor.receiver.UDPReceiver;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;

import java.io.IOException;
import java.util.List;

public class SelvetorSocketService extends Service {

    private final String TAG = "SelvetorSocketService";
    private NetworkChangedReceiver mNetworkReceiver;
    private UDPReceiver mUDPReceiver;
    private ScreenReceiver mScreenReceiver;
    private PhoneStateReceiver mPhoneStateReceiver;
    private OkSocketInner okSocketInner;
    private boolean isRegistTag = false;
    private int heartTimer = 40000;
    private boolean DEBUG = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        // This is a shared singleton, and it is given the application context so it does not hold
        // a reference to this service.
        okSocketInner = OkSocketInner.getInstance();
        okSocketInner.setContext(getApplicationContext());
        if (mNetworkReceiver == null) {
            mNetworkReceiver = new NetworkChangedReceiver();
        }
        if (mUDPReceiver == null) {
            mUDPReceiver = new UDPReceiver();
        }
        if (mScreenReceiver == null) {
            mScreenReceiver = new ScreenReceiver();
        }
        if (mPhoneStateReceiver == null) {
            mPhoneStateReceiver = new PhoneStateReceiver();
        }
        registReceiver();
        super.onCreate();
    }

    private void registReceiver() {
        // The flag keeps receivers from being registered twice, and onDestroy unregisters only
        // when it is set.
        if (!isRegistTag) {
            isRegistTag = true;
            //网络广播注册事件
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetworkReceiver, filter);
            MLog.d(TAG, "SelvetorSocketService onCreate isConnected() =======================  " + okSocketInner.isConnected());
            //UDP广播注册事件
            IntentFilter filterUDP = new IntentFilter();
            filterUDP.addAction("udpRcvMsg");
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later the UDP receiver is registered as not exported, so
                // broadcasts from other apps do not reach it.
                registerReceiver(mUDPReceiver, filterUDP, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mUDPReceiver, filterUDP);
            }
            //注册screen广播
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);//屏幕灭屏广播
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);//屏幕亮屏广播
            screenFilter.addAction(Intent.ACTION_USER_PRESENT);//屏幕解锁广播
            screenFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);//当长按电源键弹出“关机”对话或者锁屏时系统会发出这个广播
            registerReceiver(mScreenReceiver, screenFilter);
            //注册phone广播
            mPhoneStateReceiver = new PhoneStateReceiver();
            IntentFilter phoneFilter = new IntentFilter();
            phoneFilter.addAction("android.intent.action.PHONE_STATE");
            phoneFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
            registerReceiver(mPhoneStateReceiver, phoneFilter);
            //通话状态变化时检查网络并重连
            mPhoneStateReceiver.SetOnUpdateUIListenner(new MyPhoneStateChangeListener() {
                @Override
                public void updateState(int state) {
                    // Idle, off-hook and ringing together cover every call state, so any
                    // call-state change leads to a network check and a reconnection attempt.
                    if (state == TelephonyManager.CALL_STATE_IDLE || state == TelephonyManager.CALL_STATE_OFFHOOK
                            || state == TelephonyManager.CALL_STATE_RINGING) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The ping blocks for up to about one second, which is why this
                                // check runs on its own thread rather than in the listener
                                // callback.
                                if (isNetworkOnline(null)) {
                                    okSocketInner.startReconnection();
                                } else {
                                    okSocketInner.disConnect();
                                    okSocketInner.startReconnection();
                                }
                            }
                        }).start();
                    }
                }

            });
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MLog.d(TAG, "SelvetorSocketService onStartCommand isConnected() =======================  " + okSocketInner.isConnected());
        MLog.d(TAG, "SelvetorSocketService onStartCommand isServiceRunning() =======================  " + isServiceRunning(getApplicationContext(), "com.ixronor.selvetor.service.SelvetorSocketService"));
        // Reconnection is started only while the socket is down.
        if (!okSocketInner.isConnected()) {
            okSocketInner.startReconnection();
            okSocketInner.setContext(getApplicationContext());
        }
        // Android8.0及以上需要通知渠道，增加服务常驻通知
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = getPackageName();
            String CHANNEL_NAME = getString(R.string.app_name);
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every start is harmless.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            Intent mIntent = new Intent(this, NotificationClickReceiver.class);
            mIntent.setAction("com.selvetor.receiver.noification");

            // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent and
            // replaces its extras each time.
            PendingIntent mPendingIntent = PendingIntent.getBroadcast(this, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(getString(R.string.app_start_foreground))
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(mPendingIntent)
                    .setChannelId(CHANNEL_ID)
                    .build();
            // Every start reuses id 112, so repeated onStartCommand calls replace the same
            // notification instead of adding another.
            startForeground(112, notification);
        } else {
            Notification.Builder notification = new Notification.Builder(getApplicationContext());

            Intent mIntent = new Intent(this, NotificationClickReceiver.class);
            mIntent.setAction("com.selvetor.receiver.noification");

            PendingIntent mPendingIntent = PendingIntent.getBroadcast(this, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            notification.setContentIntent(mPendingIntent)
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(getString(R.string.app_start_foreground))
                    .setWhen(System.currentTimeMillis());
            startForeground(112, notification.build());
        }
        // The base class's default start mode is returned, so the system may recreate the service
        // after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the foreground notification.
        stopForeground(true);
        if (isRegistTag) {
            // 注销广播
            if (mUDPReceiver != null) {
                unregisterReceiver(mUDPReceiver);
            }
            if (mNetworkReceiver != null) {
                unregisterReceiver(mNetworkReceiver);
            }
            if (null != mScreenReceiver) {
                unregisterReceiver(mScreenReceiver);
            }
            if (null != mPhoneStateReceiver) {
                unregisterReceiver(mPhoneStateReceiver);
            }
        }

        DEBUG = false;
        super.onDestroy();
    }

    //判断联网状态
    public boolean isNetworkOnline(String host) {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = null;
            if (host == null) {
                // With no host given, a fixed default address is pinged. Only an exit code of 0
                // counts as online.
                ipProcess = runtime.exec("ping -c 1 -w 1 114.114.114.114");
            } else {
                ipProcess = runtime.exec("ping -c 1 -w 1 " + host);
            }
            int exitValue = ipProcess.waitFor();
            boolean reachable = (exitValue == 0);
            return reachable;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        MLog.d(TAG, "SelvetorSocketService onStartCommand isConnected() =======================  " + okSocketInner.isConnected());
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(100);
        if (!(serviceList.size() > 0)) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            // The match uses the fully qualified class name, so callers must pass the full name.
            if (className.equals(serviceList.get(i).service.getClassName()) == true) {
                isRunning = true;
                break;
            } else {
                continue;
            }
        }
        return isRunning;
    }
}
