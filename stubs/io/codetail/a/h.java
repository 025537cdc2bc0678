// Stand-in for the obfuscated CircularReveal ViewAnimationUtils (real: io.codetail.animation.ViewAnimationUtils);
// hands on to the platform's android.view.ViewAnimationUtils.
package io.codetail.a;

import android.view.View;
import android.view.ViewAnimationUtils;

public final class h {

    private h() {
    }

    /** A circular reveal of view around (centerX, centerY), not yet started. */
    public static e a(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new e(ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius));
    }
}
