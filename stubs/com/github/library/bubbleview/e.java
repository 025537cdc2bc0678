// Stand-in for BubbleView's BubbleDrawable.Builder, obfuscated to e (statics: the default sizes in pixels
// and the default color): collects the bubble's rect, arrow and color and builds the drawable (a_2).
package com.github.library.bubbleview;

import android.graphics.RectF;

public class e {

	/** Default corner radius. */
	public static float a = 12f;
	/** Default arrow width (its base along the edge). */
	public static float b = 20f;
	/** Default arrow height (how far it sticks out). */
	public static float c_3 = 15f;
	/** Default arrow position (offset of its base from the top or left corner). */
	public static float d_3 = 30f;
	/** Default fill color. */
	public static int e = 0xFFFFFFFF;

	RectF rect = new RectF();
	c location = c.LEFT;
	d type = d.COLOR;
	float angle = a;
	float arrowWidth = b;
	float arrowHeight = c_3;
	float arrowPosition = d_3;
	int color = e;

	public e a(RectF rect) {
		this.rect = rect;
		return this;
	}

	public e a(c location) {
		if (location != null) {
			this.location = location;
		}
		return this;
	}

	public e a(d type) {
		this.type = type;
		return this;
	}

	/** Arrow height. */
	public e b(float arrowHeight) {
		this.arrowHeight = arrowHeight;
		return this;
	}

	/** Arrow width. */
	public e c(float arrowWidth) {
		this.arrowWidth = arrowWidth;
		return this;
	}

	/** Corner radius. */
	public e a(float angle) {
		this.angle = angle;
		return this;
	}

	/** Arrow position. */
	public e d(float arrowPosition) {
		this.arrowPosition = arrowPosition;
		return this;
	}

	/** Fill color. */
	public e a(int color) {
		this.color = color;
		return this;
	}

	public a_2 a() {
		return new a_2(this);
	}
}
