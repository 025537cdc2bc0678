// Stand-in for CircularReveal's ViewAnimationUtils (real: io.codetail.animation.ViewAnimationUtils, served only as AAR);
// hands on to the platform's android.view.ViewAnimationUtils.
package io.codetail.animation;

import android.view.View;

public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    /** A circular reveal of view around (centerX, centerY), not yet started. */
    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new SupportAnimator(android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius));
    }
}
