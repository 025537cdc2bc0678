/*
 * File and media helpers for chat. They delete and measure local files, check picture and video
 * sizes against byte limits, and resolve a picked content URI to a file path. A static map of
 * image sizes is created on demand and dropped by clearImageSizeCache. Both size checks fall back
 * to a default limit when the caller passes zero or less.
 */
package com.calmeto.headline.im.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;

import java.io.File;
import java.util.HashMap;

public class ChatHelper {
	private static HashMap<String, ImageSize> imageSizeCache;

	/**
	 * Default picture limit of 6,291,456 bytes, used when the caller's limit is zero or negative.
	 */
	private static final long FILE_UPLOAD_LIMIT = 6 * 1024 * 1024; // 字节数

	private static final long VIDEO_UPLOAD_LIMIT = 10 * 1024 * 1024; // 字节数

	/**
	 * Only a non-empty map is cleared and released; getImageSizeCache then builds a new one on its
	 * next call.
	 */
	public static void clearImageSizeCache() {
		if (!CollectionUtils.isEmpty(imageSizeCache)) {
			imageSizeCache.clear();
			imageSizeCache = null;
		}
	}

	public static void deleteTempFile(String filepath) {
		if (StringUtils.isEmpty(filepath)) {
			Logger.warn("file path:%s", filepath);
			return;
		}
		File tempFile = new File(filepath);
		if (tempFile.exists()) {
			tempFile.delete();
		}
	}

	/**
	 * An empty path counts as length 0, but a non-empty path to a missing file throws instead.
	 */
	public static long fileLength(String filepath) {
		if (StringUtils.isEmpty(filepath)) {
			return 0;
		} else {
			File tmpFile = new File(filepath);
			if (tmpFile.exists()) {
				return tmpFile.length();
			} else {
				throw new RuntimeException("file not exist");
			}
		}
	}

	public static HashMap<String, ImageSize> getImageSizeCache() {
		// Any empty map, not only a missing one, is replaced with a new instance.
		if (CollectionUtils.isEmpty(imageSizeCache)) {
			imageSizeCache = new HashMap<String, ImageSize>();
		}
		return imageSizeCache;
	}

	/**
	 * 获取选中的图片路径
	 */
	public static String getPickedPicturePath(Context context, Uri data) {
		Cursor c = context.getContentResolver().query(data, null, null, null,
				null);
		String pickedPhotoPath = null;
		// With no cursor, the URI's own path is tried directly as a file path and kept only if
		// that file exists.
		if (ObjectUtils.isNull(c)) {
			// 截取到的就是路径
			String filePath = data.getPath();
			File tmpFile = new File(filePath);
			if (tmpFile.exists()) {
				pickedPhotoPath = filePath;
			}
		} else {
			try {
				// Otherwise the first row's MediaStore DATA column gives the path. An empty result
				// or a missing column leaves null, and the cursor is closed either way.
				if (c.moveToFirst()) {
					int id = c.getColumnIndex(MediaStore.Images.Media.DATA);
					if (id >= 0) {
						pickedPhotoPath = c.getString(id);
					}
				}
			} finally {
				c.close();
			}
		}
		return pickedPhotoPath;
	}

	// 语音按钮动画
	public static int[] initRecordAnimationResource() {
		return new int[] { R.drawable.record_animate_02,
				R.drawable.record_animate_04, R.drawable.record_animate_06,
				R.drawable.record_animate_08, R.drawable.record_animate_10,
				R.drawable.record_animate_11, R.drawable.record_animate_12,
				R.drawable.record_animate_13, R.drawable.record_animate_14,
				R.drawable.record_animate_15 };
	}

	/**
	 * 是否是一个图片太大
	 */
	public static boolean isPictureTooLarge(String picpath, long uploadLimt) {
		if (StringUtils.isEmpty(picpath)) {
			Logger.warn("file path:%s", picpath);
		} else {
			File tmpFile = new File(picpath);
			if (tmpFile.exists()) {
				// E.g. a 7,000,000-byte file with uploadLimt 0 is checked against the
				// 6,291,456-byte default and reported too large. A size exactly equal to the limit
				// also counts as too large.
				long limit = uploadLimt <= 0 ? FILE_UPLOAD_LIMIT : uploadLimt;
				return tmpFile.length() >= limit;
			} else {
				throw new RuntimeException("file not exist");
			}
		}
		// An empty path is reported as too large rather than throwing.
		return true;
	}

	/**
	 * 是否是一个视频太大
	 */
	public static boolean isVideoTooLarge(String videpath, long uploadLimt) {
		if (StringUtils.isEmpty(videpath)) {
			Logger.warn("file path:%s", videpath);
		} else {
			File tmpFile = new File(videpath);
			if (tmpFile.exists()) {
				// Same rule as for pictures, but the default here is 10,485,760 bytes.
				long limit = uploadLimt <= 0 ? VIDEO_UPLOAD_LIMIT : uploadLimt;
				return tmpFile.length() >= limit;
			} else {
				throw new RuntimeException("file not exist");
			}
		}
		return true;
	}
}
