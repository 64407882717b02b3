/*
 * Deletes the file named selvetor.apk via RemoveApk when a package-removed or package-replaced
 * broadcast arrives. Package-added broadcasts are ignored.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixronor.selvetor.utils.RemoveApk;

/**
 * 卸载app
 */

public class InitApkBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            //安装 消息，不做处理
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            //卸载 消息
            RemoveApk.rmoveFile(context, "selvetor.apk");
        }
        // This check stands apart from the chain above, and the replace action matches neither
        // branch there, so it leads to one removal.
        if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
            RemoveApk.rmoveFile(context, "selvetor.apk");
        }
    }
}
