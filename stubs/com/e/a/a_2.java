// Stand-in for the obfuscated LeakCanary entry point (real: com.squareup.leakcanary.LeakCanary);
// install hands back a watcher that does nothing.
package com.e.a;

import android.app.Application;

public final class a_2 {

    private a_2() {
    }

    public static b a(Application application) {
        return new b();
    }
}
