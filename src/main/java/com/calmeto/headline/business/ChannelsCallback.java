/*
 * Handles the channel-list answer: it replaces the stored NewsCategory rows, keeps each known
 * channel's previous sort and isfollow, saves the channel version and calls onSuccess. A network
 * error, null answer, non-200 code or missing data calls onError(2); a valid answer with no
 * channels calls neither method.
 */
package com.calmeto.headline.business;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.model.ChannelsResponse;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.DaoSession;
import de.greenrobot.db.NewsCategory;

import java.util.ArrayList;
import java.util.List;

final class ChannelsCallback implements com.android.volley.c.a_2<ChannelsResponse> {

	final ResultListener listener;
	
	ChannelsCallback(ResultListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void a(com.android.volley.VolleyError error) {
		if(listener != null) {
			listener.onError(2);
		}
	}

	@Override
	public void a(ChannelsResponse response) {
		if(response!=null&&response.code==200&&response.data != null) {

			if(response.data.channels != null && response.data.channels.size() > 0) {

				DaoSession daoSession = HeadLineApp.initComponents().getDaoSession();
				List<NewsCategory> oldCats = null;
				// Old rows are read before deleteAll so their order and follow state can be copied
				// below; if either call throws, the error is logged and merging uses whatever was
				// loaded, possibly nothing.
				try {
					oldCats = daoSession.getNewsCategoryDao().loadAll();
					daoSession.getNewsCategoryDao().deleteAll();
				} catch (Exception e) {
					Logger.error(e, "");
				}
				List<NewsCategory> categorys = new ArrayList<NewsCategory>();
				for (int i = 0; i < response.data.channels.size(); i++) {
					NewsCategory category = response.data.channels.get(i);
					category.setSort(i);
					Logger.info("TAG", "第一次打开才有name" + response.data.channels.get(i).getName());
					// Example: the channel at index 1 first gets sort 1, but if a stored row has
					// its id with sort 4, it takes sort 4 and that row's isfollow.
					if(oldCats != null) {
						for(NewsCategory gory : oldCats) {
							if(gory.getId() != null && gory.getId().intValue() == category.getId().intValue()) {
								category.setSort(gory.getSort());
                                category.setIsfollow(gory.getIsfollow());
								break;
							}
						}
					}
					categorys.add(category);
				}
				daoSession.getNewsCategoryDao().insertOrReplaceInTx(categorys);

				PreferenceUtils.putFloat("news_category_version", response.data.version);

				if(listener != null) {
					listener.onSuccess();
				}

			} 

		}else if(listener != null){
			listener.onError(2);
		}

	}

}
