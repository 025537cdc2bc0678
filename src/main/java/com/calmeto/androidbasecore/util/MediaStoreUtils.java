package com.calmeto.androidbasecore.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class MediaStoreUtils {

	/**
	 * Adds an image file saved in directory to the media store, so galleries list it, and asks the
	 * media scanner to scan it.
	 *
	 * @param fileName  file name with extension
	 * @param directory directory the file is in
	 * @param size      size of the file in bytes
	 * @return the new media store entry, or null when the store refuses it
	 */
	public static Uri addToMediaStore(Context context, String fileName, String directory, int size) {
		File file = new File(directory, fileName);
		long now = System.currentTimeMillis();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, fileName);
		values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
		values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(fileName));
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Images.Media.SIZE, size);
		values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
		values.put(MediaStore.Images.Media.DATE_TAKEN, now);
		Uri uri = null;
		try {
			uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		} catch (RuntimeException e) {
			// the store refused the entry; the scan below still picks the file up
		}
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return uri;
	}

	private static String getMimeType(String fileName) {
		String extension = FileUtils.getMediaType(fileName).getExtension().toLowerCase(Locale.US);
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		return mimeType != null ? mimeType : "image/*";
	}
}
