package com.ixronor.selvetor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PermissionHelper {

    /**
     * check @param permissions that are granted, if permission is not granted then request.
     * After calling onRequestPermissionsResult, recheck if all the permissions are granted.
     *
     * @param activity activity @return true if all permissions are granted.
     */
    public static boolean checkAndRequestForRuntimePermission(Activity activity, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for(String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.size() == 0){
            return true;
        }else{
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), 0);
            return false;
        }
    }

    /**
     * check <param>permissions</param> that are granted, if permission is not granted then request.
     * After calling onRequestPermissionsResult, recheck if all the permissions are granted.
     *
     * @param f fragment @return true if all permissions are granted.
     */
    public static boolean checkAndRequestForRuntimePermission(Fragment f, String[] permissions) {
        return checkAndRequestForRuntimePermission(f.getActivity(),permissions);
    }

    /**
     * check <param>permissions</param> that are granted, without requesting them.
     *
     * @param activity activity @return true if all permissions are granted.
     */
    public static boolean checkForRuntimePermission(Activity activity, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for(String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * check <param>permissions</param> that are granted, without requesting them.
     *
     * @param f fragment @return true if all permissions are granted.
     */
    public static boolean checkForRuntimePermission(Fragment f, String[] permissions) {
        return checkForRuntimePermission(f.getActivity(),permissions);
    }


    /**
     * 查看单个权限，并且是否勾选了 :"No"(如果是的话)
     * @param activity 当前activity
     * @param permission 请求权限
     * @return true:已经被禁止了
     */
    public static boolean showDeniedPromptIfNeed(Activity activity, String permission) {
        boolean hasDeniedForever = !ActivityCompat.
                shouldShowRequestPermissionRationale(activity, permission);
        if (hasDeniedForever) {
            ToastUtils.showToast(activity.getApplication().getApplicationContext(),"请打开设置->Apps->"+activity.getPackageName()+"->权限管理，开启权限",Toast.LENGTH_LONG);
            return true;
        }else{
            return false;
        }
    }

    /**
     * 跳转到 APP setting
     */
    public static void goAppDetailSettingIntent(Context context) {

        Intent appDetailSettingIntent = new Intent();
        appDetailSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            appDetailSettingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            appDetailSettingIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }

        // android 2.2版本
        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            appDetailSettingIntent.setAction(Intent.ACTION_VIEW);
            appDetailSettingIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            appDetailSettingIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(appDetailSettingIntent);
    }


}
