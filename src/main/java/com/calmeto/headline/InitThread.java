package com.calmeto.headline;

import android.content.Context;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.business.NewsRequests;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsCategory;

final class InitThread extends Thread {
    final Context context;

    InitThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        boolean firstLaunch = PreferenceUtils.getBoolean(Constants.KEY_FIRST_LAUNCH_APP, true);
        if (firstLaunch) {
            Logger.log("init one1");
            // The flag is cleared before any request is sent, so later launches skip this branch
            // even if a request fails.
            PreferenceUtils.putBoolean(Constants.KEY_FIRST_LAUNCH_APP, false);
            if (NewsCache.getInstance().categories != null) {
                Logger.log("init one2");
                for (NewsCategory category : NewsCache.getInstance().categories) {
                    Logger.log("init one3");
                    NewsRequests.requestNewsList(category.getId().intValue(), 0, 0, 0, 0, 0, true, context, null);
                }
            }
        } else if (NewsCache.getInstance().categories == null || NewsCache.getInstance().categories.isEmpty()) {
            NewsCache.getInstance().categories = HeadLineApp.initComponents().getDaoSession().getNewsCategoryDao().loadAll();
        }
        // The version check runs on every start and defaults to 1 when no version is stored. On
        // a first launch no category is known yet, so the news of each category is prefetched
        // once the channel list has been stored.
        boolean prefetchAfter = firstLaunch && NewsCache.getInstance().categories.isEmpty();
        NewsRequests.requestVersion(PreferenceUtils.getFloat(Constants.KEY_NEWS_CATEGORY_VERSION, 1), context,
                prefetchAfter ? new CategoryPrefetchListener(context) : null);
    }
}
