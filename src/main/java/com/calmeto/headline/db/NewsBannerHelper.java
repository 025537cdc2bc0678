/*
 * Returns the NewsBanner rows whose Category column equals the given category, in no specified
 * order, through HeadLineApp's DaoSession.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBannerDao;

import java.util.List;

public class NewsBannerHelper {
	
	public static NewsBannerDao getDao() {
		return HeadLineApp.initComponents().getDaoSession().getNewsBannerDao();
	}
	
	public static List<NewsBanner> findByCategory(int category) {
		return getDao().queryBuilder().where(NewsBannerDao.Properties.Category.eq(category))
				.build().list();
	}
}
