package com.calmeto.community.adapter.viewholder.business;

import android.view.View;

import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.model.PhotoItem;

/**
 * Same removal as DeletePhotoClickListener but without analytics events. Without an observer the
 * click does nothing.
 */
class RemovePhotoClickListener implements android.view.View.OnClickListener {
    final CBSSelectPhotoViewHolder holder;
    final PhotoItem photo;

    RemovePhotoClickListener(CBSSelectPhotoViewHolder holder, PhotoItem photo) {
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        if (!ObjectUtils.isNull(holder.listObserver)) {
            holder.listObserver.onDataChanged(photo);
        }
    }
}
