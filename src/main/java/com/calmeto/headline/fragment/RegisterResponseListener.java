/*
 * Handles the response to the registration request for one phone number. It cancels the progress
 * dialog, then either replaces the container with RegisterVerifyFragment carrying that phone, or
 * shows a toast or error.
 */
package com.calmeto.headline.fragment;

import android.widget.Toast;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.model.ObjectResponse;

class RegisterResponseListener implements
		com.android.volley.c.a_2<ObjectResponse> {
	final RegisterFragment fragment;
	final String phone;

	/**
	 * phone is kept so the next fragment receives the same number this request was made for.
	 */
	RegisterResponseListener(RegisterFragment fragment, String phone) {
		this.fragment = fragment;
		this.phone = phone;
	}

	@Override
	public void a(com.android.volley.VolleyError error) {
		if (fragment.progressDialog != null) {
			fragment.progressDialog.cancel();
		}

		if (fragment.getActivity() == null) {
			return;
		} else {
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				Toast
						.makeText(
								fragment.getActivity().getApplicationContext(),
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
		// On success the fragment is swapped with a plain commit, and nothing happens if the
		// fragment has no activity.
		if (response.isSuccess()) {
			if (fragment.getActivity() == null) {
				return;
			}
			fragment
					.getActivity()
					.getSupportFragmentManager()
					.beginTransaction()
					.replace(
							R.id.container,
							RegisterVerifyFragment_.builder()
									.arg("phone", phone).build())
					.commit();
		} else {
			// Code 11016 shows the register_error_hint_1 string. Any other failing code is shown
			// in the 未知[code] form.
			if (response.code == 11016) {
				fragment
						.showError(fragment.getString(R.string.register_error_hint_1));
			} else {
				fragment.showError("未知[" + response.code + "]");
			}
		}

	}

}
