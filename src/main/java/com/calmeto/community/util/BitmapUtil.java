/*
 * Bitmap helpers that read EXIF rotation, crop to a circle, downsample, shrink JPEG output to a
 * size limit, rotate, and encode as PNG. The downsampling methods decode twice. The first pass
 * uses inJustDecodeBounds to read only the dimensions, and the second decodes with an inSampleSize
 * computed from them. Each method is static and stands alone, and each returns a new bitmap or
 * writes a file.
 */
package com.calmeto.community.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.pellezo.librarybase.util.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

	private static Canvas canvas = null;
	private static Paint strokePaint = null;
	private static Paint fillPaint = null;
	private static Paint grayPaint = null;
	static {
		// Runs once when the class loads. The stroke paint draws white, round-capped 20px outlines
		// combined with XOR, and the fill paint is plain white.
		canvas = new Canvas();

		// 设置画笔为非填充
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setColor(0xFFFFFFFF);
		strokePaint.setStrokeWidth(20);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

		fillPaint = new Paint();
		fillPaint.setColor(0xFFFFFFFF);
		fillPaint.setStrokeWidth(20);

		grayPaint = null;
		grayPaint = new Paint();
		ColorMatrix colorMatrix = new ColorMatrix();
		// Saturation 0 makes the gray paint draw every color in grayscale.
		colorMatrix.setSaturation(0);
		ColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
		grayPaint.setColorFilter(colorFilter);

	}

	/**
	 * Returns 0 for an empty path, an unreadable file, or any orientation other than the three
	 * rotations. For example, ORIENTATION_ROTATE_90 gives 90.
	 */
	public static int getPictureDegree(String path) {
		int degree = 0;
		if (!TextUtils.isEmpty(path)) {
			try {
				ExifInterface exifInterface = new ExifInterface(path);
				int orientation = exifInterface.getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				}
			} catch (IOException e) {
				// On a read failure degree stays 0, so the caller treats the image as upright.
				e.printStackTrace();
			}

			Logger.debug("app%s", "get picture degree is " + degree);
		}

		return degree;
	}

	/**
	 * 圆角
	 * 
	 * @param bitmap
	 * @return
	 */
	public static Bitmap toCircle(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom, roundPx;
		// Crops a square of the shorter side. A 300x200 bitmap gives left 50 and right 250, and a
		// 200x200 output with radius 100, which turns the rounded rect into a circle. A taller
		// bitmap keeps its top square.
		if (width <= height) {
			roundPx = width / 2;
			left = 0;
			top = 0;
			right = width;
			bottom = width;
			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
			height = width;
		} else {
			roundPx = height / 2;
			left = (width - height) / 2;
			top = 0;
			right = width - left;
			bottom = height;
			width = height;
			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}

		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect src = new Rect((int) left, (int) top, (int) right,
				(int) bottom);
		final Rect dst = new Rect((int) dst_left, (int) dst_top,
				(int) dst_right, (int) dst_bottom);
		final RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);

		// Clears the output to transparent so that pixels outside the circle stay empty.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps bitmap pixels only where the gray circle was already drawn, so the circle
		// must be drawn before the bitmap.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}

	/**
	 * Re-encodes the bitmap as quality-100 JPEG, which drops any alpha, then decodes it with
	 * inSampleSize set to the longer side divided by maxLength. For example, 2000x1000 with
	 * maxLength 800 gives 2. A maxLength of 0 throws ArithmeticException once a side is positive.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int maxLength) {
		int scl = 1;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BitmapFactory.Options options = new BitmapFactory.Options();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		InputStream input = new ByteArrayInputStream(out.toByteArray());
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, options);

		int widthScl = options.outWidth;
		int heightScl = options.outHeight;

		if (widthScl >= heightScl && widthScl > maxLength) {
			scl = widthScl / maxLength;
		} else if (heightScl >= widthScl && heightScl > maxLength) {
			scl = heightScl / maxLength;
		}
		if (scl < 0) {
			scl = 1;
		}
		options.inSampleSize = scl;
		options.inJustDecodeBounds = false;

		// A fresh stream is needed because the bounds decode consumed the first one.
		InputStream sampledInput = new ByteArrayInputStream(out.toByteArray());
		return BitmapFactory.decodeStream(sampledInput, null, options);
	}

	public static Bitmap decodeSampledBitmap(String imagePath, int dstWidth,
			int dstHeight) {
		Bitmap bitmap = null;
		try {			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			int width=options.outWidth;
			int height=options.outHeight;
			double ratioSrc = (double) width / (double) height;
			double multiple=0;
			// Fits the target box to the source aspect ratio. For landscape the height follows the
			// width, and otherwise the width follows the height.
			if (width>height) {
				dstHeight=(int) (dstWidth/ratioSrc);
			}else {
				dstWidth=(int) (dstHeight/((double) height / width));
			}
			// A source smaller than the target on either side keeps its own size, multiple stays
			// 0, and the sample size becomes 1.
			if (width<dstWidth || height<dstHeight) {
				dstHeight=height;
				dstWidth=width;
			}else if (width>height) {
				multiple=(double)width/dstWidth;
				dstHeight=(int) (height/multiple);
			}else {
				multiple=(double)height/dstHeight;
				dstWidth=(int) (width/multiple);
			}
			
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			// Trace: 4000x3000 into 800x800 gives dstHeight 600, multiple 5.0 and inSampleSize 6.
			decodeOptions.inSampleSize= (int) (multiple)+1;					
			// RGB_565 stores two bytes per pixel and has no alpha channel.
			decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
			decodeOptions.inJustDecodeBounds = false;
			decodeOptions.outHeight=dstHeight;
			decodeOptions.outWidth=dstWidth;
			bitmap=BitmapFactory.decodeFile(imagePath, decodeOptions);
		} catch (Exception e) {
			// Any exception above falls back to a full-size decode with default options.
			bitmap = BitmapFactory.decodeFile(imagePath);
		}
		return bitmap;
	}

	/**
	 * Creates missing parent folders and the file, then writes a quality-100 JPEG. The stream is
	 * closed in finally even if compress throws, and IOException from creating the file reaches
	 * the caller.
	 */
	public static void saveBitmap(Bitmap bmp, String path) throws IOException {
		File filePhoto = new File(path);
		if (!filePhoto.getParentFile().exists()) {
			filePhoto.getParentFile().mkdirs();
		}
		if (!filePhoto.exists()) {
			filePhoto.createNewFile();
		}
		FileOutputStream fos = new FileOutputStream(filePhoto);
		try {
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
		} finally {
			fos.close();
		}
	}

	/**
	 * Subsamples against a long side of 480 wide or 800 tall, then lowers JPEG quality from 80
	 * until the output fits size KB and writes it to compressImagePath. A 1920x1080 photo gives
	 * scl 4. Write errors are only printed, and nothing is written when decoding returns null.
	 */
	public static void compressImage(String imagePath,
			String compressImagePath, long size) {
		final float minWidth = 480f;
		final float minHeight = 800f;
		BitmapFactory.Options options = new BitmapFactory.Options();
		int scl = 1;
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		BitmapFactory.decodeFile(imagePath, options);
		// The same options are reused for the real decode, so RGB_565 applies there too.
		options.inJustDecodeBounds = false;
		// A square image matches neither branch and keeps scl 1. A 1080x1920 portrait gives
		// 1920/800, truncated to 2.
		if (options.outWidth > options.outHeight && options.outWidth > minWidth) {
			scl = (int) (options.outWidth / minWidth);
		} else if (options.outWidth < options.outHeight
				&& options.outHeight > minHeight) {
			scl = (int) (options.outHeight / minHeight);
		}
		if (scl <= 0)
			scl = 1;
		options.inSampleSize = scl;
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		if (bitmap != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int quality = 80;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			// A size of zero or less means a 400 KB limit.
			size = size <= 0 ? 400 : size;
			// Compared in whole KB, so 409,000 bytes counts as 399. The quality drops by 10 until
			// the image fits or the quality is down to 10.
			while (baos.toByteArray().length / 1024 > size && quality > 10) {
				// reset empties the buffer so that each pass measures only the latest encoding.
				baos.reset();
				quality -= 10;
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			}
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(new File(
						compressImagePath));
				fos.write(baos.toByteArray());
				fos.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Returns a filtered, rotated copy built through a matrix, and returns null for a null bitmap.
	 * With rotate 90, a 400x300 bitmap becomes 300x400.
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {

		if (bitmap == null) {
			return null;
		} else {
			Matrix m = new Matrix();
			m.postRotate(rotate);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), m, true);
			return bitmap;
		}
	}

	public static byte[] toPngBytes(Bitmap icon) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 is ignored.
		icon.compress(Bitmap.CompressFormat.PNG, 100, out);

		return out.toByteArray();
	}

	
}
