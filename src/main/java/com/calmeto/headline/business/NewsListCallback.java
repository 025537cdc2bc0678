/*
 * Applies one news-list answer for a category to the in-memory NewsCache and the database. On a
 * valid 200 answer it updates cached contests (category 0 only), banners, pinned news and regular
 * news in that order, then records the refresh time and calls onDone; failures call onError(2). A
 * refresh rebuilds or merges the stored regular news, while paging only appends to the cached
 * list. The server data_version, compared with localDataVersion, decides whether stored regular
 * news are discarded first.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.NewsCache;
import com.calmeto.headline.db.NewsBannerHelper;
import com.calmeto.headline.db.NewsBriefHelper;
import com.calmeto.headline.model.NewsListResponse;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBrief;

import java.util.ArrayList;
import java.util.List;

final class NewsListCallback implements com.android.volley.c.a_2<NewsListResponse> {

	final ResultListener listener;
	/**
	 * Channel id used as the key for every cache map, preference key and database query below.
	 */
	final int category;
    /**
     * Zero marks the first page; only then may a missing contest list clear the cached contests.
     */
    final long startId;
	final boolean refresh;
	final float localDataVersion;


	NewsListCallback(ResultListener listener, int category, long startId, boolean refresh, float localDataVersion) {
		this.listener = listener;
		this.category = category;
        this.startId = startId;
        this.refresh = refresh;
		this.localDataVersion = localDataVersion;
	}

	@Override
	public void a(com.android.volley.VolleyError error) {
		if(listener != null) {
			listener.onError(2);
		}
	}

	@Override
	public void a(NewsListResponse response) {
		if(response!=null&&response.code==200&&response.data != null) {

			Logger.debug("Success for request news list data category：%d", category);

            /**更新相应的缓存*/
            if(category==0){
                // A non-empty contest list replaces the cached entry; an empty one clears it only
                // on the first page, so later pages keep the header contests.
                if(response.data.contest_list != null && response.data.contest_list.size() > 0) {
                    Log.i("NewsDataBusiness","response.data.contest_list.get(0).name:" + response.data.contest_list.get(0).contest.a_t.name);
                    HeadLineApp.initComponents().imageLoaderConfig.remove("cached_header_contests");
                    HeadLineApp.initComponents().imageLoaderConfig.put("cached_header_contests",response.data.contest_list);
                }else if(startId==0){
                    HeadLineApp.initComponents().imageLoaderConfig.remove("cached_header_contests");
                }
            }

            Log.i("NewsDataBusiness","succ-->contest_ing_num:"+response.data.contest_ing_num+",category"+category);

            // 缓存Banner: the answer's banners replace the category's cached and stored ones.
            List<NewsBanner> heads = response.data.heads;
            if(heads != null && heads.size() > 0) {
                for(NewsBanner b : heads) {
                    b.setCategory(category);
                }
                NewsCache.getInstance().banners.put(category, heads);
                NewsBannerHelper.getDao().deleteInTx(NewsBannerHelper.findByCategory(category));
                NewsBannerHelper.getDao().insertOrReplaceInTx(heads);
            }

            /**删除新闻*/
            if(refresh)
            NewsBriefHelper.deleteTopByCategory(category);

			List<NewsBrief> tops = response.data.tops;
			Logger.debug("requestNewsListData tops:%s", tops);
			/* 缓存置顶新闻 */
			NewsCache.getInstance().briefsByChannel.put(category, null);
			// With no pinned news, the channel entry stays null from the put just above; each
			// pinned item is marked topType 1 and tagged with its category.
			if(tops != null && tops.size() > 0) {
				for(NewsBrief n : tops ){
					n.setTopType(1);
					n.setCategory(category);
					n.setImgURLs(n.getImages());
				}

				NewsCache.getInstance().briefsByChannel.put(category, tops);
				// 数据库存储置顶新闻
				NewsBriefHelper.getDao().insertOrReplaceInTx(tops);
			}
            /**删除新闻*/
            if(refresh && response.data.data_version > localDataVersion)
            NewsBriefHelper.deleteNormalByCategory(category);

			List<NewsBrief> contents = response.data.contents;

			if(contents != null && contents.size() > 0) {

				Logger.debug("contents size:%d", contents.size());
				for(NewsBrief n : contents ){
					n.setCategory(category);
					n.setImgURLs(n.getImages());
				}

				List<NewsBrief> cachedBriefs = NewsCache.getInstance().briefsByCategory.get(category);
				if(refresh) {
					float dataVersion = response.data.data_version;
					// The version is saved only when newer: category 3 with local 2.0 and server
					// 2.5 stores 2.5 under data_version_3.
					if(dataVersion > localDataVersion) {
						PreferenceUtils.putFloat("data_version_" + category, 
								dataVersion);
					}
					// 若刷新回来不少于20条，不和数据库比较直接重建缓存。
					if(contents.size() >= 20) {
						NewsCache.getInstance().briefsByCategory.put(category, contents);
						// 清空数据库中常规新闻重新存储
						NewsBriefHelper.deleteNormalByCategory(category);
						NewsBriefHelper.getDao().insertOrReplaceInTx(contents);
					}else {
						// 本地dataVersion小于服务器时需要先删除，然后插入数据
						List<NewsBrief> allBriefs;
						// With fewer than 20 items, a newer server version replaces all stored
						// regular news with this answer; otherwise the items are merged and up to
						// 20 are read back from the database.
						if(dataVersion > localDataVersion) {
							NewsBriefHelper.deleteNormalByCategory(category);
							NewsBriefHelper.getDao().insertOrReplaceInTx(response.data.contents);
							allBriefs = 
									response.data.contents;
						}else {
							NewsBriefHelper.getDao().insertOrReplaceInTx(response.data.contents);
							allBriefs = 
									NewsBriefHelper.getDao().getNewsBriefByCategory(category, 20);
						}
						NewsCache.getInstance().briefsByCategory.put(category, 
								allBriefs);
						// 重新存储后删除超出20条的
						if(allBriefs != null && allBriefs.size() == 20) {
							// With exactly 20 items, the last item's id becomes the cut-off for
							// deleteNormalByCategoryAndId; this local shadows the startId field.
							long startId = allBriefs.get(allBriefs.size() - 1).getId();
							Logger.debug("留下最新20条，其余全部删除");
							NewsBriefHelper.deleteNormalByCategoryAndId(category, startId);
						}
					}
				}else {
					// 缓存处理
					if(cachedBriefs == null) {
						// Paging writes nothing to the database; the items are only appended to
						// the cached list, which is created when the category has none yet.
						cachedBriefs = new ArrayList<NewsBrief>();
					}
					cachedBriefs.addAll(response.data.contents);
					NewsCache.getInstance().briefsByCategory.put(category, cachedBriefs);
				}

			}else {
				Logger.debug("contents size为0");
			}

			// The refresh time is stamped even when contents were empty, since this runs after the
			// contents branch.
			if(refresh) {
				PreferenceUtils.putLong(
						"refresh_time_" + category,
						System.currentTimeMillis());
			}

			// Success ends with onDone, not onSuccess.
			if(listener != null) {
				listener.onDone();
			}


		}else if(listener != null){
			listener.onError(2);
		}

	}

}
