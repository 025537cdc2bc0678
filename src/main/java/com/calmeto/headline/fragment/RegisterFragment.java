/*
 * Handles the phone-number step of registration. The entry is checked for being empty and for its
 * format, and errors appear in a hint that hides itself after 3 seconds. A valid number shows a
 * progress dialog and is passed to AccountBusiness.loginByAuthKey with a RegisterResponseListener
 * holding the number. Views are assigned and clicks wired by the RegisterFragment_ subclass, so
 * the view fields stay null until its onViewChanged runs.
 */
package com.calmeto.headline.fragment;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.SdkUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.ShowClauseActivity_;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.utils.DialogUtils;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.androidbasecore.download.util.ValidateUtils;
import com.umeng.analytics.MobclickAgent;
import android.os.Build;

public class RegisterFragment extends BaseFragment {

	EditText phoneInput;

	TextView phoneNumView;

	View errorHint;

	TextView errorText;

	TextView titleView;

	View topBar;

	// 注册时获取验证码 提交
	public ProgressDialog progressDialog;

	private Runnable hideErrorTask;

	/**
	 * Every call cancels the pending hide task and posts a new one, so each message stays for the
	 * full 3 seconds.
	 */
	void showError(String msg) {
		errorText.setText(msg);
		errorHint.setVisibility(View.VISIBLE);
		// 3秒后隐藏错误提示
		if (hideErrorTask != null) {
			errorHint.removeCallbacks(hideErrorTask);
		}
		hideErrorTask = new RegisterHideProgressTask(this);
		errorHint.postDelayed(hideErrorTask, 3000L);
	}

	
	void openClause(){
		ShowClauseActivity_.intent(RegisterFragment.this).start();
	}
	
	void onBackClick() {
		// Repeated taps within the ClickUtils window are ignored.
		if (ClickUtils.isFastClick()) {
			return;
		}
		// An analytics event is logged before the activity finishes.
		MobclickAgent.onEvent(getActivity(), "COMMON_CLICK_BACK");
		getActivity().finish();
	}

	void onNextClick() {
		if (ClickUtils.isFastClick()) {
			return;
		}

		// 校验手机号是否合法, 校验失败显示错误提示
		final String phone = phoneInput.getText().toString();
		// An empty entry and a malformed one get different messages.
		if (TextUtils.isEmpty(phone)) {
			showError(getString(R.string.register_error_hint_3));
		} else if (!ValidateUtils.isPhoneNumber(phone)) {
			showError(getString(R.string.register_error_hint_2));
		} else {
			MobclickAgent.onEvent(getActivity(), "REGISTER_CLICK_NEXT");
			if (progressDialog == null) {
				progressDialog = DialogUtils.createProgressDialog(getActivity(), getString(R.string.loading));
			}
			// Shown only while the activity is not finishing and the dialog is not already up.
			if (!getActivity().isFinishing() && !progressDialog.isShowing()) {
				progressDialog.show();
			}

			AccountBusiness.loginByAuthKey(phone, getActivity(), new RegisterResponseListener(RegisterFragment.this, phone));
		}
	}

	void adjustLayout() {
		phoneNumView.setTextColor(getResources().getColor(R.color.blueDeep));
		// When the SdkUtils check against KitKat fails, the top bar height is set to 50dp
		// converted to pixels with the display density.
		if (!SdkUtils.checkSdkVersion(Build.VERSION_CODES.KITKAT, true)) {
			ViewGroup.LayoutParams params = topBar.getLayoutParams();
			if (!ObjectUtils.isNull(params)) {
				params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
				topBar.setLayoutParams(params);
			}
		}
	}

}
