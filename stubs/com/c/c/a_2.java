// Stand-in for the obfuscated nineoldandroids ViewHelper (real: com.nineoldandroids.view.ViewHelper);
// hands on to the platform's own View properties (API 11+).
package com.c.c;

import android.view.View;

public final class a_2 {

    private a_2() {
    }

    public static float a(View view) {
        return view.getTranslationX();
    }

    public static void a(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void d(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
