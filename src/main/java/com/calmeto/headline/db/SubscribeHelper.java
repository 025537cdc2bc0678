/*
 * Reads and deletes Subscribe rows through HeadLineApp's DaoSession.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.Subscribe;
import de.greenrobot.db.SubscribeDao;

import java.util.List;

/**
 * 订阅（观赛）辅助类
 */
public class SubscribeHelper {

    public static SubscribeDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getSubscribeDao();
    }

    /**
     * 查询已经关注的
     * 
     * @return 按订阅时间倒序排列，最多100条
     */
    public static List<Subscribe> getRecent() {
    	// There is no user filter: the 100 rows with the latest Ordered_time across all users are
    	// returned.
    	return getDao().queryBuilder()
                .orderDesc(SubscribeDao.Properties.Ordered_time)
                .limit(100).build().list();
    }

    /**
     * 根据用户id删除订阅
     */
    public static void deleteByUserId(String user_id) {
    	// Deletes every row whose User_id equals user_id, without detaching cached entities.
    	getDao().queryBuilder().where(SubscribeDao.Properties.User_id.eq(user_id)).buildDelete()
        .executeDeleteWithoutDetachingEntities();
    }
    
}
