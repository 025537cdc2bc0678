/*
 * Drives the second step of registration: it shows the phone number from the fragment arguments as
 * three dash-separated groups, starts a resend countdown, and sends either a fresh code request or
 * the typed code through AccountBusiness. Both requests share one lazily built progress dialog and
 * hand their results to listener objects that hold this fragment. Input errors appear in a hint
 * view that hides itself after three seconds.
 */
package com.calmeto.headline.fragment;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.utils.DialogUtils;
import com.umeng.analytics.MobclickAgent;

public class RegisterVerifyFragment extends BaseFragment {

    String phone;
	
	TextView headerTitle;
	
	Button sendCodeButton;
	
	EditText verifyCodeEdit;
	
	View errorHintView;
	
	TextView errorHintText;
	
	TextView phoneText;
	
	TextView verifyCodeLabel;
	
	String formattedPhone;

	/**
	 * Set by startCountdown and cleared by submitCode before the code is sent.
	 */
	boolean countingDown;
	
    public ProgressDialog loadingDialog;

	private Runnable hideErrorTask;

	/**
	 * Each call cancels the pending RegisterVerifyHideRunnable and schedules a new one 3000 ms
	 * later, so each message stays for the full 3 seconds.
	 */
	void showError(String errorText){
		errorHintText.setText(errorText);
		errorHintView.setVisibility(View.VISIBLE);
		if (hideErrorTask != null) {
			errorHintView.removeCallbacks(hideErrorTask);
		}
		hideErrorTask = new RegisterVerifyHideRunnable(this);
		errorHintView.postDelayed(hideErrorTask, 3000);
	}
	
	
	/**
	 * Disables the send button and posts a CountdownTask, carrying the resend label, onto the
	 * button's message queue, so the countdown begins on the UI thread.
	 */
	void startCountdown() {
		countingDown = true;
		String sendVerifyCode = getResources().getString(R.string.send_verify_code_again);
		sendCodeButton.setEnabled(false);
		sendCodeButton.post(new CountdownTask(this, sendVerifyCode));
	}

	void showPhone() {
		// Splits the number as 3, 4 and the rest, e.g. 12345678901 becomes 123-4567-8901; when
		// phone is empty, formattedPhone keeps its previous value.
		if (!TextUtils.isEmpty(phone)) {
			formattedPhone = phone.substring(0, 3) + "-"
					+ phone.substring(3, 7) + "-" + phone.substring(7);
		}
		phoneText.setText(formattedPhone);
		verifyCodeLabel.setTextColor(getResources().getColor(R.color.blueDeep));
		startCountdown();
	}
	
	void goBack(){
		MobclickAgent.onEvent(getActivity(), "COMMON_CLICK_BACK");
		getActivity().getSupportFragmentManager().beginTransaction()
				.replace(R.id.container,RegisterFragment_.builder().build())
				.commit();
	}

	void resendCode() {
		MobclickAgent.onEvent(getActivity(), "REGISTER_CLICK_GET_VERIFY_CODE");
		Logger.log("重新获取验证码");
		// The dialog is built once and reused by submitCode; checking isShowing avoids showing it
		// twice when taps overlap.
		if (loadingDialog == null) {
			loadingDialog = DialogUtils.createProgressDialog(getActivity(), getString(R.string.loading));
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
        AccountBusiness.loginByAuthKey(phone, getActivity(), new RegisterVerifyResponseListener(this));
	}

	void submitCode() {
		String verifyCode = verifyCodeEdit.getText().toString();
		if (TextUtils.isEmpty(verifyCode)) {
			showError(getString(R.string.input_verify_code));
		} else {
			MobclickAgent.onEvent(getActivity(), "REGISTER_CLICK_VERIFY");
			countingDown = false;
			if (loadingDialog == null) {
				loadingDialog = DialogUtils.createProgressDialog(getActivity(), getString(R.string.loading));
			}
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
			AccountBusiness.loginByAuthCode(phone, verifyCode, getActivity(), new RegisterVerifyCodeResponseListener(this));
		}
	}

}
