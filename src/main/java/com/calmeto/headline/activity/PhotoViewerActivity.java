/*
 * Shows a list of image URLs in a swipeable pager, starting at a chosen image, and saves the
 * current image to external storage. The generated subclass fills imageUrls and currentImageUrl
 * from the intent and calls initCurrentIndex. It then binds the views and calls setupViews, which
 * installs the page, close and load listeners and hands the URLs to the adapter. currentIndex is
 * the shared cursor: updateSaveButton and saveImage read it, and savedStates decides per URL
 * whether the save button shows.
 */
package com.calmeto.headline.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.BitmapUtils;
import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.ListUtils;
import com.calmeto.androidbasecore.util.MediaStoreUtils;
import com.calmeto.androidbasecore.util.MediaType;
import com.calmeto.androidbasecore.util.ScreenUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.PhotoViewAdapter;
import com.calmeto.headline.utils.GifLoader;
import com.calmeto.headline.utils.Md5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * 图片查看器
 */
public class PhotoViewerActivity extends BaseActivity {

	PhotoViewAdapter adapter;
	HeadLineApp app;
	String currentImageUrl;
	ArrayList<String> imageUrls;
	TextView indexText;
	ViewPager viewPager;
	ImageView saveButton;
	TextView totalCountText;

	/**
	 * Files are saved in a headline folder at the root of external storage, and the same path is
	 * passed to the media store when a saved file is registered.
	 */
	private String saveDirectory = Environment.getExternalStorageDirectory()
			+ "/headline/";

	private void setupPager() {
		adapter.setUrls(imageUrls);
		viewPager.setAdapter(adapter);
		// This runs after setAdapter so the pager has pages to move to; true animates the move to
		// currentIndex.
		viewPager.setCurrentItem(currentIndex, true);
	}

	int currentIndex;
	int halfScreenWidth;

	/** 图片URL -> 是否显示保存按钮 */
	HashMap<String, Boolean> savedStates = new HashMap<String, Boolean>();

	void close() {
		finish();
	}

	void onSaveClick() {
		saveImage();
	}

	/**
	 * 更新保存按钮状态
	 */
	final void updateSaveButton() {
		// A URL with no entry in savedStates counts as false, so the button stays hidden until a
		// true flag is stored for the page now showing.
		Boolean flag = savedStates.get(imageUrls.get(currentIndex));
		if (flag != null && flag) {
			saveButton.setVisibility(View.VISIBLE);
		} else {
			saveButton.setVisibility(View.GONE);
		}
	}

	void computeHalfScreenWidth() {
		halfScreenWidth = ScreenUtils.getScreenWidth(this) / 2;
	}

	void initCurrentIndex() {
		// An empty list finishes the activity and returns early, leaving currentIndex at 0 on
		// first creation.
		if (ListUtils.isEmpty(imageUrls)) {
			Logger.log("empty images");
			finish();
			return;
		}

		// indexOf gives -1 when currentImageUrl is not in the list, which falls back to the first
		// image; for URLs a, b, c with current b the index is 1.
		currentIndex = imageUrls.indexOf(currentImageUrl);
		if (currentIndex < 0) {
			currentIndex = 0;
		}
	}

	@Override
	protected void setStatusBarTintColor() {
		setStatusBarTintColor(R.color.bg_photo_viewer);
	}

	void setupViews() {
		// The index is shown one-based: with index 1 and three URLs the header reads 2 and /3.
		indexText.setText(String.valueOf(currentIndex + 1));
		totalCountText.setText(String.format("/%s", imageUrls.size()));
		viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));
		adapter.setPhotoListener(new PhotoViewerCloseListener(this));
		adapter.setGifCallback(new PhotoLoadListener(this));
		setupPager();
	}

	/**
	 * 保存图片，文件名：HL + MD5(文件名).扩展名
	 */
	private void saveImage() {
		// partial points at the target only while bytes are being written, so the catch block
		// deletes a half-written file. It is cleared before media store registration, so a failure
		// there keeps the finished file.
		File partial = null;
		try {
			String sourceUrl = imageUrls.get(currentIndex);
			MediaType imageType = FileUtils.getMediaType(sourceUrl);

			String fileDir = (StringUtils.isEmpty(null)) ? saveDirectory : null;
			// The name is HL plus the MD5 of the URL's file name plus the lowercased extension, so
			// saving the same URL twice maps to the same file and takes the already-saved branch
			// instead of overwriting.
			String fileName = "HL" + Md5Util.md5(FileUtils.getFileName(sourceUrl)) + "."
					+ imageType.getExtension().toLowerCase(Locale.getDefault());
			String filePath = fileDir + fileName;
			File toFile = new File(filePath);
			if (!toFile.exists()) {
				toFile.getParentFile().mkdirs();
				partial = toFile;

				// GIF bytes are copied unchanged from the loader's cache so the animation is kept;
				// if the cache returns no stream, nothing is written in this branch.
				if (imageType.equals(MediaType.GIF)) {
					InputStream in = GifLoader.getInstance(this).openCachedStream(sourceUrl);
					if (in != null) {
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(toFile);
							byte[] buf = new byte[4096];
							int i = 0;
							while ((i = in.read(buf)) > 0) {
								fos.write(buf, 0, i);
							}

							fos.flush();
						} finally {
							try {
								if (fos != null) {
									fos.close();
								}
							} finally {
								// The nested finally closes the input stream even if closing the
								// output stream throws.
								in.close();
							}
						}
					}
				} else {
					// Other types are loaded synchronously through the app's image loader and
					// written as PNG at quality 100, while the file name keeps the extension taken
					// from the URL.
					BitmapUtils.saveBitmap(app.getImageLoader().loadImageSync(sourceUrl), Bitmap.CompressFormat.PNG, 100, toFile.getPath());
				}

				partial = null;
				FileInputStream in = new FileInputStream(toFile);
				try {
					// On a freshly opened FileInputStream, available gives the number of bytes in
					// the file, and that value is passed as its size.
					MediaStoreUtils.addToMediaStore(this, fileName, saveDirectory, in.available());
					ToastUtils.showToast(this, getString(R.string.toast_save_success));
				} finally {
					in.close();
				}
			} else {
				ToastUtils.showToast(this, getString(R.string.toast_save_already));
			}
		} catch (Exception e) {
			if (partial != null) {
				partial.delete();
			}
			Logger.logException(e, "save fail");
			ToastUtils.showToast(this, getString(R.string.toast_save_fail));
		}
	}

}
