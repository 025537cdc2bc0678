// Stand-in for CircularReveal's SupportAnimator (real: io.codetail.animation.SupportAnimator, served only as AAR);
// hands on to a platform android.animation.Animator.
package io.codetail.animation;

import android.animation.Animator;
import android.view.animation.Interpolator;

public class SupportAnimator {

    private final Animator animator;

    SupportAnimator(Animator animator) {
        this.animator = animator;
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /** Duration in ms. */
    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    /** Starts the animation. */
    public void start() {
        animator.start();
    }
}
