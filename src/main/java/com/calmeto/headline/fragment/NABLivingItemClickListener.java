/*
 * Click listener bound to one NABLivingItem. It opens the news detail screen with that item's id
 * and image URL, without the text extra the list listeners send, and then reports an event through
 * MobclickAgent.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.umeng.analytics.MobclickAgent;

class NABLivingItemClickListener implements View.OnClickListener {
    
    final NABLivingFragment fragment;
    final NABLivingItem     item;
    
    NABLivingItemClickListener(NABLivingFragment fragment, NABLivingItem item) {
        this.fragment = fragment;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
        // The id is sent as a string; for example, id 42 becomes "42".
        NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(item.getId()))
                                                                  .extra("image_url", item.getImageUrl()).start();
        MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_NBA_NEW_ITEM_HORIZON");
    }
    
}
