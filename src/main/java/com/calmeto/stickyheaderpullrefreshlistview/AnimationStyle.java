package com.calmeto.stickyheaderpullrefreshlistview;

/**
 * The look of the loading views. There is one: a hint text with a spinner while refreshing,
 * moved with the finger and snapped back without animation.
 */
public enum AnimationStyle {
	PLAIN
}
