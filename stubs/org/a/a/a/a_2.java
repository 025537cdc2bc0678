// Stand-in for the obfuscated AndroidAnnotations ActivityIntentBuilder
// (real: org.androidannotations.api.builder.ActivityIntentBuilder); is the real builder, plus the obfuscated names.
package org.a.a.a;

import android.content.Context;
import android.content.Intent;

import org.androidannotations.api.builder.ActivityIntentBuilder;

import java.io.Serializable;

public abstract class a_2<I extends a_2<I>> extends ActivityIntentBuilder<I> {

    /** The intent being built (the same object as intent). */
    protected final Intent b;

    public a_2(Context context, Class<?> clazz) {
        super(context, clazz);
        b = intent;
    }

    public I a(String name, Serializable value) {
        return extra(name, value);
    }

    /** Starts the activity. */
    public void a() {
        start();
    }

    /** Starts the activity for a result; subclasses override this one. */
    public void a(int requestCode) {
        super.startForResult(requestCode);
    }

    @Override
    public void startForResult(int requestCode) {
        a(requestCode);
    }
}
