/*
 * Opens the photo viewer screen, passing the image URL list, the starting position and a type code
 * as intent extras under imageUrls, key_photo_position and key_photo_type.
 */
package com.calmeto.headline.im.util;

import android.content.Context;

import com.calmeto.headline.activity.PhotoViewerActivity_;

import java.util.ArrayList;

public class PageForward {

	public static void toPhotoViewer(Context context, int position,
			ArrayList<String> imageUrls, int type) {
		PhotoViewerActivity_.intent(context).extra("imageUrls", imageUrls)
				.extra("key_photo_position", position)
				.extra("key_photo_type", type).start();
	}
}
