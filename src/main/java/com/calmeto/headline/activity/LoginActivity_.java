/*
 * Binds LoginActivity to login_main. Intent extras are read before creation. After the layout is
 * set, onViewChanged looks up the fields and icons, attaches a click listener to each view the
 * layout has, and calls initViews. setIntent reads the extras again, so a new intent updates the
 * same flags.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.widget.EditTextWrapper;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class LoginActivity_ extends LoginActivity implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// This activity's notifier is current during init_ and super.onCreate, so the registration
		// in init_ attaches to it; the old one is restored before setContentView fires the
		// callback.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		// Setting the layout triggers onViewChanged through the injector, so views are bound only
		// after this call.
		setContentView(R.layout.login_main);
	}

	private void init_(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// Extras are read before super.onCreate, so the flags are already set when the base-class
		// setup runs.
		readIntentExtras();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		qqIcon = ((ImageView) hasViews.findViewById(R.id.login_qq));
		userNameEdit = ((EditTextWrapper) hasViews.findViewById(R.id.edit_UserName));
		findPasswordView = ((TextView) hasViews.findViewById(R.id.find_password));
		wxIcon = ((ImageView) hasViews.findViewById(R.id.login_wx));
		passwordEdit = ((EditTextWrapper) hasViews.findViewById(R.id.edit_Password));
		sinaIcon = ((ImageView) hasViews.findViewById(R.id.login_sina));
		titleView = ((TextView) hasViews.findViewById(R.id.header_title));
		View registerButton = hasViews.findViewById(R.id.login_btn_regist);
		// Each view is optional; title text and listeners are applied only when the layout
		// contains the id.
		if (titleView != null)
			titleView.setText(Html.fromHtml(getString(R.string.personal)));
		if (registerButton != null) {
			registerButton.setOnClickListener(new LoginRegisterClickListener(this));
		}
		if (findPasswordView != null) {
			findPasswordView.setOnClickListener(new LoginFindPasswordClickListener(this));
		}
		if (qqIcon != null) {
			qqIcon.setOnClickListener(new LoginQqClickListener(this));
		}
		if (wxIcon != null) {
			wxIcon.setOnClickListener(new LoginWxClickListener(this));
		}
		if (sinaIcon != null) {
			sinaIcon.setOnClickListener(new LoginSinaClickListener(this));
		}
		View clauseView = hasViews.findViewById(R.id.tv_clause);
		if (clauseView != null) {
			clauseView.setOnClickListener(new LoginClauseClickListener(this));
		}
		View backView = hasViews.findViewById(R.id.header_left_icon);
		if (backView != null) {
			backView.setOnClickListener(new LoginBackClickListener(this));
		}
		View loginButton = hasViews.findViewById(R.id.login_btn_login);
		if (loginButton != null) {
			loginButton.setOnClickListener(new LoginButtonClickListener(this));
		}
		// Runs last because it uses userNameEdit and passwordEdit, which are looked up above.
		initViews();
	}

	@Override
	public void setIntent(Intent newIntent) {
		// Re-reading keeps comeFromMe, authFailed and fromIM in step with the newest intent; flags
		// missing from it keep their current values.
		super.setIntent(newIntent);
		readIntentExtras();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Below Eclair, the first Back press is forwarded to onBackPressed by hand; on later
			// levels super handles it.
			if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Only keys present in the extras overwrite a flag. With no extras at creation, comeFromMe
	 * stays true and authFailed and fromIM stay false. An intent with only key_author_failed=true
	 * sets authFailed and leaves comeFromMe true.
	 */
	private void readIntentExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("isComeFromMe")) {
				comeFromMe = extras.getBoolean("isComeFromMe");
			}
			if (extras.containsKey("key_author_failed")) {
				authFailed = extras.getBoolean("key_author_failed");
			}
			if (extras.containsKey("fromIM")) {
				fromIM = extras.getBoolean("fromIM");
			}
		}
	}

	/**
	 * Returns a new builder for the given context on each call.
	 */
	public static LoginActivityIntentBuilder intentBuilder(Context context) {
		return new LoginActivityIntentBuilder(context);
	}

}
