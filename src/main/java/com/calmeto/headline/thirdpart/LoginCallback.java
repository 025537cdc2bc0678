/*
 * Lets a login handler report a start, a failure, or the user data on success.
 */
package com.calmeto.headline.thirdpart;

public interface LoginCallback {

	public void onStart();

	public void onFailure(Exception e);

	public void onSuccess(String userData);

}
