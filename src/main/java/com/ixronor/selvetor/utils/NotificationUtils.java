/*
 * Posts a missed-call notification whose text carries the missed-call count, removes it again, and
 * mirrors that count as an app-icon badge where the device supports one. The posting methods build
 * a platform Notification and, on Android O and later, register a high-importance channel named
 * after the package. They then attach the count either by reflection on the built notification or
 * by a launcher content-provider call, and only then call notify. The cancel methods send a zero
 * badge through the same provider and cancel by id; two of them also reset the stored count
 * preference to 0.
 */
package com.ixronor.selvetor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.receiver.NotificationClickReceiver;

import java.lang.reflect.Method;

public class NotificationUtils {
  /**
   * Every method reads this system property to decide whether to use the content-provider badge
   * path; a null result or the text "unknown" means that path is skipped.
   */
  public static final String KEY_EMUI_VERSION_CODE = "ro.build.hw_emui_api_level";

  private static final String TAG = "NotificationUtils";

  /**
   * 显示未接来电数量
   *
   * @param context
   * @param name 名字
   * @param badgeNumber 来电数量
   */
  public static void notificationMissedCall(
      Context context, String name, int badgeNumber) {
    // The manufacturer is logged because it decides which badge path runs below.
    MLog.d(TAG, "生产厂商 ： " + Build.MANUFACTURER);
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

    // A tap is delivered as a broadcast to NotificationClickReceiver rather than opening an
    // activity; the extra carries 113, the same id this method posts with and
    // notificationCancel(Context) cancels.
    Intent intent = new Intent(context, NotificationClickReceiver.class);
    intent.setAction("com.selvetor.receiver.noification");
    intent.putExtra("dialogRecordBadgeNumberId", 113);
    // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent and
    // replace its extras instead of creating new ones.
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    new NotificationCompat.Builder(context)
        .setContentTitle(context.getString(R.string.app_dialog_record_missed_call))
        .setContentText(
            context.getString(R.string.app_dialog_record_missed_call_number, badgeNumber))
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentIntent(pendingIntent)
        .setWhen(System.currentTimeMillis())
        .setShowWhen(true);

    // This builder is the one that gets built and posted; the content text formats badgeNumber
    // into the string resource, so a count of 3 shows 3.
    Notification.Builder builder =
        new Notification.Builder(context)
            .setContentTitle(context.getString(R.string.app_dialog_record_missed_call))
            .setContentText(
                context.getString(R.string.app_dialog_record_missed_call_number, badgeNumber))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.setShowWhen(true);
    }
    // From Android O a notification needs a channel to be shown, so one whose id is the package
    // name is created and assigned; creating it again with the same id does not add a second
    // channel, and importance then comes from the channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          new NotificationChannel(
              context.getPackageName(),
              context.getString(R.string.app_name),
              NotificationManager.IMPORTANCE_HIGH);
      notificationManager.createNotificationChannel(channel);
      builder.setChannelId(context.getPackageName());
    } else {
      // Before O importance is set on the notification itself: high priority, all default sound,
      // vibration and lights, and a full-screen intent that reuses the tap broadcast.
      builder.setLargeIcon(
          BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
      builder.setFullScreenIntent(pendingIntent, true);
      builder
          .setTicker(context.getString(R.string.app_dialog_record_missed_call))
          .setDefaults(
              Notification.DEFAULT_ALL); // If you want to be notified of any changes you can set the
      // defaults to DEFAULT_ALL or DEFAULT_SOUND | DEFAULT_VIBRATE |
      // DEFAULT_LIGHTS.
      builder.setPriority(Notification.PRIORITY_HIGH);
    }
    // The badge is attached after build() because the reflection path changes a field of the
    // finished Notification, and before notify so that the posted notification carries it.
    Notification notification = builder.build();
    // toLowerCase() makes the manufacturer match case-insensitive; if the looked-up field or
    // method does not exist, the exception is printed and the notification is still posted without
    // a count.
    if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
      try {
        Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
        Method method = miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
        method.invoke(miuiNotification, badgeNumber);// 这里的count就是角标了
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null) != null
        && !SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null).equals("unknown")) {
      // The count is sent to the launcher through ContentResolver.call, keyed by the package name
      // and an activity class name, with "badgenumber" holding the value shown on the icon.
      Bundle extra = new Bundle();
      extra.putString("package", "com.ixronor.selvetor"); // 应用包名
      extra.putString("class", "com.ixronor.selvetor.activity.LoginActivity");
      extra.putInt("badgenumber", badgeNumber); // 角标
      context
          .getContentResolver()
          .call(
              Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
              "change_badge",
              null,
              extra);
    }
    // Id 113 is fixed, so each call replaces the earlier notification instead of stacking a new
    // one.
    notificationManager.notify(113, notification);
  }

  /**
   * 显示未接来电数量
   *
   * @param context
   * @param floorNumber 通知id
   * @param name 名字
   * @param badgeNumber 来电数量
   */
  public static void notificationMissedCall(
      Context context, int floorNumber, String name, int badgeNumber) {
    MLog.d(TAG, "生产厂商 ： " + Build.MANUFACTURER);
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

    // Unlike the first overload, a tap opens MainActivity directly, and with flags 0 an existing
    // PendingIntent for this intent is reused unchanged.
    Intent intent = new Intent(context, MainActivity.class);
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

    new NotificationCompat.Builder(context)
        .setContentTitle(context.getString(R.string.app_dialog_record_missed_call))
        .setContentText(
            context.getString(R.string.app_dialog_record_missed_call_number, badgeNumber))
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentIntent(pendingIntent)
        .setWhen(System.currentTimeMillis())
        .setShowWhen(true);

    Notification.Builder builder =
        new Notification.Builder(context)
            .setContentTitle(context.getString(R.string.app_dialog_record_missed_call))
            .setContentText(
                context.getString(R.string.app_dialog_record_missed_call_number, badgeNumber))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          new NotificationChannel(
              context.getPackageName(),
              context.getString(R.string.app_name),
              NotificationManager.IMPORTANCE_HIGH);
      notificationManager.createNotificationChannel(channel);
      builder.setChannelId(context.getPackageName());
      // Auto-cancel is set only on O and later, so on older versions the notification stays after
      // a tap until it is cancelled by id.
      builder.setAutoCancel(true);
    } else {
      builder.setLargeIcon(
          BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
      builder.setFullScreenIntent(pendingIntent, true);
      // Defaults of -1 has every bit set, which equals Notification.DEFAULT_ALL: sound, vibration
      // and lights.
      builder.setTicker("我是测试内容").setDefaults(-1);
      builder.setPriority(Notification.PRIORITY_HIGH);
    }

    Notification notification = builder.build();

    if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
      try {
        Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
        Method method = miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
        method.invoke(miuiNotification, badgeNumber);// 这里的count就是角标了
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null) != null
        && !SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null).equals("unknown")) {
      Bundle extra = new Bundle();
      extra.putString("package", "com.ixronor.selvetor"); // 应用包名
      extra.putString("class", "com.ixronor.selvetor.activity.LoginActivity");
      extra.putInt("badgenumber", badgeNumber); // 角标
      context
          .getContentResolver()
          .call(
              Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
              "change_badge",
              null,
              extra);
    }

    // The caller's floorNumber is the notification id, so several of these can be shown at once;
    // cancelling with the same value removes just that one.
    notificationManager.notify(floorNumber, notification);
  }

  /**
   * 取消显示来电通知
   *
   * @param context
   */
  public static void notificationCancel(Context context) {
    // The stored count is reset to 0 so that it agrees with the zero badge sent below.
    SharedPreferencesUtils.setParam(context, "dialogRecordBadgeNumber", "Integer", 0);
    if (SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null) != null
        && !SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null).equals("unknown")) {
      Bundle extra = new Bundle();
      extra.putString("package", "com.ixronor.selvetor"); // 应用包名
      extra.putString("class", "com.ixronor.selvetor.activity.LoginActivity");
      extra.putInt("badgenumber", 0); // 角标
      context
          .getContentResolver()
          .call(
              Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
              "change_badge",
              null,
              extra);
    }
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
    // Only the fixed-id notification from the first overload is removed; notifications posted with
    // a floorNumber stay.
    notificationManager.cancel(113);
  }

  /**
   * 取消显示来电通知
   *
   * @param context
   * @param floorNumber
   */
  public static void notificationJustCancel(Context context, int floorNumber) {
    // Zeroes the launcher badge and cancels one id, but unlike notificationCancel(Context, int)
    // leaves the stored count preference unchanged.
    if (SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null) != null
        && !SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null).equals("unknown")) {
      Bundle extra = new Bundle();
      extra.putString("package", "com.ixronor.selvetor"); // 应用包名
      extra.putString("class", "com.ixronor.selvetor.activity.LoginActivity");
      extra.putInt("badgenumber", 0); // 角标
      context
          .getContentResolver()
          .call(
              Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
              "change_badge",
              null,
              extra);
    }
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
    notificationManager.cancel(floorNumber);
  }

  /**
   * 取消显示来电通知
   *
   * @param context
   * @param floorNumber
   */
  public static void notificationCancel(Context context, int floorNumber) {
    // The badge is zeroed for the whole app even if other floorNumber notifications are still
    // shown.
    SharedPreferencesUtils.setParam(context, "dialogRecordBadgeNumber", "Integer", 0);
    if (SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null) != null
        && !SystemPropertiesProxy.getprop(KEY_EMUI_VERSION_CODE, null).equals("unknown")) {
      Bundle extra = new Bundle();
      extra.putString("package", "com.ixronor.selvetor"); // 应用包名
      extra.putString("class", "com.ixronor.selvetor.activity.LoginActivity");
      extra.putInt("badgenumber", 0); // 角标
      context
          .getContentResolver()
          .call(
              Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
              "change_badge",
              null,
              extra);
    }
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
    notificationManager.cancel(floorNumber);
  }
}
