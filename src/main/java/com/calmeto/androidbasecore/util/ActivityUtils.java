/*
 * Starts another activity from an activity or, failing that, from a fragment's host activity,
 * optionally attaching extras, asking for a result and overriding the transition animation. The
 * two short overloads call the full method with no fragment, request code -1 (a plain start) and
 * no animations.
 */
package com.calmeto.androidbasecore.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * ACTIVITY 工具:提供页面跳转相关功能
 * 
 */
public class ActivityUtils {

	/**
	 * 跳转页面
	 * 
	 * <p>
	 * Activity activity 与 Fragment fragment 都为空时不跳转
	 * </p>
	 * 
	 * @param requestCode
	 *            -1 then startActivity invoked; otherwise
	 *            startActivityForResult invoked
	 * @param inAnim
	 *            enter animation resource id
	 * @param outAnim
	 *            exit animation resource id
	 */
	public static void startActivity(Activity activity, Fragment fragment, Class<?> clazz, Bundle bundle, int requestCode, int inAnim, int outAnim) {

		// The activity takes precedence: when both an activity and a fragment are given, the
		// fragment is ignored.
		if (activity != null) {
			Intent intent = new Intent(activity, clazz);
			if (bundle != null) {
				intent.putExtras(bundle);
			}

			if (-1 == requestCode) {
				activity.startActivity(intent);
			} else {
				activity.startActivityForResult(intent, requestCode);
			}

			// When both ids are 0, the override is skipped and the platform's default transition
			// is kept.
			if (inAnim != 0 || outAnim != 0) {
				activity.overridePendingTransition(inAnim, outAnim);
			}

		} else if (fragment != null) {
			// A fragment that is not attached has no activity, so nothing is started and no
			// animation is applied.
			Activity activityFromFrag = fragment.getActivity();
			if (activityFromFrag != null) {
				Intent intent = new Intent(activityFromFrag, clazz);
				if (bundle != null) {
					intent.putExtras(bundle);
				}

				// Starting through the fragment means a result comes back to the fragment's own
				// onActivityResult rather than only to the host activity.
				if (-1 == requestCode) {
					fragment.startActivity(intent);
				} else {
					fragment.startActivityForResult(intent, requestCode);
				}

				if (inAnim != 0 || outAnim != 0) {
					activityFromFrag.overridePendingTransition(inAnim, outAnim);
				}
			}
		}
	}

	/**
	 * 跳转页面
	 */
	public static void startActivity(Activity activity, Class<?> clazz) {
		startActivity(activity, null, clazz, null, -1, 0, 0);
	}

	/**
	 * 跳转页面
	 */
	public static void startActivity(Activity activity, Class<?> clazz, Bundle bundle) {
		startActivity(activity, null, clazz, bundle, -1, 0, 0);
	}

}
