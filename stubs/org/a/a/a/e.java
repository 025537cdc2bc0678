// Stand-in for the obfuscated AndroidAnnotations ServiceIntentBuilder
// (real: org.androidannotations.api.builder.ServiceIntentBuilder); is the real builder.
package org.a.a.a;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public abstract class e<I extends e<I>> extends ServiceIntentBuilder<I> {

    public e(Context context, Class<?> clazz) {
        super(context, clazz);
    }
}
