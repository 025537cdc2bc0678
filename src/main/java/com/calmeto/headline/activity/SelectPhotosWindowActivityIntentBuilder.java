package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class SelectPhotosWindowActivityIntentBuilder extends
		a_2<SelectPhotosWindowActivityIntentBuilder> {

	private android.support.v4.app.Fragment supportFragment;

	private Fragment fragment;

	public SelectPhotosWindowActivityIntentBuilder(Context context) {
		super(context, SelectPhotosWindowActivity_.class);
	}

	/**
	 * Starts from the support fragment if set, else the platform fragment, else the superclass.
	 * Android delivers the result to the fragment that started it.
	 */
	@Override
	public void a(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(b, requestCode);
		} else {
			super.a(requestCode);
		}
	}
}
