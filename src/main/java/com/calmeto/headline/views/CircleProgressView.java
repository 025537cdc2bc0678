/*
 * Draws a circular progress ring: a grey full-circle track, a blue arc growing clockwise from the
 * top, and a small grey square in the centre. onSizeChanged derives the geometry from the view's
 * width and onDraw uses it. setProgressInt stores a new value and requests a redraw.
 */
package com.calmeto.headline.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

	private int progress;
	private int size;
	private int height;

	/**
	 * Inset in pixels of the ring from the view's edges, shared by the track circle and the arc's
	 * bounding oval so the two line up.
	 */
	private int padding = 10;
	private int centerSize;

	private Paint trackPaint;
	private Paint progressPaint;
	private Paint centerPaint;
	private boolean downing = false;

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	public CircleProgressView(Context context) {
		super(context);
		initPaints(context);
	}

	private void initPaints(Context context) {
		trackPaint = new Paint();
		trackPaint.setAntiAlias(true);
		trackPaint.setColor(Color.parseColor("#d9d9d9"));
		trackPaint.setStrokeWidth(5.0f);
		trackPaint.setStyle(Paint.Style.STROKE);

		centerPaint = new Paint();
		centerPaint.setAntiAlias(true);
		centerPaint.setColor(Color.parseColor("#a9a9a9"));

		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setStrokeWidth(5.0f);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setColor(Color.parseColor("#0c8be3"));
	}

	/**
	 * Maps progress to degrees at 3.6 per unit, so 100 gives a full 360 and 25 gives 90; values
	 * are not clamped.
	 */
	private float getArcAngle() {
		return progress * 3.6f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 轨迹
		canvas.drawCircle(size / 2, size / 2, size / 2 - padding, trackPaint);

		RectF oval = new RectF();
		oval.left = 0 + padding;
		oval.top = 0 + padding;
		oval.right = size - padding;
		oval.bottom = size - padding;
		// Start angle -90 is the 12 o'clock position, and the positive sweep grows clockwise.
		// Example: width 200 gives an oval from 10 to 190, and progress 50 draws the right half.
		canvas.drawArc(oval, -90, getArcAngle(), false, progressPaint);

		// centerSize is a half-width: at width 200 it is 20, giving a 40-pixel square from 80 to
		// 120.
		Rect rect = new Rect(size / 2 - centerSize, size / 2 - centerSize, size / 2 + centerSize, size / 2 + centerSize);
		canvas.drawRect(rect, centerPaint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.size = w;
		this.height = h;
		// Only the width sizes the drawing, so the ring, arc and square follow it whatever the
		// height is.
		centerSize = size / 10;
	}

	public void setDowning(boolean downing) {
		this.downing = downing;
	}

	public void setProgressInt(int progress) {
		this.progress = progress;
		// postInvalidate rather than invalidate, so progress can be set from a non-UI thread.
		postInvalidate();
	}

}
