// Stand-in for the obfuscated LeakCanary RefWatcher (real: com.squareup.leakcanary.RefWatcher);
// leak watching can't be had here, so watching does nothing.
package com.e.a;

import com.watcher.core.ObjectWatcher;

public class b extends ObjectWatcher {

    public void a(Object watchedReference) {
        watch(watchedReference);
    }
}
