// Stand-in for BubbleView's BubbleDrawable (lguipeng BubbleView, served only as AAR), with its nested
// Builder, ArrowLocation and BubbleType: fills a rounded rectangle with an arrow on one side in one color.
package com.github.library.bubbleview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BubbleDrawable extends Drawable {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	BubbleDrawable(Builder spec) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(spec.color);
		RectF r = spec.rect;
		RectF body = new RectF(r);
		float out = spec.arrowHeight;
		float from = spec.arrowPosition;
		float to = spec.arrowPosition + spec.arrowWidth;
		float mid = spec.arrowPosition + spec.arrowWidth / 2;
		switch (spec.location) {
		case RIGHT:
			body.right -= out;
			triangle(body.right, r.top + from, r.right, r.top + mid, body.right, r.top + to);
			break;
		case TOP:
			body.top += out;
			triangle(r.left + from, body.top, r.left + mid, r.top, r.left + to, body.top);
			break;
		case BOTTOM:
			body.bottom -= out;
			triangle(r.left + from, body.bottom, r.left + mid, r.bottom, r.left + to, body.bottom);
			break;
		case LEFT:
		default:
			body.left += out;
			triangle(body.left, r.top + from, r.left, r.top + mid, body.left, r.top + to);
			break;
		}
		path.addRoundRect(body, spec.angle, spec.angle, Path.Direction.CW);
	}

	private void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	/** The side of the bubble the arrow sits on. */
	public enum ArrowLocation {
		LEFT,
		RIGHT,
		TOP,
		BOTTOM;

		/** The location for an attribute value 0..3; anything else is LEFT. */
		public static ArrowLocation mapIntToValue(int value) {
			ArrowLocation[] all = values();
			return value >= 0 && value < all.length ? all[value] : LEFT;
		}
	}

	/** What fills the bubble (only a plain color here). */
	public enum BubbleType {
		COLOR
	}

	/** Collects the bubble's rect, arrow and color and builds the drawable. Statics: the default sizes in
	 * pixels (DEFAULT_ARROW_WITH is the library's own spelling) and the default color. */
	public static class Builder {

		/** Default arrow width (its base along the edge). */
		public static float DEFAULT_ARROW_WITH = 20f;
		/** Default arrow height (how far it sticks out). */
		public static float DEFAULT_ARROW_HEIGHT = 15f;
		/** Default corner radius. */
		public static float DEFAULT_ANGLE = 12f;
		/** Default arrow position (offset of its base from the top or left corner). */
		public static float DEFAULT_ARROW_POSITION = 30f;
		/** Default fill color. */
		public static int DEFAULT_BUBBLE_COLOR = 0xFFFFFFFF;

		RectF rect = new RectF();
		ArrowLocation location = ArrowLocation.LEFT;
		BubbleType type = BubbleType.COLOR;
		float angle = DEFAULT_ANGLE;
		float arrowWidth = DEFAULT_ARROW_WITH;
		float arrowHeight = DEFAULT_ARROW_HEIGHT;
		float arrowPosition = DEFAULT_ARROW_POSITION;
		int color = DEFAULT_BUBBLE_COLOR;

		public Builder rect(RectF rect) {
			this.rect = rect;
			return this;
		}

		public Builder arrowLocation(ArrowLocation location) {
			if (location != null) {
				this.location = location;
			}
			return this;
		}

		public Builder bubbleType(BubbleType type) {
			this.type = type;
			return this;
		}

		public Builder arrowHeight(float arrowHeight) {
			this.arrowHeight = arrowHeight;
			return this;
		}

		public Builder arrowWidth(float arrowWidth) {
			this.arrowWidth = arrowWidth;
			return this;
		}

		/** Corner radius. */
		public Builder angle(float angle) {
			this.angle = angle;
			return this;
		}

		public Builder arrowPosition(float arrowPosition) {
			this.arrowPosition = arrowPosition;
			return this;
		}

		public Builder bubbleColor(int color) {
			this.color = color;
			return this;
		}

		public BubbleDrawable build() {
			return new BubbleDrawable(this);
		}
	}
}
