/*
 * Handles the response to a request made from RegisterVerifyFragment. It cancels the loading
 * dialog and reports network or request errors. On success it replaces the container with
 * RegisterPasswordFragment, carrying the phone and, when present, the returned rand_code.
 */
package com.calmeto.headline.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.model.ObjectResponse;

class RegisterVerifyCodeResponseListener implements
		com.android.volley.c.a_2<ObjectResponse> {
	final RegisterVerifyFragment fragment;

	RegisterVerifyCodeResponseListener(RegisterVerifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.android.volley.VolleyError error) {

		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.cancel();
		}

		if (fragment.getActivity() == null) {
			return;
		} else {
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {

				Toast.makeText(fragment.getActivity().getApplicationContext(),
						fragment.getString(R.string.no_network),
						Toast.LENGTH_SHORT).show();
			} else {
				fragment.showError(error.getMessage());
			}
		}

	}

	@Override
	public void a(ObjectResponse response) {

		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.cancel();
		}

		// A success that arrives after the fragment has detached does nothing, because the else-if
		// branch only handles failures.
		if (response.isSuccess() && fragment.getActivity() != null) {
			RegisterPasswordFragmentBuilder builder = RegisterPasswordFragment_
					.builder();
			builder.arg("phone", fragment.phone);
			// rand_code is added only when data exists and the code is non-empty, so the password
			// fragment may receive no rand_code argument.
			if (response.data != null) {
				String code = response.data.rand_code;
				if (!TextUtils.isEmpty(code)) {
					builder.arg("rand_code", code);
				}
			}

			// commitAllowingStateLoss keeps the replace from throwing if the activity state was
			// already saved.
			fragment
					.getActivity()
					.getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.container, builder.build())
					.commitAllowingStateLoss();

		} else if (!response.isSuccess()) {
			// As on the other register steps, a non-success response shows its code.
			fragment.showError("未知[" + response.code + "]");
		}

	}

}
