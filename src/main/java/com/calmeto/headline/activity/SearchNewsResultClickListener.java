/*
 * Turns a click on the search result list into an index for SearchNewsActivity.onResultItemClick.
 * The first pageIndex rows after the dropped first row are ignored. One more row is ignored when
 * hasMoreData holds and pageIndex is at most 2.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.log.Logger;

/**
 * 搜索结果条目点击事件
 *
 */
class SearchNewsResultClickListener implements AdapterView.OnItemClickListener {
    final SearchNewsActivity activity;

    SearchNewsResultClickListener(SearchNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.debug("点击position:" + position);
        // The first row is dropped before mapping, so list position 1 becomes 0.
        position -= 1;
        if (activity.hasMoreData && activity.pageIndex <= 2) {
            if (position == 0) {
                Logger.debug("点击_position:" + position);
            } else if (position > 0 && position <= activity.pageIndex) {
            } else if (position > activity.pageIndex) {
                // Example: hasMoreData set, pageIndex 2 and list position 5 give 4 after the
                // shift, then 4 - 2 - 1 = 1.
                final int _position = position - activity.pageIndex - 1;
                activity.onResultItemClick(_position);
            }
        } else if (position >= 0 && position < activity.pageIndex) {

        } else if (position >= activity.pageIndex) {
            // Without the extra row, pageIndex 2 and list position 5 give 4 - 2 = 2.
            final int _position = position - activity.pageIndex;
            activity.onResultItemClick(_position);
        }
    }
}
