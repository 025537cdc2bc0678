/*
 * Receives the result of a user-name save request for the settings fragment. Both outcomes first
 * clear the fragment's submitting flag and deselect the name button. A failure shows a toast,
 * while a successful reply stores the new name on the current user, persists that user as JSON in
 * shared preferences, notifies listeners and leaves the screen.
 */
package com.calmeto.headline.fragment;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.google.gson.Gson;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.androidbasecore.util.NetworkType;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.utils.SharedPrefs;

class SettingUserNameSaveCallback implements a_2<ObjectResponse> {
	final SettingUserNameFragment fragment;
	/**
	 * Name that was sent; it is written to the user only after a reply that reports success.
	 */
	final String userName;

	SettingUserNameSaveCallback(SettingUserNameFragment fragment, String userName) {
		this.fragment = fragment;
		this.userName = userName;
	}

	@Override
	public void a(VolleyError error) {
		fragment.submitting = false;
		fragment.nameButton.setSelected(false);
		// A detached fragment has no context for a toast, so the error is dropped once state is
		// reset.
		if (fragment.getActivity() == null) {
			return;
		}
		// An UNKOWN network type is treated as no connection and shows the no_network string
		// instead of Volley's message.
		if (NetworkUtils.getNetworkType(fragment.getActivity().getApplicationContext()) == NetworkType.UNKOWN) {
			Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.no_network, Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(fragment.getActivity().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void a(ObjectResponse response) {
		fragment.submitting = false;
		fragment.nameButton.setSelected(false);
		// A reply that reports failure changes nothing.
		if (!response.isSuccess()) {
			return;
		}
		UserManager.getInstance().getUser().name = userName;
		// The whole user object is saved as JSON and committed before AppUserInfo.notifyChanged
		// runs.
		SharedPrefs.putString("com.calmeto.headline.user", new Gson().toJson(UserManager.getInstance().getUser()));
		SharedPrefs.commit();
		AppUserInfo.notifyChanged();
		if (fragment.accountStore != null) {
			fragment.accountStore.onUserUpdated(UserManager.getInstance().getUser());
		}
		// Leaves the screen through the activity's back handling, falling back to popping the
		// fragment back stack when no activity is attached.
		if (fragment.getActivity() != null) {
			fragment.getActivity().onBackPressed();
		} else if (fragment.getFragmentManager() != null) {
			fragment.getFragmentManager().popBackStack();
		}
	}
}
