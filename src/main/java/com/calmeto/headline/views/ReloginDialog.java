/*
 * Asks the user to either exit or log in again with the stored account. Both choices clear the
 * local user state and the cached token first. Exit then opens a page and starts the main
 * activity. Relogin calls LoginHelper with the stored account number and password and leaves the
 * outcome to LoginCallback.
 */
package com.calmeto.headline.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calmeto.community.api.TokenApi;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.business.LoginHelper;

public class ReloginDialog extends Dialog implements View.OnClickListener {

	Context context;

	Activity activity;
	TextView exitView;
	TextView reloginView;

	public ReloginDialog(Context context) {
		super(context, R.style.LinkMobileStyle);
		this.context = context;
		// Requires an Activity context; any other Context fails this cast.
		activity = (Activity) this.context;
	}

	private void initViews() {
		exitView = (TextView) findViewById(R.id.tv_exit);

		reloginView = (TextView) findViewById(R.id.tv_relogin);

		exitView.setOnClickListener(this);
		reloginView.setOnClickListener(this);
	}

	private void relogin() {
		// Both values are read from UserManager when this runs, after onClick has cleared the
		// local user state; the account number becomes a String by concatenation.
		LoginHelper.loginWithPassword("" + UserManager.getInstance().getUser().long_no,
				UserManager.getInstance().getUser().password, true, activity.getClass().getSimpleName(),
				new LoginCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_exit:
			// 退出
			UserStateUtil.getInstance().clearUser();
			TokenApi.cachedToken = null;
			AppContextHolder.getAppContext().openPage(activity, true);
			MainActivityNew_.intentFor(activity).start();
			dismiss();

			break;

		case R.id.tv_relogin:
			// With no current user, nothing is cleared or sent, but the dialog still closes.
			if (UserManager.getInstance().getUser() != null) {
				// 清除本地用户
				UserStateUtil.getInstance().clearUser();
				TokenApi.cachedToken = null;
				relogin();
			}

			dismiss();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_relogin);
		initViews();
	}

}
