/*
 * Resets initRunning to false and starts an InitThread, so startup loading runs off the calling
 * thread.
 */
package com.calmeto.headline;

import android.content.Context;

public class AppInitializer {
    public static boolean initRunning;

    /**
     * 在后台线程中执行初始化
     */
    public static void start(Context context) {
        initRunning = false;
        new InitThread(context).start();
    }
}
