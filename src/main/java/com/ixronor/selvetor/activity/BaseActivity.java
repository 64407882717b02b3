/*
 * Common base for the app's activities. Before each screen is created it applies the saved
 * language, then it styles the status bar and clears push notifications. On every resume it
 * restarts reconnection of the shared socket if the socket is down. It also offers a blocking ping
 * check and overrides getResources.
 */
package com.ixronor.selvetor.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.LanguageUtil;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.IOException;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is read and applied before super.onCreate; a missing preference is passed
        // on as an empty string.
        String language = (String) SharedPreferencesUtils.getParam(this.getApplicationContext(), "language", "String", "");
        LanguageUtil.changeAppLanguage(this.getApplicationContext(),language, true);
        super.onCreate(savedInstanceState);
        setStatusBar(true, 0);
        MiPushClient.clearNotification(this.getApplicationContext());
    }

    /**
     * Runs one ping with a one-second deadline to url, or to a fixed address when url is null, and
     * treats exit status 0 as online. waitFor blocks the calling thread until ping exits, and an
     * IOException or an interrupt yields false.
     */
    public boolean isNetworkOnline(String url) {
        Runtime runtime = Runtime.getRuntime();
        boolean online = false;
        try {
            Process process = null;
            if (url == null) {
                url = "114.114.114.114";
                process = runtime.exec("ping -c 1 -w 1 " + url);
            } else {
                process = runtime.exec("ping -c 1 -w 1 " + url);
            }
            int status = process.waitFor();
            online = status == 0 ? true : false;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return online;

    }
    /**
     * 设置沉浸式样
     */
    protected void setStatusBar(boolean darkMode, int statusColor){
        // Both branches act only on API 23 and up and set the same system UI flags value. Dark
        // mode takes the color_toolbar color and ignores statusColor, so onCreate's 0 is unused.
        if(darkMode){
            if(Build.VERSION.SDK_INT >= 23){
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_toolbar));
                getWindow().getDecorView().setSystemUiVisibility(9216);
            }
        }else{
            if(Build.VERSION.SDK_INT >= 23){
                getWindow().setStatusBarColor(statusColor);
                getWindow().getDecorView().setSystemUiVisibility(9216);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkSocketInner mOkSocketInner = OkSocketInner.getInstance();
        // Runs on each resume of any subclass, so returning to any screen retries the singleton
        // socket connection.
        if(!mOkSocketInner.isConnected()) {
            mOkSocketInner.startReconnection();
        }
    }
    /**
     * On every call this applies a fresh Configuration, reset with setToDefaults, to the resources
     * before returning them, including for the status bar color lookup.
     */
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
