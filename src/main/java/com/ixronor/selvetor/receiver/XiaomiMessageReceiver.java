/*
 * Handles callbacks from the Xiaomi push SDK and turns them into app actions. Pass-through and
 * arrived messages read a stored login flag, and only when it is true do they revive the shared
 * OkSocketInner connection. Arrived messages also start its command-check thread unless the call
 * screen is open. A successful register result stores the push token in shared preferences and
 * sends it through the socket only when it has changed. A notification click brings the app's task
 * to the front, or starts LoginActivity in a fresh task when no task is found.
 */
package com.ixronor.selvetor.receiver;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.SelvetorCallActivity;
import com.ixronor.selvetor.activity.XiaomiPermissionActivity;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.NotificationUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 可通过PushMessageReceiver的子类自定义回调函数
 */
public class XiaomiMessageReceiver extends PushMessageReceiver {

    /**
     * Tag passed to every MLog call in this receiver.
     */
    private final String TAG = "XiaomiMessageReceiver";
    /**
     * Holds the regId from the last successful register result; it is an instance field, so it
     * lives only as long as this receiver object.
     */
    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);

        MLog.i(TAG, "onReceivePassThroughMessage is onReceivePassThroughMessage. " + message.toString());
        OkSocketInner okSocketInner = OkSocketInner.getInstance();
        // The flag defaults to false, so with no stored login state no reconnection is attempted.
        Boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(context, "isLoginSuccessed", "Boolean", false);
        if (isLoginSuccessed) {
            // Reconnection runs only when the socket reports it is disconnected, so a live
            // connection is left alone.
            if (!okSocketInner.isConnected()) {
                MLog.d(TAG, "onReceivePassThroughMessage connect");
                okSocketInner.startReconnection();
            }
        }

        // 发送notification
        NotificationUtils.notificationMissedCall(context, 1122, null, 0);
    }

    /**
     * A click delegates to setTopApp, which either resumes an existing task or relaunches at
     * login.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);

        MLog.i(TAG, "onReceivePassThroughMessage is onNotificationMessageClicked. " + message.toString());
        // 用户点击通知栏
        setTopApp(context);

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);

        MLog.i(TAG, "onReceivePassThroughMessage is onNotificationMessageArrived. " + message.toString());

        OkSocketInner okSocketInner = OkSocketInner.getInstance();
        Boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(context, "isLoginSuccessed", "Boolean", false);
        if (isLoginSuccessed) {
            MLog.d(TAG, "onPushMsg connect");
            // The receiver's context is handed to the socket before the command-check thread or
            // reconnection is started.
            okSocketInner.setContext(context);
            // 通话界面存在时不启动指令检查
            if (!ScreenManager.getScreenManager().isActivityExist(SelvetorCallActivity.class)) {
                // Skipped while SelvetorCallActivity is on the screen manager's stack.
                okSocketInner.startCheckCommandThread();
            }
            if (!okSocketInner.isConnected()) {
                okSocketInner.startReconnection();
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);

        MLog.i(TAG, "onReceivePassThroughMessage is onReceiveRegisterResult. " + message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        MLog.i(TAG, "onCommandResult is called. " + message.toString());

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list yields null arguments; for example, a one-element list
        // gives cmdArg1 that element and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
            // Only result code 0 is handled; any other code leaves the stored token untouched.
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                String mtoken = "";
                mtoken = (String) SharedPreferencesUtils.getParam(context,
                        "XiaomiToken", "String", "");
                // The token is saved and sent when none is stored or the stored one differs; an
                // unchanged regId causes no write and no send.
                if (TextUtils.isEmpty(mtoken) || !mtoken.equals(mRegId)) {
                    SharedPreferencesUtils.setParam(context, "XiaomiToken", "String", mRegId);
                    OkSocketInner.getInstance().sendToken(context, mRegId);
                }
                MLog.i(TAG, "onCommandResult is called. mRegId : " + mRegId);
            }
        }
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        // 跳转至XiaomiPermissionActivity申请权限

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            // Runs only when both the device and the app's target SDK are at least Android M;
            // otherwise the request is ignored here.
            Intent intent = new Intent();
            intent.putExtra("permissions", permissions);
            intent.setComponent(new ComponentName(context.getPackageName(), XiaomiPermissionActivity.class.getCanonicalName()));
            // NEW_TASK is needed because a receiver context has no activity task to start into;
            // EXCLUDE_FROM_RECENTS keeps the permission screen out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
    }

    //设置应用为栈顶
    public void setTopApp(Context mContext) {
        // Already in the foreground, so nothing needs to move.
        if (isRunningForeground(mContext)) {
            return;
        }
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 running tasks and moves the first whose top activity belongs to this
        // package to the front.
        List<ActivityManager.RunningTaskInfo> loRunningTaskInfo = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : loRunningTaskInfo) {
            if (info.topActivity.getPackageName().equals(mContext.getPackageName())) {
                am.moveTaskToFront(info.id, 0);
                return;
            }
        }

        //如果没有找到运行的activity，再重新启动
        startLoginActivity(mContext);
    }

    /**
     * Returns true only when a process with foreground importance has the same process name as the
     * application; an empty process list gives false.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String currentPackageName = appProcess.processName;
                if (currentPackageName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }

        return false;
    }

    //启动登录界面
    private void startLoginActivity(Context mContext) {
        // The new Throwable makes the log include the call stack that led to the relaunch.
        MLog.d("XiaomiMessageReceiver", "startLoginActivity    ", new Throwable());
        Intent intent = new Intent(mContext, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK discards any existing task for the activity, so login
        // starts on an empty back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

}
