// Stand-in for the obfuscated AndroidAnnotations OnViewChangedNotifier
// (real: org.androidannotations.api.view.OnViewChangedNotifier); is the real notifier and shares its current one.
package org.a.a.b;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c extends OnViewChangedNotifier {

    /** Set only on the stand-in handed back for a previous notifier that is not a c. */
    private final OnViewChangedNotifier previous;

    public c() {
        previous = null;
    }

    private c(OnViewChangedNotifier previous) {
        this.previous = previous;
    }

    /** Makes notifier the current one; returns the one it replaces. */
    public static c a(c notifier) {
        OnViewChangedNotifier replaced = replaceNotifier(notifier != null && notifier.previous != null ? notifier.previous : notifier);
        if (replaced == null || replaced instanceof c) {
            return (c) replaced;
        }
        return new c(replaced);
    }

    /** Registers listener with the current notifier. */
    public static void a(b listener) {
        registerOnViewChangedListener(listener);
    }

    public void a(a_2 hasViews) {
        notifyViewChanged(hasViews);
    }
}
