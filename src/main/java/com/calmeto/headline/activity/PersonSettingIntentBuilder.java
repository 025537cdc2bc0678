package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class PersonSettingIntentBuilder
		extends
		org.a.a.a.a_2<PersonSettingIntentBuilder> {

	private android.support.v4.app.Fragment supportFragment;

	private Fragment fragment;

	public PersonSettingIntentBuilder(Context context) {
		super(context, PersonSettingActivity_.class);

	}

	@Override
	public void a(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else {
			if (fragment != null) {
				fragment.startActivityForResult(b, requestCode);
			} else {
				super.a(requestCode);
			}
		}
	}

}
