/*
 * Shows the registration fragment inside the container view and sends an analytics event after
 * each back press has been handled.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.R;
import com.calmeto.headline.fragment.RegisterFragment_;
import com.umeng.analytics.MobclickAgent;

/**
 * 注册
 *
 */
public class RegisterActivity extends BaseActivity {

	void showRegisterFragment() {
		switchFragment(R.id.container, false, RegisterFragment_.builder().build());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
	}
}
