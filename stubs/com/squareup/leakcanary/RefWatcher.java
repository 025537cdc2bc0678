// Stand-in for LeakCanary's RefWatcher (real: com.squareup.leakcanary.RefWatcher, served only as AAR);
// leak watching can't be had here, so watch (inherited) does nothing.
package com.squareup.leakcanary;

import com.watcher.core.ObjectWatcher;

public class RefWatcher extends ObjectWatcher {
}
