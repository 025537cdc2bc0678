/*
 * Static greenDAO helpers to insert, find and delete EventLivingData rows by their Id column.
 */
package com.calmeto.headline.db;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.EventLivingData;
import de.greenrobot.db.EventLivingDataDao;

public class EventLivingDataHelper {
    
    public static EventLivingDataDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getEventLivingDataDao();
    }

    public static void save(EventLivingData eventDetailData) {
        getDao().insert(eventDetailData);
    }
    
    public static EventLivingData findById(long id) {
        return getDao().queryBuilder()
                .where(EventLivingDataDao.Properties.Id.eq(id)).build().unique();
    }
    
    public static void deleteById(long id) {
        // The same unique query runs twice: first to check that the row exists, then to fetch the
        // entity handed to delete, which also removes it from the session's identity scope.
        if (!ObjectUtils.isNull(getDao().queryBuilder()
                .where(EventLivingDataDao.Properties.Id.eq(id)).build().unique())) {
            getDao().delete(getDao().queryBuilder()
                    .where(EventLivingDataDao.Properties.Id.eq(id)).build().unique());
        }
        
    }

}
