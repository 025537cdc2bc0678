/*
 * Builds the launch intent for BBEventItemActivity_ through the base builder and overrides
 * startForResult to choose who starts it: the support fragment if set, else the platform fragment,
 * else the base builder's own start.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

@SuppressWarnings("unused")
public class BBEventItemIntentBuilder
		extends
			org.androidannotations.api.builder.ActivityIntentBuilder<BBEventItemIntentBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public BBEventItemIntentBuilder(Context context) {
		super(context, BBEventItemActivity_.class);
	}

	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}
}
