package com.calmeto.community.media.config;

/**
 * Fades a loaded image in over durationMillis for the load sources whose flag is set (network,
 * disk cache, memory cache); other sources show it at once.
 */
public class FadeInDisplayer extends com.d.a.b.c.b {

	public FadeInDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk,
			boolean animateFromMemory) {
		super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
	}
}
