/*
 * Settings screen whose inflated view is cached in mView and reused across onCreateView calls. The
 * exit-account button opens a confirmation dialog. Its OK handler resets stored login state in the
 * sp_connect_net preferences, sends a logout message through the OkSocketInner singleton and
 * disconnects. It then stops the host's service, unregisters the push client chosen by
 * manufacturer and returns to LoginActivity. The host is cast to AppCompatActivity in onCreate and
 * to MainActivity on OK, so it must be both.
 */
package com.ixronor.selvetor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.heytap.msp.push.HeytapPushManager;
import com.meizu.cloud.pushsdk.PushManager;
import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.bean.MessageUtils;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;
import com.ixronor.selvetor.utils.SystemPropertiesProxy;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "SettingsFragment";

    private Context mContext;
    private Activity mActivity;
    private AppCompatActivity mACActivity;

    /**
     * Root view kept for the life of this fragment instance, so the layout and its click listeners
     * are built only once.
     */
    private View mView;

    public SettingsFragment() {
    }

    public static SettingsFragment newInstance(String param1, String param2) {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
        mACActivity = (AppCompatActivity) mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from the container it
        // was last added to before it is returned for reuse.
        if (mView != null) {
            ViewGroup VG = (ViewGroup) mView.getParent();
            if (VG != null) {
                VG.removeView(mView);
            }
            return mView;
        }
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.rl_normal_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_pwd_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_ring_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_black_white_list_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_about_us_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_language_select_setting).setOnClickListener(this);
        view.findViewById(R.id.btn_exit_account).setOnClickListener(this);
        view.findViewById(R.id.rl_help_setting).setOnClickListener(this);

        // The help row is made visible when the manufacturer is xiaomi in any letter case, or when
        // the ro.build.hw_emui_api_level property exists and is not unknown. Otherwise it keeps
        // the visibility set in the layout.
        if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
            view.findViewById(R.id.rl_help_setting).setVisibility(View.VISIBLE);
        } else {
            if (SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null) != null
                    && !SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null).equals("unknown")) {
                view.findViewById(R.id.rl_help_setting).setVisibility(View.VISIBLE);
            }
        }

        mView = view;
        return mView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exit_account:
                startExitAlertDialog();
                break;
        }
    }

    private void startExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.setting_exit_alert_dialog_layout, null);
        builder.setView(layoutView);
        // The dialog is created before the button listeners are set, so both listeners can capture
        // it and dismiss it.
        AlertDialog dialog = builder.create();

        TextView cancel = layoutView.findViewById(R.id.tv_setting_alert_dialog_cancel);
        TextView ok = layoutView.findViewById(R.id.tv_setting_alert_dialog_ok);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is cleared, the badge count set to 0, the read timestamp set to
                // -1 and isTEContacts set to true. commit writes synchronously, so these values
                // are stored before the socket teardown and the login screen start.
                SharedPreferences sp_connect_net = mContext.getSharedPreferences("sp_connect_net",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor spe = sp_connect_net.edit();
                spe.putBoolean("isLoginSuccessed", false);
                spe.putInt("dialogRecordBadgeNumber", 0);
                spe.putLong("readDRTimestamp", -1);
                spe.putBoolean("isTEContacts", true);
                spe.commit();
                OkSocketInner okSocketInnerUtils = OkSocketInner.getInstance();

                boolean isPad = ((mContext.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                        Configuration.SCREENLAYOUT_SIZE_LARGE);

                // Logout message type 18 is handed to the socket before disConnect closes the
                // connection.
                okSocketInnerUtils.sendToServer(18,
                        MessageUtils.logOutRequest(mContext));
                okSocketInnerUtils.disConnect();
                ((MainActivity) getActivity()).stopService();


                // Push deregistration takes the first match. The order is xiaomi, then the
                // property test (nothing is unregistered there), then vivo on API 23 or later,
                // then meizu, then oppo or realme. Any other device skips this step.
                String manufacturer = Build.MANUFACTURER;
                if (manufacturer.toLowerCase().equals("xiaomi")) {
                    //小米的退出接口
                    MiPushClient.unregisterPush(mContext);
                } else if (SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null) != null
                        && !SystemPropertiesProxy.getprop("ro.build.hw_emui_api_level", null).equals("unknown")) {
                    //华为设备：此处不调用退出接口
                } else if (manufacturer.toLowerCase().equals("vivo") && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //vivo的退出接口
                    PushClient.getInstance(getContext()).turnOffPush(new IPushActionListener() {
                        @Override
                        public void onStateChanged(int i) {
                            // The result arrives through a callback, and its state code is only
                            // logged.
                            MLog.d(TAG, "turnOffPush  state : " + i);
                        }
                    });
                } else if (manufacturer.toLowerCase().equals("meizu")) {
                    //魅族的退出接口
                    PushManager.unRegister(mContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
                    PushManager.clearNotification(mContext);
                } else if (manufacturer.toLowerCase().equals("oppo") || manufacturer.toLowerCase().equals("realme")) {
                    //OPPO的退出接口
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && HeytapPushManager.isSupportPush()) {
                        // Unregistering runs only on API 19 or later and when push is supported.
                        // Any exception is caught, so logout still goes on to the login screen.
                        try {
                            HeytapPushManager.unRegister();
                            //清除通知
                            HeytapPushManager.clearNotifications();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The login activity is started before the host is finished, so the user lands on
                // the login screen. The dialog is dismissed last.
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                getActivity().finish();

                dialog.dismiss();
            }
        });

        dialog.show();
        // Set after show(), the transparent window background leaves the custom layout to draw its
        // own frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Width is 80 percent of the default display width, for example 864 pixels on a display
        // 1080 pixels wide. Height wraps the content.
        layoutParams.width = (int) ((dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth()) * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void goToActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(getContext(), cls);
        startActivity(intent);
    }

}
