/*
 * Handles the response to a request made from RegisterPasswordFragment, and cancels the progress
 * dialog first in every case. A failure shows a no-network toast or the error message. A success
 * with data copies the returned account into an AppUserInfo and stores it as JSON with the login
 * flags. It then binds a push alias for the logged-in user and returns to MainActivityNew with
 * action 1.
 */
package com.calmeto.headline.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.MainActivityNew_;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.UserManager;

class RegisterPasswordResponseListener implements
		com.android.volley.c.a_2<ObjectResponse> {
	final RegisterPasswordFragment fragment;

	RegisterPasswordResponseListener(RegisterPasswordFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Once the fragment has no activity, the VolleyError overload returns without showing
	 * anything, since getActivity() is null and no toast can be made.
	 */
	@Override
	public void a(com.android.volley.VolleyError error) {

		if (fragment.progressDialog != null) {
			fragment.progressDialog.cancel();
		}

		if (fragment.getActivity() == null) {
			return;
		} else {
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				Toast.makeText(fragment.getActivity(),
						fragment.getString(R.string.no_network),
						Toast.LENGTH_SHORT).show();
			} else {
				fragment.showError(error.getMessage());
			}
		}

	}

	@Override
	public void a(ObjectResponse response) {
		if (fragment.progressDialog != null) {
			fragment.progressDialog.cancel();
		}
		if (response.isSuccess() && response.data != null) {
			AppUserInfo userInfo = new AppUserInfo();
			userInfo.account_id = response.data.accountId;
			userInfo.avatars_id = response.data.avatarsId;
			userInfo.email = response.data.email;
			userInfo.first_name = response.data.firstName;
			userInfo.last_name = response.data.lastName;
			userInfo.name = response.data.name;
			userInfo.password = response.data.password;
			userInfo.status = response.data.status;
			userInfo.domain_name = response.data.domainName;
			userInfo.photo_path = response.data.photoPath;
			userInfo.long_no = response.data.longNO;
			userInfo.online = response.data.online;
			userInfo.mobile_photo = response.data.mobilePhoto;
			userInfo.space_name = response.data.spaceName;
			userInfo.account_type = response.data.accountType;
			userInfo.name_pinyin = response.data.namePinyin;
			userInfo.mobile_phone = response.data.mobilePhone;
			// The static isThirdLogin flag and its stored preference are both set to false,
			// keeping them in step.
			AppUserInfo.isThirdLogin = false;
			PreferenceUtils.putBoolean("isThirdLogin", false);
			// The user is saved before the activity check, so the account is stored even if the
			// fragment has already detached.
			SharedPrefs.putString("com.calmeto.headline.user", new Gson()
					.toJson(userInfo));
			// islinkphone is stored as true only when the returned mobile_phone is non-empty.
			if(!StringUtils.isEmpty(userInfo.mobile_phone)){
				SharedPrefs.putBoolean("islinkphone", true);
			}else{
				SharedPrefs.putBoolean("islinkphone", false);
			}
			
			SharedPrefs.commit();
			if (fragment.getActivity() == null) {
				return;
			}
			if (UserManager.getInstance().isLoggedIn()) {
				// For example, account_id 7 gives the alias 07, while 42 stays 42.
				String uid = "" + UserManager.getInstance().getUser().account_id;
				// pad single-digit ids to two characters
				if (uid.length() <= 1) {
					uid = "0" + uid;
				}
				// no_push_mode defaults to true when unset, and the alias is bound only while it
				// is true.
				if (PreferenceUtils.getBoolean("no_push_mode", true)) {
					PushManager.getInstance(fragment.getActivity()).bindAlias(uid);
				}

			}
			// CLEAR_TOP with SINGLE_TOP reuses an existing MainActivityNew and removes the
			// activities above it, instead of starting another copy.
			MainActivityNew_.intentFor(fragment.getActivity())
					.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP).extra("action", 1)
					.start();
		} else {
			// A response that is not a success, or that has no data, shows its code in the
			// 未知[code] form.
			fragment.showError("未知[" + response.code + "]");
		}

	}

}
