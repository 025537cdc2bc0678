package com.calmeto.headline.im.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents for the system camera and gallery, used to attach a picture to a chat message.
 */
public class CBSSystemSupport {

	/**
	 * The camera, writing the photo into file.
	 */
	public static Intent getStartCameraIntent(File file) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		return intent;
	}

	/**
	 * The gallery, to pick one picture.
	 */
	public static Intent getStartGalleryIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		return intent;
	}
}
