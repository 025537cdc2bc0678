/*
 * Receives the outcome of a host probe, together with the URL that was probed.
 */
package com.calmeto.androidbasecore.util;

public interface ProbeCallback {

	void onSuccess(String httpHost);

	void onFailure(String httpHost);
}
