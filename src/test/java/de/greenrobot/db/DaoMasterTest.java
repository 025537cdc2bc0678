/*
 * Writes a NewsDetailData and an AlarmInfo through a greenDAO session on a "headlinesport"
 * database. It clears the session's identity scope so that reads come from the database and not
 * from cached objects, then reads both back. Finally it drops and recreates all tables and checks
 * that the news row is gone.
 */
package de.greenrobot.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoMasterTest {

    @Test
    public void entitiesAreWrittenAndReadBackThroughTheSession() {
        // DevOpenHelper opens or creates the database file and returns a writable handle.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "headlinesport", null).getWritableDatabase();
        DaoSession session = new DaoMaster(db).newSession();

        NewsDetailData detail = new NewsDetailData(11L);
        detail.setTitle("德比战报");
        detail.setCollectTime(123L);
        detail.setType(1);
        // insertOrReplace overwrites any earlier row with key 11, so a rerun does not fail on a
        // duplicate.
        session.getNewsDetailDataDao().insertOrReplace(detail);
        AlarmInfo alarm = new AlarmInfo();
        alarm.setAlarmId(77L);
        session.getAlarmInfoDao().insert(alarm);
        // Without clear(), load below could return the same cached object instead of reading the
        // row.
        session.clear();

        NewsDetailData back = session.getNewsDetailDataDao().load(11L);
        assertEquals("德比战报", back.title);
        assertEquals(Long.valueOf(123L), back.collectTime);
        // The query must find exactly one AlarmInfo with alarmId 77.
        assertEquals(1, session.getAlarmInfoDao().queryBuilder().where(AlarmInfoDao.Properties.AlarmId.eq(77L)).build().list().size());

        // The true argument means tables that are already gone raise no error.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        // A new session on the recreated tables finds no row 11.
        assertNull(new DaoMaster(db).newSession().getNewsDetailDataDao().load(11L));
    }
}
