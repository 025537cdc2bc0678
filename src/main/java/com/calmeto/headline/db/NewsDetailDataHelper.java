/*
 * Queries and deletes NewsDetailData rows by their Type column. The collected state is a Type
 * equal to TYPE_PRIMARY, tested in memory by isCollected and in SQL by the list queries.
 */
package com.calmeto.headline.db;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

import java.util.List;

public class NewsDetailDataHelper {
    public static final Integer TYPE_PRIMARY = 1;
    /**
     * TYPE_SECONDARY holds the same value 1 as TYPE_PRIMARY, so a Type of 1 matches either
     * constant; only TYPE_TERTIARY (2) is distinct.
     */
    public static final Integer TYPE_SECONDARY = 1;
    public static final Integer TYPE_TERTIARY = 2;
    
    public static final Integer STATUS_NONE = 0;
    /**
     * STATUS_NONE and STATUS_DEFAULT both equal 0.
     */
    public static final Integer STATUS_DEFAULT = 0;
    public static final Integer STATUS_ACTIVE = 1;
    public static final Integer STATUS_LIMIT = 3;
    
    public static NewsDetailDataDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getNewsDetailDataDao();
    }

    /**
     * A row is collected when its type is TYPE_PRIMARY; a null row or type is not collected.
     */
    public static boolean isCollected(NewsDetailData detail) {
        // int values are compared rather than Integer references, because == on two Integer
        // objects tests identity.
        return detail != null && detail.getType() != null
                && detail.getType().intValue() == TYPE_PRIMARY.intValue();
    }
    
    /**
     * 默认
     */
    public static List<NewsDetailData> getDefaultList() {
        // Same filter as getCollectedList but without any ordering.
        return getDao().queryBuilder()
                .where(NewsDetailDataDao.Properties.Type.eq(TYPE_PRIMARY))
                .build().list();
    }
    
    /**
     * 收藏的，按收藏时间倒序
     */
    public static List<NewsDetailData> getCollectedList() {
        List<NewsDetailData> result = getDao().queryBuilder()
                .where(NewsDetailDataDao.Properties.Type.eq(TYPE_PRIMARY))
                .orderDesc(NewsDetailDataDao.Properties.CollectTime)
                .build().list();
        
        return result;
        
    }
    
    public static boolean existsById(long id) {
        List<NewsDetailData> result = getDao().queryBuilder()
                .where(NewsDetailDataDao.Properties.Id.eq(id))
                .build().list();
        // True when at least one row has this id; the whole matching list is loaded just to test
        // this.
        return !CollectionUtils.isEmpty(result);
    }
    
    /**
     * 删除指定类型
     */
    public static void deleteByType(int type) {
        getDao().queryBuilder()
        .where(NewsDetailDataDao.Properties.Type.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
