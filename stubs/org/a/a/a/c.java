// Stand-in for the obfuscated AndroidAnnotations FragmentBuilder
// (real: org.androidannotations.api.builder.FragmentBuilder); is the real builder, plus the obfuscated names.
package org.a.a.a;

import android.os.Bundle;

import org.androidannotations.api.builder.FragmentBuilder;

public abstract class c<I extends c<I, F>, F> extends FragmentBuilder<I, F> {

    /** The fragment arguments (the same object as args). */
    protected Bundle a;

    public c() {
        a = args;
    }

    /** Builds the fragment; subclasses implement this one. */
    public abstract F a();

    @Override
    public F build() {
        return a();
    }

    public I a(String key, String value) {
        return arg(key, value);
    }
}
