/*
 * Only inflates the black and white list settings layout; it extends AppCompatActivity directly
 * rather than BaseActivity.
 */
package com.ixronor.selvetor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixronor.selvetor.R;

public class BlackAndWhiteListSettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_and_white_list_setting);
    }
}
