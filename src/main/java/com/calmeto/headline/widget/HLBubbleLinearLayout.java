/*
 * A BubbleLinearLayout whose background is a colored bubble drawable built from its own copy of
 * the BubbleView attributes. Attributes are read once at construction. Each change to a positive
 * size rebuilds the drawable over the padded area and sets it as the background.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.library.bubbleview.BubbleLinearLayout;

public class HLBubbleLinearLayout extends BubbleLinearLayout {

	private float arrowWidth;
	private float arrowHeight;
	private float cornerRadius;
	private float arrowPosition;
	private int fillColor;
	private com.github.library.bubbleview.BubbleDrawable bubbleDrawable;
	private com.github.library.bubbleview.BubbleDrawable.ArrowLocation arrowDirection;

	public HLBubbleLinearLayout(Context context) {
		super(context);
		initAttributes(null);
	}

	public HLBubbleLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	/**
	 * Indices within the BubbleView styleable: 0 arrow width, 1 corner angle, 2 arrow height, 3
	 * arrow position, 4 fill color, 5 arrow location. Missing ones take the library builder's
	 * defaults. Without attributes every field keeps its Java default, so arrowDirection is null
	 * and all sizes are 0.
	 */
	private void initAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.github.library.bubbleview.R.styleable.BubbleView);
			arrowWidth = typedArray.getDimension(0, com.github.library.bubbleview.BubbleDrawable.Builder.DEFAULT_ARROW_WITH);
			arrowHeight = typedArray.getDimension(2, com.github.library.bubbleview.BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT);
			cornerRadius = typedArray.getDimension(1, com.github.library.bubbleview.BubbleDrawable.Builder.DEFAULT_ANGLE);
			arrowPosition = typedArray.getDimension(3, com.github.library.bubbleview.BubbleDrawable.Builder.DEFAULT_ARROW_POSITION);
			fillColor = typedArray.getColor(4, com.github.library.bubbleview.BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR);
			arrowDirection = com.github.library.bubbleview.BubbleDrawable.ArrowLocation.mapIntToValue(typedArray.getInt(5, 0));
			typedArray.recycle();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Zero or negative sizes are skipped, so no empty bubble is built.
		if (w > 0 && h > 0) {
			setUp(w, h);
		}
	}

	/**
	 * The background is set even when the four-argument setUp returns early. In that case the
	 * previous drawable is used, or null on the first call. For example, width 100 with 60px
	 * padding on each side gives right 40 < left 60.
	 */
	public void setUp(int width, int height) {
		setUp(getPaddingLeft(), width - getPaddingRight(), getPaddingTop(), height - getPaddingBottom());

		setBackgroundDrawable(bubbleDrawable);
	}

	public void setUp(int paddingLeft, int right, int paddingTop, int bottom) {
		// An inverted rect, where the padding exceeds the size, leaves bubbleDrawable unchanged.
		if (right < paddingLeft || bottom < paddingTop) {
			return;
		}

		// The rect is in view coordinates offset by the padding, so the bubble sits inside the
		// padding.
		RectF viewRect = new RectF(paddingLeft, paddingTop, right, bottom);

		bubbleDrawable = new com.github.library.bubbleview.BubbleDrawable.Builder().rect(viewRect)
	            .arrowLocation(arrowDirection)
	            .bubbleType(com.github.library.bubbleview.BubbleDrawable.BubbleType.COLOR)
	            .angle(cornerRadius)
	            .arrowHeight(arrowHeight)
	            .arrowWidth(arrowWidth)
	            .arrowPosition(arrowPosition)
	            .bubbleColor(fillColor)
	            .build();
	}



}
