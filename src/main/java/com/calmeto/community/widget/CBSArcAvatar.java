/*
 * ImageView that passes any bitmap set through setImageBitmap to BitmapUtil.toCircle before
 * displaying it. Images set through other setters, such as setImageResource, bypass this path.
 */
package com.calmeto.community.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calmeto.community.util.BitmapUtil;

public class CBSArcAvatar extends ImageView {

	public CBSArcAvatar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(BitmapUtil.toCircle(bm));
	}

}
