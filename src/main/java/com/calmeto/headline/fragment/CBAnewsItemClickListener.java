/*
 * Opens the news detail screen for a tapped list row. The mode is fixed at construction:
 * isNewsList takes precedence over isRecommend and reads rows from the fragment's topicAdapter.
 * Otherwise, with isRecommend set, it reads rows from recContents and adds an isRecommend extra
 * set to true. With neither flag set, a tap does nothing.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.headline.activity.NewsDetailsActivity_;

import de.greenrobot.db.NewsBrief;

class CBAnewsItemClickListener implements AdapterView.OnItemClickListener {
    
    final CBAnewsFragment fragment;
    final boolean         isNewsList;
    final boolean         isRecommend;
    
    CBAnewsItemClickListener(CBAnewsFragment fragment, boolean isNewsList, boolean isRecommend) {
        this.fragment = fragment;
        this.isNewsList = isNewsList;
        this.isRecommend = isRecommend;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isNewsList) {
            // Positions outside the adapter's current items are ignored. For example, position 10
            // with 10 items starts nothing.
            if (position >= 0 && position < fragment.topicAdapter.getItems().size()) {
                NewsBrief bf = fragment.topicAdapter.getItems().get(position);
                // Rows whose image type is -1 open nothing, even when the position is in range.
                if (bf.getImage_type() != -1) {
                    NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(bf.getId()))
                                                                              .extra("image_url", bf.getImage())
                                                                              .extra("text", bf.getText()).start();
                }
            }
        } else if (isRecommend) {
            NewsBrief bf = fragment.recContents.get(position);
            NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(bf.getId()))
                                                                      .extra("image_url", bf.getImage())
                                                                      .extra("text", bf.getText())
                                                                      .extra("isRecommend", true).start();
        }
    }
    
}
