/*
 * Thin wrappers over android.util.Log, plus writeToFile, which also appends a timestamped line to
 * a file in the app's files directory. writeToFile gets its Context from
 * SelvetorApplication.sharedInstance(), so it needs no caller-supplied context. It is
 * synchronized, so concurrent calls through this method write whole lines one at a time.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.util.Log;

import com.ixronor.selvetor.SelvetorApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具：输出到logcat，writeToFile同时追加到应用files目录下的日志文件
 */
public class MLog {

    private static final String LOG_FILE_NAME = "selvetor_log.txt";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * 输出日志并追加到文件 files/selvetor_log.txt
     */
    public static synchronized void writeToFile(String tag, String msg) {
        // Logcat output happens first, so the message is logged even when the file write is
        // skipped or fails.
        Log.d(tag, msg);
        Context context = SelvetorApplication.sharedInstance();
        // If sharedInstance() returns null, the message goes only to logcat.
        if (context == null) {
            return;
        }
        // Locale.US keeps the timestamp digits ASCII whatever the app language, for example
        // "2024-01-31 09:05:07.042".
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        FileWriter writer = null;
        try {
            // The second argument opens the file in append mode. Each call opens the file, writes
            // one line and closes it again in finally.
            writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE_NAME), true);
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e(tag, "writeToFile failed", e);
        } finally {
            // The writer is null when the FileWriter constructor threw, so there is nothing to
            // close.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
