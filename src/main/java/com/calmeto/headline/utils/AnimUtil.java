package com.calmeto.headline.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The small pulse a vote button gives when its vote went through.
 */
public class AnimUtil {

	public static void play(View view) {
		ScaleAnimation pulse = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		pulse.setDuration(150);
		pulse.setRepeatCount(1);
		pulse.setRepeatMode(Animation.REVERSE);
		view.startAnimation(pulse);
	}
}
