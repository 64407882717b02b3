/*
 * Checks a remote JSON version file on a background thread and, through a Handler, shows an
 * optional-update, mandatory-update or already-latest dialog. Accepting an update enqueues the APK
 * with the system DownloadManager, listens for that download's completion broadcast, and launches
 * the installer only when the file's package name and signatures match the installed app. The
 * shared singleton holds the context, handler, receiver and current download id. Callers must call
 * setContext and setHandler before any check, because the worker thread posts to mHandler and
 * every dialog is built from mContext.
 */
package com.ixronor.selvetor.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.view.CustomAlertDialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateManager
{

    /**
     * These message codes are final fields with constant initializers, which lets MyHandler use
     * them as switch case labels.
     */
    private final int SHOW_UPDATE_DIALOG = 0;
    private final int SHOW_NO_UPDATE_DIALOG = 1;
    private final int SHOW_MANDATORY_UPDATE_DIALOG = 2;
    /**
     * Bundle key for the download URL; sendVersionHandlerMsg writes the same literal, so the two
     * must stay equal.
     */
    private final String DOWNLOAD_URL = "downloadUrl";
    private Context mContext;
    private MyHandler mHandler;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Id of the last enqueued download; 0 means none has been started yet.
     */
    private long mDownloadId = 0;

    public static UpdateManager updateManager;

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards, so
     * context and handler set once are shared by every caller.
     */
    public static UpdateManager getInstance()
    {
        if (updateManager == null)
            updateManager = new UpdateManager();
        return updateManager;
    }


    /**
     * Silent check using the stored context; it only prompts when the rules in the three-argument
     * version allow an automatic prompt.
     */
    public void checkIsHaveNewAPK()
    {
        checkIsHaveNewAPK(mContext);
    }

    public void checkIsHaveNewAPK(Context context)
    {
        checkIsHaveNewAPK(context, false);
    }


    /**
     * @param isShowTip 是否显示提示
     */
    public void checkIsHaveNewAPK(final Context context, final boolean isShowTip)
    {
        //使用线程来进行获取版本号的判断
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    String url = "http://www.updates.example/uploads/android/androidVersionJson.json";
                    // A debuggable build reads a separate JSON file, so test builds can be offered
                    // their own versions.
                    try

                    {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        int isDebuggable = appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE;
                        if (isDebuggable != 0)
                        {
                            url = "http://www.updates.example/uploads/android/androidDebugVersionJson.json";  //debug版本号json
                        }
                    } catch (Exception ignored)
                    {
                    }

                    URL url_json = new URL(url);
                    try
                    {
                        //建立链接
                        HttpURLConnection conn = (HttpURLConnection) url_json.openConnection();
                        //设置参数
                        conn.setDoInput(true);                   //打开输入流，以便于从服务器获取数据
                        conn.setDoOutput(true);                  //打开输出流，以便于向服务器提交数据
                        // Reads time out after 5000 ms; a timeout surfaces as an IOException and
                        // ends the check with no dialog.
                        conn.setReadTimeout(5000);
                        //获得上述JSON字符串的输入流
                        InputStream is = conn.getInputStream();

                        //创建字节流对象
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        int len = -1;
                        byte[] buf = new byte[1024]; //用数据装
                        // Copies the response in 1024-byte chunks until read returns -1 at end of
                        // stream, then parses the whole body as one JSON object.
                        while ((len = is.read(buf)) != -1)
                        {
                            bos.write(buf, 0, len);
                        }
                        is.close();
                        bos.close();

                        JSONObject object = new JSONObject(bos.toString());
                        String version = object.getString("version");
                        String downloadUrl = object.getString("downloadUrl");
                        int versionCode = object.getInt("versionCode");
                        int autoShowVersionCode = object.getInt("autoShowVersionCode");
                        int mandatoryUpdateVersionCode = object.getInt("mandatoryUpdateVersionCode");
                        // A missing key or a non-integer value throws JSONException, which skips
                        // every dialog and the timestamp below.
                        int autoUpdateVersionTime = object.getInt("autoUpdateTime");
                        //设置自动升级检查打开的时间
                        SharedPreferencesUtils.setParam(context, "autoUpdateVersionTime", "Integer", autoUpdateVersionTime);
                        // Takes the text after the last dot of the version name; with no dot,
                        // lastIndexOf gives -1, so the whole name is used.
                        String newVersionSuffix = version.substring(version.lastIndexOf(".") + 1);
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        int localVersionCode = packageInfo.versionCode;
                        String localVersion = packageInfo.versionName;
                        String localVersionSuffix = localVersion.substring(localVersion.lastIndexOf(".") + 1);
                        //mandatoryUpdateVersionCode 最低版本号。
                        if (mandatoryUpdateVersionCode > localVersionCode)
                            sendMandatoryVersionHandlerMsg(version, downloadUrl);
                        else
                        {
                            if (versionCode > localVersionCode)
                            {
                                // A higher remote versionCode prompts when the user asked, or
                                // automatically when the local code is below autoShowVersionCode;
                                // e.g. remote 11, local 10, auto 11 prompts silently too.
                                if (isShowTip || localVersionCode < autoShowVersionCode)
                                    sendVersionHandlerMsg(version, downloadUrl);   //发送更新版本的消息
                            } else
                            {
                                // With equal or lower version codes, the last name segments are
                                // compared as numbers: remote "2.3.7" against local "2.3.5" gives
                                // 7 > 5, so an update is offered.
                                if (isNumeric(localVersionSuffix) && isNumeric(newVersionSuffix))
                                {
                                    if (Integer.valueOf(newVersionSuffix) > Integer.valueOf(localVersionSuffix))
                                    {
                                        if (isShowTip || localVersionCode < autoShowVersionCode)
                                            sendVersionHandlerMsg(version, downloadUrl);   //发送更新版本的消息
                                    } else
                                    {
                                        if (isShowTip)
                                            sendNoVersionHandlerMsg();   //发送  当前已经是最新版本
                                    }
                                } else
                                {
                                    // A non-numeric suffix such as "beta" cannot be compared, so
                                    // it counts as up to date.
                                    if (isShowTip)
                                        sendNoVersionHandlerMsg();   //发送 当前已经是最新版本
                                }
                            }
                        }
                        // Stored only after a successful parse and comparison; any caught
                        // exception leaves the previous timestamp in place.
                        SharedPreferencesUtils.setParam(mContext, "checkVersionUpdateDate", "Long", System.currentTimeMillis());
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    } catch (PackageManager.NameNotFoundException e)
                    {
                        e.printStackTrace();
                    } catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }
                } catch (MalformedURLException e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * The pattern "[0-9]*" also matches an empty string, so a name ending in "." passes here, and
     * Integer.valueOf("") then throws the NumberFormatException caught in the check.
     */
    private boolean isNumeric(String str)
    {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches())
        {
            return false;
        }
        return true;
    }

    private void sendVersionHandlerMsg(String version, String url)
    {
        sendVersionHandlerMsg(version, url, SHOW_UPDATE_DIALOG);
    }

    private void sendMandatoryVersionHandlerMsg(String version, String url)
    {
        sendVersionHandlerMsg(version, url, SHOW_MANDATORY_UPDATE_DIALOG);
    }

    /**
     * 发送消息
     *
     * @param version  版本号
     * @param url      升级地址
     * @param showType 显示类型
     */
    private void sendVersionHandlerMsg(String version, String url, int showType)
    {
        // Runs on the worker thread; the Handler delivers the message to the thread it was created
        // on, where the dialog is shown.
        Message message = mHandler.obtainMessage();
        message.what = showType;
        // The version string rides in obj and the URL in the data bundle, matching what
        // handleMessage reads back.
        message.obj = version;
        Bundle bundle = new Bundle();
        bundle.putString("downloadUrl", url);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }


    /**
     * 发送当前已是最新版本消息
     */
    private void sendNoVersionHandlerMsg()
    {
        // Carries no data; handleMessage shows a fixed latest-version text.
        Message message = mHandler.obtainMessage();
        message.what = SHOW_NO_UPDATE_DIALOG;
        mHandler.sendMessage(message);
    }

    /**
     * 显示更新提示框
     */
    public void shouldVersionDialog(String version, String url)
    {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mContext);
        //设置内容
        normalDialog.setMessage(String.format(mContext.getResources().getString(R.string.app_version_update), version));
        final AlertDialog alertDialog = normalDialog.create();
        //设置确定按钮
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.app_about_version_download), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (!TextUtils.isEmpty(url))
                {
                    // Removes any earlier download before enqueuing a new one, so the fixed file
                    // name is not contested by two tasks.
                    if (mDownloadId != 0)
                        clearCurrentTask(mDownloadId);
                    mDownloadId = loadNewVersionProgress(url);
                    // The receiver is registered after enqueue, using the returned id to ignore
                    // completions of other downloads.
                    listener(mDownloadId);
                }
                // An empty URL just closes the dialog without downloading.
                alertDialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.app_cancel), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                alertDialog.dismiss();
            }
        });
        // 显示
        alertDialog.show();
    }

    /**
     * 显示强制更新提示框
     */
    public void shouldMandatoryVersionDialog(String version, String url)
    {
        // Unlike the optional dialog, this one has no cancel button and is made non-cancelable, so
        // the download button is the only way to close it.
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mContext);
        //设置内容
        normalDialog.setMessage(String.format(mContext.getResources().getString(R.string.app_version_mandatory_update), version));
        final AlertDialog alertDialog = normalDialog.create();
        //设置确定按钮
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.app_about_version_download), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (!TextUtils.isEmpty(url))
                {
                    if (mDownloadId != 0)
                        clearCurrentTask(mDownloadId);
                    mDownloadId = loadNewVersionProgress(url);
                    listener(mDownloadId);
                }
                alertDialog.dismiss();
            }
        });
        // 显示
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
    }

    /**
     * 开始下载新版本安装包
     */
    private long loadNewVersionProgress(String url)
    {
        Uri uri = Uri.parse(url);
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        // Saves to the app's external files Downloads folder under one fixed name.
        req.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "selvetor.apk");
        // The notification stays visible during the download and after it completes.
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        req.setTitle(mContext.getResources().getString(R.string.app_about_version_download_title));
        req.setDescription(mContext.getResources().getString(R.string.app_about_version_download_description));
        req.setVisibleInDownloadsUi(true);
        req.allowScanningByMediaScanner();
        req.setMimeType("application/vnd.android.package-archive");

        // 将下载请求加入下载队列
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // 加入下载队列后会给该任务返回一个long型的id，
        // 通过该id可以取消任务，重启任务、获取下载的文件在sdcard的路径
        long downloadId = downloadManager.enqueue(req);
        return downloadId;
    }

    public void clearCurrentTask(long downloadId)
    {
        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        try
        {
            // DownloadManager.remove cancels the task and deletes its file; an invalid id throws
            // IllegalArgumentException, which is only logged.
            dm.remove(downloadId);
        } catch (IllegalArgumentException ex)
        {
            ex.printStackTrace();
        }
    }


    // 检查下载状态
    private void listener(final long Id)
    {
        // 注册广播监听系统的下载完成事件。
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Each call creates and registers a new receiver and replaces the stored reference; the
        // system broadcasts ACTION_DOWNLOAD_COMPLETE for every finished download.
        this.broadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {

                DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // Defaults to -1 when the extra is missing, which never equals a real enqueued id.
                long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,
                        -1);
                if (myDwonloadID == Id)
                {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(Id);
                    Cursor c = dManager.query(query);
                    // Queries the row for this id and reads its local file URI; a row without a
                    // local URI installs nothing.
                    if (c.moveToFirst())
                    {
                        String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (uriString != null)
                            openAPK(uriString);
                    }
                    // The cursor is closed whether or not a row was found.
                    c.close();
                }
            }

        };
        mContext.registerReceiver(this.broadcastReceiver, intentFilter);
    }

    private void openAPK(String uriString)
    {
        // Converts the file URI from DownloadManager into a filesystem path for the signature
        // check and the FileProvider lookup.
        File file = new File(Uri.parse(uriString).getPath());
        String filepath = file.getAbsolutePath();
        //安装包必须与当前应用的包名和签名一致
        if (!isSameSignature(filepath))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {  //版本在7.0以上是不能直接通过uri访问的
            // The authority string must match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(mContext, "com.ixronor.selvetor.fileprovider", new File(filepath));
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else
        {
            // Below Android 7.0 a plain file URI is passed to the installer.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // 执行意图进行安装
        mContext.startActivity(intent);
    }

    private boolean isSameSignature(String path)
    {
        PackageManager pm = mContext.getPackageManager();
        // Returns null when the file cannot be parsed as an APK, which counts as a mismatch.
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || !mContext.getPackageName().equals(archive.packageName))
            return false;
        try
        {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Requires at least one signature, and the arrays must be equal element by element and
            // in the same order as the installed package's.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Returns this so it can be chained with setHandler and a check call.
     */
    public UpdateManager setContext(Context context)
    {
        mContext = context;
        return this;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * thread with a Looper, normally the main thread, because the dialogs are created in
     * handleMessage.
     */
    public UpdateManager setHandler()
    {
        mHandler = new MyHandler();
        return this;
    }

    private class MyHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Each message code maps to one dialog; codes not listed are ignored.
            switch (msg.what)
            {
                case SHOW_UPDATE_DIALOG:  //显示更新
                    String version = (String) msg.obj;
                    String url = msg.getData().getString(DOWNLOAD_URL);
                    shouldVersionDialog(version, url);
                    break;
                case SHOW_MANDATORY_UPDATE_DIALOG:  //显示强制更新
                    String mandatoryVersion = (String) msg.obj;
                    String mandatoryUrl = msg.getData().getString(DOWNLOAD_URL);
                    shouldMandatoryVersionDialog(mandatoryVersion, mandatoryUrl);
                    break;
                case SHOW_NO_UPDATE_DIALOG://显示最新版本
                    // One-item informational dialog centered on screen; its click listener does
                    // nothing.
                    String[] items = {mContext.getResources().getString(R.string.app_about_version_latest_version)};
                    new CustomAlertDialogUtils(mContext, new CustomAlertDialogUtils.OnClickMessageListener()
                    {
                        @Override
                        public void onclick(View view, int type)
                        {

                        }
                    }, null, items, Gravity.CENTER);
                    break;


            }
        }
    }

}
