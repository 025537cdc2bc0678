package com.calmeto.community.adapter.viewholder.business;

import android.view.View;

import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.model.PhotoItem;
import com.calmeto.community.util.AppContextHolder;
import com.umeng.analytics.MobclickAgent;

/**
 * Sends both the post-detail and new-post delete events, then asks the list observer to remove the
 * photo.
 */
class DeletePhotoClickListener implements android.view.View.OnClickListener {
    final CBSSelectPhotoViewHolder holder;
    final PhotoItem photo;

    DeletePhotoClickListener(CBSSelectPhotoViewHolder holder, PhotoItem photo) {
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(AppContextHolder.getAppContext().getApplication(),
                "POST_DETAIL_CLICK_DEL_PHOTO");
        MobclickAgent.onEvent(AppContextHolder.getAppContext().getApplication(),
                "NEW_POST_CLICK_DEL_PHOTO");
        // Without an observer the click only records the events.
        if (!ObjectUtils.isNull(holder.listObserver)) {
            holder.listObserver.onDataChanged(photo);
        }
    }
}
