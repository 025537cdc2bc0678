/*
 * Sets up and opens the app's SQLite schema at version 18 for greenDAO. The nested OpenHelper
 * passes that version to Android's SQLiteOpenHelper, whose onCreate builds every table through
 * createAllTables. DevOpenHelper answers a version change by calling dropAllTables and then
 * onCreate, so all stored rows are lost. The expected order is: open a database through a helper,
 * wrap it in a DaoMaster, which registers one DAO class per table, then call newSession to get
 * DaoSession objects that share the master's database and DAO config map. A new table must be
 * added to createAllTables, dropAllTables and the constructor alike.
 */
package de.greenrobot.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 18): knows all DAOs and creates or drops every table.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper stores this as the database version. Raising it makes every existing
     * database go through onUpgrade, for example from 18 to 19.
     */
    public static final int SCHEMA_VERSION = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // onCreate calls this with false, and in that case a table that already exists makes
        // execSQL fail. Pass true to skip tables that are already there.
        AccountDao.createTable(db, ifNotExists);
        CommentDao.createTable(db, ifNotExists);
        NewsDetailDataDao.createTable(db, ifNotExists);
        NewsBriefDao.createTable(db, ifNotExists);
        NewsCategoryDao.createTable(db, ifNotExists);
        NewsBannerDao.createTable(db, ifNotExists);
        SubscribeDao.createTable(db, ifNotExists);
        HeadlineDao.createTable(db, ifNotExists);
        HotCommentDataDao.createTable(db, ifNotExists);
        AlarmInfoDao.createTable(db, ifNotExists);
        UpComingEventDao.createTable(db, ifNotExists);
        FunNewsDao.createTable(db, ifNotExists);
        SearchContentDao.createTable(db, ifNotExists);
        JsNewSourceDao.createTable(db, ifNotExists);
        EventListDataDao.createTable(db, ifNotExists);
        EventLivingDataDao.createTable(db, ifNotExists);
        EventDetailDataDao.createTable(db, ifNotExists);
        EventStatisticsDataDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With true, a table that was never created is skipped instead of raising an error, so
        // DevOpenHelper can drop a schema that is only partly built.
        AccountDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        NewsDetailDataDao.dropTable(db, ifExists);
        NewsBriefDao.dropTable(db, ifExists);
        NewsCategoryDao.dropTable(db, ifExists);
        NewsBannerDao.dropTable(db, ifExists);
        SubscribeDao.dropTable(db, ifExists);
        HeadlineDao.dropTable(db, ifExists);
        HotCommentDataDao.dropTable(db, ifExists);
        AlarmInfoDao.dropTable(db, ifExists);
        UpComingEventDao.dropTable(db, ifExists);
        FunNewsDao.dropTable(db, ifExists);
        SearchContentDao.dropTable(db, ifExists);
        JsNewSourceDao.dropTable(db, ifExists);
        EventListDataDao.dropTable(db, ifExists);
        EventLivingDataDao.dropTable(db, ifExists);
        EventDetailDataDao.dropTable(db, ifExists);
        EventStatisticsDataDao.dropTable(db, ifExists);
    }

    /**
     * Creates all tables when the database is new; subclasses decide what an upgrade does.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Every helper opens the database at SCHEMA_VERSION. onUpgrade is not implemented
            // here, so each concrete subclass has to supply it.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Example: a device holding version 17, opened with version 18, arrives here with 17
            // and 18. It drops all tables with IF EXISTS and rebuilds them empty through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Each registered class gets a config in daoConfigMap. A DAO left out here is missing from
        // the map that newSession hands to DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(NewsDetailDataDao.class);
        registerDaoClass(NewsBriefDao.class);
        registerDaoClass(NewsCategoryDao.class);
        registerDaoClass(NewsBannerDao.class);
        registerDaoClass(SubscribeDao.class);
        registerDaoClass(HeadlineDao.class);
        registerDaoClass(HotCommentDataDao.class);
        registerDaoClass(AlarmInfoDao.class);
        registerDaoClass(UpComingEventDao.class);
        registerDaoClass(FunNewsDao.class);
        registerDaoClass(SearchContentDao.class);
        registerDaoClass(JsNewSourceDao.class);
        registerDaoClass(EventListDataDao.class);
        registerDaoClass(EventLivingDataDao.class);
        registerDaoClass(EventDetailDataDao.class);
        registerDaoClass(EventStatisticsDataDao.class);
    }

    public DaoSession newSession() {
        // Uses the session identity scope. The overload below lets the caller pick another
        // IdentityScopeType.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
