/*
 * Requests the runtime permissions passed as the launching intent's "permissions" string-array
 * extra, then closes. It finishes at once when the helper returns true; otherwise it stays open
 * until the system delivers the request result.
 */
package com.ixronor.selvetor.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixronor.selvetor.utils.PermissionHelper;

/**
 * 小米推送 onRequirePermissions 时启动（extra "permissions"），申请这些权限后关闭
 */
public class XiaomiPermissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        if (PermissionHelper.checkAndRequestForRuntimePermission(this, permissions)) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finishes whatever the grant results are, so the screen never waits on a second answer.
        finish();
    }
}
