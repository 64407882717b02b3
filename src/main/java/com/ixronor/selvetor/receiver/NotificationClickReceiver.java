/*
 * Handles the notification-click action. If the app is not in the foreground, it brings this app's
 * task forward or else starts LoginActivity. It then cancels the notification whose id came in the
 * intent's "dialogRecordBadgeNumberId" extra. Foreground state is decided from the running process
 * list, and the task search uses the running task list.
 */
package com.ixronor.selvetor.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.utils.NotificationUtils;

import java.util.List;

/**
 * @Description : 点击notification
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("com.selvetor.receiver.noification")){
                    setTopApp(context);
                    // The extra defaults to 0, and 0 is treated as "no notification to cancel".
                    int dialogRecordBadgeNumberId = intent.getIntExtra("dialogRecordBadgeNumberId",0);
                    if(dialogRecordBadgeNumberId != 0) NotificationUtils.notificationCancel(context,dialogRecordBadgeNumberId);
                }
    }

    public void setTopApp(Context context){
        // Nothing is done when one of this app's processes is already in the foreground.
        if(!isRunningForeground(context)){
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The search looks at no more than 100 recent tasks. The first task whose top activity
            // belongs to this package is moved to the front, and the method returns.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);//获取在最近启动的所有任务, 最大的数量.
            for (ActivityManager.RunningTaskInfo runningTaskInfo :
                    runningTaskInfos) {
                String pkgName = runningTaskInfo.topActivity.getPackageName();
                if (pkgName.equals(context.getPackageName())) {
                    activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                    return;
                }
            }
            // This is reached only when no listed task belongs to this package, so the app starts
            // over at the login screen.
            startLoginActivity(context);
        }
    }

    /**
     * 判断程序是否在前台运行
     *
     * @param context
     * @return
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // A match needs both foreground importance and the app's own process name, so a foreground
        // process with another name does not count.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // 查找处于前台的本应用进程
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    private void startLoginActivity(Context context){
        Intent intent1 = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed because a receiver context has no activity. CLEAR_TASK removes any
        // activities already in that task.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);
    }
}
