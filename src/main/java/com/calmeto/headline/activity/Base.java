/*
 * Two empty base classes that activities extend: one for a plain Activity and one for a
 * support-library FragmentActivity.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

public class Base {
	public static class BaseActivity extends Activity {

	}

	public static class BaseFragmentActivity extends FragmentActivity {

	}
}
