/*
 * Queries NewsCategory rows ordered by ascending Sort, either only those with Isfollow set to true
 * or all of them.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.NewsCategory;
import de.greenrobot.db.NewsCategoryDao;

import java.util.List;

/**
 * 新闻频道数据库操作辅助类
 */
public class NewsCategoryHelper {

    public static NewsCategoryDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getNewsCategoryDao();
    }

    /**
     * 查询所有关注的新闻频道，并根据sort排序
     */
    public static List<NewsCategory> getFollowed() {
        // Categories whose Isfollow is false or null are excluded; Sort ties come back in database
        // order.
        return getDao().queryBuilder().where(NewsCategoryDao.Properties.Isfollow.eq(true))
                .orderAsc(NewsCategoryDao.Properties.Sort).build().list();
    }
    
    /**
     * 查询所有频道，并根据sort排序
     */
    public static List<NewsCategory> getAllSorted() {
        return getDao().queryBuilder()
                .orderAsc(NewsCategoryDao.Properties.Sort).build().list();
    }
}
