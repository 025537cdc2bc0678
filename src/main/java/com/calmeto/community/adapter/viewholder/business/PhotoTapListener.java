package com.calmeto.community.adapter.viewholder.business;

import android.view.View;

import com.calmeto.community.ui.CBSBaseActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Tapping a still photo closes the viewer, the same way as tapping a GIF.
 */
class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final CBSPhotoViewerViewHolder holder;

    PhotoTapListener(CBSPhotoViewerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        ((CBSBaseActivity) holder.context).finishActivity(false);
    }
}
