/*
 * Static access to the greenDAO AlarmInfoDao, fetched from HeadLineApp's DaoSession on every call.
 */
package com.calmeto.headline.db;

import com.calmeto.headline.HeadLineApp;

import de.greenrobot.db.AlarmInfo;
import de.greenrobot.db.AlarmInfoDao;

import java.util.List;

public class AlarmDao {

    public static AlarmInfoDao getDao() {
        return HeadLineApp.initComponents().getDaoSession().getAlarmInfoDao();
    }
    
    public static List<AlarmInfo> getAll() {
        return getDao().loadAll();
    }
    
    public static void deleteByAlarmId(long id) {
        // A bulk delete on the AlarmId column that skips detaching entities, so AlarmInfo objects
        // already loaded can stay in the session's identity scope.
        getDao().queryBuilder().where(AlarmInfoDao.Properties.AlarmId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    
    /**
     * Same as deleteByAlarmId: the match is on the AlarmId column.
     */
    public static void deleteById(long id) {
        deleteByAlarmId(id);
    }

    public static void save(AlarmInfo alarmInfo) {
        // Plain insert adds a new row; save and insert are the same operation.
        getDao().insert(alarmInfo);
    }

    public static void insert(AlarmInfo alarmInfo) {
        save(alarmInfo);
    }
}
