/*
 * Keeps one process-wide TCP connection to the server through Netty, plus a UDP helper, and keeps
 * that connection alive with an alarm-driven heartbeat broadcast and short-lived watchdog threads.
 * initInfo opens the channel on its own thread and blocks there until the channel closes.
 * ThreadReconnect reads the server address from shared preferences and calls initInfo again
 * whenever the channel is missing or inactive. The send methods check the network state and the
 * connection, post toasts to the main thread and write raw bytes to the channel;
 * sendToServerForClick also starts the command watchdog, which counts unanswered sends in
 * loseCommandTimes. Most methods use mContext without a null check, so setContext has to run
 * before them.
 */
package com.ixronor.selvetor.socket;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.protobuf.ByteString;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.mvp.presenter.CallPresenter;
import com.ixronor.selvetor.myinterface.TalkingRtpInterface;
import com.ixronor.selvetor.netty.MyClientInitizlizer;
import com.ixronor.selvetor.receiver.HeartBeatReceiver;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.MessageUtils;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.SystemPropertiesProxy;
import com.ixronor.selvetor.utils.ToastUtils;
import com.ixronor.selvetor.utils.Transmit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import selvetor.proto.BrandTypeOuterClass.BrandType;
import selvetor.proto.CommandOuterClass.Command;
import selvetor.proto.Message.MessageWrapper;
import selvetor.proto.Token;

/**
 * Singleton that owns the bootstrap, the event loop group, the channel, the UDP client and the
 * watchdog state; getInstance is the only way to obtain it.
 */
public class OkSocketInner_netty {
    private Bootstrap mBootstrap;
    private EventLoopGroup mEventLoopGroup;
    private Channel mChannel;
    private UDPClient mUDPClient;
    private Context mContext;
    public static long timer = 1200000l;
    public static List<Transmit> mTransmitList = new ArrayList<>();
    private String mPwdMD5, mName;
    private String mHost;
    /**
     * Missed-heartbeat counter, changed only through setLoseTimes. ThreadCheckHeart reads it: a
     * value of 2 or more forces a disconnect and reconnect, and a value of 1 re-arms the heartbeat
     * alarm.
     */
    private int loseTimes = 0;
    /**
     * Unanswered-command counter. startCheckCommandThread adds 1 each time it starts a watchdog,
     * and ThreadCheckCommand reads the value 3 seconds later.
     */
    private int loseCommandTimes = 0;
    /**
     * Stays -1 until a caller stores a time through setLastScreenOffTime.
     */
    private long lastScreenOffTime = -1;

    /**
     * A single runnable is reused for every reconnect thread, so its synchronized block and the 1
     * second guard on startReConnTime apply across all of those threads.
     */
    private ThreadReconnect mThreadReconnect;
    private ThreadCheckHeart mCheckHeartRunnable;
    private Thread mCheckHeartThread;
    /**
     * Starts true so that no heart check acts until startCheckHeartThread clears it;
     * stopCheckHeartThread sets it again.
     */
    private boolean isStopCheckHeart = true;

    private ThreadCheckCommand mCheckCommandRunnable;
    private Thread mCheckCommandThread;  //查询原因线程
    private boolean isStopCheckCommand = true;
    /**
     * True while the body of ThreadCheckCommand runs. startCheckCommandThread reads it so that it
     * neither replaces nor double-counts a check already under way.
     */
    private boolean isCheckingCommand = false ;

    /**
     * 消息通知 回主线程修改ui
     */
    private final int HANDLER_NETWORK = 1;
    /**
     * Built with the no-argument Handler constructor when the singleton is first created, so it
     * binds to the Looper of whichever thread first calls getInstance; that thread must already
     * have a Looper.
     */
    private OkSocketInnerHandler mHandler = new OkSocketInnerHandler();

    private int mBadgeNumber = 0;

    /**
     * 延长心跳时间
     */
    private int dialogHeartTime = 1 * 3000;

    private final String TAG = "OkSocketInner_netty";

    private int testNum = 0;

    /**
     * Wall-clock time of the last reconnect attempt that was allowed to run; ThreadReconnect
     * compares against it to drop repeats that come within one second.
     */
    private long startReConnTime = 0;


    /**
     * Both flags are set back to true by disConnect every time it runs, connected or not.
     */
    private boolean isFirstRegist = true;
    private boolean isFirstSync = true;

    public boolean isCanStartConnect() {
        return canStartConnect;
    }

    public void setCanStartConnect(boolean canStartConnect) {
        this.canStartConnect = canStartConnect;
    }

    /**
     * Cleared by startReconnection and set again only through setCanStartConnect.
     */
    private boolean canStartConnect = true;

    public static long getTimer() {
        return timer;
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


    public boolean isFirstRegist() {
        return isFirstRegist;
    }

    public void setFirstRegist(boolean firstRegist) {
        isFirstRegist = firstRegist;
    }


    public boolean isFirstSync() {
        return isFirstSync;
    }

    public void setFirstSync(boolean firstSync) {
        isFirstSync = firstSync;
    }

    /**
     * The holder class is initialized only on the first call, and JVM class initialization creates
     * the single instance exactly once even when several threads call at the same time.
     */
    public static OkSocketInner_netty getInstance() {
        return OkSocketHolder.instance;
    }

    private static class OkSocketHolder {
        private static OkSocketInner_netty instance = new OkSocketInner_netty();
    }


    public TalkingRtpInterface mTalkingRtpInterface = null;

    public void setTalkingRtpInterface(TalkingRtpInterface listener) {
        mTalkingRtpInterface = listener;

    }


    private OkSocketInner_netty() {
    }


    /**
     * Returns at once. A new thread builds a fresh NioEventLoopGroup and Bootstrap, connects,
     * stores the channel, and then stays blocked until the channel closes. Because of this,
     * isConnected can still be false right after the call returns. Each call replaces
     * mEventLoopGroup, mBootstrap and, on success, mChannel.
     */
    public void initInfo(final String ip, final int port) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHost = ip;
                final EventLoopGroup group = new NioEventLoopGroup();
                // Stored in the field so that disConnect can shut the group down from another
                // thread.
                mEventLoopGroup = group;
                try {
                    mBootstrap = new Bootstrap();
                    mBootstrap.group(mEventLoopGroup)
                            .channel(NioSocketChannel.class)
                            .handler(new MyClientInitizlizer());  // 加入自己的处理的handler
                    try {
                        // sync rethrows a failed connect. The outer catch then logs it, the
                        // finally block shuts this group down, and mChannel keeps whatever value
                        // it had before.
                        ChannelFuture future = mBootstrap.connect(ip, port).sync();
                        mChannel = future.sync().channel();

                        // Wait until the connection is closed.
                        future.channel().closeFuture().sync();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // 退出，释放线程池资源
                    group.shutdownGracefully();
                }
            }
        }).start();



    }

    // 显示通知
    private void notificationUI() {
        /** 实例化通知 */
        Notification notification = null;
        // Posts a notification whose tap opens MainActivity, built from the app name and a
        // foreground-start string.
        Notification.Builder mBuilder = new Notification.Builder(mContext);
        String contentTitle = mContext.getString(R.string.app_name); // 标题
        String contentText = mContext.getString(R.string.app_start_foreground);
        /** 设置通知栏点击事件 */
        Intent mIntent = new Intent(mContext, MainActivity.class);
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, 0, mIntent , 0);
        /** 设置通知属性 */
        mBuilder.setContentIntent(mPendingIntent)
                 .setContentTitle(contentTitle)
                 .setSmallIcon(R.mipmap.ic_launcher)
                 .setContentText(contentText) /** 单行 */
                 .setWhen(System.currentTimeMillis());

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = mBuilder.build();
        // The fixed id 110 means each later call replaces the same notification instead of adding
        // another one.
        notificationManager.notify(110, notification);
    }


    //是否在最上层
    private boolean isTopActivity(Class<?> cls) {
        // Takes the top activity of the most recent task and matches it with contains on the
        // simple class name, so a class whose name only includes that simple name also counts as a
        // match. With no context, the result is false.
        if (mContext != null) {
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // get(0) throws if getRunningTasks returns an empty list.
            ComponentName componentName = manager.getRunningTasks(1).get(0).topActivity;
            MLog.d("SELVETOR", " MainActivity  componentName.getClassName()  : " + componentName.getClassName());
            MLog.d("SELVETOR", " MainActivity  activity.getSimpleName()  : " + cls.getSimpleName());


            if (componentName.getClassName().contains(cls.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    public void startHeartComplete() {
        // Sends a plain broadcast with the heartbeat-complete action to any receiver registered
        // for it.
        Intent intent = new Intent();
        intent.setAction("com.ixronor.selvetor.broadcast.heartbeat.complete");
        mContext.sendBroadcast(intent);
        MLog.e(TAG, "*************   HeartBeatReceiver   *******" + "startHeartComplete*******" + ": " );
    }


    /**
     * 启动计时器 每intervalTime秒执行一次
     * @param delayTime 延时 firstTime
     * @param intervalTime
     */
    public void startHeart(long delayTime , long intervalTime) {
        // The PendingIntent targets HeartBeatReceiver with request code 0 and the same action that
        // stopHeart builds, so stopHeart's cancel matches this alarm and a later call here
        // replaces it.
        Intent intent = new Intent(mContext.getApplicationContext(), HeartBeatReceiver.class);
        intent.setAction("com.ixronor.selvetor.broadcast.heartbeat");
        PendingIntent sender = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        long firstTime = SystemClock.elapsedRealtime();
        MLog.e(TAG, "*************   HeartBeatReceiver   *******" + "startHeart*******" + "firstTime: " + firstTime , new Throwable());
        //创建AlarmManager(闹钟类)实例对象
        AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // On API 23 and above the alarm is set with setAlarmClock, which still fires while the
        // device is idle but fires only once and ignores intervalTime. Between API 19 and 22
        // setWindow also fires once. Only below API 19 does the alarm repeat.
        if(Build.VERSION.SDK_INT >= 23){
            // AlarmClockInfo takes wall-clock time, so the trigger is based on currentTimeMillis.
            // With delayTime 0 it fires at once.
            long triggerAtMillis = System.currentTimeMillis() + delayTime ;
            // 当系统进入空闲时还会继续工作
            alarm.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMillis, sender), sender);
        }else if(Build.VERSION.SDK_INT >= 19 ){
            // Fires somewhere inside a window that opens delayTime after now and stays open for
            // intervalTime. For startHeart(0, 500) that is between 0 and 500 ms from now.
            alarm.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delayTime,  // triggerAtTime
                    intervalTime,         //  在下次轮询之前不能保证会执行
                    sender);

        }else{
            // 重复计时，与cancel()函数配对使用
            alarm.cancel(sender);
            // Removes any earlier alarm for this PendingIntent, then repeats every intervalTime ms
            // starting after delayTime.
            alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayTime, intervalTime, sender);
        }
    }


    /**
     * 停止计时器
     */
    public void stopHeart() {
        // Rebuilds an intent equal to the one from startHeart, because AlarmManager.cancel finds
        // alarms by PendingIntent equality.
        Intent intent = new Intent(mContext.getApplicationContext(), HeartBeatReceiver.class);
        intent.setAction("com.ixronor.selvetor.broadcast.heartbeat");
        PendingIntent sender = PendingIntent.getBroadcast(mContext, 0, intent, 0);
        long firstime = SystemClock.elapsedRealtime();
        MLog.e(TAG, "*************   HeartBeatReceiver   *******" + "stopHeart*******" + "firstTime: " + firstime);
        //创建AlarmManager(闹钟类)实例对象
        AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if(Build.VERSION.SDK_INT >= 23){
            Intent heartIntent = new Intent(mContext.getApplicationContext(), HeartBeatReceiver.class);
            heartIntent.setAction("com.ixronor.selvetor.broadcast.heartbeat");
            // FLAG_CANCEL_CURRENT also cancels the existing PendingIntent itself, so an alarm that
            // still holds it can no longer deliver, and the new one is passed to cancel.
            sender = PendingIntent.getBroadcast(mContext, 0, heartIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            alarm.cancel(sender);
        }else{
            alarm.cancel(sender);
        }
    }

    /*
   * 重新连接线程
   * */
    public synchronized void startReconnection() {
        // Each call starts a new thread around the shared ThreadReconnect. That runnable's lock
        // and its 1 second guard keep bursts of calls from running overlapping reconnects.
        MLog.writeToFile(TAG,"========= startReconnection()  =========  =========");
        MLog.d(TAG , "  startReconnection()    : ", new Throwable());


        canStartConnect = false;
        if (mThreadReconnect == null) {
            mThreadReconnect = new ThreadReconnect();

        }
        new Thread(mThreadReconnect).start();

    }


    /*
* 重新连接线程
* */
    class ThreadReconnect implements Runnable {
        public void run() {

            // The lock is the shared runnable, so reconnect threads run one after another.
            synchronized (this) {
                long now = System.currentTimeMillis();
                // 1秒内不重复重连
                if (now - startReConnTime < 1000) {
                    return;
                }
                startReConnTime = now;
                // Each reconnect runs on a fresh thread, so prepare is called once per thread and
                // does not throw for being called twice.
                Looper.prepare();
                if (mUDPClient != null) {
                    // Stops the UDP client's loop before the TCP connection is re-examined.
                    mUDPClient.setUdpLife(false);
                }
                if (mBootstrap != null && mChannel != null ) {
                    // 连接已创建

                    MLog.d(TAG , "wifi canStartConnect mManager.isConnect()  before : " + mChannel.isActive() + "    mContext != null : " + (mContext != null));
                    // A channel that is still active is not reconnected. Only the heartbeat alarm
                    // is re-armed, at once, with a 500 ms window on API 19 and above or a 60 s
                    // repeat below that.
                    if (mChannel.isActive()) {


                        if (mContext != null) {
                            int timerTime = Build.VERSION.SDK_INT >= 19 ? 500 : 60000;
                            startHeart(0,timerTime);
                        }
                        return;
                    }

                    // The channel is inactive at this point. A new connection is opened only if an
                    // earlier login stored isLoginSuccessed as true; otherwise nothing more
                    // happens.
                    mChannel.disconnect();

                    MLog.d(TAG , "wifi canStartConnect mManager.isConnect()  after : " + mChannel.isActive());
                    if (!mChannel.isActive()) {
                        // 登录服务器端成功
                        boolean isLonginSuccess = (boolean) SharedPreferencesUtils.getParam(mContext, "isLoginSuccessed", "Boolean", false);
                        if (isLonginSuccess ) {
                            if (mContext != null) {
                                String ip;
                                boolean isAdvanced = (boolean) SharedPreferencesUtils.getParam(mContext, "isAdvanced", "Boolean", false);
                                // In advanced mode the stored ip is used directly. Otherwise
                                // serverAddress is resolved by DNS, which blocks this worker
                                // thread, and the stored ip is the fallback when resolution fails.
                                if (isAdvanced) {
                                    ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                                } else {
                                    String serverAddress = (String) SharedPreferencesUtils.getParam(mContext, "serverAddress", "String", "");
                                    try {
                                        ip = InetAddress.getByName(serverAddress).getHostAddress();
                                    } catch (UnknownHostException e) {
                                        ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                                        e.printStackTrace();
                                    }
                                    MLog.e(TAG, "ThreadReconnect" + " serverAddress : " + serverAddress + " ;  ip: " + ip);
                                }
                                // initInfo builds a new group, bootstrap and channel instead of
                                // reusing the old ones.
                                initInfo(ip, 7100);
                            } else  {
                                mBootstrap.connect();
                            }
                        }
                    }
                } else {
                    // 第一次连接
                    if (mContext != null) {
                        // First connection, with no bootstrap or channel yet. The address is
                        // chosen the same way as above, and then the stored name and password hash
                        // are loaded into the fields.
                        String ip;
                        boolean isAdvanced = (boolean) SharedPreferencesUtils.getParam(mContext, "isAdvanced", "Boolean", false);
                        if (isAdvanced) {
                            ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                        } else {
                            String serverAddress = (String) SharedPreferencesUtils.getParam(mContext, "serverAddress", "String", "");
                            try {
                                ip = InetAddress.getByName(serverAddress).getHostAddress();
                            } catch (UnknownHostException e) {
                                ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                                e.printStackTrace();
                            }
                            MLog.e(TAG, "ThreadReconnect" + " serverAddress : " + serverAddress + " ;  ip: " + ip);
                        }
                        // initInfo returns before the connect finishes, so the credentials below
                        // are set while the connection may still be in progress.
                        initInfo(ip, 7100);
                        String name = (String) SharedPreferencesUtils.getParam(mContext, "name", "String", "");
                        String pwdMD5 = (String) SharedPreferencesUtils.getParam(mContext, "pwdMD5", "String", "");
                        setNameAndPwd(name, pwdMD5);
                    } else  {
                        MLog.e(TAG, "wifi canStartConnect mContext != null : " + (mContext != null));
                    }
                }
            }
        }
    }


    public static void setTimer(long time) {
    }

    public void startConnection() {
    }


    public synchronized void startCheckHeartThread() {
        // Any earlier thread is interrupted and its field set to null first, so a new Thread is
        // always created below and start is never called twice on the same Thread.
        MLog.d(TAG, "  startCheckHeart()  ");
        if (mCheckHeartRunnable == null) {
            mCheckHeartRunnable = new ThreadCheckHeart();
        }
        if (mCheckHeartThread != null) {
            stopCheckHeartThread();
        }
        isStopCheckHeart = false;
        if (mCheckHeartThread == null) {
            mCheckHeartThread = new Thread(mCheckHeartRunnable);
        }
        mCheckHeartThread.start();
    }

    public void stopCheckHeartThread() {
        if (mCheckHeartThread != null) {
            // The flag is set before the interrupt. The interrupt wakes a thread sleeping in
            // ThreadCheckHeart, and the thread then ends through its catch block.
            isStopCheckHeart = true;
            mCheckHeartThread.interrupt();
            mCheckHeartThread = null;
        }
    }


    /*
 * 验证心跳是否断线
 * */
    class ThreadCheckHeart implements Runnable {
        /**
         * Runs once per start and only if the stop flag was clear when it began. It waits 3 s and
         * then acts on loseTimes: 2 or more means disconnect and reconnect, 1 means re-arm the
         * heartbeat, and 0 means do nothing.
         */
        public void run() {

            try {
                if (!isStopCheckHeart) {
                    Thread.sleep(3000);
                    OkSocketInner_netty manager = OkSocketInner_netty.getInstance();
                    int loseTime = getLoseTimes();
                    if (loseTime > 1) {
                        manager.disConnect();
                        manager.startReconnection();
                    } else if (loseTime > 0) {
                        startHeart(0 ,500);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }


    /*
* 检查命令是否无回复，多次无回复时重连
* */
    class ThreadCheckCommand implements Runnable {
        public void run() {
            // Locks on the shared runnable, so checks from successive threads never overlap.
            synchronized(this){
                try {
                    // Set before the stop flag is tested, and set back to false after the try
                    // block even when the sleep is interrupted.
                    isCheckingCommand = true ;
                    if (!isStopCheckCommand) {
                        Thread.sleep(3000);
                        OkSocketInner_netty manager = OkSocketInner_netty.getInstance();
                        int loseTime = getLoseCommandTimes();
                        MLog.d(TAG, "  ThreadCheckCommand  loseTime: " + loseTime);
                        // Example: the counter is 0 and a click send starts a check, making it 1.
                        // If no reply lowers it within 3 s, the heartbeat is re-armed. A second
                        // unanswered send makes it 2, and the next check reconnects.
                        if (loseTime > 1) {
                            manager.disConnect();
                            manager.startReconnection();
                        } else if (loseTime > 0) {
                            // 无回复时启动心跳
                            startHeart(0,500);
                        }
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isCheckingCommand = false ;
                MLog.d(TAG, "  ThreadCheckCommand  isCheckingCommand : " + isCheckingCommand);

            }

        }
    }




    public void connUDP() {
        // A new pool is created on every call and is not kept in a field; it only runs the new UDP
        // client.
        ExecutorService exec = Executors.newCachedThreadPool();
        if (mUDPClient != null) {
            mUDPClient.setUdpLife(false);
            mUDPClient = null;
        }
        // The earlier client is told to stop through setUdpLife(false) before it is replaced.
        mUDPClient = new UDPClient(mContext);
        exec.execute(mUDPClient);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String name = (String) SharedPreferencesUtils.getParam(mContext, "selvetorNumber", "String", "");
                int num = name.indexOf('@');
                name = name.substring(num + 1);
                byte[] sendData = EntityUtils.domainToBuffer(111, name);
                String dnsServer = null;
                boolean useCustomDns = (boolean) SharedPreferencesUtils.getParam(mContext, "useCustomDns", "Boolean", false);
                // The DNS server comes from the custom setting when that is enabled. Otherwise it
                // is taken from the system: the network's link properties on API 21 and above, or
                // the net.dns1 property below that.
                if (useCustomDns) {
                    dnsServer = (String) SharedPreferencesUtils.getParam(mContext, "CustomDns", "String", "8.8.8.8");
                } else {
                    ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService((Context.CONNECTIVITY_SERVICE));
                    if (Build.VERSION.SDK_INT >= 21) {
                        NetworkInfo activeInfo = connectivity.getActiveNetworkInfo();
                        // break leaves only the inner loop, so the result is the first DNS server
                        // of the last network whose type matches the active one.
                        for (Network net : connectivity.getAllNetworks()) {
                            NetworkInfo netInfo = connectivity.getNetworkInfo(net);
                            if (netInfo.getType() == activeInfo.getType()) {
                                for (InetAddress addr : connectivity.getLinkProperties(net).getDnsServers()) {
                                    dnsServer = addr.getHostAddress();
                                    break;
                                }
                            }
                        }
                    } else {
                        dnsServer = SystemPropertiesProxy.getprop("net.dns1", "8.8.8.8");
                    }
                }
                // When no server was found, nothing is sent.
                if (dnsServer != null && mUDPClient != null) {
                    mUDPClient.send(sendData, dnsServer);
                }
            }
        }).start();
    }

    public boolean isConnected() {

        // True only when a bootstrap and a channel both exist and the channel is active. A channel
        // that is still connecting counts as not connected.
        if (mBootstrap != null && mChannel != null && mChannel.isActive()) {
            return true;
        }
        return false;
    }

    /**
     * 断开连接
     */
    public void disConnect() {
        // The heartbeat alarm is cancelled every time. The channel is closed and its group shut
        // down only when the channel is active, and the first-register and first-sync flags are
        // reset in every case.
        stopHeart();
        if (isConnected()) {
            MLog.d(TAG, "==== disConnect ====" , new Throwable());
            mChannel.disconnect();
            // A shut-down group cannot be reused; initInfo builds a fresh one on the next connect.
            mEventLoopGroup.shutdownGracefully();
        }
        setFirstRegist(true);
        setFirstSync(true);
    }

    private boolean isCallActivityOnTop() {
        // Asks ScreenManager whether a SelvetorCallActivity exists; the send methods use the
        // answer to suppress their not-connected toasts while that activity is present.
        return ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class);
    }


    /*
* 开始查询原因的线程
* */
    public synchronized void startCheckCommandThread() {
        // If a check is running, this returns without adding to the counter. Otherwise any old
        // thread is stopped, the counter goes up by 1, and a new thread is started on the shared
        // runnable.
        MLog.d(TAG, "  startCheckCommandThread()  ");
        if (mCheckCommandRunnable == null) {
            mCheckCommandRunnable = new ThreadCheckCommand();
        }
        if (mCheckCommandThread != null) {
            MLog.d(TAG, "  startCheckCommandThread()  isCheckingCommand : " + isCheckingCommand);
            if(isCheckingCommand == true) return ;
            stopCheckCommandThread();
        }
        isStopCheckCommand = false;
        // The counter is raised before the thread starts, so the check sees at least 1 unless
        // something lowers it within the 3 s sleep.
        setLoseCommandTimes(getLoseCommandTimes() + 1);

        if (mCheckCommandThread == null) {
            mCheckCommandThread = new Thread(mCheckCommandRunnable);
        }
        mCheckCommandThread.start();

    }

    /*
* 停止查询原因的线程
* */
    public void stopCheckCommandThread() {
        if (mCheckCommandThread != null) {
            // The stop flag and an interrupt end a sleeping check, and isCheckingCommand is
            // cleared here as well because the interrupted thread might not have reached its own
            // reset yet.
            isStopCheckCommand = true;
            mCheckCommandThread.interrupt();
            mCheckCommandThread = null;
            isCheckingCommand = false ;

        }
    }



    /**
     * 发消息
     */
    public void sendToServer(byte[] content) {


        // A NetUtils state of 31 leads to the no-network toast, posted to the main thread because
        // this can be called from any thread, and the content is dropped.
        if (NetUtils.getNetWorkState(mContext) == 31) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        // Drops the content with no toast when disconnected or when the content is null or empty.
        if (isConnected() == false ) {
            return;
        }
        else if (content == null || content.length == 0) {
            return;
        }

        // The write is asynchronous and its future is not checked, so a failed write is not
        // reported here.
        mChannel.writeAndFlush(content);
    }




    /**
     * 发消息
     */
    public void sendToServer(int sort, byte[] content) {

        if (NetUtils.getNetWorkState(mContext) == 31) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        // Same as the other sendToServer, except that when disconnected it shows the
        // please-connect toast, but not while the call activity exists.
        if (isConnected() == false ) {
            if (!isCallActivityOnTop()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                    }
                });
            }
            return;
        }
        else if (content == null || content.length == 0) {
            return;
        }
        mChannel.writeAndFlush(content);
    }




    /**
     * 发消息
     * 点击触发链接,起定时器查原因
     */
    public void sendToServerForClick(int sort, byte[] content) {

        // Used for user-triggered sends. When disconnected it runs a ping off the main thread and
        // reports through mHandler, which shows a toast only if the ping fails.
        if (NetUtils.getNetWorkState(mContext) == 31) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }

        if (isConnected() == false ) {
            if (!isCallActivityOnTop()) {
                Thread mNetCheckThread = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        final String ip = (String) SharedPreferencesUtils.getParam(mContext, "ip", "String", "");
                        // Done on a worker thread because the ping blocks for up to about a
                        // second.
                        if (isNetworkOnline(ip)) {  // 网络可用
                            Message msg = mHandler.obtainMessage();
                            msg.what = HANDLER_NETWORK;
                            msg.obj = true;
                            mHandler.sendMessage(msg);
                        } else {  // 无网络时 显示无网络
                            Message msg = mHandler.obtainMessage();
                            msg.what = HANDLER_NETWORK;
                            msg.obj = false;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
                mNetCheckThread.start();
            }
            return;
        }
        else if (content == null || content.length == 0) {
            return;
        }
        // The watchdog starts before the write, so every click send that goes out either adds to
        // loseCommandTimes or finds a check already running.
        startCheckCommandThread();
        mChannel.writeAndFlush(content);

    }

    /**
     * 发消息 文件
     */
    public void sendToServerForFile(int sort, byte[] content) {

        if (NetUtils.getNetWorkState(mContext) == 31) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        // When disconnected it behaves like sendToServer(int, byte[]): the please-connect toast
        // appears unless the call activity exists.
        if (isConnected() == false ) {
            if (!isCallActivityOnTop()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                            ToastUtils.showToast(mContext, mContext.getString(R.string.app_please_connect_server), Toast.LENGTH_SHORT);
                    }
                });
            }
            return;
        } else if (content == null || content.length == 0) {
            return;
        }
        mChannel.writeAndFlush(content);
    }


    /**
     * 发消息 未连接时不提示
     */
    public void sendToServerForCode(int sort, byte[] content) {

        if (NetUtils.getNetWorkState(mContext) == 31) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                }
            });
            return;
        }

        if (isConnected() == false ) {
            if (!isCallActivityOnTop()) {
                // The posted runnable is empty, so a disconnected send here drops the content
                // without any toast.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            return;
        }  else if (content == null || content.length == 0) {
            return;
        }
        mChannel.writeAndFlush(content);



    }


    /*
    * 检测网络是否可以上网
    * */
    public boolean isNetworkOnline(String ip) {

        // Runs one ping to a fixed address with a 1 s deadline and returns true only when the
        // process exits with 0. An IO failure or an interrupt gives false.
        boolean isWorking = false;
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec("ping -c 1 -w 1 " + "114.114.114.114");
            if (process.waitFor() == 0) {
                isWorking = true;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return isWorking;
    }



    public void setContext(Context context){
        // Must be set before any method that uses mContext, because those methods dereference it
        // directly.
        mContext = context;
    }

    public Context getContext(){
        return mContext;
    }

    public void setNameAndPwd(String name, String pwdMD5) {
        mName = name;
        mPwdMD5 = pwdMD5;
    }

    public String getName() {
        return mName;
    }

    public String getPwd() {
        return mPwdMD5;
    }


    private void setRegistSuccessedIntent() {
        // Broadcasts the login-connected action to any receiver registered for it.
        Intent intent = new Intent();
        intent.setAction("com.ixronor.selvetor.receiver.login.connected");
        mContext.sendBroadcast(intent);
    }




    /*
    *修改ui的handler
    * 显示无网络提示
    * */
    private class OkSocketInnerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_NETWORK:
                    if ((boolean) msg.obj) {
                    } else {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_network_none), Toast.LENGTH_SHORT);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Passes type to the CallPresenter handler as the message what; if that handler is null, the
     * request is dropped.
     */
    public static void dialogHandler(int type) {
        if (CallPresenter.mHandler != null) {
            Message msg2 = CallPresenter.mHandler.obtainMessage();
            msg2.what = type;
            CallPresenter.mHandler.sendMessage(msg2);
        }
    }


    public void sendToken(Context context , String token ) {
        // Sends nothing before a successful login, then classifies the device from its screen
        // size.
        if (!EntityUtils.isLoginSuccess(context)) {   // 登录成功才发送
            return;
        }

        boolean isPhone;
        // A screen size class of LARGE or above counts as a tablet. For example, NORMAL is below
        // LARGE, so a phone-sized screen gives isPhone true.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // 平板
            isPhone = false;
        } else {
            // 手机
            isPhone = true;
        }
        sendToken(context , token , isPhone);
    }

    public void sendToken(Context context , String token , boolean isPhone) {
        // Sends only while connected. A null token is replaced by the push token saved for the
        // device's manufacturer, chosen by the same manufacturer and system-property tests that
        // tokenData uses.
        if (isConnected() == false) {
            return;
        }

        if (token == null) {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            if (manufacturer.equals("xiaomi")) {
                token = (String) SharedPreferencesUtils.getParam(context, "XiaomiToken", "String", "");
            } else if (SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null) != null &&
                    !SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null).equals("unknown")) {
                token = (String) SharedPreferencesUtils.getParam(context, "HuaweiToken", "String", "");
            } else if (manufacturer.equals("vivo") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                token = (String) SharedPreferencesUtils.getParam(context, "VivoToken", "String", "");
            }
            else if ((manufacturer.equals("oppo") || manufacturer.equals("realme")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                token = (String) SharedPreferencesUtils.getParam(context, "OppoToken", "String", "");
            } else if (manufacturer.equals("meizu")) {
                token = (String) SharedPreferencesUtils.getParam(context, "MeizuToken", "String", "");
            } else {
                // Unrecognized devices always send the request with no token, which gives the
                // other-phone or other-pad brand type.
                sendToServer(7, tokenData(null, isPhone));
                return;
            }
            // A missing or empty saved token is sent as null, so the server receives the other
            // brand type with an empty token.
            if (token == null || token.equals("")) {
                sendToServer(7, tokenData(null, isPhone));
            } else {
                sendToServer(7, tokenData(token, isPhone));
            }
        } else {
            sendToServer(7, tokenData(token, isPhone));

        }
    }

    /**
     * Builds the serialized update-token request. The brand type comes from the same manufacturer
     * and system-property tests as sendToken, combined with phone or pad.
     */
    private byte[] tokenData(String token , boolean isPhone){
        MessageWrapper.Builder msgBuilder = MessageUtils.newMsg(Command.CMD_ACCOUNT_UPDATE_TOKEN_REQUEST);
        Token.TokenRequest.Builder tokenBuilder = Token.TokenRequest.newBuilder();

        BrandType brandType = BrandType.BRAND_TYPE_OTHER_PHONE;
        String mToken = "";
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        // A null token always gives the other-phone or other-pad brand type with empty token
        // bytes.
        if (token == null) {
            if (isPhone) {
                brandType = BrandType.BRAND_TYPE_OTHER_PHONE;
            } else {
                brandType = BrandType.BRAND_TYPE_OTHER_PAD;
            }
        } else {
            if (manufacturer.equals("xiaomi")) {
                if (isPhone) {
                    brandType = BrandType.BRAND_TYPE_XIAOMI_PHONE;
                } else {
                    brandType = BrandType.BRAND_TYPE_XIAOMI_PAD;
                }
                mToken = token;
            } else if (SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null) != null &&
                    !SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null).equals("unknown")) {
                if (isPhone) {
                    brandType = BrandType.BRAND_TYPE_HUAWEI_PHONE;
                } else {
                    brandType = BrandType.BRAND_TYPE_HUAWEI_PAD;
                }
                mToken = token;
            } else if (manufacturer.equals("vivo") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isPhone) {
                    brandType = BrandType.BRAND_TYPE_VIVO_PHONE;
                } else {
                    brandType = BrandType.BRAND_TYPE_VIVO_PAD;
                }
                mToken = token;
            }
            else if ((manufacturer.equals("oppo") || manufacturer.equals("realme")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isPhone) {
                    brandType = BrandType.BRAND_TYPE_OPPO_PHONE;
                } else {
                    brandType = BrandType.BRAND_TYPE_OPPO_PAD;
                }
                mToken = token;
            } else if (manufacturer.equals("meizu")) {
                if (isPhone) {
                    brandType = BrandType.BRAND_TYPE_MEIZU_PHONE;
                } else {
                    brandType = BrandType.BRAND_TYPE_MEIZU_PAD;
                }
                mToken = token;
            } else {
                // For an unmatched manufacturer, mToken stays empty, so a non-null token is not
                // sent.
                if (isPhone) {
                    brandType = BrandType.BRAND_TYPE_OTHER_PHONE;
                } else {
                    brandType = BrandType.BRAND_TYPE_OTHER_PAD;
                }
            }
        }

        tokenBuilder.setBrandType(brandType);
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        tokenBuilder.setToken(ByteString.copyFrom(mToken.getBytes()));
        msgBuilder.setTokenRequest(tokenBuilder.build());
        MessageWrapper messageWrapper = msgBuilder.build();
        MLog.d(TAG , "push token  brandType : " + brandType , new Throwable());
        return messageWrapper.toByteArray();
    }
}
