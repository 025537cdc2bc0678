/*
 * Receives the start signal and failures from the three third-party login callbacks.
 */
package com.calmeto.headline.business;

public interface LoginListener {

    void onComplete();

    void onError(Exception e);

}
