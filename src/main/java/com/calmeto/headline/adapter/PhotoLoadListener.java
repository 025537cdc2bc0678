/*
 * When an image load finishes, shows the bitmap in the PhotoView given at construction, then hands
 * the URI and bitmap to the PhotoViewAdapter's gifCallback.
 */
package com.calmeto.headline.adapter;

import android.graphics.Bitmap;
import android.view.View;

import uk.co.senab.photoview.PhotoView;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoLoadListener extends SimpleImageLoadingListener {

	final PhotoViewAdapter adapter;
	final PhotoView photoView;

	PhotoLoadListener(PhotoViewAdapter adapter, PhotoView photoView) {
		this.adapter = adapter;
		this.photoView = photoView;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		photoView.setImageBitmap(loadedImage);
		// gifCallback is optional; without it the bitmap is only displayed.
		if (adapter.gifCallback != null) {
			adapter.gifCallback.onBitmapLoaded(imageUri, loadedImage);
		}
	}

}
