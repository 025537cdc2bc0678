// Stand-in for LeakCanary's entry point (real: com.squareup.leakcanary.LeakCanary, served only as AAR);
// install hands back a watcher that does nothing.
package com.squareup.leakcanary;

import android.app.Application;

public final class LeakCanary {

    private LeakCanary() {
    }

    public static RefWatcher install(Application application) {
        return new RefWatcher();
    }
}
