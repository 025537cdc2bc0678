package com.calmeto.community.media.config;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Fades a loaded image in over durationMillis for the load sources whose flag is set (network,
 * disk cache, memory cache); other sources show it at once.
 */
public class FadeInDisplayer extends FadeInBitmapDisplayer {

	public FadeInDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk,
			boolean animateFromMemory) {
		super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
	}
}
