/*
 * Hides the chat fragment's link-phone button once a bind reports success, doing nothing when that
 * button field is null.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.views.LinkSuccessListener;

class ChatHideLoadingCallback implements LinkSuccessListener {
	final ChatFragment fragment;

	ChatHideLoadingCallback(ChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBindSuccess() {
		if (fragment.linkPhoneButton != null) {
			fragment.linkPhoneButton.setVisibility(View.GONE);
		}
	}
}
