// Stand-in for the obfuscated CircularReveal SupportAnimator (real: io.codetail.animation.SupportAnimator);
// hands on to a platform android.animation.Animator.
package io.codetail.a;

import android.animation.Animator;
import android.view.animation.Interpolator;

public class e {

    private final Animator animator;

    e(Animator animator) {
        this.animator = animator;
    }

    public void a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /** Duration in ms. */
    public void a(int duration) {
        animator.setDuration(duration);
    }

    /** Starts the animation. */
    public void a() {
        animator.start();
    }
}
