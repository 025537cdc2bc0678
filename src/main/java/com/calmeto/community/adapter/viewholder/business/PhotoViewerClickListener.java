package com.calmeto.community.adapter.viewholder.business;

import android.view.View;

import com.calmeto.community.ui.CBSBaseActivity;

/**
 * Tapping a GIF closes the viewer. context must be a CBSBaseActivity.
 */
class PhotoViewerClickListener implements android.view.View.OnClickListener {
    final CBSPhotoViewerViewHolder holder;

    PhotoViewerClickListener(CBSPhotoViewerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((CBSBaseActivity) holder.context).finishActivity(false);
    }
}
