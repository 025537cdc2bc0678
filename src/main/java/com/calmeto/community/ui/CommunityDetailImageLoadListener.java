package com.calmeto.community.ui;

import android.graphics.Bitmap;
import android.view.View;

class CommunityDetailImageLoadListener extends com.d.a.b.f.c {
	final CBSCommunityDetailsActivity activity;

	CommunityDetailImageLoadListener( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void a( String imageUri, View view, Bitmap loadedImage ) {
		// The base callback runs first. Relayout is requested because the new bitmap may change
		// the view's size.
		super.a( imageUri, view, loadedImage );
		activity.communityLogoView.setImageBitmap( loadedImage );
		activity.communityLogoView.requestLayout();
	}
}
