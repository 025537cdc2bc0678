package com.calmeto.community.base;

import com.calmeto.community.util.AppContextHolder;

public final class AppConfig {

    /**
     * 0 in the test environment, 1 otherwise. Fixed on first class load, so the app context must
     * already exist.
     */
    public static final int ENV_TYPE = AppContextHolder.getAppContext().isDebug() ? 0 : 1;

    /**
     * The "app" parameter every community call carries; the paths that spell it out use app=0 too.
     */
    public static final int APP = 0;
}
