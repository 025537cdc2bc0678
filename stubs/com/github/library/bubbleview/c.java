// Stand-in for BubbleView's ArrowLocation, obfuscated to c: the side of the bubble the arrow sits on.
package com.github.library.bubbleview;

public enum c {
	LEFT,
	RIGHT,
	TOP,
	BOTTOM;

	/** The location for an attribute value 0..3; anything else is LEFT. */
	public static c a(int value) {
		c[] all = values();
		return value >= 0 && value < all.length ? all[value] : LEFT;
	}
}
