/*
 * Handles the response to a request made from RegisterVerifyFragment, cancelling the loading
 * dialog first. A success starts the fragment's countdown. A failure gives a toast or an error log
 * line.
 */
package com.calmeto.headline.fragment;

import android.widget.Toast;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.model.ObjectResponse;

class RegisterVerifyResponseListener implements
		com.android.volley.c.a_2<ObjectResponse> {
	final RegisterVerifyFragment fragment;

	RegisterVerifyResponseListener(RegisterVerifyFragment fragment) {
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
				Toast.makeText(fragment.getActivity(),
						fragment.getString(R.string.no_network),
						Toast.LENGTH_SHORT).show();
			} else {
				// Unlike the other register steps, the request error here is shown as a toast
				// rather than through showError.
				Toast.makeText(fragment.getActivity(), error.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public void a(ObjectResponse response) {
		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.cancel();
		}
		// A success that arrives after the fragment has detached falls into the else branch and
		// only logs Error.
		if (response.isSuccess() && fragment.getActivity() != null) {
			fragment.startCountdown();
		} else {
			Logger.error("Error");
		}

	}

}
