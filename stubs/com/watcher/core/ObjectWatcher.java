// Stand-in for com.watcher.core.ObjectWatcher, an unidentified leak watcher (shaped like LeakCanary's RefWatcher);
// leak watching can't be had here, so watching does nothing.
package com.watcher.core;

public class ObjectWatcher {

    public void watch(Object watchedReference) {
    }
}
