/*
 * Subclass that stores itself in its own static field before the base onCreate runs, so
 * getInstance() is non-null throughout HeadLineApp startup.
 */
package com.calmeto.headline;

public final class HeadLineApp_ extends HeadLineApp {

    private static HeadLineApp instance;

    public static HeadLineApp getInstance() {
        return instance;
    }

    // no injected dependencies to set up
    private void init_() {
    }

    @Override
    public void onCreate() {
        instance = this;
        init_();
        super.onCreate();
    }

}
