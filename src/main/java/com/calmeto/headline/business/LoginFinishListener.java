/*
 * Called by LoginHelper.thirdPartyLogin once its login request has been sent.
 */
package com.calmeto.headline.business;

public interface LoginFinishListener {

    void onFinish();

}
