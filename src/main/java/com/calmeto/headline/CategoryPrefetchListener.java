package com.calmeto.headline;

import android.content.Context;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.business.NewsRequests;
import com.calmeto.headline.business.ResultListener;

import de.greenrobot.db.NewsCategory;

/**
 * First launch: once the channel list (code 17) is stored, NewsCache takes the categories and the
 * first page of news of each one (code 7) is fetched.
 */
final class CategoryPrefetchListener implements ResultListener {
    final Context context;

    CategoryPrefetchListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess() {
        NewsCache.getInstance().categories = HeadLineApp.initComponents().getDaoSession().getNewsCategoryDao().loadAll();
        for (NewsCategory category : NewsCache.getInstance().categories) {
            NewsRequests.requestNewsList(category.getId().intValue(), 0, 0, 0, 0, 0, true, context, null);
        }
    }

    @Override
    public void onError(int errCode) {
        // Nothing to prefetch without categories; the news pages load their own lists later.
        Logger.log("channel list not loaded, no news prefetch: " + errCode);
    }

    /**
     * ChannelsCallback reports only onSuccess and onError.
     */
    @Override
    public void onDone() {
    }
}
