/*
 * AndroidAnnotations intent builder whose intent targets NewsDetailsActivity_.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class NewsDetailsIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<NewsDetailsIntentBuilder> {

	private android.support.v4.app.Fragment supportFragment;

	private Fragment fragment;

	public NewsDetailsIntentBuilder(Context context) {
		super(context, NewsDetailsActivity_.class);

	}

	/**
	 * Launch order: a support fragment if one is set, then a platform fragment, otherwise the base
	 * builder's own launch with the same intent.
	 */
	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else {
			if (fragment != null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				super.startForResult(requestCode);
			}
		}
	}


}
