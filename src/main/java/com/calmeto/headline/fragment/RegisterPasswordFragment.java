/*
 * Handles the password step of registration. The entry must be 8 to 32 characters and match
 * isValidPassword, and errors show in a hint that hides after 3 seconds. A valid password shows a
 * progress dialog and is sent to AccountBusiness.registerWithPassword along with phone and
 * randCode. Those two fields come from arguments read by RegisterPasswordFragment_, which also
 * binds the views and clicks. Going back swaps a new RegisterFragment_ into R.id.container.
 */
package com.calmeto.headline.fragment;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.headline.R;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.utils.DialogUtils;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPasswordFragment extends BaseFragment {

	TextView settingPasswordView;

	/**
	 * Filled from the "phone" argument; stays null if the argument is absent.
	 */
	String phone;
	String randCode;

	EditText passwordInput;

	View errorHint;

	TextView errorText;
	
	TextView titleView;
	// 注册时获取验证码 提交
	public ProgressDialog progressDialog;

	/**
	 * The first character must be a letter, followed by 7 to 32 letters, digits or listed symbols,
	 * so lengths 8 to 33 can match. For example, "a1234567" matches, while "1abcdefg" fails on its
	 * first character.
	 */
	static public boolean isValidPassword(String password) {
		String regex = "(^[a-zA-Z][a-zA-Z0-9~!@#$%&*_+-]{7,32}$)";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(password);
		return matcher.matches();
	}

	private Runnable hideErrorTask;

	/**
	 * Each call cancels any pending hide task and posts a new 3-second one, so the latest message
	 * gets the full time.
	 */
	final void showError(String msg) {
		errorText.setText(msg);
		errorHint.setVisibility(View.VISIBLE);
		// 3秒后隐藏错误提示
		if (hideErrorTask != null) {
			errorHint.removeCallbacks(hideErrorTask);
		}
		hideErrorTask = new RegisterPasswordHideProgressTask(this);
		errorHint.postDelayed(hideErrorTask, 3000L);
	}

	void applyTitleColor() {
		settingPasswordView.setTextColor(getResources().getColor(R.color.blueDeep));
	}

	void onBackClick() {
		if (ClickUtils.isFastClick()) {
			return;
		}
		MobclickAgent.onEvent(getActivity(), "COMMON_CLICK_BACK");
		FragmentManager manager = getActivity().getSupportFragmentManager();
		// Replaces this step with a fresh phone step, discarding the password fragment and its
		// input.
		manager.beginTransaction().replace(R.id.container, RegisterFragment_.builder().build()).commit();
	}

	void onSubmitClick() {
		// 拿到输入的密码
		// 输入不符合规则 显示错误
		// 输入符合规则 完成注册逻辑 发起网络连接
		String password = passwordInput.getText().toString();
		// Length is checked first so it gets its own message; this also blocks 33-character
		// entries the pattern would accept.
		if (password.length() < 8 || password.length() > 32) {
			// 字符长度不足
			showError(getString(R.string.hint_password_error_3));
		} else {
			// 判断密码是否合法
			if (!isValidPassword(password)) {
				// 密码不合法
				showError(getString(R.string.hint_password_error_4));
			} else {
				// Created on the first valid submit and reused on later ones.
				if (progressDialog == null) {
					progressDialog = DialogUtils.createProgressDialog(getActivity(), getString(R.string.loading));
				}
				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}
				// 密码合法
				AccountBusiness.registerWithPassword(phone, password, randCode, getActivity(), new RegisterPasswordResponseListener(
						RegisterPasswordFragment.this));
			}
		}

	}

}
