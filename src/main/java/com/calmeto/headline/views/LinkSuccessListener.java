/*
 * Callback that LinkMobileDialog's success path invokes once a phone number has been bound.
 */
package com.calmeto.headline.views;

public interface LinkSuccessListener {
	public void onBindSuccess();
}
