package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBannerDao;

import java.util.List;

public class NewsBannerHelper {
	
	public static NewsBannerDao getDao() {
		return HeadLineApp.initComponents().getDaoSession2().getNewsBannerDao();
	}
	
	/**
	 * Banners are filtered on the Category column only.
	 */
	public static List<NewsBanner> findByCategory(int category) {
		return getDao().queryBuilder().where(NewsBannerDao.Properties.Category.eq(category))
				.build().list();
	}
}
