/*
 * Result listener for a category request. Success reloads the fragment's categories before
 * clearing the flag, and every outcome clears categoryFetched.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.business.ResultListener;

class MainFragmentCallback implements ResultListener {
	final MainFragment fragment;

	MainFragmentCallback(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		fragment.reloadCategories();
		fragment.categoryFetched = false;
	}

	@Override
	public void onError(int code) {
		fragment.categoryFetched = false;
	}

	@Override
	public void onDone() {
		fragment.categoryFetched = false;
	}
}
