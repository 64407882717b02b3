/*
 * Lets the user change the account password. onCreate binds the three password fields and reads
 * the stored password hash from the "sp_connect_net" preferences. onClick then runs the entered
 * values through a fixed chain of checks and stops at the first failure with a toast. The checks
 * are, in order: all fields filled, MD5 of the old entry equal to the stored hash, new entry equal
 * to its confirmation, new differing from old, and new matching the format pattern. On success,
 * showAlertDialog clears the login flag, opens the login screen, closes every activity the screen
 * manager tracks and disconnects the socket.
 */
package com.ixronor.selvetor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.ixronor.selvetor.ScreenManager;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeAccountPwdActivity extends BaseActivity implements View.OnClickListener {
	private final String TAG = ChangeAccountPwdActivity.class.getSimpleName();
	/**
	 * matches() requires the whole string to fit, so the new password must be 6 to 16 ASCII
	 * letters or digits: "abc123" passes, while "abc12" (5 characters) and "abc_123" fail.
	 */
	private final String PWD_REGULAR_EXPRESSION = "^[0-9a-zA-Z]{6,16}";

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
	/**
	 * Hash read from preferences key "pwdMD5". It is null when nothing was stored there, and
	 * onClick retries the read while it is null or empty.
	 */
	private String pwdCurrentMD5;
	private boolean isAdvanced;
	/**
	 * Set by getContent from the old-password field, so it reflects only the latest click.
	 */
	private String mPwdOldMD5;

	// 客户端套接字
	private OkSocketInner okSocketInner;
	// Handler
	public static ChangeAccountPwdHandler mHandler;
	private ScreenManager screenManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_account_pwd);
		mContext = getApplicationContext();
		back = (TextView) findViewById(R.id.tv_change_account_pwd_back);
		mTVComplete = (TextView) findViewById(R.id.tv_change_account_pwd_complete);
		button = (Button) findViewById(R.id.btn_change_account_pwd_ok);
		etPwdOld = (EditText) findViewById(R.id.ed_change_account_pwd_old);
		etPwdNew = (EditText) findViewById(R.id.ed_change_account_pwd_new);
		etPwdNewCheck = (EditText) findViewById(R.id.ed_change_account_pwd_new_check);

		titleBarOptimization();

		back.setOnClickListener(this);
		mTVComplete.setOnClickListener(this);
		button.setOnClickListener(this);

		SharedPreferences sp = getSharedPreferences("sp_connect_net", Context.MODE_PRIVATE);
		pwdCurrentMD5 = sp.getString("pwdMD5", null);
		isAdvanced = sp.getBoolean("isAdvanced", false);
		okSocketInner = OkSocketInner.getInstance();
		mHandler = new ChangeAccountPwdHandler();

		screenManager = ScreenManager.getScreenManager();//添加到Activity堆栈，统一管理
		screenManager.addActivity(ChangeAccountPwdActivity.this, ChangeAccountPwdActivity.class);

	}

	/**
	 * Measures the back button and title at their natural size and blanks the back text when they
	 * would not fit. The back width is counted twice: back 200 px, title 700 px and a 1080 px
	 * screen give 1100 > 1080, so the text is replaced.
	 */
	private void titleBarOptimization() {
		TextView title = (TextView) findViewById(R.id.tv_change_account_pwd_title);
		WindowManager wm = this.getWindowManager();
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		// Measuring with UNSPECIFIED specs must come first, since getTextViewWidth reads
		// getMeasuredWidth and would get 0 from an unmeasured view.
		back.measure(widthSpec, heightSpec);
		title.measure(widthSpec, heightSpec);
		int backWidth = getTextViewWidth(back);
		int titleWidth = getTextViewWidth(title);
		// 若back按钮和title太长，则不显示back按钮上的文本
		if (backWidth * 2 + titleWidth > screenWidth) {
			back.setText(" ");
		}
	}
	/**
	 * Sums margins, padding and measured width; the cast throws ClassCastException if the view's
	 * layout params are not MarginLayoutParams.
	 */
	private int getTextViewWidth(TextView textView) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView
				.getLayoutParams();
		return params.leftMargin + params.rightMargin
				+ textView.getMeasuredWidth() + textView.getPaddingLeft()
				+ textView.getPaddingRight();
	}

	public class ChangeAccountPwdHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

		}
	};

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.tv_change_account_pwd_back:
				finish();
				break;
			case R.id.btn_change_account_pwd_ok:
			case R.id.tv_change_account_pwd_complete:
				// A click flagged by isFastClick is dropped before any field is read.
				if (EntityUtils.isFastClick()) {
					return;
				}
				// Must run before the checks below, which read the fields it fills, including the
				// old-password hash.
				getContent();

				// If the stored hash is still missing after this retry, the old-password check
				// below fails, because String.equals returns false for null.
				if (pwdCurrentMD5 == null || pwdCurrentMD5.isEmpty()) {
					SharedPreferences sharedPreferences = getSharedPreferences("sp_connect_net", MODE_PRIVATE);
					pwdCurrentMD5 = sharedPreferences.getString("pwdMD5", null);
				}

				if (mPwdOld == null || mPwdOld.isEmpty() || mPwdNew == null || mPwdNew.isEmpty()
				|| mPwdNewCheck == null || mPwdNewCheck.isEmpty()) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_pwd_cannot_empty), Toast.LENGTH_SHORT);
					break;
				}

				// 验证旧密码 是否与当前密码一致
				if (!mPwdOldMD5.equals(pwdCurrentMD5)) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_old_pwd_error), Toast.LENGTH_SHORT);
					break;
				}

				// 验证新密码 两次输入是否一致
				if (!mPwdNew.equals(mPwdNewCheck)) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_check_input), Toast.LENGTH_SHORT);
					break;
				}

				// 验证 新密码与老密码不能一样
				if (mPwdNew.equals(mPwdOld)) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_check_input_old_new), Toast.LENGTH_SHORT);
					break;
				}

				// 验证密码格式
				Pattern patternPassword = Pattern.compile(PWD_REGULAR_EXPRESSION);
				Matcher matcher = patternPassword.matcher(mPwdNew);
				if (!matcher.matches()) {
					ToastUtils.showToast(getApplicationContext(), getResources().getString(R.string.app_pwd_format_error), Toast.LENGTH_SHORT);
					break;
				}

				// Reached only after every check above has passed.
				EntityUtils.md5(mPwdNew);
				break;
		}
	}

	private void getContent() {
		mPwdOld = etPwdOld.getText().toString();
		mPwdNew = etPwdNew.getText().toString();
		mPwdNewCheck = etPwdNewCheck.getText().toString();

		mPwdOldMD5 = EntityUtils.md5(mPwdOld);
	}

	/**
	 * Not cancelable, so the dialog closes only through its button, and isSuccess picks both the
	 * title and what that button does.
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
						if (isSuccess) {
							dialogInterface.dismiss();
							SharedPreferences.Editor editor = mContext.getSharedPreferences
									("sp_connect_net", Context.MODE_PRIVATE).edit();
							// commit writes synchronously, so the cleared login flag is stored
							// before the login screen starts.
							editor.putBoolean("isLoginSuccessed", false);
							editor.commit();
							Intent intent = new Intent(ChangeAccountPwdActivity.this, LoginActivity.class);
							startActivity(intent);
							screenManager.removeAllActivity();
							okSocketInner.disConnect();
						} else {
							dialogInterface.dismiss();
							finish();
						}
					}
				});
		dialog.setCancelable(false);
		dialog.show();
		// Dialog buttons exist only after show, so the color is set afterwards.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorRed));
	}

	@Override
	protected void onDestroy() {
		// Pairs with addActivity in onCreate so the screen manager does not keep a finished
		// activity.
		screenManager.removeActivity(ChangeAccountPwdActivity.this);
		super.onDestroy();
	}

	private byte[] getData(String pwdNewMD5) {
		return "".getBytes();
	}
}
