/*
 * Shows who is on an incoming or active call as a compound view that inflates two switch icons and
 * two text labels into itself. refreshComingUI hides all four children, then reveals either one
 * switch icon or the name with a second line, chosen by the call-kind code and the three-way and
 * switch flags. Any code other than 42 or 41 leaves every child hidden.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronor.selvetor.R;

public class NewCallNameView extends RelativeLayout {

    private ImageView mIVSwitchSingle;
    private ImageView mIVSwitchThreeway;

    private TextView mTVName;
    private TextView mTVCompany;

    public NewCallNameView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NewCallNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NewCallNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * All constructors funnel here; attrs and defStyleAttr are not read. inflate must run before
     * the lookups, because the children exist only once attached to this view.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_new_call_name, this);
        mIVSwitchSingle   = findViewById(R.id.iv_new_call_switch_single);
        mIVSwitchThreeway = findViewById(R.id.iv_new_call_switch_three_way);
        mTVName           = findViewById(R.id.tv_new_call_name);
        mTVCompany        = findViewById(R.id.tv_new_call_company);
    }

    public void refreshComingUI(int single, boolean threeway, boolean isSwitch,
                                String name, String company) {
        // Resetting first keeps no stale control visible, e.g. a shown three-way icon disappears
        // when the next refresh is a named single call.
        hiddenControls();
        // 42: audio conference call, 41: regular or merged three-way call
        if(single == 42) {
            if(isSwitch) {
                mIVSwitchSingle.setVisibility(VISIBLE);
            } else {
                mTVName.setVisibility(VISIBLE);
                mTVCompany.setVisibility(VISIBLE);
                mTVName.setText(name);
                mTVCompany.setText(getResources().getString(R.string.app_me_audio_conference));
            }
        } else if(single == 41) {
            // threeway is consulted only for code 41; with code 42 it is ignored.
            if(threeway) {
                if(isSwitch) {
                    mIVSwitchThreeway.setVisibility(VISIBLE);
                } else {
                    mTVName.setVisibility(VISIBLE);
                    mTVCompany.setVisibility(VISIBLE);
                    mTVName.setText(name);
                    mTVCompany.setText(getResources().getString(R.string.app_call_center_btn_merge));
                }
            } else {
                if(isSwitch) {
                    mIVSwitchSingle.setVisibility(VISIBLE);
                } else {
                    mTVName.setVisibility(VISIBLE);
                    mTVCompany.setVisibility(VISIBLE);
                    mTVName.setText(name);
                    // The caller's company string appears only here, for a non-three-way,
                    // non-switch code 41 call.
                    mTVCompany.setText(company);
                }
            }
        }
    }

    private void hiddenControls() {
        mIVSwitchSingle.setVisibility(GONE);
        mIVSwitchThreeway.setVisibility(GONE);
        mTVName.setVisibility(GONE);
        mTVCompany.setVisibility(GONE);
    }
}
