package com.calmeto.community.adapter.viewholder.business;

import android.view.View;

import com.calmeto.community.util.Navigator;
import com.calmeto.community.widget.ninegridview.NineGridItemListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the viewer at the tapped index over every photo URL, including those beyond the three
 * thumbnails.
 */
class PhotoItemClickListener implements NineGridItemListener {
    final CBSHotTopicViewHolder holder;
    final List photoUrls;

    PhotoItemClickListener(CBSHotTopicViewHolder holder, List photoUrls) {
        this.holder = holder;
        this.photoUrls = photoUrls;
    }

    @Override
    public void onItemClick(View view, int index) {
        MobclickAgent.onEvent(holder.context, "POST_CELL_CLICK_PHOTO");
        // The list is copied into a new ArrayList<String> because the viewer takes that type.
        Navigator.openPhotoViewer(holder.context, index, new ArrayList<String>(photoUrls), 0);
    }

}
