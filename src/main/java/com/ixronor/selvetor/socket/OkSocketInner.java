/*
 * Keeps one process-wide TCP session to the call server through OkSocket, with its own
 * reconnection, alarm-driven heartbeats and two watchdog threads that reconnect when replies stop
 * arriving. Incoming frames are split by a header mark, parsed as protobuf Connection messages and
 * routed by command value to handlers that log in, sync the address book, and add, update or
 * remove entries in the static mTransmitList of active calls. Those handlers then post Messages to
 * whichever static UI handlers are non-null. setContext must run first, and initInfo plus
 * setNameAndPwd before connecting, because the connect callback sends the login request.
 */
package com.ixronor.selvetor.socket;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.SelvetorApplication;
import com.ixronor.selvetor.activity.ContactDetailsActivity;
import com.ixronor.selvetor.activity.FlashActivity;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.bean.Contacts;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.bean.Transmit;
import com.ixronor.selvetor.bean.TransmitUser;
import com.ixronor.selvetor.fragment.ContactsFragment;
import com.ixronor.selvetor.mvp.presenter.CallPresenter;
import com.ixronor.selvetor.myinterface.SocketServiceInterface;
import com.ixronor.selvetor.myinterface.TalkingRtpInterface;
import com.ixronor.selvetor.receiver.HeartBeatReceiver;
import com.ixronor.selvetor.utils.BytesUtils;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.SystemPropertiesProxy;
import com.ixronor.selvetor.utils.ToastUtils;
import com.xuhao.android.libsocket.interfaces.IPulseSendable;
import com.xuhao.android.libsocket.sdk.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.OkSocket;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.bean.ISendable;
import com.xuhao.android.libsocket.sdk.bean.OriginalData;
import com.xuhao.android.libsocket.sdk.connection.IConnectionManager;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obsaTra.AddressBookOuterClass;
import obsaTra.Command;
import obsaTra.ConnectionOuterClass;
import obsaTra.ConversationInteractive;
import obsaTra.DeviceOuterClass;
import obsaTra.InteractiveOuterClass;
import obsaTra.LogoutInteractive;
import obsaTra.PushSignal;
import obsaTra.PushSignalReply;
import obsaTra.TaskCurrent;
import obsaTra.TelephoneAddress;
import obsaTra.UserOuterClass;

/**
 * des:消息协议类 <br/>
 */
public class OkSocketInner {
    private final String TAG = "OkSocketInner";
    /**
     * Server port used when ThreadReconnect reopens the connection from the saved IP; other
     * callers of initInfo may pass a different port.
     */
    public static int port = 7100;
    private ConnectionInfo mInfo;
    private OkSocketOptions mOkOptions;
    private IConnectionManager mManager;
    private SocketServiceInterface mSSInterface;

    /**
     * Count of missed heartbeats, written only through setLoseTimes; any socket event resets it to
     * 0 via setCheckThreadResponse, and ThreadCheckHeart reconnects once it is above 1.
     */
    private int loseTimes = 0;
    /**
     * Count of click-triggered sends still waiting for any reply: startCheckCommandThread adds 1
     * before each watchdog run and any socket event resets it to 0, so after two unanswered sends
     * ThreadCheckCommand sees 2 and reconnects.
     */
    private int loseCommandTimes = 0;
    /**
     * Read only through getTimer.
     */
    public static long timer = 1000000L;//定时器时间间隔计数 默认 1000000 毫秒

    /**
     * Holds -1 until setLastScreenOffTime stores a value; only the getter reads it here.
     */
    private long lastScreenOffTime = -1L;
    private int mBadgeNumber = 0;
    /**
     * Held in milliseconds: the 3000 default is 3 s, and setDialogHeartTime takes seconds, so the
     * 10 passed after login becomes 10000.
     */
    private int dialogHeartTime = 3000;

    private boolean isFirstInit = true;
    /**
     * True until the login request has been sent on the current connection; every disconnect or
     * failed connect sets it (and isFirstSync) back to true, so each new connection logs in
     * exactly once.
     */
    private boolean isFirstRegist = true;
    private boolean isFirstSync = true;

    /**
     * Receiver for audio and video RTP frames; while it is null, rcvDialogRtpData drops them.
     */
    public void setTalkingRtpInterface(TalkingRtpInterface mTalkingRtpInterface) {
        this.mTalkingRtpInterface = mTalkingRtpInterface;
    }

    // lazily initialized singleton holder
    private static class OkSocketHolder { private static OkSocketInner instance = new OkSocketInner(); }
    /**
     * The JVM initializes the holder class on the first call only, so the single instance,
     * including the mHandler field, is built on that first caller's thread.
     */
    public static OkSocketInner getInstance() {return OkSocketHolder.instance;}

    private OkSocketInner(){}

    /**
     * Each call builds a fresh ConnectionInfo, options and manager for the given address, opens it
     * and registers the same adapter on it.
     */
    public void initInfo(String IP, int PORT) {
        mInfo = new ConnectionInfo(IP, PORT);  //通过IP和端口号

        // With NoneReconnect, OkSocket never retries on its own, so every retry goes through
        // startReconnection, the two watchdog threads or the adapter callbacks.
        mOkOptions = new OkSocketOptions.Builder(OkSocketOptions.getDefault())
                   .setReconnectionManager(new NoneReconnect()) //不要用OKsocket的重连，自己自定义重连策略
                .build();

        //开启OkSocket连接
        mManager = OkSocket.open(mInfo, mOkOptions);
        // The options are copied into a second builder and applied with option() to the manager
        // that OkSocket.open already created from the first build.
        OkSocketOptions.Builder bkgBuilder = new OkSocketOptions.Builder(mOkOptions);
        bkgBuilder.setBackgroundLiveMinute(-1); // keep the connection alive while the app is in background
        //还可以对已存在连接对象的参数进行动态局部更改
        mManager.option(bkgBuilder.build());
        // listen for socket events
        mManager.registerReceiver(adapter);
    }

    /**
     * Requires initInfo to have run; mInfo is null before that.
     */
    public String getIp() {
        return mInfo.getIp();
    }

    // to make sure if activity is existed in the current app process's task stack
    private boolean isExistMainActivity(Class<?> activity) {
        boolean isExistState = false;
        try {
            Intent resolveIntent = new Intent(mContext, activity);
            ComponentName cn = resolveIntent.resolveActivity(mContext.getPackageManager());
            if (cn != null) {
                ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> mRunningTasks = mActivityManager.getRunningTasks(2);
                for (ActivityManager.RunningTaskInfo amTask : mRunningTasks) {
                    if (amTask.baseActivity.equals(cn)) {
                        isExistState = true;
                        break;
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return isExistState;
    }

    /**
     * Matches by substring: true when the top task's top activity class name contains the simple
     * name, so a name such as com.x.LoginActivity matches LoginActivity. Returns false when
     * setContext has not been called.
     */
    private boolean isTopActivity(Class<?> activity)
    {
        boolean isTopStatus = false;
        if(mContext != null) {
            ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            ComponentName componentName = am.getRunningTasks(1).get(0).topActivity;
            MLog.d("SELVETOR", " MainActivity  componentName.getClassName()  : " + componentName.getClassName());
            MLog.d("SELVETOR", " MainActivity  activity.getSimpleName()  : " + activity.getSimpleName());
            if (componentName.getClassName().contains(activity.getSimpleName())) {
                isTopStatus = true;
            }
        }
        return isTopStatus;
    }

    /**
     * True whenever ScreenManager still tracks a call activity instance, whether or not it is in
     * front.
     */
    private boolean isCallActivityExist()
    {
        return ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class);
    }

    /**
     * Runs on every connect, failure, disconnect and non-empty read. Any sign of life zeroes both
     * loss counters and stops the command watchdog, which interrupts a pending ThreadCheckCommand
     * sleep before it can reconnect.
     */
    private void setCheckThreadResponse() {
        setLoseTimes(0);
        setLoseCommandTimes(0);
        stopCheckCommandThread();
    }

    /**
     * Broadcasts the completion action with no extras; mContext must already be set.
     */
    public void startHeartComplete(){
        Intent bootService = new Intent();
        bootService.setAction("com.ixronor.selvetor.broadcast.heartbeat.complete");
        mContext.sendBroadcast(bootService);
        MLog.e(TAG , "*************   HeartBeatReceiver   *******startHeartComplete*******: " );
    }

    /**
     * Schedules a broadcast to HeartBeatReceiver. Request code 0 and flags 0 make this
     * PendingIntent match the one stopHeart builds. On API 23+, setAlarmClock fires once at
     * wall-clock now + firstDelayed and ignores pendingTimer. On API 19-22, setWindow fires once
     * within pendingTimer ms of the start. Below 19, the old alarm is cancelled and a repeating
     * one every pendingTimer ms is set. Example: startHeart(0, 500) on API 21 fires within 0-500
     * ms.
     */
    public void startHeart(long firstDelayed, long pendingTimer) {
        Intent bootService = new Intent( mContext.getApplicationContext(), HeartBeatReceiver.class);
        bootService.setAction("com.ixronor.selvetor.broadcast.heartbeat");
        PendingIntent pending = PendingIntent.getBroadcast(mContext, 0, bootService, 0);
        MLog.e(TAG , "*************   HeartBeatReceiver   *******startHeart*******firstTime: " + SystemClock.elapsedRealtime(), new Throwable());
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + firstDelayed, pending);
            alarmManager.setAlarmClock(alarmClockInfo, pending);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + firstDelayed, pendingTimer, pending);
        } else {
            alarmManager.cancel(pending);
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + firstDelayed, pendingTimer, pending);
        }
    }

    /**
     * Cancels the alarm that startHeart set, using an intent with the same component and action.
     */
    public void stopHeart() {
        Intent intent = new Intent( mContext.getApplicationContext(), HeartBeatReceiver.class);
        intent.setAction("com.ixronor.selvetor.broadcast.heartbeat");
        PendingIntent pending = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        MLog.e(TAG , "*************   HeartBeatReceiver   *******stopHeart*******firstTime: " + SystemClock.elapsedRealtime());
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // On API 23+, FLAG_CANCEL_CURRENT first cancels the existing PendingIntent for this intent
        // and request code; the fresh one is then passed to AlarmManager.cancel.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intentCancel = new Intent( mContext.getApplicationContext(), HeartBeatReceiver.class);
            intentCancel.setAction("com.ixronor.selvetor.broadcast.heartbeat");
            PendingIntent pendingCancel = PendingIntent.getBroadcast(mContext, 0, intentCancel, PendingIntent.FLAG_CANCEL_CURRENT);
            am.cancel(pendingCancel);
        } else {
            am.cancel(pending);
        }
    }

    /**
     * Does nothing before initInfo or while already connected; the outcome arrives later through
     * the adapter callbacks.
     */
    public void startConnection() {
        if ( mManager == null) return;
        MLog.d(TAG, "  startConnection()    : " + mManager.isConnect(), new Throwable());
        if (!mManager.isConnect()) {
            mManager.connect();
        }
    }

    /**
     * Cleared when a reconnection is requested and set again when the socket reports a
     * disconnection or a failed connect.
     */
    private boolean canStartConnect = true;
    /**
     * Each call starts a new thread on the one shared ThreadReconnect runnable. Because run()
     * locks that runnable, runs are serialized, and the time gate inside drops any run that starts
     * within 1000 ms of the last accepted one.
     */
    public synchronized void startReconnection() {
        MLog.writeToFile(TAG , "========= startReconnection()  =========  =========");
        MLog.d(TAG, "  startReconnection()    : ", new Throwable());
        canStartConnect = false;
        if(mThreadReconnect == null) {
            mThreadReconnect = new ThreadReconnect();
        }
        new Thread(mThreadReconnect).start();
    }

    /**
     * Reconnect worker. Example: requests at t=0 ms and t=400 ms produce one attempt. A third
     * request at t=1200 ms proceeds, because 1200 - 0 is not below 1000.
     */
    class ThreadReconnect implements Runnable{
        public void run() {
            synchronized (this) {
                final long newTime = System.currentTimeMillis();
                // ignore reconnect requests that arrive within one second of the previous one
                if (newTime - startReConnTime < 1000) {
                    return;
                }
                // startReConnTime is updated only for accepted runs, so a burst of requests is
                // measured from its first accepted one.
                startReConnTime = newTime;
                // Each run executes on a new thread, so the Looper is prepared once per thread and
                // this call does not throw.
                Looper.prepare();
                // The UDP client started by connUDP is told to stop before a new TCP attempt.
                if(mUDPClient != null) {
                    mUDPClient.setUdpLife(false);
                }

                // With no manager yet in this process, the address and credentials are rebuilt
                // from SharedPreferences, so the login sent on connect has a name and password.
                if(mManager == null) {
                    if (mContext == null) {
                        MLog.e(TAG, "wifi canStartConnect mContext != null : " + (mContext != null));
                        return;
                    }
                    boolean isAdvanced = (boolean) SharedPreferencesUtils.getParam(mContext, "isAdvanced", "Boolean", false);
                    String ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                    MLog.e(TAG , "ThreadReconnect  ip: " + ip);
                    initInfo(ip, port);
                    String name = (String) SharedPreferencesUtils.getParam(mContext, "name", "String", "");
                    String pwdMD5 = (String) SharedPreferencesUtils.getParam(mContext, "pwdMD5", "String", "");
                    setNameAndPwd(name, pwdMD5);
                }

                MLog.d(TAG, "wifi canStartConnect mManager.isConnect()  before : " + mManager.isConnect() + "    mContext != null : " + (mContext != null));

                // Already connected: the heartbeat alarm is restarted at once, with a 60000 ms
                // repeat below API 19 and a 500 ms window otherwise, and no reconnect is made.
                if(mManager.isConnect()) {
                    if(mContext != null) {
                        int heartTimer = (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? 60000 : 500);
                        startHeart(0L, heartTimer);
                    }
                    return;
                }

                // The old manager is disconnected directly before the saved login flag is checked.
                // A reconnect follows only when a successful login has been recorded; otherwise
                // the session stays closed.
                mManager.disConnect();
                MLog.d(TAG, "wifi canStartConnect mManager.isConnect()  after : " + mManager.isConnect());
                boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
                if(!mManager.isConnect() && isLoginSuccessed == true) {
                    if (mContext != null) {
                        boolean isAdvanced = (boolean) SharedPreferencesUtils.getParam(mContext, "isAdvanced", "Boolean", false);
                        String ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                        MLog.e(TAG , "ThreadReconnect   ip: " + ip);
                        // initInfo opens a new manager for the IP currently saved, so a changed
                        // server address takes effect on this attempt.
                        initInfo(ip, port);
                    }
                    mManager.connect();
                }
            }
        }
    }

    /**
     * Heartbeat watchdog. After 3 s, more than one missed heartbeat forces a disconnect plus
     * reconnect, exactly one restarts the heartbeat alarm at once, and zero does nothing. An
     * interrupt from stopCheckHeartThread during the sleep ends the run without acting.
     */
    class ThreadCheckHeart implements Runnable{
        public void run() {
            try {
                if(isStopCheckHeart == false) {
                Thread.sleep(3000);
                OkSocketInner ok = OkSocketInner.getInstance();
                int loseTime = getLoseTimes(); //获取心跳丢失次数，结合心跳频率计算是否丢失连接
                if (loseTime > 1) {
                    ok.disConnect();
                    ok.startReconnection();
                } else if (loseTime > 0) {
                    startHeart(0L, 500);
                }
            }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command watchdog started by sendToServerForClick; isCheckingCommand stays true for the whole
     * run, so startCheckCommandThread does not stack a second run. Example: a first unanswered
     * click raises the counter to 1, so after 3 s the heartbeat alarm is re-armed. A later click
     * after this run ends stops the old thread and raises the counter to 2, and that next run
     * reconnects. Any reply resets the counter and interrupts the sleep.
     */
    class ThreadCheckCommand implements Runnable{
        public void run() {
            synchronized (this) {
                try {
                    isCheckingCommand = true;
                    if (isStopCheckCommand == false) {
                        Thread.sleep(3000);
                        OkSocketInner ok = OkSocketInner.getInstance();
                        final int loseTime = getLoseCommandTimes(); //获取命令丢失次数，判断是否丢失连接
                        MLog.d("OkSocketInner", "  ThreadCheckCommand  loseTime: " + loseTime);
                        if (loseTime > 1) {
                            ok.disConnect();
                            ok.startReconnection();  //两次失败再重连
                        } else if (loseTime > 0) {
                            startHeart(0L, 500);
                        }

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reset even after an interrupt, so the next click can start a fresh run.
                isCheckingCommand = false;
                MLog.d("OkSocketInner", "  ThreadCheckCommand  isCheckingCommand : " + isCheckingCommand);
            }
        }
    }

    /**
     * A Java Thread cannot be started twice, so any previous thread is stopped and dropped, and a
     * new Thread is built around the reused runnable. isStopCheckHeart is cleared only after that
     * stop, because stopCheckHeartThread sets it to true.
     */
    public synchronized void startCheckHeartThread() {
        MLog.d("OkSocketInner", "  startCheckHeart()  ");
        if(mCheckHeartRunnable == null) mCheckHeartRunnable = new ThreadCheckHeart();
        if(mCheckHeartThread != null) {
                stopCheckHeartThread();
        }
        isStopCheckHeart = false;
        if(mCheckHeartThread ==null) mCheckHeartThread = new Thread(mCheckHeartRunnable);
        mCheckHeartThread.start();
    }

    /**
     * The flag plus the interrupt stop a run that is sleeping or has not yet reached its flag
     * check; a run already past the sleep still finishes its check.
     */
    public void stopCheckHeartThread() {
        if(mCheckHeartThread != null) {
            isStopCheckHeart = true;
            mCheckHeartThread.interrupt();
            mCheckHeartThread = null;
        }
    }

    /**
     * Used when the server rejects or ends the session. The call list is emptied, the socket and
     * heartbeat stop, and the saved login flag is cleared so the reconnect paths stay idle. The
     * login screen then starts as the only task.
     */
    private void startLoginActivity() {
        MLog.d("OkSocketInner", "startLoginActivity    ", new Throwable());
        OkSocketInner.mTransmitList.clear();
        disConnect();
        SharedPreferencesUtils.setParam(mContext, "isLoginSuccessed", "Boolean", false);
        Intent intent2 = new Intent(mContext, LoginActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent2);
    }

    /**
     * Wakes the screen, then opens the call activity with mode 701; the video variant below uses
     * 714 and the conference one uses 711.
     */
    private void startSelvetorCallActivity(){
        MLog.d(TAG, "startSelvetorCallActivity    ", new Throwable());
        wakeUpAndUnlock(mContext);
        startSelvetorAudioActivity(701);
    }
    private void startVideoCallActivity(){
        MLog.d(TAG, "startVideoCallActivity  video  ", new Throwable());
        wakeUpAndUnlock(mContext);
        startSelvetorAudioActivity(714);
    }

    private void wakeUpAndUnlock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        //获取电源管理器对象，ACQUIRE_CAUSES_WAKEUP这个参数能从黑屏唤醒屏幕
        //该参数已被废弃，但却是亮屏必要的参数
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
        //点亮屏幕
        wl.acquire(5000);
        //释放
        wl.release();
    }

    private void startSelvetorAudioConfCallActivity(){
        startSelvetorAudioActivity(711);
    }

    /**
     * mContext is the application context (see setContext), and starting an activity from a
     * non-activity context needs FLAG_ACTIVITY_NEW_TASK. gotoActivityType tells the call screen
     * which mode to open in; the callers here pass 701, 711, 713 or 714.
     */
    private void startSelvetorAudioActivity(int activityTag){
        MLog.d(TAG, "SelvetorAudioConfCallActivity    ", new Throwable());
        Intent selvetorAudioActivity = new Intent(mContext, SelvetorCallActivity.class);
        selvetorAudioActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        selvetorAudioActivity.putExtra("gotoActivityType", activityTag);
        mContext.startActivity(selvetorAudioActivity);
    }

    /* UDP START */
    private UDPClient mUDPClient = null;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that first calls getInstance, and that thread must have one.
     */
    private Handler mHandler = new OkSocketInnerHandler();

    /**
     * Handles only the HANDLER_NETWORK ping results from sendToServerForClick: a false result
     * shows the no-network toast, and a true one shows nothing.
     */
    private class OkSocketInnerHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_NETWORK ) {
                if(!(Boolean)msg.obj) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Each watchdog reuses one runnable with one live Thread. The Thread fields are set to null
     * when stopped, which is how the start methods tell whether one is running.
     */
    private ThreadReconnect mThreadReconnect;
    private Thread mCheckHeartThread;
    private ThreadCheckHeart mCheckHeartRunnable;
    private Thread mCheckCommandThread;
    private ThreadCheckCommand mCheckCommandRunnable;
    /**
     * Both stop flags start true, so a watchdog runnable does nothing until its start method
     * clears the flag.
     */
    private boolean isStopCheckHeart = true;
    private boolean isStopCheckCommand = true;
    /**
     * True while a ThreadCheckCommand run is inside its locked block.
     */
    private boolean isCheckingCommand = false;

    /**
     * Stops any previous UDP client and runs a new one on a fresh cached pool. A second thread
     * then sends the account's domain, encoded by EntityUtils.domainToBuffer, through that client
     * to a DNS server address.
     */
    public void connUDP(){

        ExecutorService exec = Executors.newCachedThreadPool();
        if(mUDPClient != null) {
            mUDPClient.setUdpLife(false);
            mUDPClient = null;
        }
        mUDPClient = new UDPClient(mContext);
        exec.execute(mUDPClient);

        new Thread(new Runnable(){
            public void run() {
                String accountWithDomain = (String) SharedPreferencesUtils.getParam(mContext, "selvetorNumber", "String", "");
                int index = accountWithDomain.indexOf('@');
                final String domain = accountWithDomain.substring(index + 1);
                byte[] domains = EntityUtils.domainToBuffer(111, domain);

                // DNS choice, in order: a saved custom server when that option is on; otherwise
                // the active network's DNS on API 21+; otherwise the net.dns1 system property.
                // Each falls back to the hard-coded default where one is given.
                boolean isUseCustomDns = (boolean)SharedPreferencesUtils.getParam(mContext, "useCustomDns", "Boolean", false);
                String dnsAddr = "8.8.8.8";
                if (isUseCustomDns) {
                    dnsAddr = (String) SharedPreferencesUtils.getParam(mContext, "CustomDns", "String", "8.8.8.8");
                } else {

                    ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

                    if(Build.VERSION.SDK_INT >= 21) {
                        // On API 21+ this starts as null. Every network whose type equals the
                        // active one contributes its first DNS server, the last such network wins,
                        // and if none has one nothing is sent.
                        dnsAddr = null;
                        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                        Network[] networks = cm.getAllNetworks();
                        for (Network network : networks) {
                            NetworkInfo networkInfo = cm.getNetworkInfo(network);
                            if (networkInfo.getType() == activeNetworkInfo.getType()) {
                                LinkProperties linkProperties = cm.getLinkProperties(network);
                                List<InetAddress> dnses = linkProperties.getDnsServers();
                                Iterator<InetAddress> dnsIterator = dnses.iterator();
                                if (dnsIterator.hasNext()) {
                                    InetAddress dns = dnsIterator.next();
                                    dnsAddr = dns.getHostAddress();
                                }
                            }
                        }
                    } else {
                        dnsAddr = SystemPropertiesProxy.getprop("net.dns1", "8.8.8.8");
                    }
                }
                // mUDPClient is checked again because connUDP may have replaced it since this
                // thread started.
                if (dnsAddr != null) {
                    if(mUDPClient != null) {
                        mUDPClient.send(domains, dnsAddr);
                    }
                }
            }
        }).start();
    }
    /* UDP END */

    public boolean isConnected(){
        // False before initInfo has created a manager.
        if (mManager == null) return false;
        if(mManager.isConnect()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always stops the heartbeat alarm and resets the first-connection flags, even when already
     * disconnected, so the next successful connect sends the login request again.
     */
    public void disConnect(){
        stopHeart();
        if(isConnected()) {
            MLog.d(TAG, "==== disConnect ====", new Throwable());
            mManager.disConnect();
        }
        isFirstRegist = true;
        isFirstSync = true;
    }

    /**
     * Called before each click-driven send. If a check is running, it returns without raising the
     * counter, so a burst of clicks inside one 3 s window counts once. Otherwise any finished
     * thread is dropped, the counter is raised and a new watchdog starts.
     */
    public synchronized void startCheckCommandThread() {
        MLog.d("OkSocketInner", "  startCheckCommandThread()  ");
        if(mCheckCommandRunnable == null) mCheckCommandRunnable = new ThreadCheckCommand();
        if(mCheckCommandThread != null) {
            MLog.d("OkSocketInner", "  startCheckCommandThread()  isCheckingCommand : " + isCheckingCommand);
            if(isCheckingCommand) return;
            stopCheckCommandThread();
        }
        isStopCheckCommand = false;
        setLoseCommandTimes(getLoseCommandTimes() + 1);
        if(mCheckCommandThread == null) mCheckCommandThread = new Thread(mCheckCommandRunnable);
        mCheckCommandThread.start();
    }

    /**
     * Also clears isCheckingCommand, so a start that follows at once is not blocked by the run
     * being interrupted.
     */
    public void stopCheckCommandThread() {
        if(mCheckCommandThread != null) {
            isStopCheckCommand = true;
            mCheckCommandThread.interrupt();
            mCheckCommandThread = null;
            isCheckingCommand = false;
        }
    }

    private int testNum = 0;
    /**
     * OkSocket delivers connection events and received frames here; initInfo registers this same
     * object on each new manager.
     */
    private final SocketActionAdapter adapter = new SocketActionAdapter() {

        @Override
        public void onSocketDisconnection(Context context, ConnectionInfo info, String action, Exception e) {
            // The LoginActivity check only feeds this log line.
            MLog.d(TAG , "onSocketDisconnection   LoginActivity is exist   :  " + isExistMainActivity(LoginActivity.class));
            setCheckThreadResponse();
            stopHeart();
            isFirstRegist = true;
            isFirstSync = true;
            canStartConnect = true;
            // While the splash screen's handler exists, that screen takes over through message 7
            // and no reconnect is scheduled from here.
            if(FlashActivity.socketHandler != null) {
                Message msg = FlashActivity.socketHandler.obtainMessage();
                msg.what = 7;
                FlashActivity.socketHandler.sendMessage(msg);
                return;
            } else {
                // Asks the contacts list to refresh presence and posts code 10200 to the call
                // screen.
                refreshUIContactFragmentOnline();
                dialogHandler(10200);
                // Unless NetUtils reports state 31, a reconnect is tried one second later if a
                // login has been recorded and the socket is still down. Without a recorded login,
                // the call list is emptied instead.
                if (NetUtils.getNetWorkState(mContext) != 31) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
                                if (isLoginSuccessed == true && isConnected() == false) {
                                    startReconnection();
                                }
                                if (isLoginSuccessed == false) {
                                    OkSocketInner.mTransmitList.clear();
                                }
                            } catch (InterruptedException ie) {
                                ie.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        }

        @Override
        public void onSocketConnectionSuccess(Context context, ConnectionInfo info, String action) {
            MLog.d(TAG , "========= onSocketConnectionSuccess =======   =========  =========");
            setCheckThreadResponse();
            // Each new connection sends the login request once, built from the name and MD5
            // password given to setNameAndPwd, after a 100 ms pause on the callback thread.
            if(isFirstRegist == true) {
                isFirstRegist =  false;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException t) {
                    t.printStackTrace();
                }
                // Command 98 goes out through sendToServerForFile, which uses the two-argument
                // MsgBytesDataBean constructor, without a mark value.
                sendToServerForFile(98, MessageUtils.loginRequest(mContext, mName, mPwdMD5));
            }
            refreshUIContactFragmentOnline();
        }

        @Override
        public void onSocketConnectionFailed(Context context, ConnectionInfo info, String action, Exception e) {
            MLog.d(TAG , "========= onSocketConnectionFailed ======= info.getIp(): " + info.getIp() + " ========="+ e.getMessage() + " =====  action : " + action, new Throwable());
            MLog.d(TAG , "onSocketConnectionFailed   LoginActivity is exist   :  " + isExistMainActivity(LoginActivity.class));
            setCheckThreadResponse();
            isFirstRegist = true;
            isFirstSync = true;
            canStartConnect = true;
            stopHeart();
            // Recovery after a failed connect depends on the saved flags. With a recorded login,
            // the advanced mode reconnects over TCP while the default mode runs connUDP; without
            // one, pending calls are dropped. Nothing is retried when NetUtils reports state 31.
            boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
            if(FlashActivity.socketHandler != null) {
                Message msg = FlashActivity.socketHandler.obtainMessage();
                msg.what = 7;
                FlashActivity.socketHandler.sendMessage(msg);
                return;
            } else {
                refreshUIContactFragmentOnline();
                dialogHandler(10200);
                if (NetUtils.getNetWorkState(mContext) != 31) {
                    if(isLoginSuccessed == true) {
                        boolean isAdvanced = (boolean) SharedPreferencesUtils.getParam(mContext, "isAdvanced", "Boolean", false);
                        if (isAdvanced == true) {
                            startReconnection();
                        } else {
                            connUDP();
                        }
                    } else {
                        mTransmitList.clear();
                    }
                }
            }
        }

        @Override
        public void onSocketReadResponse(Context context, ConnectionInfo info, String action, OriginalData data) {
            try {
                // Empty bodies are ignored before the watchdog reset, so they do not count as a
                // reply.
                if(data.getBodyBytes().length == 0) {
                    return;
                }
                setCheckThreadResponse();
                // The mark is a 16-bit value stored little-endian from header byte 4 onward. The
                // loop walks from the last byte down to index 4, so index 4 lands in the low byte.
                // Example: header bytes 4 and 5 holding 0x0B and 0x00 give 11, the heartbeat mark.
                // With more than six header bytes, the short cast keeps only bytes 4 and 5.
                byte[] headBytes = data.getHeadBytes();
                short markNum = 0;
                for (int i = headBytes.length - 1; i >= 4; i--) {
                    markNum = (short) (markNum << 8);
                    markNum = (short) (markNum | (headBytes[i] & 0xFF));
                }
                // The body is always parsed as a Connection, even for heartbeats. A parse failure
                // goes to the catch, which logs both parts in hex and starts a reconnect.
                ConnectionOuterClass.Connection msg = ConnectionOuterClass.Connection.parseFrom(data.getBodyBytes());
                int commandValue = msg.getCommandValue();
                int errorValue = msg.getErrorValue();

                // audio/video RTP packets are logged only on error
                if(markNum != 6 && markNum != 7){
                    MLog.d(TAG, String.valueOf(Command.ServerCommand.forNumber(commandValue)) + " commandValue : " + commandValue + "  onSocketReadResponse " + msg.toString());
                } else if(errorValue != 1) {
                    MLog.d(TAG, String.valueOf(Command.ServerCommand.forNumber(commandValue)) +"markNum : " + markNum + "  commandValue : " + commandValue + "  onSocketReadResponse " + msg.toString());
                }

                // Mark 10 frames are dropped and mark 11 frames are heartbeat replies; neither
                // reaches the command switch or MainActivity.
                switch (markNum){
                    case 10:
                        return;
                    case 11://心跳
                        rcvHeartbeatResp(errorValue);
                        return;
                    default:
                        break;
                }

                // All other frames are routed by command value; unknown values go straight to the
                // MainActivity forward below.
                switch (commandValue) {
                    case 20:
                        rcvOfflineReq(errorValue);
                        break;
                    case 17:
                        rcvLoginResp(context, msg, commandValue, errorValue);
                        break;
                    case 13://频道回应
                        rcvChannelResp(context, msg, errorValue);
                        break;
                    case 28://Task状态请求回应
                        rcvGetCurrentTaskResp(context, msg, errorValue);
                        break;
                    case 50://联系人修改操作
                        rcvAddrBookOperateReply(context, msg, commandValue, errorValue);
                        break;
                    case 10://振铃请求
                        rcvRingReq(context, msg);
                        break;
                    case 30://告知本帐户不合法登出
                        rcvTellIllegalLogoutResp(context, msg);
                        break;
                    case 9://拨打回应
                        rcvCallResp(context, msg, commandValue, errorValue);
                        break;
                    case 38://新增通话者邀请回应
                        rcvNewClientResp(context, msg, errorValue);
                        break;
                    case 1:// 推送信令回应
                        rcvPushSignal(msg, commandValue, errorValue);
                        break;
                    case 40://接听转移回应
                        rcvTransferResp(context, msg, errorValue);
                        break;
                    case 4://语音/视频RTP
                        rcvDialogRtpData(msg, markNum, commandValue, errorValue);
                        break;
                    case 15:
                        rcvDialogRtpDataError(msg, commandValue, errorValue);
                        break;
                    case 16:
                        rcvTerminationResp(msg, errorValue);
                        break;
                    default:
                        break;
                }
                // Every non-RTP frame that gets this far, handled or not, is also posted to
                // MainActivity as what 100 with the Connection as obj.
                if(MainActivity.mHandler != null && markNum != 6 && markNum != 7) {//声音视频连接过滤掉，用于通话之前的message接收移交给MainActivity
                    Message msgAll = MainActivity.mHandler.obtainMessage();
                    msgAll.what = 100;
                    msgAll.obj = msg;
                    MainActivity.mHandler.sendMessage(msgAll);
                }
            }  catch (InvalidProtocolBufferException e) {
                MLog.d(TAG,"data.getHeadBytes().length : " + data.getHeadBytes().length);
                MLog.d(TAG,"data.getHeadBytes() : " + BytesUtils.toHexStringForLog(data.getHeadBytes()));
                MLog.d(TAG,"data.getBodyBytes().length : " + data.getBodyBytes().length);
                MLog.d(TAG,"data.getBodyBytes() : " + BytesUtils.toHexStringForLog(data.getBodyBytes()));

                // A frame that is not a valid Connection is treated as a broken stream, and a
                // reconnect is started.
                startReconnection();
                e.printStackTrace();
                MLog.d(TAG,"onSocketReadResponse  e.printStackTrace() :" + e.toString());
            }
        }

        @Override
        public void onSocketWriteResponse(Context context, ConnectionInfo info, String action, ISendable data) {
        }

        @Override
        public void onPulseSend(Context context, ConnectionInfo info, IPulseSendable data) {
        }
    };

    private final int HANDLER_NETWORK = 1;
    private boolean isTest = true;

    /**
     * Always an application context (see setContext), so this long-lived singleton holds no
     * activity.
     */
    private Context mContext;

    /**
     * Must run before almost every other method, since they read mContext without a null check.
     */
    public void setContext(Context context){
        mContext = context.getApplicationContext();
    }

    /**
     * what 2 asks the contacts list to refresh presence; the message is dropped when the
     * fragment's handler is null.
     */
    private void refreshUIContactFragmentOnline()
    {
        if (ContactsFragment.mHandler != null){
            Message msg = ContactsFragment.mHandler.obtainMessage();
            msg.what = 2;//通话中通话界面联系人在线状态
            ContactsFragment.mHandler.sendMessage(msg);
        }
    }

    /**
     * Kept in memory only and read when onSocketConnectionSuccess builds the login request, so it
     * must be set before connecting.
     */
    public void setNameAndPwd(String name , String pwdMD5) {
        mName = name;
        mPwdMD5 = pwdMD5;
    }

    private String mName;
    private String mPwdMD5;
    public static List<Transmit> mTransmitList = new ArrayList<>();
    public String getName() {
        return mName;
    }
    public String getPwd() {
        return mPwdMD5;
    }

    /**
     * Time of the last accepted reconnect run; the starting 0 lets the first run pass the 1000 ms
     * gate.
     */
    private long startReConnTime = 0L;

    /**
     * Sends the bytes as given, in the one-argument MsgBytesDataBean. With NetUtils state 31, a
     * no-network toast is posted to the main looper, because callers may be on background threads.
     * When disconnected, or with a null or empty body, nothing is sent and nothing is shown, so
     * builders such as sendTokenData return empty arrays to skip a send.
     */
    public void sendToServer(byte[] body) {
        if (NetUtils.getNetWorkState(mContext) == 31) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }

        if (isConnected() == false) {
            return;
        }
        if(body == null || body.length == 0) return;
        mManager.send(new MsgBytesDataBean(body));
    }

    /**
     * Uses the default mark 1.
     */
    public void sendToServer(int protocal, byte[] body) {
        sendToServer(protocal, body, (short) 1);
    }

    /**
     * Unlike the raw overload, a disconnected send shows a please-connect toast unless the call
     * activity exists.
     */
    public void sendToServer(int protocal, byte[] body, short mark) {
        if (NetUtils.getNetWorkState(mContext) == 31) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }

        if (isConnected() == false) {
            if(! isCallActivityOnTop()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                    }
                });
            }
            return;
        }
        if(body == null || body.length == 0) return;
        mManager.send(new MsgBytesDataBean(protocal, body, mark));
    }

    /**
     * Uses the default mark 1.
     */
    public void sendToServerForClick(int protocal, byte[] body) {
        sendToServerForClick(protocal, body, (short) 1);
    }

    /**
     * Used for user-triggered sends. When disconnected, a background thread pings to decide
     * whether mHandler shows the no-network toast. When connected, it starts the command watchdog
     * before sending, so a send that draws no reply leads first to a heartbeat retry and then to a
     * reconnect.
     */
    public void sendToServerForClick(int protocal, byte[] body, short mark) {
        if (NetUtils.getNetWorkState(mContext) == 31) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        if (isConnected() == false) {
            if(! isCallActivityOnTop()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                        if (isNetworkOnline(ip)) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = HANDLER_NETWORK;
                            msg.obj = true;
                            mHandler.sendMessage(msg);
                        } else {
                            Message msg = mHandler.obtainMessage();
                            msg.what = HANDLER_NETWORK;
                            msg.obj = false;
                            mHandler.sendMessage(msg);
                        }
                    }
                }).start();
            }
            return;
        }
        if (body == null || body.length == 0) return;
        startCheckCommandThread();
        mManager.send(new MsgBytesDataBean(protocal, body, mark));
    }

    /**
     * Same checks as sendToServer(int, byte[], short), but builds the bean without a mark; the
     * login request goes through here.
     */
    public void sendToServerForFile(int protocol, byte[] body) {
        if (NetUtils.getNetWorkState(mContext) == 31) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }

        if (isConnected() == false) {
            if(! isCallActivityOnTop()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                    }
                });
            }
            return;
        }
        if(body == null || body.length == 0) return;
        mManager.send(new MsgBytesDataBean(protocol, body));
    }

    public void sendToServerForCode(int protocol, byte[] body) {
        sendToServerForCode(protocol, body, (short) 1);
    }

    /**
     * Disconnected sends are dropped without a toast.
     */
    public void sendToServerForCode(int protocol, byte[] body, short mark) {
        if (NetUtils.getNetWorkState(mContext) == 31) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }

        if (isConnected() == false) {
            if(! isCallActivityOnTop()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            return;
        }
        if(body == null || body.length == 0) return;
        mManager.send(new MsgBytesDataBean(protocol, body, mark));
    }

    /**
     * Runs the system ping once with a 1 s deadline against a fixed address and reports exit code
     * 0 as online. It blocks the caller, so sendToServerForClick calls it off the main thread. A
     * failure to start the process, or an interrupt, returns false.
     */
    public boolean isNetworkOnline(String ip) {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec("ping -c 1 -w 1 " + "114.114.114.114");
            int exitValue = ipProcess.waitFor();
            return (exitValue == 0);
        } catch (IOException | InterruptedException e) {
            e.printStackTrace(); }
        return false;
    }

    /**
     * Broadcasts the connected action to receivers registered for that action string.
     */
    private void setRegistSuccessedIntent() {
        Intent intent = new Intent();
        intent.setAction("com.ixronor.selvetor.receiver.login.connected");
        mContext.sendBroadcast(intent);
    }

    /**
     * Despite the name, it only checks that ScreenManager still tracks the call activity, the same
     * test as isCallActivityExist; it suppresses connection toasts during a call.
     */
    private boolean isCallActivityOnTop() {
        return ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class);
    }

    /**
     * Handles command 17. On failure, a recorded login goes back to the login screen; otherwise
     * the reply goes to the splash screen. On success, the reply is saved to the default and
     * per-user files, which later handlers parse for this user's ids. The method then requests the
     * version (100), sends the push token, stores registId and starts heartbeats before syncing.
     */
    private void rcvLoginResp(Context context, ConnectionOuterClass.Connection msg, int commandValue, int errorValue){
        boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
        if (errorValue != 1) {    //登录失败
            if (mContext != null) {
                EntityUtils.serverErrorToast(mContext, errorValue);
            }
            if (isLoginSuccessed)
                startLoginActivity();
            else {
                if(FlashActivity.socketHandler != null) {
                    Message smsg = FlashActivity.socketHandler.obtainMessage();
                    smsg.what = commandValue;
                    smsg.obj = msg;
                    FlashActivity.socketHandler.sendMessage(smsg);
                }
            }
        } else {

            EntityUtils.writeToFile(context, msg.toByteArray());//登录成功，保存返回的数据到本地。
            EntityUtils.writeToFile(context,
                    (String) SharedPreferencesUtils.getParam(mContext, "USER_DIR_NAME", "String", ""),
                    msg.toByteArray());

            //获取固件版本
            sendToServer(100, MessageUtils.checkVersionRequest());
            String persConfigDomain = (String) SharedPreferencesUtils.getParam(mContext, "persConfigDomain", "String", "");
            setDialogHeartTime(10);//通话心跳间隔循环时间
            // isPhone is true when the screen size class is below LARGE; for example, NORMAL (2)
            // is below LARGE (3).
            boolean isPhone = !((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            sendToken(context, null, isPhone);
            SharedPreferencesUtils.setParam(context, "registId", "String", msg.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice().getUniqueIdentification());

            startHeart(0L, 500);

            // A recorded login whose saved domain differs from the reply's domain forces a new
            // login, and the return skips the persConfigDomain update at the end.
            if (isLoginSuccessed) {  //本地已经有登录信息
                if (!persConfigDomain.equals(msg.getInteractive().getLoginReply().getUserBlameless().getUser().getDomainName())) {
                    startLoginActivity();
                    return;
                } else {
                    boolean isFirstUseAfterUpdate = (boolean) SharedPreferencesUtils.getParam(mContext, "isFirstUseAfterUpdate", "Boolean", true);

                    try {
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        // Address book sync mode is 4 on the first start after updating to
                        // versionCode 26 or higher, and 1 otherwise; the flag is cleared after
                        // that first sync. The current-task request (27) then lets
                        // rcvGetCurrentTaskResp restore a call in progress.
                        if (packageInfo.versionCode >= 26  && isFirstUseAfterUpdate) {
                            syncAllFile(4);
                            SharedPreferencesUtils.setParam(mContext, "isFirstUseAfterUpdate", "Boolean", false);
                        } else {
                            syncAllFile(1);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    sendToServer(27, sendGetTaskRequestData(context));
                }
            } else {   //本地没有登录信息,全部同步
                // First login on this install or after a logout: a full sync (4) is requested and
                // the splash screen is told the result.
                syncAllFile(4);

                if(FlashActivity.socketHandler != null) {
                    Message smsg = FlashActivity.socketHandler.obtainMessage();
                    smsg.what = commandValue;
                    smsg.obj = msg;
                    FlashActivity.socketHandler.sendMessage(smsg);
                }

                // If the last-login file names a different account or domain, command 29 reports
                // that old account and its device to the server. An empty or unreadable file is
                // replaced by this reply instead, and a matching file is left as is.
                byte[] lastFlag = EntityUtils.readLastLoginMsgFromFile(context);
                if (lastFlag != null && lastFlag.length > 0) {

                    ConnectionOuterClass.Connection lastLoginConn = null;
                    try {
                        lastLoginConn = ConnectionOuterClass.Connection.parseFrom(lastFlag);
                        UserOuterClass.UserBlameless lastLoginUser = lastLoginConn .getInteractive().getLoginReply().getUserBlameless();
                        String lastLoginAccount = lastLoginUser.getUser().getAccount();
                        String lastLoginDomain = lastLoginUser.getUser().getDomainName();
                        String accountTemp = msg.getInteractive().getLoginReply().getUserBlameless().getUser().getAccount();
                        String domainTemp = msg.getInteractive().getLoginReply().getUserBlameless().getUser().getDomainName();
                        if (!lastLoginAccount.equals(accountTemp) || !lastLoginDomain.equals(domainTemp)) {
                            sendToServer(29, sendTellIllegalLogoutData(lastLoginAccount,
                                    lastLoginDomain, lastLoginUser.getCurrentDevice().getUniqueIdentification()));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        EntityUtils.writeLastLoginMsgToFile(context, msg.toByteArray());
                    }

                } else {
                    EntityUtils.writeLastLoginMsgToFile(context, msg.toByteArray());
                }
            }
            SharedPreferencesUtils.setParam(context, "persConfigDomain", "String", msg.getInteractive().getLoginReply().getUserBlameless().getUser().getDomainName());
        }

    }

    /**
     * Command 20: shows the server's error toast and, when a login has been recorded, returns to
     * the login screen.
     */
    private void rcvOfflineReq(int errorValue) {
        boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
        if (mContext != null) {
            EntityUtils.serverErrorToast(mContext, errorValue);
        }
        if (isLoginSuccessed)
            startLoginActivity();
    }

    /**
     * Command 50. For any operate value other than 1, the count field is saved as the address-book
     * timestamp. Value 1 compares that count with the saved one and requests a full sync on a
     * mismatch, such as saved 5 against reply 7. Value 4 stores the whole book. Values 5, 3 and 2
     * remove, replace or append one person and rewrite both copies; any other value rewrites the
     * stored book unchanged.
     */
    private void rcvAddrBookOperateReply(Context context, ConnectionOuterClass.Connection msg, int commandValue, int errorValue){
        if (errorValue != 1){
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.app_failed),Toast.LENGTH_SHORT);
        }else{

            AddressBookOuterClass.AddressBookOperateReply addrOpReply = msg.getInteractive().getAddressBookOperateReply();
            if(addrOpReply.getOperateValue() != 1) {   //修改时间戳
                SharedPreferencesUtils.setParam(mContext, "addressbookTimestamp", "Integer", addrOpReply.getCount());
            }

            try {
                if (addrOpReply.getOperateValue() == 1){
                    int savedTimestamp = (int) SharedPreferencesUtils.getParam(mContext, "addressbookTimestamp", "Integer", -1);
                    if (savedTimestamp != addrOpReply.getCount()){    //两次时间戳不一致，需要同步
                        sendToServerForFile(50, MessageUtils.registSyncAddrData(4));
                    }
                } else if (addrOpReply.getOperateValue() == 4){
                    EntityUtils.writeAddressBookToFile(mContext, addrOpReply.getAddressBook().toByteArray());//同步家庭联系人到文件夹


                } else {    //单条更改修改文件夹中的联系人文件
                    byte[] addrBookByte = AddressBookOuterClass.AddressBook.parseFrom(EntityUtils.readAddressBookFromFile(mContext)).toByteArray();
                    AddressBookOuterClass.AddressBook.Builder addrbookBuider = AddressBookOuterClass.AddressBook.parseFrom(addrBookByte).toBuilder();
                    AddressBookOuterClass.Person person = addrOpReply.getPerson();
                    List<AddressBookOuterClass.Person> plst = addrbookBuider.getPersonList();

                    if (addrOpReply.getOperateValue() == 5) {

                        // The search runs from the end and stops at the first id match, so only
                        // the last person with that id is removed or replaced.
                        for (int i = plst.size() - 1; i >= 0; i--){
                            AddressBookOuterClass.Person tp = plst.get(i);
                            if (tp.getId() == person.getId()){
                                addrbookBuider.removePerson(i);
                                break;
                            }
                        }

                    }else if(addrOpReply.getOperateValue() == 3){
                        for (int i = plst.size() - 1; i >= 0; i--){
                            AddressBookOuterClass.Person tp = plst.get(i);
                            if (tp.getId() == person.getId()){
                                addrbookBuider.setPerson(i, person);
                                break;
                            }
                        }
                    }else if(addrOpReply.getOperateValue() == 2){
                        addrbookBuider.addPerson(person);
                    }

                    EntityUtils.writeAddressBookToFile(mContext, addrbookBuider.build().toByteArray());
                    String userDirName = (String) SharedPreferencesUtils.getParam(mContext, "USER_DIR_NAME", "String", "");
                    EntityUtils.writeAddressBookToFile(mContext, userDirName, addrbookBuider.build().toByteArray());
                }

                // The list and detail screens are told with what set to the command value; a parse
                // error on the stored book skips this notice.
                if(ContactsFragment.mHandler != null) {
                    Message smsg = ContactsFragment.mHandler.obtainMessage();
                    smsg.what = commandValue;
                    ContactsFragment.mHandler.sendMessage(smsg);
                }

                if(ContactDetailsActivity.mHandler != null) {
                    Message smsg = ContactDetailsActivity.mHandler.obtainMessage();
                    smsg.what = commandValue;
                    ContactDetailsActivity.mHandler.sendMessage(smsg);
                }

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Command 28, used after a re-login to recover a call in progress. It is skipped on error or
     * while the phone is in a system call. Task_Connecting gives channel data only to the caller,
     * Task_Connected always gives it, Task_ConnectingOnly reads the transfer reply further down,
     * and any other task ends here.
     */
    private void rcvGetCurrentTaskResp(Context context, ConnectionOuterClass.Connection msg, int errorValue){
        if (errorValue != 1) {
            return;
        }
        int phoneCallState = EntityUtils.getPhoneCallState(mContext);
        if(phoneCallState == TelephonyManager.CALL_STATE_OFFHOOK || phoneCallState == TelephonyManager.CALL_STATE_RINGING) {
            return;
        }

        TaskCurrent.GetCurrentTaskReply gtrResp = msg.getInteractive().getGetCurrentTaskReply();
        boolean isCaller = gtrResp.getIsLeader();
        int dialogType = gtrResp.getCallTypeValue();
        TaskCurrent.TaskModel taskModel =  gtrResp.getTaskCommand();

        ConversationInteractive.ConversationChannelReply channelData = null;
        boolean isTalking = false;
        boolean isTalkingOnly = false;
        switch (taskModel){
            case Task_ConnectingOnly:
                isTalkingOnly = true;
                break;
            case Task_Connecting:
                if(isCaller){
                    channelData= gtrResp.getTaskConnectingReply().getConversationChannelReply();
                }
                break;
            case Task_Connected:
                isTalking = true;
                channelData = gtrResp.getTaskConnectedReply().getConversationChannelReply();
                break;
            default: return;

        }

        // With the call screen open, only a caller or a talking member with channel data updates
        // the matching call. Dialog types 1 and 2 just post 10000 and 10201. Type 4 merges ringing
        // (101) and joined (102) members into the user list, replacing entries that isSamePerson
        // matches, then posts 10001 and 10201. With no matching call, nothing is posted.
        if(isCallActivityExist()){
            if ((!isCaller && !isTalking) || channelData == null) {
                return;
            }

            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit tempTransmit = mTransmitList.get(i);
                if (!tempTransmit.getTransmitId().equals(channelData.getCurrentCallUniqueIdentification())) {
                    continue;
                }

                List<TransmitUser> transmitUsers = tempTransmit.getUserList();

                if(isCaller){
                    if(isTalking){
                        tempTransmit.setTalking(true);
                    }else{
                        tempTransmit.setTalkingConnecting(true);
                    }
                }

                if (dialogType == 1 || dialogType == 2) {
                    dialogHandler(10000);
                    dialogHandler(10201);
                    return;
                }
                if (dialogType != 4) {
                    return;
                }

                List<TelephoneAddress.TelAddress> waitingList = channelData.getCallingClientList();//正在ringing
                for(int k = 0; k < waitingList.size(); k++){
                    TelephoneAddress.TelAddress tempDialogUser = waitingList.get(k);
                    TransmitUser tempUser = new TransmitUser();
                    tempUser.setUserState(101);
                    String display = tempDialogUser.getSelvetor();
                    String domain = tempDialogUser.getDomain();
                    String account = tempDialogUser.getSelvetor();
                    int numberType = getNumberType(tempDialogUser.getDialingFormValue());

                    // Dialing form 3 is looked up as account@domain, and getNumberType maps it to
                    // 2.
                    if(tempDialogUser.getDialingFormValue() == 3){
                        display = account + "@" + domain;
                    }

                    tempUser.setAccount(account);
                    tempUser.setDomain(domain);
                    tempUser.setNumberType(numberType);

                    Contacts contact = null;
                    // Number type 4 (dialing form 1) gets the fixed inline-number label instead of
                    // an address-book lookup.
                    if(numberType == 4){
                        tempUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        contact = EntityUtils.getDisplayName(mContext,display,numberType);
                        tempUser.setAddrbookId(contact.getId());
                        tempUser.setDisplayName(contact.getDisplayName());
                        tempUser.setCompanyName(contact.getCompanyName());
                    }
                    tempUser.setDialogUser(tempDialogUser);

                    boolean toAdd = true;
                    // There is no break, so every matching entry is overwritten with the new user.
                    for(int m = 0; m < transmitUsers.size(); m++){
                        TransmitUser tempTransmitUser = transmitUsers.get(m);
                        if(isSamePerson(tempTransmitUser.getAccount(), tempTransmitUser.getDomain(), tempTransmitUser.getNumberType(), tempUser.getAccount(), tempUser.getDomain(), tempUser.getNumberType())){
                            transmitUsers.set(m, tempUser);
                            toAdd = false;
                        }
                    }
                    if(toAdd){
                        transmitUsers.add(tempUser);
                    }
                }

                List<TelephoneAddress.TelAddress> actualJoinerList = channelData.getActualJoinerList();//已经加入会议

                for(int j = 0; j < actualJoinerList.size(); j++){
                    TelephoneAddress.TelAddress tempDialogUser = actualJoinerList.get(j);
                    TransmitUser tempUser = new TransmitUser();
                    tempUser.setUserState(102);
                    String display = tempDialogUser.getSelvetor();
                    String domain = tempDialogUser.getDomain();
                    String account = tempDialogUser.getSelvetor();
                    int numberType = getNumberType(tempDialogUser.getDialingFormValue());

                    if(tempDialogUser.getDialingFormValue() == 3){
                        display = account + "@" + domain;
                    }

                    tempUser.setAccount(account);
                    tempUser.setDomain(domain);
                    tempUser.setNumberType(numberType);

                    Contacts contact = null;
                    if(numberType == 4){
                        tempUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        contact = EntityUtils.getDisplayName(mContext, display,numberType);
                        tempUser.setAddrbookId(contact.getId());
                        tempUser.setDisplayName(contact.getDisplayName());
                        tempUser.setCompanyName(contact.getCompanyName());
                    }
                    tempUser.setDialogUser(tempDialogUser);

                    boolean toAdd = true;
                    for(int m = 0; m < transmitUsers.size(); m++){
                        TransmitUser tempTransmitUser = transmitUsers.get(m);
                        if(isSamePerson(tempTransmitUser.getAccount(), tempTransmitUser.getDomain(), tempTransmitUser.getNumberType(), tempUser.getAccount(), tempUser.getDomain(), tempUser.getNumberType())){
                            transmitUsers.set(m, tempUser);
                            toAdd = false;
                        }
                    }
                    if(toAdd){
                        transmitUsers.add(tempUser);
                    }
                }

                tempTransmit.setUserList(transmitUsers);
                mTransmitList.set(i, tempTransmit);
                dialogHandler(10001);
                dialogHandler(10201);
                return;
            }
        }else if(isTalkingOnly){
            // Without a call screen, a transfer with NoResponse set is replayed through rcvRingReq
            // as a ring request, as if the server had sent command 10.
            boolean isNoResponse = gtrResp.getTaskTransferReply().getNoResponse();//NoResponse属性来判断是否应振铃
            if(isNoResponse){
                ConversationInteractive.ConversationInitiateRingRequest ring = gtrResp.getTaskTransferReply().getConversationInitiateRingRequest();
                InteractiveOuterClass.Interactive.Builder inta = InteractiveOuterClass.Interactive.newBuilder();
                inta.setConversationInitiateRingRequest(ring);
                ConnectionOuterClass.Connection msgs = MessageUtils.newMsg(Command.ServerCommand.Conversation_Initiate_Ring_Request, inta.build());
                rcvRingReq(context, msgs);
            }

        } else if(isCaller && dialogType == 4) {//视频会议获取通话界面数据
            if (isTalking) {
                channelData = gtrResp.getTaskConnectedReply().getConversationChannelReply();
            } else {
                channelData = gtrResp.getTaskConnectingReply().getConversationChannelReply();
            }

            todoTaskDataNoActivity(context, channelData, dialogType, channelData.getLeader(), isTalking);
            startSelvetorAudioActivity(713);
        } else if(isCaller == false  && isTalking == false) {
            // A callee that is still ringing is rung again only when the server sets NoResponse.
            if(gtrResp.getTaskConnectingReply().getNoResponse()){//NoResponse属性来判断是否应振铃
                ConversationInteractive.ConversationInitiateRingRequest ring = gtrResp.getTaskConnectingReply().getConversationInitiateRingRequest();
                InteractiveOuterClass.Interactive.Builder inta = InteractiveOuterClass.Interactive.newBuilder();
                inta.setConversationInitiateRingRequest(ring);
                ConnectionOuterClass.Connection msgs = MessageUtils.newMsg(Command.ServerCommand.Conversation_Initiate_Ring_Request, inta.build());
                rcvRingReq(context, msgs);
            }
        }

    }

    /**
     * Command 30. If the readable last-login record names another account or domain, the current
     * login reply becomes the new last-login record, so the next fresh login compares against it.
     * An unreadable record is replaced the same way, while an unreadable current file leaves the
     * record alone.
     */
    private void rcvTellIllegalLogoutResp(Context context, ConnectionOuterClass.Connection msg) {
        byte[] lastFlag = EntityUtils.readLastLoginMsgFromFile(context);
        if (lastFlag != null && lastFlag.length > 0) {
            ConnectionOuterClass.Connection msgLast = null;
            try {
                msgLast = ConnectionOuterClass.Connection.parseFrom(lastFlag);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                EntityUtils.writeLastLoginMsgToFile(context, EntityUtils.readFromFile(context));
                return;
            }
            ConnectionOuterClass.Connection msgCurrent = null;
            try {
                msgCurrent = ConnectionOuterClass.Connection.parseFrom(EntityUtils.readFromFile(context));
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                return;
            }

            UserOuterClass.UserBlameless lastLoginUser = msgLast.getInteractive().getLoginReply().getUserBlameless();
            UserOuterClass.UserBlameless currentUser = msgCurrent.getInteractive().getLoginReply().getUserBlameless();

            String lastLoginAccount = lastLoginUser.getUser().getAccount();
            String lastLoginDomain = lastLoginUser.getUser().getDomainName();
            String currentLoginAccount = currentUser.getUser().getAccount();
            String currentLoginDomain = currentUser.getUser().getDomainName();

            if (!lastLoginAccount.equals(currentLoginAccount) || !lastLoginDomain.equals(currentLoginDomain)) {
                EntityUtils.writeLastLoginMsgToFile(context, EntityUtils.readFromFile(context));
            }
        }
    }

    /**
     * Command 9, the reply to an outgoing call. On error, placeholder calls whose invite id equals
     * the reply's are removed and the error is toasted. On success, a full call entry is built
     * only when the reply has a self account key and at least one callee. That entry replaces
     * placeholders with the same invite id and entries with the same call id, keeping their start
     * time and talking flags. The list is not extended here, and the reply always goes to the call
     * screen.
     */
    private void rcvCallResp(Context context, ConnectionOuterClass.Connection msg, int commandValue, int errorValue) {

        ConversationInteractive.ConversationInitiateCallReply callReply = msg.getInteractive().getConversationInitiateCallReply();
        Map<String, TelephoneAddress.TelAddress> dialogUsers = callReply.getCalleeMap();

        if (errorValue != 1) {
            for (int j = mTransmitList.size() - 1; j >= 0; j--) {
                Transmit transmiter = mTransmitList.get(j);
                if (!TextUtils.isEmpty(transmiter.getInviteId()) && !TextUtils.isEmpty(callReply.getInviteId())) {
                    if(transmiter.getInviteId().equals(callReply.getInviteId())){
                        mTransmitList.remove(j);
                    }
                }
            }
            EntityUtils.serverErrorToast(mContext, errorValue);
        } else {
                Transmit transmit = new Transmit();
                transmit.setTransmitId(callReply.getCurrentCallUniqueIdentification());
                List<TransmitUser> targetList = new ArrayList<>();
                if(!TextUtils.isEmpty(callReply.getSelfAccountKey()) && dialogUsers.size() >= 1) {
                    transmit.setInternalId(callReply.getSelfAccountKey());
                    transmit.setTalkingType(17);
                    transmit.setLeaderId(callReply.getSelfUniqueIdentification());

                    // The self entry is built from the saved name and domain plus the user and
                    // device ids in the stored login reply; a parse error leaves those ids unset.
                    String mName = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "");
                    String persConfigDomain = (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");
                    TelephoneAddress.TelAddress.Builder self = TelephoneAddress.TelAddress.newBuilder();
                    self.setSelvetor(mName);
                    self.setDomain(persConfigDomain);
                    self.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                    self.setAccountKey(callReply.getSelfAccountKey());
                    try {
                        ConnectionOuterClass.Connection userInfo = ConnectionOuterClass.Connection.parseFrom(EntityUtils.readFromFile(context));

                        self.setUniqueIdentificationUser(userInfo.getInteractive().getLoginReply().getUserBlameless().getUser().getUniqueIdentification());
                        self.setUniqueIdentificationCurrentDevice(userInfo.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice().getUniqueIdentification());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                    transmit.setUserMe(self.build());
                    transmit.setUserCaller(self.build());
                    transmit.setCaller(true);
                    transmit.setTalkingConnecting(true);

                    transmit.setCallingType(getCallingTypeByDialogTypeValue(callReply.getCallTypeValue()));

                    for (Map.Entry<String, TelephoneAddress.TelAddress> entry : dialogUsers.entrySet()) {
                        TelephoneAddress.TelAddress tempDialogUser = entry.getValue();
                        TransmitUser tempUser = new TransmitUser();
                        tempUser.setDialogUser(tempDialogUser);

                        tempUser.setUserState(101);
                        String display = tempDialogUser.getSelvetor();
                        String domain = tempDialogUser.getDomain();
                        String account = tempDialogUser.getSelvetor();
                        int numberType = getNumberType(tempDialogUser.getDialingFormValue());

                        if (tempDialogUser.getDialingFormValue() == 3) {
                            display = account + "@" + domain;
                        }
                        tempUser.setAccount(account);
                        tempUser.setDomain(domain);
                        tempUser.setNumberType(numberType);

                        Contacts contact = EntityUtils.getDisplayName(mContext, display, numberType);
                        tempUser.setAddrbookId(contact.getId());
                        tempUser.setDisplayName(contact.getDisplayName());
                        tempUser.setCompanyName(contact.getCompanyName());
                        targetList.add(tempUser);
                    }

                    // Call types 1, 3 and 5 are video; other types leave the audio flag untouched.
                    if(callReply.getCallTypeValue() == 1
                            ||callReply.getCallTypeValue() == 3
                            ||callReply.getCallTypeValue() == 5){
                        transmit.setAudioCall(false);
                    }
                    transmit.setUserList(targetList);

                    for (int j = mTransmitList.size() - 1; j >= 0; j--) {
                        Transmit transmiter = mTransmitList.get(j);
                        if (!TextUtils.isEmpty(transmiter.getInviteId()) && !TextUtils.isEmpty(callReply.getInviteId())) {
                            if(transmiter.getInviteId().equals(callReply.getInviteId())){//邀请打给服务器时自定义一个ID来标识已打未接的通话
                                mTransmitList.set(j, transmit);
                            }
                        }
                        if (!TextUtils.isEmpty(transmiter.getTransmitId())) {
                            if (transmiter.getTransmitId().equals(callReply.getCurrentCallUniqueIdentification())) {
                                transmit.setStartTalkingTime(mTransmitList.get(j).getStartTalkingTime());
                                transmit.setTalking(transmiter.isTalking());
                                transmit.setVideoTalking(transmiter.isVideoTalking());
                                mTransmitList.set(j, transmit);
                            }
                        }
                    }
            }
        }

        dialogHandler(msg);
    }

    private void rcvRingReq(Context context, ConnectionOuterClass.Connection msg ){
        ConversationInteractive.ConversationInitiateRingRequest ringReply =
                msg.getInteractive().getConversationInitiateRingRequest();

        if (FlashActivity.socketHandler != null){
            return;
        }

        todoRingReq(context,msg,ringReply);
    }

    /**
     * Command 13, applied to the first call with the same call id. Success marks that call as
     * talking (and video-talking for video calls) and adds ringing (101) and joined (102) members
     * that are not this user and whose account key is not yet listed. Failure posts 800, removes
     * the call and toasts. The reply always reaches the call screen.
     */
    private void rcvChannelResp(Context context, ConnectionOuterClass.Connection msg, int errorValue) {
        ConversationInteractive.ConversationChannelReply channelReply = msg.getInteractive().getConversationChannelReply();

        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit innerTransmit = mTransmitList.get(i);
            if(!innerTransmit.getTransmitId().equals(channelReply.getCurrentCallUniqueIdentification())){
                continue;
            }
            if(errorValue == 1) {
                innerTransmit.setTalkingType(17);
                mTransmitList.get(i).setTalking(true);
                if(innerTransmit.isAudioCall() == false) {
                    mTransmitList.get(i).setVideoTalking(true);
                }

                List<TransmitUser> transmitUsers = innerTransmit.getUserList();

                List<TelephoneAddress.TelAddress> waitingList = channelReply.getCallingClientList();//正在ringing
                for(int k = 0; k < waitingList.size(); k++){
                    TelephoneAddress.TelAddress tempDialogUser = waitingList.get(k);
                    if(EntityUtils.isMyself(mContext, tempDialogUser.getSelvetor(), tempDialogUser.getDomain())){
                        continue;
                    }

                    boolean toAdd = true;
                    for(int m = 0; m < transmitUsers.size(); m++){
                        TransmitUser tempTransmitUser = transmitUsers.get(m);
                        if(tempTransmitUser.getDialogUser().getAccountKey().equals(tempDialogUser.getAccountKey())){
                            toAdd = false;
                            break;
                        }
                    }
                    if(toAdd == false){
                        continue;
                    }

                    TransmitUser tempUser = new TransmitUser();

                    int numberType = getNumberType(tempDialogUser.getDialingFormValue());
                    if(numberType == 4){
                        tempUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        Contacts contact = EntityUtils.getDisplayName(mContext,tempDialogUser.getSelvetor(),tempDialogUser.getDomain(),numberType);
                        tempUser.setAddrbookId(contact.getId());
                        tempUser.setDisplayName(contact.getDisplayName());
                        tempUser.setCompanyName(contact.getCompanyName());
                    }
                    tempUser.setAccount(tempDialogUser.getSelvetor());
                    tempUser.setDomain(tempDialogUser.getDomain());
                    tempUser.setUserState(101);
                    tempUser.setUserTalkingState(getStateOfTalkingDialogByDialogState(tempDialogUser));
                    tempUser.setDialogUser(tempDialogUser);

                    transmitUsers.add(tempUser);
                }

                List<TelephoneAddress.TelAddress> actualJoinerList = channelReply.getActualJoinerList();//已经接起

                for(int j = 0; j < actualJoinerList.size(); j++){
                    TelephoneAddress.TelAddress tempDialogUser = actualJoinerList.get(j);
                    if(EntityUtils.isMyself(mContext, tempDialogUser.getSelvetor(), tempDialogUser.getDomain())){
                        continue;
                    }

                    boolean toAdd = true;
                    for(int m = 0; m < transmitUsers.size(); m++){
                        TransmitUser tempTransmitUser = transmitUsers.get(m);
                        if(tempTransmitUser.getDialogUser().getAccountKey().equals(tempDialogUser.getAccountKey())){
                            toAdd = false;
                            break;
                        }
                    }
                    if(toAdd == false){
                        continue;
                    }

                    TransmitUser tempUser = new TransmitUser();

                    int numberType = getNumberType(tempDialogUser.getDialingFormValue());
                    if(numberType == 4){
                        tempUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        Contacts contact = EntityUtils.getDisplayName(mContext,tempDialogUser.getSelvetor(),tempDialogUser.getDomain(),numberType);
                        tempUser.setAddrbookId(contact.getId());
                        tempUser.setDisplayName(contact.getDisplayName());
                        tempUser.setCompanyName(contact.getCompanyName());
                    }
                    tempUser.setAccount(tempDialogUser.getSelvetor());
                    tempUser.setDomain(tempDialogUser.getDomain());
                    tempUser.setUserState(102);
                    tempUser.setUserTalkingState(getStateOfTalkingDialogByDialogState(tempDialogUser));
                    tempUser.setDialogUser(tempDialogUser);

                    transmitUsers.add(tempUser);
                }
                mTransmitList.get(i).setUserList(transmitUsers);
            }else {
                dialogHandler(800);
                mTransmitList.remove(i);
                EntityUtils.serverErrorToast(context, errorValue);
            }
            break;
        }
        dialogHandler(msg);
    }

    /**
     * Command 38. On success, the invited member is added as ringing (101) to the matching call,
     * replacing entries with the same number type, account and domain, and the call is marked
     * connecting. Errors are only toasted and are not forwarded.
     */
    private void rcvNewClientResp(Context context, ConnectionOuterClass.Connection msg, int errorValue) {
        if(errorValue != 1){
                EntityUtils.serverErrorToast(context, errorValue);
        }else{
            ConversationInteractive.ConversationInitiateCallNewClientReply newClientReply = msg.getInteractive().getConversationInitiateCallNewClientReply();
            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit transmit = mTransmitList.get(i);
                List<TransmitUser> targetList = transmit.getUserList();
                if (transmit.getTransmitId().equals(newClientReply.getCurrentCallUniqueIdentification())) {
                    TelephoneAddress.TelAddress tempDialogUser = newClientReply.getCallNewClientCallee();
                    TransmitUser tempUser = new TransmitUser();
                    tempUser.setUserState(101);
                    int numberType = getNumberType(tempDialogUser.getDialingFormValue());
                    tempUser.setAccount(tempDialogUser.getSelvetor());
                    tempUser.setDomain(tempDialogUser.getDomain());
                    tempUser.setNumberType(numberType);
                    if(numberType == 4){
                        tempUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                    } else {
                        Contacts contact = EntityUtils.getDisplayName(mContext,tempDialogUser.getSelvetor(),tempDialogUser.getDomain(),numberType);
                        tempUser.setAddrbookId(contact.getId());
                        tempUser.setDisplayName(contact.getDisplayName());
                        tempUser.setCompanyName(contact.getCompanyName());
                    }
                    tempUser.setDialogUser(tempDialogUser);

                    boolean toAdd = true;
                    for(int m = 0; m < targetList.size(); m++){
                        TransmitUser tempTransmitUser = targetList.get(m);
                        if(tempTransmitUser.getNumberType() == tempUser.getNumberType()
                                && !TextUtils.isEmpty(tempTransmitUser.getAccount()) && !TextUtils.isEmpty(tempUser.getAccount())
                                && tempTransmitUser.getAccount().equals(tempUser.getAccount())
                                && tempTransmitUser.getDomain().equals(tempUser.getDomain())){
                            targetList.set(m, tempUser);
                            toAdd = false;
                        }
                    }
                    if(toAdd){
                        targetList.add(tempUser);
                    }
                    transmit.setUserList(targetList);
                    transmit.setTalkingConnecting(true);
                    mTransmitList.set(i, transmit);
                    dialogHandler(msg);
                    return;
                }
            }
        }
    }

    /**
     * Command 1 carries a nested push signal with its own command and error values, and the nested
     * error, not the outer one, drives the handlers. Sub-commands 1, 2, 3 and 5 are handled; any
     * other is ignored without forwarding.
     */
    private void rcvPushSignal(ConnectionOuterClass.Connection msg, int commandValue, int errorValue) {
        PushSignal.PushSignalReply signalReply = msg.getInteractive().getPushSignalReply();
        int pushSignalCommandValue = signalReply.getPushSignalCommandValue();
        int pushSignalErrorValue = signalReply.getPushSignalErrorValue();

        PushSignal.SignalInteractive signalInteractive = signalReply.getSignalInteractive();
        switch (pushSignalCommandValue){
            case 1:
                rcvPushSignalInitiateCallReply(msg,signalInteractive,pushSignalErrorValue);
                break;
            case 2:
                rcvPushSignalActiveCallReply(msg,signalInteractive,pushSignalErrorValue);
                break;
            case 3:
                rcvPushSignalRingStopReply(msg,signalInteractive);
                break;
            case 5:
                rcvPushSignalEnd(msg, signalInteractive);
                break;
        }
    }

    /**
     * Command 40. Only with the call screen open, a toast reports transfer success or failure for
     * the matching call and the reply is forwarded; without that screen, the reply is dropped.
     */
    private void rcvTransferResp(Context context, ConnectionOuterClass.Connection msg, int errorValue) {

        if(isCallActivityOnTop()) {
            for (int i = 0; i < mTransmitList.size(); i++) {
                Transmit outerUserTransmiter = mTransmitList.get(i);
                if (outerUserTransmiter.getTransmitId().equals(msg.getInteractive().getConversationInitiateTransferEquipmentReply().getCurrentCallUniqueIdentification())) {
                    if (errorValue == 1) {
                        String transferSuccessString = context.getResources().getString(R.string.app_talking_transfer_success);
                        SelvetorApplication.showToast(transferSuccessString, Toast.LENGTH_SHORT);
                    } else {
                        String transferFaildString = context.getResources().getString(R.string.app_talking_transfer_failed);
                        SelvetorApplication.showToast(transferFaildString, Toast.LENGTH_SHORT);
                    }
                }
            }
            dialogHandler(msg);
        }
    }

    private TalkingRtpInterface mTalkingRtpInterface = null;

    /**
     * 音视频等连接过程
     * @param msg
     * @param markNum
     */
    private void rcvDialogRtpData(ConnectionOuterClass.Connection msg, short markNum, int commandValue, int errorValue){
        // Mark 6 frames go to the audio path and mark 7 frames to video, but only when a receiver
        // is set. A non-success error removes the call named in the streaming data and informs the
        // call screen.
        if(mTalkingRtpInterface != null){
            if(markNum == 6){
                mTalkingRtpInterface.sendAudioRtpData(msg);
            }else if(markNum == 7){
                mTalkingRtpInterface.sendVideoRtpData(msg);
            }
        }

        if (errorValue != 1) {
            for (int i = 0; i < mTransmitList.size(); i++) {
                if (mTransmitList.get(i).getTransmitId().equals(msg.getInteractive().getMultimediaStreaming().getCurrentCallUniqueIdentification())){
                    MLog.d(TAG, String.valueOf(Command.ServerCommand.forNumber(commandValue)) + " commandValue : " + commandValue + "  oksocketinner onSocketReadResponse  msg.toString() :"+ msg.toString());
                    mTransmitList.remove(i);
                    dialogHandler(msg);
                    break;
                }
            }
        }
    }

    /**
     * Command 15: a failed streaming reply removes the first call with that id and informs the
     * call screen; successful replies are ignored.
     */
    private void rcvDialogRtpDataError(ConnectionOuterClass.Connection msg, int commandValue, int errorValue) {
        if (errorValue != 1) {
            for (int i = 0; i < mTransmitList.size(); i++) {
                if (mTransmitList.get(i).getTransmitId().equals(msg.getInteractive().getMultimediaStreamingReply().getCurrentCallUniqueIdentification())){
                    mTransmitList.remove(i);
                    dialogHandler(msg);
                    break;
                }
            }
        }

    }

    /**
     * Command 16 removes the first call with the terminated id. Its connecting flag is cleared
     * first, so any screen still holding that object sees it as no longer connecting. The call
     * screen is told only when a call matched.
     */
    private void rcvTerminationResp(ConnectionOuterClass.Connection msg, int errorValue) {
        boolean toDialogHandler = false;
        String terminationUniqueId = msg.getInteractive().getConversationTerminationReply().getCurrentCallUniqueIdentification();
        for (int i = 0; i < mTransmitList.size(); i++) {
            if (mTransmitList.get(i).getTransmitId().equals(terminationUniqueId)) {
                toDialogHandler = true;
                mTransmitList.get(i).setTalkingConnecting(false);
                mTransmitList.remove(i);
                break;
            }
        }
        if(toDialogHandler) {
            dialogHandler(msg);
        }
    }

    /**
     * A successful heartbeat reply feeds OkSocket's pulse manager and broadcasts the talk-check
     * action; any error drops the connection.
     */
    private void rcvHeartbeatResp(int errorValue){
        if(mManager != null) {
            if (errorValue == 1) {
                mManager.getPulseManager().feed();
                MLog.d(TAG, "send SELVETOR_BROADCAST_TALK_RECEIVE_CHECK_ACTION");
                Intent talkCheckIntent = new Intent("selvetor.broadcast.talk.receive.check.action");
                mContext.sendBroadcast(talkCheckIntent);
            } else {
                mManager.disConnect();
            }
        }
    }

    /**
     * Maps server call types to local calling types: 3 or 4 give 42, which is handled as a
     * conference elsewhere (see isConfEnd); 5 or 6 give 43; anything else gives 41. Example: a
     * type 4 call becomes 42.
     */
    private static int getCallingTypeByDialogTypeValue(int dialogTypeValue){
        switch (dialogTypeValue){
            case 3:
            case 4:
                return 42;
            case 5:
            case 6:
                return 43;
            default:
                return 41;
        }
    }

    /**
     * Maps dialing forms to number types: 1 gives 4, 2 gives 5, and all others, including 3, give
     * 2.
     */
    private static int getNumberType(int dialingFormValue){
        switch (dialingFormValue) {
            case 1:
                return 4;
            case 2:
                return 5;
            default:
                return 2;
        }
    }

    /**
     * Forwards a server message to the call screen with what set to its command value; the message
     * is dropped when CallPresenter's handler is null.
     */
    private void dialogHandler(ConnectionOuterClass.Connection msg) {
        if(CallPresenter.mHandler != null) {
            Message smsgDialog = CallPresenter.mHandler.obtainMessage();
            smsgDialog.what = msg.getCommandValue();
            smsgDialog.obj = msg;
            CallPresenter.mHandler.sendMessage(smsgDialog);
        }
    }

    /**
     * Sends a bare code with no obj; the codes used here are 800, 10000, 10001, 10200 and 10201.
     */
    public static void dialogHandler(int msg) {
        if(CallPresenter.mHandler != null) {
            Message smsgDialog = CallPresenter.mHandler.obtainMessage();
            smsgDialog.what = msg;
            CallPresenter.mHandler.sendMessage(smsgDialog);
        }
    }


    /**
     *  for rcv push signal
     * @param msg
     */
    private void rcvPushSignalInitiateCallReply(ConnectionOuterClass.Connection msg, PushSignal.SignalInteractive signalInteractive, int errorValue){

        // Push signal 1, applied to the matching call. On success, the callee is added as ringing
        // (101) only if its account key is new, and only then is the screen told. On failure, the
        // callee is removed, except that a conference caller keeps the slot as an empty address
        // with state 100. Once every slot is 100, the conference call is dropped.
        for (int i = 0; i < mTransmitList.size(); i++) {

            Transmit transmit = mTransmitList.get(i);
            List<TransmitUser> targetList = transmit.getUserList();

            if (transmit.getTransmitId().equals(signalInteractive.getSignalConversationCallReply().getCurrentCallUniqueIdentification())) {

                TelephoneAddress.TelAddress tempDialogUser = signalInteractive.getSignalConversationCallReply().getCallee();

                if(errorValue == 1) {

                    boolean toAdd = true;
                    for (int k = targetList.size() - 1; k >= 0; k--) {
                        TransmitUser doubleSearchUser = targetList.get(k);
                        String currentAccountKey = tempDialogUser.getAccountKey();
                        if (doubleSearchUser.getDialogUser().getAccountKey().equals(currentAccountKey)) {
                            toAdd = false;
                        }
                    }
                    if (toAdd) {
                        TransmitUser tempUser = new TransmitUser();
                        int numberType = getNumberType(tempDialogUser.getDialingFormValue());
                        if(numberType == 4){
                            tempUser.setDisplayName(mContext.getResources().getString(R.string.app_contact_inline_number));
                        } else {
                            Contacts contact = EntityUtils.getDisplayName(mContext,tempDialogUser.getSelvetor(),tempDialogUser.getDomain(),numberType);
                            tempUser.setAddrbookId(contact.getId());
                            tempUser.setDisplayName(contact.getDisplayName());
                            tempUser.setCompanyName(contact.getCompanyName());
                        }
                        tempUser.setUserState(101);
                        tempUser.setUserTalkingState(getStateOfTalkingDialogByDialogState(tempDialogUser));
                        tempUser.setDialogUser(tempDialogUser);
                        targetList.add(tempUser);

                        transmit.setUserList(targetList);
                        mTransmitList.set(i, transmit);
                        dialogHandler(msg);
                    }
                }else{
                    for (int j = targetList.size() - 1; j >= 0; j--) {
                        TransmitUser doubleSearchUser = targetList.get(j);
                        String currentAccountKey = tempDialogUser.getAccountKey();
                        if (doubleSearchUser.getDialogUser().getAccountKey().equals(currentAccountKey)) {
                            if(transmit.getCallingType() == 42 && transmit.isCaller()) {
                                TransmitUser tempTransmitUser = targetList.get(j);
                                // An empty TelAddress has an empty account key, so later
                                // account-key lookups no longer match this slot.
                                tempTransmitUser.setDialogUser(TelephoneAddress.TelAddress.newBuilder().build());
                                tempTransmitUser.setUserState(100);
                                targetList.set(j, tempTransmitUser);
                            } else{
                                targetList.remove(j);
                            }
                        }
                    }

                    if(transmit.getCallingType() == 42 && transmit.isCaller()) {
                        boolean isConfEnd = true;
                        for (int m = targetList.size() - 1; m >= 0; m--) {
                            if (targetList.get(m).getUserState() != 100) {
                                isConfEnd = false;
                                break;
                            }
                        }
                        if(isConfEnd) {
                            mTransmitList.remove(i);
                            dialogHandler(msg);
                            break;
                        }
                    }

                    // An empty list ends the call. Otherwise the connecting flag is true while any
                    // member is still ringing (state 101): states [102, 101] give true, and [102]
                    // gives false.
                    if(targetList.size() <= 0){
                        mTransmitList.remove(i);
                    } else {
                        transmit.setUserList(targetList);
                        boolean isAllAnswer = false;
                        for (int m = 0; m < targetList.size(); m++) {
                            if (targetList.get(m).getUserState() == 101) {
                                isAllAnswer = true;
                            }
                        }

                        transmit.setTalkingConnecting(isAllAnswer);

                        mTransmitList.set(i, transmit);
                    }

                    dialogHandler(msg);
                }

                break;
            }
        }
    }

    /**
     * Push signal 2. State 2 means the callee answered: on success the call turns to talking and
     * that member to joined (102); on error the call is removed; both cases return at once. State
     * 4 shows a reject toast and falls through to the removal of state 3, and state 6 only shows a
     * timeout toast. All other paths end with one forward to the call screen.
     */
    private void rcvPushSignalActiveCallReply(ConnectionOuterClass.Connection msg, PushSignal.SignalInteractive signalInteractive, int errorValue){
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit = mTransmitList.get(i);

            PushSignalReply.TellClientActiveCallingReply activeCommand = signalInteractive.getTellClientActiveCallingReply();
            if (transmit.getTransmitId().equals(activeCommand.getCurrentCallUniqueIdentification())) {
                int activeState = activeCommand.getStatePropertyValue();
                switch (activeState){
                    case 2:
                        TelephoneAddress.TelAddress tempDialogUser = activeCommand.getCallee();

                        List<TransmitUser> targetList = transmit.getUserList();
                        for(int j = targetList.size() - 1; j >= 0; j--){
                            TransmitUser tempTransmitUser = targetList.get(j);
                            if(tempTransmitUser.getDialogUser().getAccountKey().equals(tempDialogUser.getAccountKey())){
                                if(errorValue == 1) {
                                    mTransmitList.get(i).setTalkingConnecting(false);
                                    mTransmitList.get(i).setTalking(true);
                                    if(transmit.isAudioCall() == false) {
                                        mTransmitList.get(i).setVideoTalking(true);
                                    }
                                    mTransmitList.get(i).getUserList().get(j).setUserState(102);
                                    dialogHandler(msg);
                                    return;
                                }else{
                                    mTransmitList.remove(i);
                                    dialogHandler(msg);
                                    return;
                                }
                            }
                        }
                        break;
                    case 4:
                        String errorRejectString = mContext.getResources().getString(R.string.app_dr_details_reject);
                        SelvetorApplication.showToast(errorRejectString, Toast.LENGTH_SHORT);
                        // a rejected callee is also removed
                    case 3:
                        todoRemoveSomeone(msg, activeCommand, errorValue);
                        break;
                    case 6:
                        String errorTimeoutString = mContext.getResources().getString(R.string.error_timeout);
                        SelvetorApplication.showToast(errorTimeoutString, Toast.LENGTH_SHORT);
                        break;
                    default:
                        break;
                }
            }
        }
        dialogHandler(msg);
    }

    /**
     * Push signal 3: ringing stopped, so the matching call is removed and the screen is told.
     */
    private void rcvPushSignalRingStopReply(ConnectionOuterClass.Connection msg, PushSignal.SignalInteractive signalInteractive){
        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit = mTransmitList.get(i);
            if (transmit.getTransmitId().equals(signalInteractive.getRingingStopReply().getCurrentCallUniqueIdentification())) {
                mTransmitList.remove(i);
                dialogHandler(msg);
                break;
            }
        }
    }

    /**
     * Push signal 5: the call was hung up, so the matching call is removed and the screen is told.
     */
    private void rcvPushSignalEnd(ConnectionOuterClass.Connection msg, PushSignal.SignalInteractive signalInteractive) {
        for (int i = 0; i < mTransmitList.size(); i++) {
            if (mTransmitList.get(i).getTransmitId().equals(signalInteractive.getHangUpToEndThisCall().getCurrentCallUniqueIdentification())) {
                mTransmitList.remove(i);
                dialogHandler(msg);
                break;
            }
        }
    }

    /**
     * Sends command 49 with the mode, 1 or 4, chosen in rcvLoginResp.
     */
    private void syncAllFile(int connectSyncValue){

        byte[] connectSyncConfirmData = MessageUtils.registSyncAddrData(connectSyncValue);
        sendToServer(49, connectSyncConfirmData);//同步家庭联系人

    }

    /**
     * Runs only after a recorded login; the screen size decides isPhone, as in rcvLoginResp.
     */
    public void sendToken(Context context, String token) {
        if (EntityUtils.isLoginSuccess(context) == false) {
            return;
        }
        boolean isPhone = !((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        sendToken(context, token, isPhone);
    }

    /**
     *
     * @param context
     * @param token     phone store token
     * @param isPhone
     */
    public void sendToken(Context context, String token, boolean isPhone){
        // Needs a live connection. A null token is replaced by the token saved for the device's
        // push service, chosen by Build.MANUFACTURER (some with minimum API levels) or by a ROM
        // API-level system property. On other devices it stays null, so sendTokenData returns an
        // empty array and sendToServer sends nothing.
        if (isConnected() == false) {
            return;
        }
        if (token == null) {
            // use the token stored for this phone vendor's push service
            if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
                String xiaomiToken = (String) SharedPreferencesUtils.getParam(context, "XiaomiToken", "String", "");
                token = xiaomiToken;
            } else if (SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null) != null &&
                    !SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null).equals("unknown")) {
                String huaweiToken = (String) SharedPreferencesUtils.getParam(context, "HuaweiToken", "String", "");
                token = huaweiToken;
            } else if (Build.MANUFACTURER.toLowerCase().equals("vivo") && Build.VERSION.SDK_INT >= 23) {    //vivo
                String vivoToken = (String) SharedPreferencesUtils.getParam(context, "VivoToken", "String", "");
                token = vivoToken;
            } else if ((Build.MANUFACTURER.toLowerCase().equals("oppo") || Build.MANUFACTURER.toLowerCase().equals("realme")) && Build.VERSION.SDK_INT >= 19) {    //OPPO
                String oppoToken = (String) SharedPreferencesUtils.getParam(context, "OppoToken", "String", "");
                token = oppoToken;
            } else if (Build.MANUFACTURER.toLowerCase().equals("meizu")) {
                String meizuToken = (String) SharedPreferencesUtils.getParam(context, "MeizuToken", "String", "");
                token = meizuToken;
            }
        }

        sendToServer(31, sendTokenData(token, isPhone));
    }

    /**
     * An empty or null token yields an empty array, so the send is skipped.
     */
    private byte[] sendTokenData(String token, boolean isPhone){
        if (TextUtils.isEmpty(token)){
            return "".getBytes();
        }
        DeviceOuterClass.RefreshPhoneTokenRequest.Builder refresherBander = DeviceOuterClass.RefreshPhoneTokenRequest.newBuilder();
        refresherBander.setPhoneToken(token);

        InteractiveOuterClass.Interactive.Builder appBander = InteractiveOuterClass.Interactive.newBuilder();
        appBander.setRefreshPhoneTokenRequest(refresherBander.build());
        ConnectionOuterClass.Connection msg = MessageUtils.newMsg(Command.ServerCommand.Refresh_Phone_Token_Request, appBander.build());
        MLog.e(TAG, "sendTokenData  commandValue: " + msg.getCommandValue());
        return msg.toByteArray();
    }

    /**
     * Builds the command 29 request naming the previous account, its domain and its device id.
     */
    private byte[] sendTellIllegalLogoutData(String lastLoginAccount, String lastLoginDomain, String deviceUniqueIdentification) {
        LogoutInteractive.TellIllegalLogoutRequest.Builder lgrb = LogoutInteractive.TellIllegalLogoutRequest.newBuilder();
        lgrb.setAccount(lastLoginAccount);
        lgrb.setDomain(lastLoginDomain);
        lgrb.setDeviceUnique(deviceUniqueIdentification);
        InteractiveOuterClass.Interactive.Builder uncbt = InteractiveOuterClass.Interactive.newBuilder();
        uncbt.setTellIllegalLogoutRequest(lgrb.build());
        ConnectionOuterClass.Connection msg = MessageUtils.newMsg(Command.ServerCommand.Tell_Illegal_Logout_Request, uncbt.build());
        MLog.e(TAG, "sendTellIllegalLogoutData msg.toString() : " + msg.toString());
        return msg.toByteArray();
    }

    /**
     * Reply sent as command 11 once an incoming ring is accepted. It reads userMe, leaderId and
     * transmitId, so the Transmit must have them set.
     */
    public byte[] sendRingRespMsg(Transmit transmitBean){

        ConversationInteractive.ConversationInitiateRingReply.Builder ringReq = ConversationInteractive.ConversationInitiateRingReply.newBuilder();

        ringReq.setCallee(transmitBean.getUserMe());

        ringReq.setLeaderUniqueIdentification(transmitBean.getLeaderId());
        ringReq.setCurrentCallUniqueIdentification(transmitBean.getTransmitId());

        InteractiveOuterClass.Interactive.Builder ib = InteractiveOuterClass.Interactive.newBuilder();
        ib.setConversationInitiateRingReply(ringReq);//给服务器的回执

        ConnectionOuterClass.Connection msg = MessageUtils.newMsg(Command.ServerCommand.Conversation_Initiate_Ring_Response, ib.build());
        MLog.e(TAG, "sendRingRespMsg  msg.toString(): " + msg.toString());
        return msg.toByteArray();
    }

    /**
     * Identifies this user and device from the stored login reply; if that file does not parse,
     * the empty array makes sendToServer skip the request.
     */
    private byte[] sendGetTaskRequestData(Context context){

        try {
            TelephoneAddress.TelAddress.Builder self = TelephoneAddress.TelAddress.newBuilder();

            ConnectionOuterClass.Connection userInfo = null;
            userInfo = ConnectionOuterClass.Connection.parseFrom(EntityUtils.readFromFile(context));

            self.setUniqueIdentificationUser(userInfo.getInteractive().getLoginReply().getUserBlameless().getUser().getUniqueIdentification());
            self.setUniqueIdentificationCurrentDevice(userInfo.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice().getUniqueIdentification());

            TaskCurrent.GetCurrentTaskRequest.Builder getTaskReply = TaskCurrent.GetCurrentTaskRequest.newBuilder();

            getTaskReply.setMySelf(self.build());

            InteractiveOuterClass.Interactive.Builder gtrb = InteractiveOuterClass.Interactive.newBuilder();
            gtrb.setGetCurrentTaskRequest(getTaskReply.build());

            ConnectionOuterClass.Connection msg = MessageUtils.newMsg(Command.ServerCommand.Get_Current_Task_Request, gtrb.build());
            MLog.e(TAG, "sendGetTaskRequestData  msg.toString(): " + msg.toString(), new Throwable());
            return msg.toByteArray();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return "".getBytes();
        }

    }

    /**
     * Termination request, sent as command 14, naming the call, its leader, this user as callee
     * and the caller.
     */
    private byte[] sendByeUserData(Transmit transmit){
        ConversationInteractive.ConversationTerminationRequest.Builder byebAppBander = ConversationInteractive.ConversationTerminationRequest.newBuilder();
        byebAppBander.setCurrentCallUniqueIdentification(transmit.getTransmitId());
        byebAppBander.setLeaderUniqueIdentification(transmit.getLeaderId());
        byebAppBander.setCallee(transmit.getUserMe());
        byebAppBander.setLeader(transmit.getUserCaller());

        InteractiveOuterClass.Interactive.Builder ib = InteractiveOuterClass.Interactive.newBuilder();
        ib.setConversationTerminationRequest(byebAppBander.build());
        ConnectionOuterClass.Connection msg = MessageUtils.newMsg(Command.ServerCommand.Conversation_Termination_Request, ib.build());
        return msg.toByteArray();
    }

    public static long getTimer(){
        return OkSocketInner.timer;
    }

    public static void setTimer(long timer) {
    }

    public int getLoseTimes() {
        return loseTimes;
    }

    public void setLoseTimes(int loseTimes) {
        this.loseTimes = loseTimes;
    }

    public int getLoseCommandTimes() {
        return loseCommandTimes;
    }

    public void setLoseCommandTimes(int loseCommandTimes) {
        this.loseCommandTimes = loseCommandTimes;
    }

    public long getLastScreenOffTime() {
        return lastScreenOffTime;
    }

    public void setLastScreenOffTime(long lastScreenOffTime) {
        this.lastScreenOffTime = lastScreenOffTime;
    }

    public int getDialogHeartTime() {
        return dialogHeartTime;
    }

    public void setDialogHeartTime(int dialogHeartTime) {
        this.dialogHeartTime = dialogHeartTime * 1000;
    }

    /**
     * Members flagged noTalking get talking state 203; all others get 201.
     */
    private static int getStateOfTalkingDialogByDialogState(TelephoneAddress.TelAddress dialogUser) {
        if (dialogUser.getNoTalking()) {
            return 203;
        } else {
            return 201;
        }
    }

    /**
     * Different number types never match. Type 2 needs all four strings non-empty and both account
     * and domain equal. Other types compare accounts only, so for type 5 the same account 100
     * under two domains counts as one person.
     */
    private boolean isSamePerson(String transmitUserAccount, String transmitUserDomain, int transmitUserNumberType, String tempUserAccount, String tempUserDomain, int tempUserNumberType){
        if(transmitUserNumberType != tempUserNumberType){
            return false;
        }
        if(transmitUserNumberType == 2){
            if(!TextUtils.isEmpty(transmitUserAccount) && !TextUtils.isEmpty(tempUserAccount) && !TextUtils.isEmpty(transmitUserDomain) && !TextUtils.isEmpty(tempUserDomain)){
                return (transmitUserAccount.equals(tempUserAccount) && transmitUserDomain.equals(tempUserDomain));
            }
        } else {
            if(transmitUserAccount.equals(tempUserAccount)){
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the callee named in a state 3 or 4 push from its call, with the same conference rule
     * as a failed initiate reply. A conference caller gets placeholders with state 100, other
     * calls drop the member, and the call is dropped once every slot is 100 or the list is empty.
     * An empty account key or an unknown call id does nothing; otherwise the screen is told, after
     * an error toast when the error is not 1.
     */
    private void todoRemoveSomeone(ConnectionOuterClass.Connection msg, PushSignalReply.TellClientActiveCallingReply activeCommand, int errorValue) {

        boolean needChange = false;

        String currentCallUniqueIdentification = activeCommand.getCurrentCallUniqueIdentification();
        TelephoneAddress.TelAddress dialogUser = activeCommand.getCallee();

        if(TextUtils.isEmpty(dialogUser.getAccountKey())){
            return;
        }

        for (int i = 0; i < mTransmitList.size(); i++) {
            Transmit transmit = mTransmitList.get(i);
            if (transmit.getTransmitId().equals(currentCallUniqueIdentification)) {
                List<TransmitUser> targetList = transmit.getUserList();
                for(int j = targetList.size() - 1; j >= 0; j--){
                    TransmitUser tempTransmitUser = targetList.get(j);
                    if(tempTransmitUser.getDialogUser().getAccountKey().equals(dialogUser.getAccountKey())){
                        if(transmit.getCallingType() == 42 && transmit.isCaller()) {
                            TransmitUser tempTransmitUser1 = targetList.get(j);
                            tempTransmitUser1.setDialogUser(TelephoneAddress.TelAddress.newBuilder().build());
                            tempTransmitUser1.setUserState(100);
                            targetList.set(j, tempTransmitUser1);
                        } else{
                            targetList.remove(j);
                        }
                    }
                }

                if(transmit.getCallingType() == 42 && transmit.isCaller()) {
                    boolean isConfEnd = true;
                    for (int m = targetList.size() - 1; m >= 0; m--) {
                        if (targetList.get(m).getUserState() != 100) {
                            isConfEnd = false;
                            break;
                        }
                    }
                    if(isConfEnd) {
                        mTransmitList.remove(i);
                        needChange = true;
                        break;
                    }
                }

                if(targetList.size() <= 0){
                    mTransmitList.remove(i);
                }else {
                    transmit.setUserList(targetList);
                    boolean isAllAnswer = false;
                    for (int m = 0; m < targetList.size(); m++) {
                        if (targetList.get(m).getUserState() == 101) {
                            isAllAnswer = true;
                        }
                    }
                    transmit.setTalkingConnecting(isAllAnswer);
                    mTransmitList.set(i, transmit);
                }

                needChange = true;

                break;
            }
        }

        if(needChange == true) {
            if(errorValue != 1) {
                EntityUtils.serverErrorToast(mContext, errorValue);
            }
            dialogHandler(msg);
        }
    }

    /**
     * Turns an incoming ring into a new call entry. It stops silently when the status has no
     * leader, when the phone is in a system call, or for video types 1, 3 and 5 while video
     * support is off. This device is the caller when its stored user id equals the leader's id,
     * and then the other party comes from the display account. Otherwise the leader is the other
     * party, and this user is built from saved settings.
     */
    private void todoRingReq(Context context, ConnectionOuterClass.Connection msg , ConversationInteractive.ConversationInitiateRingRequest ringReply){
        ConversationInteractive.NoticeCallStatus status = ringReply.getStatus();

        Transmit transmit = new Transmit();
        List<TransmitUser> targetUserList = new ArrayList<>();
        transmit.setTransmitId(status.getCurrentCallUniqueIdentification());
        if(status.hasLeader()){
            transmit.setLeaderId(status.getLeaderUniqueIdentification());
        } else {
            return;
        }
        final int phoneCallState = EntityUtils.getPhoneCallState(mContext);
        if(phoneCallState == TelephonyManager.CALL_STATE_OFFHOOK
                || phoneCallState == TelephonyManager.CALL_STATE_RINGING){
            return;
        }

        if(status.getCallTypeValue() == 1
                ||status.getCallTypeValue() == 3
                ||status.getCallTypeValue() == 5){
            if(!((boolean)SharedPreferencesUtils.getParam(mContext, "isSupportVideoCall", "Boolean", true))) {
                return;
            }else{
                transmit.setAudioCall(false);
            }
        }

        try {
            ConnectionOuterClass.Connection userInfo = ConnectionOuterClass.Connection.parseFrom(EntityUtils.readFromFile(context));

            if (userInfo.getInteractive().getLoginReply().getUserBlameless().getUser().getUniqueIdentification().equals(status.getLeaderUniqueIdentification())) {
                transmit.setCaller(true);
                TelephoneAddress.TelAddress.Builder other = TelephoneAddress.TelAddress.newBuilder();
                other.setSelvetor(status.getDisplayAccount());
                other.setDomain(status.getDomain());
                other.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                other.setAccountKey(status.getCalleeAccountKey());

                TransmitUser transmitUser = new TransmitUser();
                transmitUser.setUserState(102);
                transmitUser.setDialogUser(other.build());

                String accountWithDomain = status.getDisplayAccount() + "@" + status.getDomain();
                transmitUser.setAccount(status.getDisplayAccount());
                transmitUser.setDomain(status.getDomain());
                transmitUser.setNumberType(2);

                Contacts contact = EntityUtils.getDisplayName(mContext, accountWithDomain, 2);
                transmitUser.setAddrbookId(contact.getId());
                transmitUser.setDisplayName(contact.getDisplayName());
                transmitUser.setCompanyName(contact.getCompanyName());

                targetUserList.add(transmitUser);

                transmit.setUserCaller(status.getLeader());
                transmit.setInternalId(status.getLeader().getAccountKey());
                transmit.setUserMe(status.getLeader());
            } else {
                transmit.setCaller(false);
                TelephoneAddress.TelAddress other = status.getLeader();
                TransmitUser transmitUser = new TransmitUser();
                transmitUser.setUserState(102);
                transmitUser.setDialogUser(other);

                String accountWithDomain = status.getDisplayAccount() + "@" + status.getDomain();
                transmitUser.setAccount(status.getDisplayAccount());
                transmitUser.setDomain(status.getDomain());
                transmitUser.setNumberType(2);

                Contacts contact = EntityUtils.getDisplayName(mContext, accountWithDomain, 2);
                transmitUser.setAddrbookId(contact.getId());
                transmitUser.setDisplayName(contact.getDisplayName());
                transmitUser.setCompanyName(contact.getCompanyName());

                transmit.setUserCaller(status.getLeader());

                targetUserList.add(transmitUser);

                TelephoneAddress.TelAddress.Builder self = TelephoneAddress.TelAddress.newBuilder();
                String mName = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "");
                String persConfigDomain = (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");
                self.setSelvetor(mName);
                self.setDomain(persConfigDomain);
                self.setDialingForm(TelephoneAddress.TelAddress.DialingForm.Dialing_Form_Selvetor);
                self.setAccountKey(status.getCalleeAccountKey());
                self.setUniqueIdentificationUser(userInfo.getInteractive().getLoginReply().getUserBlameless().getUser().getUniqueIdentification());
                self.setUniqueIdentificationCurrentDevice(userInfo.getInteractive().getLoginReply().getUserBlameless().getCurrentDevice().getUniqueIdentification());
                transmit.setInternalId(status.getCalleeAccountKey());
                transmit.setUserMe(self.build());
            }
        } catch (InvalidProtocolBufferException e) {
            // A stored login reply that does not parse leaves the user list empty and the entry
            // marked as callee.
            e.printStackTrace();
            transmit.setCaller(false);
        }

        transmit.setUserList(targetUserList);
        transmit.setCallingType(getCallingTypeByDialogTypeValue(status.getCallTypeValue()));
        // The ring is accepted for call type 2 on any API level and for every type on API 22
        // (LOLLIPOP_MR1) and above. For example, a video call (type 1) on API 21 is answered with
        // a bye (command 14) and never listed. Accepted calls get talking type 19, are listed, are
        // shown on the open call screen or a newly started one, and are acknowledged with command
        // 11.
        if(status.getCallTypeValue() == 2
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
            transmit.setTalkingType(19);
            mTransmitList.add(transmit);
            if(transmit.getCallingType() != 42) {
                if (isCallActivityOnTop()) {
                    dialogHandler(msg);
                } else {
                    if (transmit.isAudioCall() == true) {
                        startSelvetorCallActivity();
                    } else {
                        startVideoCallActivity();
                    }
                }
            } else {
                if (isCallActivityOnTop()) {
                    dialogHandler(msg);
                } else {
                    startSelvetorAudioConfCallActivity();
                }
            }

            sendToServer(11, sendRingRespMsg(transmit));
        } else {
            //发Byemsg
            sendToServer(14, sendByeUserData(transmit));
        }
    }

    /**
     * Replaces the whole call list with one conference entry in which this device is both caller
     * and leader. The entry is connecting unless already talking, in which case invite type 64 is
     * set. Ringing members get state 101 and joined members 102. A leader with no account key
     * leaves the list empty.
     */
    private void todoTaskDataNoActivity(Context context, ConversationInteractive.ConversationChannelReply channelData, int dialogType, TelephoneAddress.TelAddress leader, boolean isTalking) {
        mTransmitList.clear();
        Transmit transmit = new Transmit();
        transmit.setTransmitId(channelData.getCurrentCallUniqueIdentification());
        List<TransmitUser> transmitUsers = new ArrayList<>();

        TelephoneAddress.TelAddress caller = channelData.getLeader();

        if (TextUtils.isEmpty(caller.getAccountKey())) {
            return;
        }
        transmit.setInternalId(caller.getAccountKey());
        transmit.setTalkingType(17);
        transmit.setLeaderId(caller.getUniqueIdentificationUser());

        String mName = (String) SharedPreferencesUtils.getParam(context, "MyName", "String", "");
        String persConfigDomain = (String) SharedPreferencesUtils.getParam(context, "persConfigDomain", "String", "");

        transmit.setUserMe(caller);
        transmit.setUserCaller(caller);
        transmit.setCaller(true);
        transmit.setTalkingConnecting(!isTalking);
        if(isTalking){
            transmit.setTalking(true);
        }
        transmit.setCallingType(getCallingTypeByDialogTypeValue(dialogType));

        if(isTalking){
            transmit.setInviteType(64);
        }

        List<TelephoneAddress.TelAddress> waitingList = channelData.getCallingClientList();//正在ringing
        for(int k = 0; k < waitingList.size(); k++){
            TelephoneAddress.TelAddress tempDialogUser = waitingList.get(k);
            TransmitUser tempUser = new TransmitUser();
            tempUser.setDialogUser(tempDialogUser);
            tempUser.setUserState(101);

            String display = tempDialogUser.getSelvetor();
            String domain = tempDialogUser.getDomain();
            String account = tempDialogUser.getSelvetor();
            int numberType = getNumberType(tempDialogUser.getDialingFormValue());

            // Form 3 members are looked up as account@ the locally saved domain, not the member's
            // own domain.
            if(tempDialogUser.getDialingFormValue() == 3){
                display = account + "@" + persConfigDomain;
            }

            tempUser.setAccount(account);
            tempUser.setDomain(domain);
            tempUser.setNumberType(numberType);

            Contacts contact = EntityUtils.getDisplayName(mContext,display,numberType);
            tempUser.setAddrbookId(contact.getId());
            tempUser.setDisplayName(contact.getDisplayName());
            tempUser.setCompanyName(contact.getCompanyName());
            transmitUsers.add(tempUser);
        }

        List<TelephoneAddress.TelAddress> actualJoinerList = channelData.getActualJoinerList();//已经加入会议

        for(int j = 0; j < actualJoinerList.size(); j++){
            TelephoneAddress.TelAddress tempDialogUser = actualJoinerList.get(j);
            TransmitUser tempUser = new TransmitUser();
            tempUser.setDialogUser(tempDialogUser);
            tempUser.setUserState(102);
            String display = tempDialogUser.getSelvetor();
            String domain = tempDialogUser.getDomain();
            String account = tempDialogUser.getSelvetor();
            int numberType = getNumberType(tempDialogUser.getDialingFormValue());

            if(tempDialogUser.getDialingFormValue() == 3){
                display = account + "@" + persConfigDomain;
            }

            tempUser.setAccount(account);
            tempUser.setDomain(domain);
            tempUser.setNumberType(numberType);

            Contacts contact = EntityUtils.getDisplayName(mContext,display,numberType);
            tempUser.setAddrbookId(contact.getId());
            tempUser.setDisplayName(contact.getDisplayName());
            tempUser.setCompanyName(contact.getCompanyName());
            transmitUsers.add(tempUser);
        }

        transmit.setUserList(transmitUsers);
        mTransmitList.add(transmit);

    }

}
