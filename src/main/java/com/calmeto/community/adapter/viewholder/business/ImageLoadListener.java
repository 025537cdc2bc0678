package com.calmeto.community.adapter.viewholder.business;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows the loading bar while a still photo loads and hides it when loading completes or fails.
 */
class ImageLoadListener extends SimpleImageLoadingListener {
    final CBSPhotoViewerViewHolder holder;
    final PhotoViewAttacher attacher;

    ImageLoadListener(CBSPhotoViewerViewHolder holder, PhotoViewAttacher attacher) {
        this.holder = holder;
        this.attacher = attacher;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        holder.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.loadingBar.setVisibility(View.GONE);
        // Runs only after the bitmap has arrived.
        attacher.update();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.loadingBar.setVisibility(View.GONE);
    }
}
