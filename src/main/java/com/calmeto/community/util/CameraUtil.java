package com.calmeto.community.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class CameraUtil {

	/**
	 * Intent for the system camera that writes the picture to file; the caller reads it back from
	 * that path in onActivityResult.
	 */
	public static Intent getCaptureIntent(File file) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		return intent;
	}
}
