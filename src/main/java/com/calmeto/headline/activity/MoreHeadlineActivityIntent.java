/*
 * Intent builder for the more-headlines screen.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class MoreHeadlineActivityIntent extends org.androidannotations.api.builder.ActivityIntentBuilder<MoreHeadlineActivityIntent> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public MoreHeadlineActivityIntent(Context context) {
		super(context, MoreHeadlineActivity_.class);
	}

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
