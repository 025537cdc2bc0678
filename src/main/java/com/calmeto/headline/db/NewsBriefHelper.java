/*
 * Bulk deletes on the NewsBrief rows of one category, split by TopType: 0 marks normal briefs and
 * 1 marks pinned ones, so each method clears only one group.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.NewsBriefDao;

/**
 * NewsBrief辅助类
 */
public class NewsBriefHelper {


    public static NewsBriefDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getNewsBriefDao();
    }

    /**
     * 根据新闻类型删除指定的新闻列表，不包括置顶新闻
     */
    public static void deleteNormalByCategory(int category) {
        // Conditions in one where call are combined with AND; rows with a TopType other than 0 or
        // 1 are left alone by every method here.
        getDao().queryBuilder()
                .where(NewsBriefDao.Properties.Category.eq(category),
                        NewsBriefDao.Properties.TopType.eq(0))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    
    /**
     * 根据新闻类型删除指定的新闻以及id之前的新闻列表，不包括置顶新闻
     */
    public static void deleteNormalByCategoryAndId(int category, long _id) {
    	// Id.lt is strictly less-than: with _id 50, rows 1 to 49 of the category are removed,
    	// while row 50 and the pinned rows stay.
    	getDao().queryBuilder()
    	.where(NewsBriefDao.Properties.Category.eq(category),
    			NewsBriefDao.Properties.TopType.eq(0), NewsBriefDao.Properties.Id.lt(_id))
    			.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据新闻类型删除置顶新闻
     */
    public static void deleteTopByCategory(int category) {
        getDao().queryBuilder()
                .where(NewsBriefDao.Properties.Category.eq(category),
                        NewsBriefDao.Properties.TopType.eq(1))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

}
