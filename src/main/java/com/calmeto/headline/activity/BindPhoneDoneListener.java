/*
 * Callback that BindPhoneVerifyListener invokes after a successful binding, before the activity
 * finishes.
 */
package com.calmeto.headline.activity;

/** 绑定完成时回调 */
public interface BindPhoneDoneListener {
	void onBindDone();
}
