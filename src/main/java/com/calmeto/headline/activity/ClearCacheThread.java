/*
 * Background thread that deletes stored news details of type 0 and the image loader's disk cache.
 * It then posts ClearCacheCompleteRunnable through cacheText, so the UI change runs on the main
 * thread.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.db.NewsDetailDataHelper;

class ClearCacheThread extends  Thread {
    final SettingActivity activity;

    ClearCacheThread(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        NewsDetailDataHelper.deleteByType(0);
        HeadLineApp.initComponents().getImageLoader().clearDiskCache();
        activity.cacheText.post(new ClearCacheCompleteRunnable(this));
    }
}
