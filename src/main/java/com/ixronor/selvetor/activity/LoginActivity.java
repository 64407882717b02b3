package com.ixronor.selvetor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.service.SelvetorSocketService;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

import obsaTra.ConnectionOuterClass;
import obsaTra.Errors;

/**
 * 登录：帐号（user@domain）、密码，高级设置时填写服务器地址，否则按域名经 DNS 查找服务器。
 * 未登录时 OkSocketInner 把登录回应（17）和连接失败（7）发给 FlashActivity.socketHandler，等待期间由本界面接收。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag for MLog output from this screen.
     */
    private final String TAG = "LoginActivity";

    /**
     * The what of the lookup result. It shares mHandler with codes 7 and 17 from OkSocketInner, so
     * it must stay distinct from them.
     */
    private static final int DNS_RESULT = 1;

    private EditText mETAccount;
    private EditText mETPassword;
    private CheckBox mCBAdvanced;
    private EditText mETIp;
    private Button mBtnLogin;
    private TextView mTVError;

    private LoginHandler mHandler;
    private OkSocketInner mOkSocketInner;
    /**
     * True only from pressing login until success or failure. The handler and the DNS receiver
     * drop everything outside that window, such as a lookup thread that finishes after a failure
     * or after onDestroy.
     */
    private boolean isWaiting = false;
    /**
     * Registration is tracked because unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered. loginFailed, loginSucceeded and onDestroy may each try to
     * unregister.
     */
    private boolean isDnsReceiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mETAccount = findViewById(R.id.et_login_account);
        mETPassword = findViewById(R.id.et_login_password);
        mCBAdvanced = findViewById(R.id.cb_login_advanced);
        mETIp = findViewById(R.id.et_login_ip);
        mBtnLogin = findViewById(R.id.btn_login);
        mTVError = findViewById(R.id.tv_login_error);

        mCBAdvanced.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mETIp.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Sets the starting visibility from the current check state; the listener only covers
        // later changes.
        mETIp.setVisibility(mCBAdvanced.isChecked() ? View.VISIBLE : View.GONE);
        mBtnLogin.setOnClickListener(this);

        mHandler = new LoginHandler();
        mOkSocketInner = OkSocketInner.getInstance();
        // The singleton gets the application context rather than this activity, so it does not
        // hold on to a finished screen.
        mOkSocketInner.setContext(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            login();
        }
    }

    private void login() {
        String account = mETAccount.getText().toString().trim();
        String password = mETPassword.getText().toString();
        boolean isAdvanced = mCBAdvanced.isChecked();
        String ip = mETIp.getText().toString().trim();
        // The password is taken untrimmed. The address is required only when advanced is checked.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || (isAdvanced && TextUtils.isEmpty(ip))) {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.screens_login_empty), Toast.LENGTH_SHORT);
            return;
        }

        // name/MyName：帐号部分；域名由 loginRequest 从 USER_DIR_NAME 取，DNS 查找从 selvetorNumber 取
        String name = EntityUtils.getAccountFromNum(account);
        String pwdMD5 = EntityUtils.md5(password);
        Context context = getApplicationContext();
        // Everything here is written before connecting. Without advanced, the ip is stored only
        // once DNS has found one.
        SharedPreferencesUtils.setParam(context, "name", "String", name);
        SharedPreferencesUtils.setParam(context, "pwdMD5", "String", pwdMD5);
        SharedPreferencesUtils.setParam(context, "MyName", "String", name);
        SharedPreferencesUtils.setParam(context, "selvetorNumber", "String", account);
        SharedPreferencesUtils.setParam(context, "USER_DIR_NAME", "String", account);
        SharedPreferencesUtils.setParam(context, "isAdvanced", "Boolean", isAdvanced);
        if (isAdvanced) {
            SharedPreferencesUtils.setParam(context, "ip", "String", ip);
        }

        mTVError.setText("");
        // The button stays disabled until loginFailed or success, so only one attempt runs at a
        // time.
        mBtnLogin.setEnabled(false);
        isWaiting = true;
        // This must point here before connect or connUDP runs, or an early 7 or 17 reaches the
        // previous handler.
        FlashActivity.socketHandler = mHandler;
        mOkSocketInner.setNameAndPwd(name, pwdMD5);
        if (isAdvanced) {
            connect(ip);
        } else {
            // Registered before the UDP query is sent so that an early answer is not missed.
            registerDnsReceiver();
            mOkSocketInner.connUDP();
        }
    }

    private void connect(String ip) {
        mOkSocketInner.initInfo(ip, OkSocketInner.port);
        mOkSocketInner.startConnection();
    }

    /**
     * Leaves socketHandler pointing here so pressing login again reuses it; it is cleared only on
     * success or destroy.
     */
    private void loginFailed(String text) {
        isWaiting = false;
        unregisterDnsReceiver();
        mTVError.setText(text);
        mBtnLogin.setEnabled(true);
    }

    private class LoginHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isWaiting) {
                return;
            }
            switch (msg.what) {
                case DNS_RESULT:
                    // Null comes from mxFailed, or from an answer whose hosts all failed to
                    // resolve.
                    if (msg.obj == null) {
                        loginFailed(getString(R.string.screens_login_server_not_found));
                    } else {
                        String ip = (String) msg.obj;
                        // Saved like a typed address, then connected exactly as in advanced mode.
                        SharedPreferencesUtils.setParam(getApplicationContext(), "ip", "String", ip);
                        connect(ip);
                    }
                    break;
                case 7:
                    loginFailed(getString(R.string.screens_login_connect_failed));
                    break;
                case 17:
                    ConnectionOuterClass.Connection reply = (ConnectionOuterClass.Connection) msg.obj;
                    int errorValue = reply.getErrorValue();
                    // 1 is the success value; ProtocolTest pins Selvetor_None to 1.
                    if (errorValue == 1) {
                        loginSucceeded();
                    } else {
                        // forNumber returns null for a number the enum does not know, so the raw
                        // number is shown instead.
                        Errors.Error error = Errors.Error.forNumber(errorValue);
                        String text = getString(R.string.screens_login_refused,
                                error != null ? error.name() : String.valueOf(errorValue));
                        loginFailed(text);
                        ToastUtils.showToast(getApplicationContext(), text, Toast.LENGTH_SHORT);
                        // 同一连接不会再发登录请求，断开后重试
                        mOkSocketInner.disConnect();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void loginSucceeded() {
        // Stops waiting and releases the shared handler before the service starts, so later socket
        // messages no longer land here.
        isWaiting = false;
        unregisterDnsReceiver();
        clearSocketHandler();
        SharedPreferencesUtils.setParam(getApplicationContext(), "isLoginSuccessed", "Boolean", true);

        Intent serviceIntent = new Intent(getApplicationContext(), SelvetorSocketService.class);
        // From API 26 this starts a foreground service, which must then call startForeground
        // promptly or the system raises an error.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that Back from the main screen does not return to login.
        finish();
    }

    /**
     * DNS 查找的结果：UDPClient 广播 "udpRcvMsg"（dnsbyte 中为 MX 应答）或 "mxFailed"
     */
    private final BroadcastReceiver mDnsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isWaiting) {
                return;
            }
            // Only the udpRcvMsg action is registered, so both outcomes arrive under it and are
            // told apart by their extras.
            if (intent.hasExtra("udpRcvMsg")) {
                final byte[] dnsbyte = intent.getByteArrayExtra("dnsbyte");
                // Unregistered at once so a second answer cannot start a second lookup.
                unregisterDnsReceiver();
                // Name resolution blocks, so it runs off the main thread. The answer returns to
                // the main thread through mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String ip = null;
                        String[] hosts = EntityUtils.bufferToDomain(dnsbyte, dnsbyte.length);
                        // Hosts are tried in the order given and the first that resolves wins. No
                        // hosts, or all failing, leaves ip null.
                        for (int i = 0; hosts != null && i < hosts.length && ip == null; i++) {
                            try {
                                ip = InetAddress.getByName(hosts[i]).getHostAddress();
                            } catch (UnknownHostException e) {
                                MLog.d(TAG, "cannot resolve " + hosts[i]);
                            }
                        }
                        Message message = mHandler.obtainMessage(DNS_RESULT, ip);
                        mHandler.sendMessage(message);
                    }
                }).start();
            } else if (intent.hasExtra("mxFailed")) {
                mHandler.sendMessage(mHandler.obtainMessage(DNS_RESULT, null));
            }
        }
    };

    private void registerDnsReceiver() {
        if (!isDnsReceiverRegistered) {
            isDnsReceiverRegistered = true;
            // From API 33 the export flag can be passed; not exported keeps this receiver closed
            // to broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mDnsReceiver, new IntentFilter("udpRcvMsg"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mDnsReceiver, new IntentFilter("udpRcvMsg"));
            }
        }
    }

    private void unregisterDnsReceiver() {
        if (isDnsReceiverRegistered) {
            isDnsReceiverRegistered = false;
            unregisterReceiver(mDnsReceiver);
        }
    }

    private void clearSocketHandler() {
        // Cleared only while it is still ours, so a handler another screen has installed since is
        // left in place.
        if (FlashActivity.socketHandler == mHandler) {
            FlashActivity.socketHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // A lookup thread may still post after this. isWaiting false makes the handler ignore it,
        // and queued messages are removed below.
        isWaiting = false;
        unregisterDnsReceiver();
        clearSocketHandler();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
