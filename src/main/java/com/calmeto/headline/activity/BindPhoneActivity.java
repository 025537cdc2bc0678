/*
 * Binds a phone number to the logged-in account in two steps. requestVerifyCode checks the number
 * and asks the server to send a code, and submitBinding checks the number plus the six-digit code
 * and submits both. Server replies go to listener objects built with this activity. startCountDown
 * disables the code button and schedules a repeating one-second task. Back and the header's back
 * icon both open an exit confirmation, while logout clears the local session, messaging, push and
 * third-party logins and then returns to the main screen.
 */
package com.calmeto.headline.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.thirdpart.QQLoginHandler;
import com.calmeto.headline.thirdpart.WeiboTokenStore;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.DialogUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.views.LoadingProgressDialog;
import com.calmeto.headline.widget.EditTextWrapper;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

	EditTextWrapper phoneNumInput;
	EditTextWrapper phoneCodeInput;

	TextView getCodeButton;

	TextView headerTitle;
	TextView commitButton;

	String verifyCode;
	String phoneNumber;

	LoadingProgressDialog loadingDialog;

	/**
	 * Countdown length in seconds, starting at 60.
	 */
	int countDownSeconds = 60;
	Timer countDownTimer;
	TimerTask countDownTask;
	BindPhoneDoneListener countDownListener;

	Dialog exitDialog;

	Handler timerHandler = new BindPhoneCountdownHandler(this);

	@Override
	public void onBackPressed() {
		// Back never finishes the screen directly; it only opens the exit confirmation.
		showExitDialog();
	}

	final void logout() {
		// Writes login_name back with its current value, so the last login name stays while the
		// rest of the session is cleared.
		SharedPrefs.putString("login_name", SharedPrefs.getString("login_name", ""));
		SharedPrefs.commit();
		UserManager.getInstance().logout();
		AppUserInfo.clear();
		// Resets the stored "com.calmeto.headline.time" value to 0.
		SharedPrefs.putLong("com.calmeto.headline.time", 0l);
		SharedPrefs.commit();

		MQTTAgent.getInstance().logout(HeadLineApp.initComponents());

		// Push is unregistered when "no_push_mode" is true, which is also the default when it was
		// never stored.
		if (PreferenceUtils.getBoolean("no_push_mode", true)) {
			PushManager.getInstance(this).unregisterPush();
		}
		QQLoginHandler aHandler = new QQLoginHandler(this, null);
		aHandler.logout();
		WeiboTokenStore.clear(this);
		// The local broadcast reaches in-process receivers before the main screen is brought
		// forward.
		Intent intent = new Intent("com.calmeto.headline.ACTION_LOGOUT");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		// CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main activity and
		// hands it action 2 instead of creating a new one.
		MainActivityNew_.intentFor(this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).extra("action", 2).start();
	}

	private void setupViews() {
		headerTitle.setText(R.string.bind_phone_num);

		phoneNumInput.getEditText().setHint("输入手机号");
		phoneNumInput.getEditText().setHintTextColor(getResources().getColor(R.color.gray_bc));
		phoneNumInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);// 只能输入数字
		// Caps the number at 11 characters, the same length the submit checks require.
		InputFilter[] filterss = { new InputFilter.LengthFilter(11) };
		phoneNumInput.getEditText().setFilters(filterss);

		phoneCodeInput.getEditText().setHint("输入验证码");
		phoneCodeInput.getEditText().setHintTextColor(getResources().getColor(R.color.gray_bc));
		// Phone input type keeps a numeric keyboard. The code is capped at 6 characters and the
		// keyboard shows a Done action.
		phoneCodeInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);// 只能输入数字
		phoneCodeInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
		InputFilter[] filters = { new InputFilter.LengthFilter(6) };
		phoneCodeInput.getEditText().setFilters(filters);

		phoneNumInput.setOnClickListener(this);
		phoneCodeInput.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
	}

	private void requestVerifyCode() {
		phoneNumber = phoneNumInput.getEditText().getText().toString().trim();
		// Together with the 11-character filter, only a trimmed number of exactly 11 characters
		// passes.
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
			ToastUtils.show(this, "请输入正确的手机号！");
			return;
		}
		// The loading dialog is built once and reused for later requests.
		if (loadingDialog == null) {
			loadingDialog = DialogHelper.showLoadingDialog(this, getString(R.string.getting_verify_code));
		}
		loadingDialog.show();
		MobclickAgent.onEvent(this, "bind_click_get_vcode");
		AccountBusiness.fetchAuthBinding(phoneNumber, new BindPhoneLinkListener(this));
	}

	private void submitBinding() {
		phoneNumber = phoneNumInput.getEditText().getText().toString().trim();
		if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
			ToastUtils.show(this, "请输入正确的手机号！");
			return;
		}
		verifyCode = phoneCodeInput.getEditText().getText().toString().trim();
		// For example "12345" is rejected and "123456" passes, since the filter allows no more
		// than six.
		if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
			ToastUtils.show(this, "请输入6位验证码！");
			return;
		}
		MobclickAgent.onEvent(BindPhoneActivity.this, "bind_click_confirm");
		AccountBusiness.bindAuthAccount(phoneNumber, verifyCode, new BindPhoneVerifyListener(this));
	}

	final void startCountDown() {
		getCodeButton.setEnabled(false);
		countDownTask = new BindPhoneCountdownTask(this);
		countDownTimer = new Timer();
		// First run after one second, then every second; each call creates a new Timer.
		countDownTimer.schedule(countDownTask, 1000, 1000);
	}

	void showExitDialog() {
		MobclickAgent.onEvent(this, "BINDING_CLICK_BACK");
		exitDialog = DialogUtils.createConfirmDialog(this, null, getString(R.string.exit_register), 0,
				new BindPhoneConfirmListener(this), new BindPhoneCancelListener(this));
		exitDialog.show();
	}

	/**
	 * Must run after the view fields are assigned, because both steps use them.
	 */
	void initAfterViews() {
		setTopbarHeightDynamic();
		setupViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_code:
			MobclickAgent.onEvent(BindPhoneActivity.this, "BINDING_CLICK_GET_CODE");
			requestVerifyCode();
			break;
		case R.id.tv_commit:
			MobclickAgent.onEvent(BindPhoneActivity.this, "BINDING_CLICK_COMMIT");
			submitBinding();
			break;
		default:
			break;
		}
	}

}
