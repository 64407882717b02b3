/*
 * Deletes a named file from the app-specific external Downloads directory.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 删除UpdateManager下载的安装包
 */
public class RemoveApk {

    private static final String TAG = "RemoveApk";

    /**
     * 删除 getExternalFilesDir(Downloads) 下的文件
     */
    public static void rmoveFile(Context context, String fileName) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // A missing file is ignored without logging.
        if (file.exists()) {
            // The delete result is only logged, never returned, so callers cannot tell whether the
            // delete succeeded.
            boolean deleted = file.delete();
            MLog.d(TAG, "rmoveFile " + file.getAbsolutePath() + " deleted : " + deleted);
        }
    }
}
