/*
 * Lets the user pick the label for a contact's address and returns that choice to the caller. The
 * label is either one of three fixed rows or a typed custom label. onCreate reads the current
 * label text and tag value from the launching intent, and initView marks the matching row. A row
 * tap or the Complete button ends in selectLabelComplete, which packs the label and tag into the
 * result intent. Tag values 1, 2 and 3 go with the work, home and personal rows, and 4 goes with a
 * custom label; the text watcher and click handler keep mLabel and mAddressTagValue in step with
 * what is shown.
 */
package com.ixronor.selvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronor.selvetor.R;

import java.util.ArrayList;
import java.util.List;

public class AddContactChangeLabelActivity extends BaseActivity implements View.OnClickListener {
    private TextView mChangeLabelComplete;
    private TextView mChangeLabelCancle;
    private ImageView mImgCheckWork;
    private ImageView mImgCheckHome;
    private ImageView mImgCheckPersonal;
    private ImageView mImgCheckCustom;
    private RelativeLayout mRlLabelCustom;
    private RelativeLayout mRlLabelWork;
    private RelativeLayout mRlLabelHome;
    private RelativeLayout mRlLabelPersonal;
    private EditText mETAddCustomLabel;
    private TextView mTVCustomLabel;
    private List<String> list = new ArrayList<>();
    private String mDefaultLabel;
    /**
     * Static, so one value is shared by every instance of this activity; it is set only by the
     * text watcher and the row clicks, and selectLabelComplete sends whatever it holds.
     */
    private static String mLabel;
    /**
     * Tag value received from the caller; it is 1 when the intent has no addressTagValue extra.
     */
    private int mDefaultTagValue = 1;
    /**
     * Tag value that will be returned; it starts at 1 and is overwritten by each row click or text
     * change.
     */
    private int mAddressTagValue = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact_change_label);
        Intent intent = getIntent();

        // Text of the incoming label; it is null when the extra is missing, and it is used only
        // for the custom row and as the fallback label.
        mDefaultLabel = intent.getStringExtra("label");
        mDefaultTagValue = intent.getIntExtra("addressTagValue", 1);

        initView();
    }

    private void initView() {
        mChangeLabelComplete = findViewById(R.id.tv_change_label_complete);
        mChangeLabelCancle = findViewById(R.id.tv_change_label_cancel);
        mTVCustomLabel = findViewById(R.id.tv_custom_label);
        mRlLabelCustom = findViewById(R.id.rl_change_label_custom);
        mRlLabelWork = findViewById(R.id.rl_change_label_work);
        mRlLabelHome = findViewById(R.id.rl_change_label_home);
        mRlLabelPersonal = findViewById(R.id.rl_change_label_personal);
        mImgCheckCustom = findViewById(R.id.img_change_label_custom);
        mImgCheckWork = findViewById(R.id.img_change_label_work);
        mImgCheckHome=findViewById(R.id.img_change_label_home);
        mImgCheckPersonal = findViewById(R.id.img_change_label_personal);
        mETAddCustomLabel = findViewById(R.id.et_add_custom_label);


        // Shows the check mark for the incoming tag. Only tag 4 shows the custom row, fills it
        // with the incoming label and makes it clickable; for tags 1 to 3 the custom row is
        // hidden. Any other value falls to default, so no check mark is set and the custom row
        // keeps its layout visibility.
        switch (mDefaultTagValue) {
            case 1:
                mImgCheckWork.setVisibility(View.VISIBLE);
                mRlLabelCustom.setVisibility(View.GONE);
                break;
            case 2:
                mImgCheckHome.setVisibility(View.VISIBLE);
                mRlLabelCustom.setVisibility(View.GONE);
                break;
            case 3:
                mImgCheckPersonal.setVisibility(View.VISIBLE);
                mRlLabelCustom.setVisibility(View.GONE);
                break;
            case 4:
                mRlLabelCustom.setVisibility(View.VISIBLE);
                mRlLabelCustom.setOnClickListener(this);
                mTVCustomLabel.setText(mDefaultLabel);
                mImgCheckCustom.setVisibility(View.VISIBLE);
                break;
            default:break;
        }

        mChangeLabelComplete.setOnClickListener(this);
        mChangeLabelCancle.setOnClickListener(this);
        mRlLabelWork.setOnClickListener(this);
        mRlLabelHome.setOnClickListener(this);
        mRlLabelPersonal.setOnClickListener(this);

        // Typing replaces the row selection: all four check marks are cleared on every text
        // change.
        mETAddCustomLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mImgCheckWork.setVisibility(View.GONE);
                mImgCheckHome.setVisibility(View.GONE);
                mImgCheckPersonal.setVisibility(View.GONE);
                mImgCheckCustom.setVisibility(View.GONE);
                mLabel = mETAddCustomLabel.getText().toString();
                // Clearing the text restores the incoming label and tag and hides Complete, so
                // erasing a custom entry brings back the original choice. Example: incoming tag 2,
                // type "Gym" and then delete it: mLabel becomes "Gym" with tag 4, then goes back
                // to mDefaultLabel with tag 2.
                if (mLabel.isEmpty()) {
                    if (mChangeLabelComplete.getVisibility() == View.VISIBLE) {
                        mChangeLabelComplete.setVisibility(View.INVISIBLE);
                    }
                    mLabel = mDefaultLabel;
                    mAddressTagValue = mDefaultTagValue;
                } else {
                    // Any non-empty text counts as a custom label with tag 4 and makes Complete
                    // visible.
                    if (mChangeLabelComplete.getVisibility() != View.VISIBLE) {
                        mChangeLabelComplete.setVisibility(View.VISIBLE);
                    }
                    mAddressTagValue = 4;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_label_complete:
                selectLabelComplete();
                break;
            case R.id.tv_change_label_cancel:
                this.finish();
                break;
            // Each fixed row returns an empty label with its own tag and finishes at once through
            // selectLabelComplete, so its check mark shows only until the activity closes.
            case R.id.rl_change_label_work:
                mImgCheckWork.setVisibility(View.VISIBLE);
                mImgCheckHome.setVisibility(View.GONE);
                mImgCheckPersonal.setVisibility(View.GONE);
                mImgCheckCustom.setVisibility(View.GONE);
                rmRVCheckUI();
                mLabel = "";
                mAddressTagValue = 1;
                selectLabelComplete();
                break;
            case R.id.rl_change_label_home:
                mImgCheckWork.setVisibility(View.GONE);
                mImgCheckHome.setVisibility(View.VISIBLE);
                mImgCheckPersonal.setVisibility(View.GONE);
                mImgCheckCustom.setVisibility(View.GONE);
                rmRVCheckUI();
                mLabel = "";
                mAddressTagValue = 2;
                selectLabelComplete();
                break;
            case R.id.rl_change_label_personal:
                mImgCheckWork.setVisibility(View.GONE);
                mImgCheckHome.setVisibility(View.GONE);
                mImgCheckPersonal.setVisibility(View.VISIBLE);
                mImgCheckCustom.setVisibility(View.GONE);
                rmRVCheckUI();
                mLabel = "";
                mAddressTagValue = 3;
                selectLabelComplete();
                break;
            // Reached only when the incoming tag was 4, because only then is this row given a
            // click listener; it returns the incoming label unchanged with tag 4.
            case R.id.rl_change_label_custom:
                mImgCheckWork.setVisibility(View.GONE);
                mImgCheckHome.setVisibility(View.GONE);
                mImgCheckPersonal.setVisibility(View.GONE);
                mImgCheckCustom.setVisibility(View.VISIBLE);
                rmRVCheckUI();
                mLabel = mDefaultLabel;
                mAddressTagValue = 4;
                selectLabelComplete();
                break;
        }

    }

    /**
     * Sends the current label as selvetorLabel and the tag as addressTagValue. Each setResult call
     * replaces the previous one, so the caller receives result code 2.
     */
    private void selectLabelComplete() {
        Intent intent = new Intent();
        intent.putExtra("selvetorLabel", mLabel);
        intent.putExtra("addressTagValue", mAddressTagValue);
        setResult(0, intent);
        setResult(1, intent);
        setResult(2, intent);
        finish();
    }

    /**
     * Takes focus away from the custom label field before the result is sent.
     */
    private void rmRVCheckUI() {
        mETAddCustomLabel.clearFocus();
    }
}
