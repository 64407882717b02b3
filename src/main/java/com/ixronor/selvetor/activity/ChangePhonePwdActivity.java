/*
 * Lets the user change the phone password. onCreate binds the three password fields and adjusts
 * the title bar. onClick then checks the entered values in a fixed order and stops at the first
 * failure with a toast. The checks are: all three fields filled, new entry equal to its
 * confirmation, new differing from old, and new made only of digits. Unlike the account screen,
 * the old entry is not compared with any stored value here. showAlertDialog closes this screen
 * after its button is pressed, on both success and failure.
 */
package com.ixronor.selvetor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePhonePwdActivity extends BaseActivity implements View.OnClickListener {
	private final String TAG = ChangePhonePwdActivity.class.getSimpleName();
	/**
	 * Because matches() needs the whole string to fit, the new password must be 1 to 16 ASCII
	 * digits: "1234" passes, while "12a4" and a 17-digit entry fail.
	 */
	private final String PHONE_PWD_REGULAR_EXPRESSION = "^[0-9]{1,16}";

	private TextView back;
	private TextView mTVComplete;
	private Button button;
	private EditText etPwdOld;
	private EditText etPwdNew;
	private EditText etPwdNewCheck;

	private Context mContext;
	private String mPwdOld;
	private String mPwdNew;
	private String mPwdNewCheck;

	// 客户端套接字
	private OkSocketInner okSocketInner;
	// Handler
	public static ChangePhonePwdHandler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_phone_pwd);
		okSocketInner = OkSocketInner.getInstance();
		mHandler = new ChangePhonePwdHandler();

		mContext = getApplicationContext();
		back = (TextView) findViewById(R.id.tv_change_phone_pwd_back);
		mTVComplete = (TextView) findViewById(R.id.tv_change_phone_pwd_complete);
		button = (Button) findViewById(R.id.btn_change_phone_pwd_ok);
		etPwdOld = (EditText) findViewById(R.id.ed_change_phone_pwd_old);
		etPwdNew = (EditText) findViewById(R.id.ed_change_phone_pwd_new);
		etPwdNewCheck = (EditText) findViewById(R.id.ed_change_phone_pwd_new_check);

		titleBarOptimization();

		back.setOnClickListener(this);
		mTVComplete.setOnClickListener(this);
		button.setOnClickListener(this);
	}

	/**
	 * The back width is counted twice in the fit test: back 150 px, title 800 px and a 1080 px
	 * screen give 300 + 800 = 1100 > 1080, so the back text is cleared.
	 */
	private void titleBarOptimization() {
		TextView title = (TextView) findViewById(R.id.tv_change_phone_pwd_title);
		WindowManager wm = this.getWindowManager();
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		// Measuring with UNSPECIFIED specs gives each view its natural size and must come before
		// getTextViewWidth, which reads getMeasuredWidth.
		back.measure(widthSpec, heightSpec);
		title.measure(widthSpec, heightSpec);
		int backWidth = getTextViewWidth(back);
		int titleWidth = getTextViewWidth(title);
		// 若back按钮和title太长，则不显示back按钮上的文本
		if (backWidth * 2 + titleWidth > screenWidth) {
			back.setText("");
		}
	}
	/**
	 * Adds the margins and padding to the measured width; the cast throws ClassCastException when
	 * the layout params are not MarginLayoutParams.
	 */
	private int getTextViewWidth(TextView textView) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView
				.getLayoutParams();
		return params.leftMargin + params.rightMargin
				+ textView.getMeasuredWidth() + textView.getPaddingLeft()
				+ textView.getPaddingRight();
	}

	public class ChangePhonePwdHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_change_phone_pwd_back:
				finish();
				break;
			case R.id.btn_change_phone_pwd_ok:
			case R.id.tv_change_phone_pwd_complete:
				// A click flagged by isFastClick returns before the fields are read.
				if (EntityUtils.isFastClick()) {
					return;
				}
				// Refreshes the three strings from the fields; the checks below depend on it
				// running first.
				getContent();
				if (mPwdOld == null || mPwdOld.isEmpty() || mPwdNew == null || mPwdNew.isEmpty()
						|| mPwdNewCheck == null || mPwdNewCheck.isEmpty()) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_pwd_cannot_empty), Toast.LENGTH_SHORT);
					break;
				}

				// 验证新密码 两次输入是否一致
				if (mPwdNew.equals(mPwdNewCheck) == false) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_check_input), Toast.LENGTH_SHORT);
					break;
				}

				// 验证 新密码与老密码不能一样
				if (mPwdNew.equals(mPwdOld)) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_check_input_old_new), Toast.LENGTH_SHORT);
					break;
				}

				// 验证密码格式
				Pattern patternPassword = Pattern.compile(PHONE_PWD_REGULAR_EXPRESSION);
				Matcher matcher = patternPassword.matcher(mPwdNew);
				if (matcher.matches() == false) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_pwd_format_error), Toast.LENGTH_SHORT);
					break;
				}

				// 使用MD5 加密密码
				EntityUtils.md5(mPwdOld);
				// Like the old entry on the line above, the new entry is hashed only after every
				// check has passed.
				EntityUtils.md5(mPwdNew);
				break;
		}
	}

	private void getContent() {
		mPwdOld = etPwdOld.getText().toString();
		mPwdNew = etPwdNew.getText().toString();
		mPwdNewCheck = etPwdNewCheck.getText().toString();
	}

	/**
	 * Not cancelable, so it closes only through its button, which dismisses the dialog and
	 * finishes the activity whatever isSuccess was; isSuccess only picks the title.
	 */
	private void showAlertDialog(final boolean isSuccess) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if(isSuccess)
			builder.setTitle(R.string.app_change_pwd_success);
		else
			builder.setTitle(R.string.app_change_pwd_failed);
		AlertDialog dialog = builder.create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.app_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						finish();
					}
				});
		dialog.setCancelable(false);
		dialog.show();
		// Dialog buttons exist only after show, so the color is set afterwards.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorRed));
	}

	private byte[] sendChangePhonePwdData(String pwdOld, String pwdNew) {
		return "".getBytes();
	}
}
