package com.calmeto.headline.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.business.UploadRequests;
import com.calmeto.headline.utils.MimeTypeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bottom window for a new avatar: take a photo (request 7) or choose one from the gallery (8, or
 * the document picker, 13, from Android 4.4); cancel or a tap outside closes it. The chosen image
 * is uploaded (upload token, code 43, then the upload cloud; AvatarUploadListener and what follows)
 * and set as the user's avatar; the window then closes with the path in "filePath".
 */
public class SelectPhotosWindowActivity extends BaseActivity {

	/** Avatars go to the same bucket as the other uploaded images, one token each. */
	private static final String AVATAR_BUCKET = "lifeixroi";

	/** Where the camera writes the photo. */
	String photoPath;

	void initViews() {
		setFinishOnTouchOutside(true);
	}

	void onTakePhotoClick() {
		File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
		photoPath = new File(dir, "avatar_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
		startForPhoto(intent, 7);
	}

	void onChoosePhotoClick() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			startForPhoto(intent, 13);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startForPhoto(intent, 8);
		}
	}

	private void startForPhoto(Intent intent, int requestCode) {
		try {
			startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			Logger.error(e, "no app for " + intent.getAction());
			ToastUtils.showToast(this, "\u6ca1\u6709\u53ef\u7528\u7684\u5e94\u7528"); // 没有可用的应用
		}
	}

	void onCancelClick() {
		finish();
	}

	void onOutsideClick() {
		finish();
	}

	void onCaptureResult(int resultCode) {
		if (resultCode == Activity.RESULT_OK && photoPath != null && new File(photoPath).exists()) {
			uploadAvatar(photoPath);
		}
	}

	void onPickResult(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			uploadAvatar(copyToCache(data.getData()));
		}
	}

	void onSecondaryPickResult(int resultCode, Intent data) {
		onPickResult(resultCode, data);
	}

	/** Copies a picked image (any content or file uri) to a file of its own, to upload it. */
	private String copyToCache(Uri uri) {
		File out = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
		InputStream in = null;
		OutputStream os = null;
		try {
			in = getContentResolver().openInputStream(uri);
			os = new FileOutputStream(out);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				os.write(buffer, 0, n);
			}
			return out.getAbsolutePath();
		} catch (Exception e) {
			Logger.error(e, "read picked image");
			return null;
		} finally {
			try {
				if (in != null) in.close();
				if (os != null) os.close();
			} catch (Exception ignored) {
			}
		}
	}

	private void uploadAvatar(String filePath) {
		if (filePath == null) {
			ToastUtils.showToast(this, "\u5934\u50cf\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5");
			return;
		}
		UploadRequests.requestBucket(AVATAR_BUCKET, 1, MimeTypeUtils.getMimeType(filePath),
				new AvatarUploadListener(this, filePath));
	}
}
