package com.l99.illustration.widget.illustration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;

/**
 * The frame layer of a PostCardLayout: draws the template frame bitmap stretched over the whole view.
 */
public class DrawImageView extends ImageView {

	private Bitmap frameBitmap;

	public DrawImageView(Context context) {
		super(context);
	}

	public void setFrameImageView(Bitmap frameBitmap) {
		this.frameBitmap = frameBitmap;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (frameBitmap != null && !frameBitmap.isRecycled()) {
			canvas.drawBitmap(frameBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
	}
}
