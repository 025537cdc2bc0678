/*
 * Network callback for a password change. A failure shows the error message as a toast. A
 * successful response stores any returned password on the saved user, shows a success toast and
 * closes the activity.
 */
package com.calmeto.headline.activity;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ModifyResponse;
import com.calmeto.androidbasecore.util.ToastUtils;

class ModifyPswResultCallback implements a_2<ModifyResponse> {

	final ModifyPswActivity activity;

	ModifyPswResultCallback(ModifyPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(VolleyError error) {
		ToastUtils.show(activity, error.getMessage());
	}

	@Override
	public void a(ModifyResponse response) {
		// An unsuccessful response does nothing here: there is no toast, and the activity stays
		// open.
		if (response.isSuccess()) {
			// The stored password is overwritten only when the response carries a non-empty one.
			if(response.data != null && !TextUtils.isEmpty(response.data.password)){
				AppUserInfo user = UserManager.getInstance().getUser();
				user.password = response.data.password;
				UserManager.getInstance().saveUser(user);
			}
			ToastUtils.show(activity, "修改密码成功");
			activity.finish();
		}
	}
	
}
