// Stand-in for the obfuscated AndroidAnnotations BackgroundExecutor.Task
// (real: org.androidannotations.api.BackgroundExecutor.Task); is the real task, running the fork's a().
package org.a.a;

import org.androidannotations.api.BackgroundExecutor;

public abstract class c extends BackgroundExecutor.Task {

    public c(String id, int delay, String serial) {
        super(id, delay, serial);
    }

    /** The work of the task. */
    public abstract void a();

    @Override
    public void execute() {
        a();
    }
}
