/*
 * Decides the first screen at start-up. Without a saved successful login it goes straight to
 * login. Otherwise it starts the socket service and waits for the connection. FlashHandler both
 * polls isConnected on a 200 ms timer and receives socket events through the static socketHandler.
 * Whichever comes first decides the next screen: a live connection, a failure (what 7) or a login
 * reply (what 17). Each exit path clears socketHandler and any pending messages before finishing.
 */
package com.ixronor.selvetor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.service.SelvetorSocketService;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.NetUtils;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;

import obsaTra.ConnectionOuterClass;

/**
 * 启动页：未登录过则进入登录界面；已登录过则用保存的帐号连接服务器，连接成功（或连接失败时离线）进入主界面
 */
public class FlashActivity extends BaseActivity {

    private final String TAG = "FlashActivity";

    /**
     * OkSocketInner 在其不为空时：what 7 连接失败或断开，what 17（obj Connection）登录回应；来电被忽略
     */
    public static Handler socketHandler;

    private static final int CHECK_CONNECTED = 1;
    private static final long CHECK_CONNECTED_INTERVAL = 200L;

    private FlashHandler mHandler;
    private OkSocketInner mOkSocketInner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLoginSuccessed = (boolean) SharedPreferencesUtils.getParam(getApplicationContext(), "isLoginSuccessed", "Boolean", false);
        if (!isLoginSuccessed) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_flash);

        mHandler = new FlashHandler();
        socketHandler = mHandler;
        mOkSocketInner = OkSocketInner.getInstance();
        // BaseActivity.onResume 的重连从 SP 读取 ip/name/pwdMD5，需要先有 context
        mOkSocketInner.setContext(getApplicationContext());

        Intent serviceIntent = new Intent(getApplicationContext(), SelvetorSocketService.class);
        // From API 26 the service has to be started as a foreground service, and that service must
        // then call startForeground itself; older versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
        // Polling starts immediately. The handler reschedules itself every
        // CHECK_CONNECTED_INTERVAL until the socket is connected or the screen is finishing.
        mHandler.sendEmptyMessage(CHECK_CONNECTED);
    }

    private class FlashHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Late polls and socket events that arrive after finish are ignored, so a second next
            // screen is not started.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case CHECK_CONNECTED:
                    if (mOkSocketInner.isConnected()) {
                        // 已登录过的帐号连接后由 OkSocketInner 自动登录
                        startMainActivity();
                    } else {
                        sendEmptyMessageDelayed(CHECK_CONNECTED, CHECK_CONNECTED_INTERVAL);
                    }
                    break;
                case 7:
                    // 连接失败或断开：离线进入主界面（通讯录读取本地文件），
                    // 并接着做 OkSocketInner 在本界面存在时跳过的处理：高级设置重连，否则 DNS 查找服务器
                    MLog.d(TAG, "connection failed or lost");
                    startMainActivity();
                    // The reconnect or server lookup is skipped when getNetWorkState returns 31.
                    if (NetUtils.getNetWorkState(getApplicationContext()) != 31) {
                        boolean isAdvanced = (boolean) SharedPreferencesUtils.getParam(getApplicationContext(), "isAdvanced", "Boolean", false);
                        if (isAdvanced) {
                            mOkSocketInner.startReconnection();
                        } else {
                            mOkSocketInner.connUDP();
                        }
                    }
                    break;
                case 17:
                    ConnectionOuterClass.Connection reply = (ConnectionOuterClass.Connection) msg.obj;
                    // An error value of 1 is treated as a successful login. Any other value clears
                    // the handler and sends the user back to the login screen.
                    if (reply.getErrorValue() == 1) {
                        startMainActivity();
                    } else {
                        clearSocketHandler();
                        startActivity(new Intent(FlashActivity.this, LoginActivity.class));
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clearing the handler first stops further polls and socket events from reaching this screen
     * while the main screen starts.
     */
    private void startMainActivity() {
        clearSocketHandler();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void clearSocketHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // The static field is cleared only if it still refers to this screen's handler.
            if (socketHandler == mHandler) {
                socketHandler = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        clearSocketHandler();
        super.onDestroy();
    }
}
