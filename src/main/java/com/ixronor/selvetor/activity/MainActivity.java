/*
 * Hosts three tab fragments in one container and switches between them with hide and show, so each
 * tab keeps its state. On creation it also sets the socket context and starts the socket service.
 * Fragments are first looked up by tag, so copies restored by the fragment manager are reused
 * rather than duplicated. The static mHandler receives server messages while this activity owns
 * it; here they are only logged. Permission results are forwarded to every tab that has been
 * added.
 */
package com.ixronor.selvetor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.fragment.ContactsFragment;
import com.ixronor.selvetor.fragment.SettingsFragment;
import com.ixronor.selvetor.fragment.TeFunctionFragment;
import com.ixronor.selvetor.service.SelvetorSocketService;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.MLog;

import obsaTra.ConnectionOuterClass;

/**
 * 主界面：通讯录（0）、TE 功能（1）、设置（2）三个页签
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private final String TAG = "MainActivity";

    /**
     * OkSocketInner 把除音视频外的每条服务器消息以 what 100（obj Connection）发到这里
     */
    public static Handler mHandler;

    private static final String[] FRAGMENT_TAGS = {"contacts", "teFunction", "settings"};
    private final Fragment[] mFragments = new Fragment[FRAGMENT_TAGS.length];
    /**
     * -1 means no tab has been shown yet, so the first showFragment(0) is not skipped as a repeat.
     */
    private int mCurrentIndex = -1;
    private MainHandler mMainHandler;

    public interface TouchListener {
        void onTouchEvent(MotionEvent event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mMainHandler = new MainHandler();
        mHandler = mMainHandler;

        OkSocketInner.getInstance().setContext(getApplicationContext());
        Intent serviceIntent = new Intent(getApplicationContext(), SelvetorSocketService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }

        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < FRAGMENT_TAGS.length; i++) {
            // After recreation the fragment manager may already hold these fragments under their
            // tags. Reusing them avoids adding a second copy with the same tag.
            mFragments[i] = fm.findFragmentByTag(FRAGMENT_TAGS[i]);
        }
        if (mFragments[0] == null) {
            mFragments[0] = new ContactsFragment();
        }
        if (mFragments[1] == null) {
            mFragments[1] = new TeFunctionFragment();
        }
        if (mFragments[2] == null) {
            mFragments[2] = new SettingsFragment();
        }

        RadioGroup tabs = findViewById(R.id.rg_main_tab);
        tabs.setOnCheckedChangeListener(this);
        // showFragment runs first so the contacts tab is visible at once. If check then fires
        // onCheckedChanged, showFragment(0) returns early because index 0 is already current.
        showFragment(0);
        tabs.check(R.id.rb_main_contacts);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_main_contacts) {
            showFragment(0);
        } else if (checkedId == R.id.rb_main_te_function) {
            showFragment(1);
        } else if (checkedId == R.id.rb_main_settings) {
            showFragment(2);
        }
    }

    private void showFragment(int index) {
        // Selecting the tab that is already current does nothing.
        if (index == mCurrentIndex) {
            return;
        }
        // 先改下标：ContactsFragment 在 onResume/onHiddenChanged 时调用 isVisibleFragment(0)
        mCurrentIndex = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (i == index) {
                // Each fragment is added on its first selection. After that, switching only hides
                // and shows fragments, so an unopened tab is never created in the container.
                if (!fragment.isAdded()) {
                    ft.add(R.id.fl_main_container, fragment, FRAGMENT_TAGS[i]);
                }
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // commit is asynchronous: the hide and show are applied after this method returns,
        // although mCurrentIndex has already changed.
        ft.commit();
    }

    /**
     * 权限经 Activity 申请（PermissionHelper），结果交给各页签
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : mFragments) {
            // A tab that was never opened is not added, so it gets no permission result.
            if (fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * @param index 页签下标，0 为通讯录
     * @return 该页签当前是否显示
     */
    public boolean isVisibleFragment(int index) {
        return index == mCurrentIndex;
    }

    /**
     * 退出帐号时停止后台连接服务
     */
    public void stopService() {
        stopService(new Intent(getApplicationContext(), SelvetorSocketService.class));
    }

    private class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                ConnectionOuterClass.Connection connection = (ConnectionOuterClass.Connection) msg.obj;
                MLog.d(TAG, "server message command : " + connection.getCommandValue() + "  error : " + connection.getErrorValue());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The static field is released only if it still refers to this activity's handler.
        if (mHandler == mMainHandler) {
            mHandler = null;
        }
        // Pending messages are dropped so none are delivered after destroy.
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
