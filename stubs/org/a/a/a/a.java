// Stand-in for the obfuscated AndroidAnnotations ActivityIntentBuilder under its second decompiled name
// (real: org.androidannotations.api.builder.ActivityIntentBuilder); the same builder as org.a.a.a.a_2.
package org.a.a.a;

import android.content.Context;

public abstract class a<I extends a<I>> extends a_2<I> {

    public a(Context context, Class<?> clazz) {
        super(context, clazz);
    }
}
