/*
 * Handles the response to the request sent from DeletePostDialogListener. Errors are shown on that
 * listener's activity, and a successful response closes the activity with RESULT_OK.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.util.http.AuthErrorHandler;

class DeletePostCallback extends AuthErrorHandler<NormalResponse> {
	final DeletePostDialogListener parent;

	DeletePostCallback(DeletePostDialogListener parent, Activity activity) {
		super(activity);
		this.parent = parent;
	}

	@Override
	public void onError(VolleyError error) {
		ErrorUtils.showError(this.parent.activity, error);
	}

	@Override
	public void onSuccess(NormalResponse response) {
		// The base handler runs first, and the activity closes only when the response itself
		// reports success.
		super.onSuccess(response);
		if (response.isSuccess()) {
			this.parent.activity.setResult(Activity.RESULT_OK);
			this.parent.activity.finish();
		}
	}
}
