/*
 * Sizes image views for chat pictures from the screen dimensions, which are read from the
 * application's display metrics and cached in two static fields. The layout and getter methods
 * refill that cache whenever a value is missing or not positive. getImgWh reads a file's pixel
 * size without decoding its pixels.
 */
package com.calmeto.headline.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout.LayoutParams;

import com.calmeto.headline.HeadLineApp_;

public class IMImgUtils {
	private static Integer mScreenWidth;
	private static Integer mScreenHeight;

	/**
	 * 计算imageview的尺寸，不能太大
	 */
	public static LayoutParams getImgViewLayoutParams(Bitmap pic) {
		LayoutParams lp;
		if (mScreenWidth == null || mScreenHeight == null || mScreenWidth <= 0
				|| mScreenHeight <= 0) {
			setScreenWH();
		}

		int pWidth = pic.getWidth();
		int pHeight = pic.getHeight();
		int mWidth = 0;
		int mHeight = 0;

		// Width is checked first. A bitmap wider than a third of the screen is shrunk to that
		// width with its aspect ratio kept, e.g. a 1080-wide screen and a 600x400 bitmap give
		// 360x240. The height is not checked again afterwards.
		if (pWidth > mScreenWidth / 3) {
			mWidth = mScreenWidth / 3;
			mHeight = mWidth * pHeight / pWidth;
			lp = new LayoutParams(mWidth, mHeight);
		} else if (pHeight > mScreenHeight / 3) {
			mHeight = mScreenHeight / 3;
			mWidth = mHeight * pWidth / pHeight;
			lp = new LayoutParams(mWidth, mHeight);
		} else {
			lp = new LayoutParams(pWidth, pHeight);
		}
		return lp;
	}

	/**
	 * 只读取图片的宽和高，不解码像素
	 */
	public static int[] getImgWh(String path) {
		int[] wh = new int[2];
		Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
		// bitmap. Both are -1 when the file cannot be decoded.
		BitmapFactory.decodeFile(path, opts);
		wh[0] = opts.outWidth; // 获得图片的实际宽和高
		wh[1] = opts.outHeight;
		return wh;
	}

	/**
	 * 获取屏幕的高和宽
	 * 
	 * @return [0] 是width [1] 是height
	 */
	private static int[] getScreenHeightAndWidth(Context context) {
		int[] widthAndHeight = new int[2];
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		widthAndHeight[0] = dm.widthPixels;
		widthAndHeight[1] = dm.heightPixels;
		return widthAndHeight;
	}

	public static Integer getmScreenHeight() {
		if (mScreenHeight == null || mScreenHeight <= 0) {
			setScreenWH();
		}
		return mScreenHeight;
	}

	public static Integer getmScreenWidth() {
		if (mScreenWidth == null || mScreenWidth <= 0) {
			setScreenWH();
		}
		return mScreenWidth;
	}

	private static void setScreenWH() {
		// Both fields are set together from one DisplayMetrics reading of the application context.
		Context context = HeadLineApp_.getInstance();
		int[] widthAndHeight = getScreenHeightAndWidth(context);
		mScreenWidth = widthAndHeight[0];
		mScreenHeight = widthAndHeight[1];
	}
}
