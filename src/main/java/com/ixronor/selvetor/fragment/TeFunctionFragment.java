/*
 * Function screen built on BaseFragment. setLayoutId supplies the layout, and initView wires the
 * audio-conference row. On Android 5.1 (API 22) or later that row opens AudioConfSelectActivity;
 * on older versions it shows a one-line notice that the system version is too low. The fragment
 * also handles a permission result whose first entry is CAMERA: when that permission is denied, it
 * asks PermissionHelper to prompt the user.
 */
package com.ixronor.selvetor.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.activity.AudioConfSelectActivity;
import com.ixronor.selvetor.utils.PermissionHelper;
import com.ixronor.selvetor.view.CustomAlertDialogUtils;

public class TeFunctionFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout mRLAudioConf;

    public TeFunctionFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView(View view) {
        // Called from BaseFragment.onViewCreated, after the layout from setLayoutId has been
        // inflated.
        mRLAudioConf = view.findViewById(R.id.rl_te_function_audio_conference);
        mRLAudioConf.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_te_function_audio_conference:
                //设备版本为安卓5.1及以上才能使用此功能
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent intent = new Intent(mContext, AudioConfSelectActivity.class);
                    startActivity(intent);
                } else {
                    showCannotUseAlertDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissions != null && permissions.length > 0 &&
                Manifest.permission.CAMERA.equals(permissions[0])) {
            // grantResults parallels permissions, so index 0 holds the CAMERA result.
            int perm = grantResults[0];
            if (perm == PackageManager.PERMISSION_DENIED) {
                //检测未通过的权限并弹出信息提示用户。
                PermissionHelper.showDeniedPromptIfNeed(getActivity(), Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * 提示系统版本过低，无法使用此功能
     */
    private void showCannotUseAlertDialog() {
        // The notice is a single-item list shown centered. Its click callback is empty, so tapping
        // the item adds nothing beyond what CustomAlertDialogUtils itself does.
        String[] items = {mContext.getResources().getString(R.string.app_error_android_version_low)};
        new CustomAlertDialogUtils(mContext, new CustomAlertDialogUtils.OnClickMessageListener() {
            @Override
            public void onclick(View v, int pos) {
            }
        }, null, items, Gravity.CENTER);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_te_function;
    }
}
