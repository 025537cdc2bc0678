/*
 * Handles password reset by phone. setupViews sets hints, input types and length limits on the
 * four inputs. requestVerifyCode checks the phone number, disables its button and asks
 * AccountBusiness.fetchAuthInfo to send a code. resetPassword checks the phone number, the code
 * and the new password, then calls AccountBusiness.resetPassword with a progress dialog. The view
 * fields are filled in by the FindPasswordActivity_ subclass before setupViews runs, and
 * startCountdown drives a once-per-second timer through CountdownHandler.
 */
package com.calmeto.headline.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calmeto.androidbasecore.download.util.ValidateUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.InputMethodUtil;
import com.calmeto.headline.widget.EditTextWrapper;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/** 忘记密码（包括获取短信和提交） */
public class FindPasswordActivity extends BaseActivity {

	TextView getCodeButton;
	TextView confirmButton;
	TextView titleText;
	EditTextWrapper phoneInput;
	EditTextWrapper authCodeInput;
	EditTextWrapper newPasswordInput;
	EditTextWrapper confirmPasswordInput;
	TextView tipsText;

	/**
	 * Starting value, in seconds, of the countdown that startCountdown's timer drives.
	 */
	int countdownSeconds = 60;
	TimerTask countdownTask;
	Timer countdownTimer;

	/**
	 * Filled from the code input only inside resetPassword; it stays empty until then.
	 */
	String authCode = "";
	/**
	 * Sent as the first argument of AccountBusiness.resetPassword, together with the code and the
	 * new password.
	 */
	long pendingTimestamp;

	Handler handler = new CountdownHandler(this);
	
	/**
	 * The first tick runs after 1000 ms and then every 1000 ms on the Timer's background thread;
	 * each call creates a new Timer and a new CountdownTask.
	 */
	final void startCountdown() {
		this.countdownTask = new CountdownTask(this);
		this.countdownTimer = new Timer();
		this.countdownTimer.schedule(this.countdownTask, 1000, 1000);
	}

	void setupViews() {
		setTopbarHeightDynamic();
		// 设置title
		this.titleText.setText("找回密码");

		// 设置输入框提示信息、输入长度限制
		this.phoneInput.getEditText().setHint("输入手机号");
		this.phoneInput.getEditText().setHintTextColor(
				getResources().getColor(R.color.gray_bc));
		this.phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
		InputFilter[] phoneFilters = new InputFilter[1];
		// The 11-character cap, together with the length check in requestVerifyCode and
		// resetPassword, means only exactly 11 characters pass.
		phoneFilters[0] = new InputFilter.LengthFilter(11);
		this.phoneInput.getEditText().setFilters(phoneFilters);

		this.authCodeInput.getEditText().setHint("输入验证码");
		this.authCodeInput.getEditText().setHintTextColor(
				getResources().getColor(R.color.gray_bc));
		this.authCodeInput.getEditText().setInputType(
				InputType.TYPE_CLASS_PHONE);
		this.authCodeInput.getEditText().setImeOptions(
				EditorInfo.IME_ACTION_DONE);
		InputFilter[] authCodeFilters = new InputFilter[1];
		authCodeFilters[0] = new InputFilter.LengthFilter(6);
		this.authCodeInput.getEditText().setFilters(authCodeFilters);

		this.newPasswordInput.getEditText().setHint("请输入新密码");
		this.newPasswordInput.getEditText().setHintTextColor(
				getResources().getColor(R.color.gray_bc));
		this.newPasswordInput.getEditText().setImeOptions(
				EditorInfo.IME_ACTION_NEXT);
		this.newPasswordInput.getEditText().setTransformationMethod(
				PasswordTransformationMethod.getInstance());
		InputFilter[] passwordFilters = new InputFilter[1];
		passwordFilters[0] = new InputFilter.LengthFilter(32);
		this.newPasswordInput.getEditText().setFilters(passwordFilters);

		// Unlike the new-password field, the confirm field has no length filter; the equality
		// check in resetPassword bounds it instead.
		this.confirmPasswordInput.getEditText().setHint("请再次输入密码");
		this.confirmPasswordInput.getEditText().setHintTextColor(
				getResources().getColor(R.color.gray_bc));
		this.confirmPasswordInput.getEditText().setImeOptions(
				EditorInfo.IME_ACTION_DONE);
		this.confirmPasswordInput.getEditText().setTransformationMethod(
				PasswordTransformationMethod.getInstance());

	}

	void goBack() {
		onBackPressed();
	}
	
	void requestVerifyCode() {
		final String phone = this.phoneInput.getEditText().getText()
				.toString().trim();
		// Given the 11-character filter, a number passes only with exactly 11 characters that
		// ValidateUtils.isPhoneNumber also accepts.
		if (TextUtils.isEmpty(phone) || phone.length() < 11
				|| !ValidateUtils.isPhoneNumber(phone)) {
			DialogHelper.showMessageDialog(this, R.string.phone_error);
			return;
		}
		MobclickAgent.onEvent(this, "find_psw_click_get_vcode"); // 发送验证码
		// Disabled before the request, so repeated taps cannot send another code while the first
		// request is pending.
		this.getCodeButton.setEnabled(false);
		AccountBusiness
				.fetchAuthInfo(
						phone,
						new SendCodeCallback(this,phone));
	}

	void resetPassword() {
		InputMethodUtil.hideSoftInputFromAppWindow(this, getWindow().getDecorView());
		
		final String phone = this.phoneInput.getEditText().getText()
				.toString().trim();
		// Only the length is checked here; the isPhoneNumber check used when requesting a code is
		// not repeated.
		if (TextUtils.isEmpty(phone) || phone.length() < 11) {
			DialogHelper.showMessageDialog(this,R.string.phone_error);
			return;
		}
		this.authCode = 
				this.authCodeInput.getEditText().getText().toString().trim();
		// With the 6-character filter, the code must be exactly 6 characters.
		if (TextUtils.isEmpty(this.authCode) || this.authCode.length() < 6) {
			DialogHelper.showMessageDialog(this,
					R.string.vertification_error);
			return;
		}
		final String newPassword = this.newPasswordInput.getEditText().getText()
				.toString().trim();
		String confirmPassword = this.confirmPasswordInput.getEditText().getText()
				.toString().trim();
		if (TextUtils.isEmpty(newPassword)) {
			DialogHelper.showMessageDialog(this, R.string.please_input_new_psw);
			return;
		}
		// The password must start with a letter, followed by 7 to 32 characters from the allowed
		// set, for 8 to 33 characters in total. The 32-character input filter lowers the real
		// maximum to 32. Example: "abc12345" (8 characters) passes, while "1abcdefg" fails because
		// it starts with a digit.
		if (!newPassword.matches("(^[a-zA-Z][a-zA-Z0-9~!@#$%&*_+-]{7,32}$)")) {
			DialogHelper.showMessageDialog(this, R.string.password_error);
			return;
		}
		// Both values are trimmed, so passwords differing only in leading or trailing spaces count
		// as equal.
		if (!TextUtils.equals(newPassword, confirmPassword)) {
			DialogHelper.showMessageDialog(this, R.string.please_confirm_new_psw);
			return;
		}
		MobclickAgent.onEvent(this, "find_psw_click_confirm"); // 重置密码
		// Disabled before the request so that repeated taps do not submit again; the progress
		// dialog is handed to ResetPasswordCallback.
		this.confirmButton.setEnabled(false);

		final ProgressDialog dialog = DialogHelper.showProgressDialog(this,"处理中...");
		dialog.show();
		AccountBusiness.resetPassword(
				this.pendingTimestamp,
				this.authCode,
				newPassword,
				new ResetPasswordCallback(this,dialog));
	}
}
