/*
 * Ends the current app process by passing its own pid to Process.killProcess.
 */
package com.calmeto.androidbasecore.util;

import android.os.Process;

public class ProcessUtils {
    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
