/*
 * Builds the intent that opens SearchNewsActivity_. When started for a result, it launches from
 * the support fragment if set, else the framework fragment, else through the base builder, so the
 * result goes back to whichever launched it.
 */
package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class SearchNewsActivityIntentBuilder extends
		ActivityIntentBuilder<SearchNewsActivityIntentBuilder> {

	private android.support.v4.app.Fragment supportFragment;

	private Fragment fragment;

	public SearchNewsActivityIntentBuilder(Context context) {
		super(context, SearchNewsActivity_.class);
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
