// Stand-in for BubbleView's BubbleDrawable (obfuscated to a, named a_2 by the decompiler; the library is served only as AAR):
// fills a rounded rectangle with an arrow on one side in one color.
package com.github.library.bubbleview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	a_2(e spec) {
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
}
