package com.calmeto.headline.activity;

import android.app.Fragment;
import android.content.Context;

public class ModifyPswActivityIntent extends org.a.a.a.a_2<ModifyPswActivityIntent> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public ModifyPswActivityIntent(Context context) {
		super(context, ModifyPswActivity_.class);
	}

	@Override
	public void a(int requestCode) {
		// Tries the support fragment first, then the platform fragment, then the base class, so
		// any result returns to the fragment that started it.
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
