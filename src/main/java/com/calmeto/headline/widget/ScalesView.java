package com.calmeto.headline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The support bar of a contest screen: the home side's votes from the left in red, the away side's
 * from the right in blue, each as wide as its share of all votes; half and half while nobody has
 * voted.
 */
public class ScalesView extends View {

	private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int left;
	private int right;

	public ScalesView(Context context) {
		this(context, null);
	}

	public ScalesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		leftPaint.setColor(Color.rgb(0xe6, 0x3c, 0x3c));
		rightPaint.setColor(Color.rgb(0x3c, 0x8c, 0xe6));
	}

	/**
	 * The home and away vote counts; negative counts as 0.
	 */
	public void setScales(int left, int right) {
		this.left = Math.max(0, left);
		this.right = Math.max(0, right);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		int total = left + right;
		float split = total == 0 ? width / 2f : width * (float) left / total;
		canvas.drawRect(0, 0, split, height, leftPaint);
		canvas.drawRect(split, 0, width, height, rightPaint);
	}
}
