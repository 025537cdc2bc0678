/*
 * Opens the news detail screen for a tapped row in the live page's vertical list, choosing the
 * source by which data has loaded. When recsLoaded is set, it reads newsAdapter. Otherwise, with
 * topicLoaded set, it reads topicAdapter and marks the launch as a recommendation.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBrief;

class NABLivingVerticalItemClickListener implements AdapterView.OnItemClickListener {
    
    final NABLivingFragment fragment;
    
    NABLivingVerticalItemClickListener(NABLivingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.recsLoaded) {
            // Out-of-range positions open nothing, but the event below is still logged.
            if (position >= 0 && position < fragment.newsAdapter.getItems().size()) {
                NewsBrief bf = fragment.newsAdapter.getItems().get(position);
                // Image type -1 returns before the event is logged.
                if (bf.getImage_type() == -1)
                    return;
                
                NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(bf.getId()))
                                                                          .extra("image_url", bf.getImage())
                                                                          .extra("text", bf.getText()).start();
            }
            
        } else if (fragment.topicLoaded) {
            NewsBrief bf = fragment.topicAdapter.getItems().get(position);
            NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(bf.getId()))
                                                                      .extra("image_url", bf.getImage())
                                                                      .extra("text", bf.getText())
                                                                      .extra("isRecommend", true).start();
        }
        
        // Reached on every path except that early return, including when neither flag is set.
        MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_NBA_NEW_ITEM_VERTICAL");
    }
}
