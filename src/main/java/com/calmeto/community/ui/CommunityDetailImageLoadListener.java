/*
 * Once the image loader delivers a bitmap, puts it into the community details activity's logo
 * view.
 */
package com.calmeto.community.ui;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CommunityDetailImageLoadListener extends SimpleImageLoadingListener {
	final CBSCommunityDetailsActivity activity;

	CommunityDetailImageLoadListener( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onLoadingComplete( String imageUri, View view, Bitmap loadedImage ) {
		super.onLoadingComplete( imageUri, view, loadedImage );
		activity.communityLogoView.setImageBitmap( loadedImage );
		// The view is measured again because the new bitmap may be a different size from what it
		// showed before.
		activity.communityLogoView.requestLayout();
	}
}
