/*
 * Outcome callbacks: onSuccess, onDone, or onError with an integer code.
 */
package com.calmeto.headline.business;

public interface ResultListener {
	void onSuccess();
	void onError(int errCode);
	void onDone();
}
