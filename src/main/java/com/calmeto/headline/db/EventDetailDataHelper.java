/*
 * Static greenDAO helpers for EventDetailData rows keyed by the Contest_id column: insert, look up
 * a single row, or bulk-delete.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.EventDetailData;
import de.greenrobot.db.EventDetailDataDao;

public class EventDetailDataHelper {
    
    public static EventDetailDataDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getEventDetailDataDao();
    }

    public static void save(EventDetailData eventDetailData) {
        getDao().insert(eventDetailData);
    }
    
    public static EventDetailData findByContestId(long contestId) {
        // unique() returns null when no row matches and throws if several do, so at most one row
        // per contest is expected.
        return getDao().queryBuilder()
                .where(EventDetailDataDao.Properties.Contest_id.eq(contestId)).build().unique();
    }
    
    public static void deleteByContestId(long contestId) {
        getDao().queryBuilder()
        .where(EventDetailDataDao.Properties.Contest_id.eq(contestId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

}
