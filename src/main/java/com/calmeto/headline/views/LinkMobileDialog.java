/*
 * Runs the phone-binding flow: the user enters an 11-character number, requests a code, then
 * submits the number with a 6-character code. requestCode and submitBind check the input and hand
 * off to AccountBusiness with LinkCodeListener or LinkPhoneListener, which report back through
 * this dialog's package-private fields. A successful code request starts a Timer. Its
 * CountdownTask posts to CountdownHandler once a second, and the get-code button stays disabled
 * until the 60-second countdown ends.
 */
package com.calmeto.headline.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.business.AccountBusiness;
import com.calmeto.headline.utils.InputMethodUtil;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.widget.EditTextWrapper;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class LinkMobileDialog extends Dialog implements View.OnClickListener {

	/**
	 * Package-private so that the listener, task and handler classes in this package can read and
	 * change them directly.
	 */
	ImageView closeBtn;
	TextView getCodeBtn;
	TextView doneBtn;
	EditTextWrapper phoneView;
	EditTextWrapper codeView;

	String phone;
	String code;

	String extraInfo;

	Context context;

	TimerTask countdownTask;
	Timer timer;

	/**
	 * Seconds left before another code may be requested; CountdownHandler counts it down, and both
	 * it and reset put it back to 60.
	 */
	int countdown = 60;

	LinkSuccessListener callback;
	/**
	 * Created along with the dialog, so it binds to the Looper of the thread that constructs the
	 * dialog, which must have one; timer ticks are delivered through it.
	 */
	Handler handler = new CountdownHandler(this);

	public LinkMobileDialog(Context context) {
		super(context, R.style.LinkMobileStyle);
		this.context = context;
	}

	public LinkMobileDialog(Context context, LinkSuccessListener callback) {
		super(context, R.style.LinkMobileStyle);
		this.context = context;
		this.callback = callback;
	}

	public LinkMobileDialog(Context context, String extraInfo) {
		super(context, R.style.LinkMobileStyle);
		this.extraInfo = extraInfo;
		this.context = context;
	}

	private void initViews() {

		phoneView = (EditTextWrapper) findViewById(R.id.phone_num);
		codeView = (EditTextWrapper) findViewById(R.id.phone_code);
		closeBtn = (ImageView) findViewById(R.id.close_btn);
		getCodeBtn = (TextView) findViewById(R.id.get_code);
		doneBtn = (TextView) findViewById(R.id.done);

		// 设置输入提示和输入类型
		phoneView.getEditText().setHint("输入手机号");
		phoneView.getEditText().setHintTextColor(context.getResources().getColor(R.color.gray_bc));
		phoneView.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
		// Caps input at 11 characters, so together with the length checks in requestCode and
		// submitBind exactly 11 are accepted.
		InputFilter[] filters = { new InputFilter.LengthFilter(11) };
		phoneView.getEditText().setFilters(filters);

		codeView.getEditText().setHint("输入验证码");
		codeView.getEditText().setHintTextColor(context.getResources().getColor(R.color.gray_bc));
		codeView.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
		codeView.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
		// The 6-character cap plus the length check in submitBind means exactly 6 characters are
		// accepted.
		InputFilter[] codeFilters = { new InputFilter.LengthFilter(6) };
		codeView.getEditText().setFilters(codeFilters);

		phoneView.setOnClickListener(this);
		// These views' ids have no case in onClick, so their clicks fall into the default branch
		// and do nothing.
		codeView.setOnClickListener(this);

		getCodeBtn.setOnClickListener(this);
		doneBtn.setOnClickListener(this);
		closeBtn.setOnClickListener(this);

	}

	private void requestCode() {
		phone = phoneView.getEditText().getText().toString().trim();

		// Empty or short input stops here with a toast; no analytics event or request is sent.
		if (TextUtils.isEmpty(phone) || phone.length() < 11) {
			ToastUtils.showToast(context, "请输入正确的手机号！");
			return;
		}

		MobclickAgent.onEvent(context, "bind_click_get_vcode");


		// The countdown is not started here; LinkCodeListener starts it only once the request
		// succeeds.
		AccountBusiness.fetchAuthBinding(phone, new LinkCodeListener(this));
	}

	private void submitBind() {
		phone = phoneView.getEditText().getText().toString().trim();
		if (TextUtils.isEmpty(phone) || phone.length() < 11) {
			ToastUtils.showToast(context, "请输入正确的手机号！");
			return;
		}

		code = codeView.getEditText().getText().toString().trim();
		if (TextUtils.isEmpty(code) || code.length() < 6) {
			ToastUtils.showToast(context, "请输入6位验证码！");
			return;
		}

		MobclickAgent.onEvent(context, "bind_click_confirm");


		// Whatever the reply, LinkPhoneListener dismisses the dialog; on success it also stores
		// the binding and notifies callback.
		AccountBusiness.bindAuthAccount(phone, code, new LinkPhoneListener(this));
	}

	final void startCountdown() {
		// Disabled first so a second tap cannot call this again while the countdown runs; each
		// call creates a new Timer.
		getCodeBtn.setEnabled(false);
		countdownTask = new CountdownTask(this);
		timer = new Timer();
		// First tick after 1 second, then one every second; the timer thread only posts messages.
		timer.schedule(countdownTask, 1000, 1000);
	}

	/**
	 * Readies the dialog for its next showing: the countdown stops and the code input is cleared.
	 */
	public void reset() {
		// Timer.cancel also discards the scheduled CountdownTask, so no further ticks arrive;
		// timer stays null until startCountdown first runs.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		countdown = 60;
		// The views are null until onCreate runs, so reset may be called before the dialog is
		// first shown.
		if (getCodeBtn != null) {
			getCodeBtn.setBackgroundResource(R.drawable.radius4);
			getCodeBtn.setText("获取验证码");
			getCodeBtn.setEnabled(true);
		}
		if (codeView != null) {
			codeView.getEditText().setText("");
		}
	}

	public void hideKeyboard() {
		// Same null guards as reset, so this works before onCreate too.
		if (phoneView != null) {
			InputMethodUtil.hideSoftInput(context, phoneView);
		}
		if (codeView != null) {
			InputMethodUtil.hideSoftInput(context, codeView);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.close_btn:
			dismiss();
			break;
		case R.id.get_code:
			requestCode();
			break;
		case R.id.done:
			submitBind();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.link_mobile);
		// initViews must follow setContentView, because findViewById searches the inflated layout.
		initViews();
	}
}
