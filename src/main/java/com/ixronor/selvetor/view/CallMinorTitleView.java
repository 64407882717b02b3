/*
 * Shows the title strip of the small in-call window: one or two name labels, a caller or callee
 * marker, a second-party title icon and two switch icons. The layout is inflated and its child
 * views are looked up once, during construction. refreshMinorView then sets the visibility of
 * every one of those views from its flags on each call, so the strip reflects only the arguments
 * of the latest call.
 */
package com.ixronor.selvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronor.selvetor.R;

/*
 * 通话时小窗口标题view
 */
public class CallMinorTitleView extends RelativeLayout {

	private TextView mTVName;
	private ImageView mIVCaller, mIVCallee;

	private TextView mTVName2;

	private ImageView mIVTitle2;

	private ImageView mIVSingle;
	private ImageView mIVThreeWay;

	public CallMinorTitleView(Context context) {
		super(context);
		initView(context, null);
	}

	public CallMinorTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	/**
	 * Both constructors call this. attrs is accepted but never read. The lookups must come after
	 * inflate, because the ids belong to the layout that inflate attaches to this view.
	 */
	private void initView(Context context, AttributeSet attrs) {


		inflate(context, R.layout.call_selvetor_normal_minor_title, this);

		mIVTitle2 = findViewById(R.id.iv_call_minor_three_way_title2);
		mTVName2 = findViewById(R.id.tv_call_minor_name2);
		mTVName = findViewById(R.id.tv_call_minor_name);
		mIVCaller = findViewById(R.id.iv_call_minor_caller);
		mIVCallee = findViewById(R.id.iv_call_minor_callee);
		
		mIVSingle = findViewById(R.id.iv_call_minor_switch_single);
		mIVThreeWay = findViewById(R.id.iv_call_minor_switch_three_way);
	}

	/**
	 * Text and colours are written only for labels that are being shown, so a hidden label keeps
	 * its last text until it is shown again.
	 */
	public void refreshMinorView(boolean isTalking, boolean needShowName,
								 boolean isCaller, String name, boolean needShowName2,
								 boolean isConnecting, String name2, boolean switchSingle,
								 boolean switchThreeWay) {

		if (needShowName) {
			mTVName.setVisibility(View.VISIBLE);
			mTVName.setText(name);
			// The marker also depends on needShowName2. With needShowName true and needShowName2
			// false, both icons become GONE whatever isCaller is.
			if(needShowName2){
				if (isCaller) {

					mIVCaller.setVisibility(View.VISIBLE);
					mIVCallee.setVisibility(View.GONE);
				} else {
					mIVCaller.setVisibility(View.GONE);
					mIVCallee.setVisibility(View.VISIBLE);
				}
			}else{
				mIVCaller.setVisibility(View.GONE);
				mIVCallee.setVisibility(View.GONE);
			}

			if (isTalking) {
				mTVName.setTextColor(getResources().getColor(R.color.textWaitColor));
			} else {
				mTVName.setTextColor(getResources().getColor(R.color.talkingTextColorNormal));
			}
		} else {
			mTVName.setVisibility(View.GONE);
			mIVCaller.setVisibility(View.GONE);
			mIVCallee.setVisibility(View.GONE);
		}

		if (needShowName2) {

			mIVTitle2.setVisibility(View.VISIBLE);
			mTVName2.setVisibility(View.VISIBLE);
			mTVName2.setText(name2);
			// isConnecting matters only here. Talking and connecting gives the connecting colour,
			// talking alone gives the wait colour, and not talking gives the normal colour.
			if (isTalking){
				if (isConnecting){
					mTVName2.setTextColor(getResources().getColor(R.color.talkingNameConnectingColor));
				}else{
					mTVName2.setTextColor(getResources().getColor(R.color.textWaitColor));
				}
			}else{
				mTVName2.setTextColor(getResources().getColor(R.color.talkingTextColorNormal));
			}
		} else {

			mIVTitle2.setVisibility(View.GONE);
			mTVName2.setVisibility(View.GONE);

		}

		if (switchSingle) {
			mIVSingle.setVisibility(View.VISIBLE);
		} else {
			mIVSingle.setVisibility(View.GONE);
		}
		if (switchThreeWay){
			mIVThreeWay.setVisibility(View.VISIBLE);
		}else{
			mIVThreeWay.setVisibility(View.GONE);
		}
	}
}
