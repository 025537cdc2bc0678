/*
 * Opens the SDK's SQLite database at schema version 2 and creates its tables through the DAO
 * classes. onCreate builds every table. An upgrade to version 2 or later reruns
 * checkAndCreateTeamTable, which adds the team tables and drops and recreates the read-id table,
 * so stored read ids are emptied on each upgrade.
 */
package com.calmeto.mqttsdk.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MqDbHelper extends SQLiteOpenHelper {

    private final static int VERSION = 2;

    public MqDbHelper(Context context, String name) {
        this(context, name, VERSION);
    }

    private MqDbHelper(Context context, String name, int version) {
        // Passing a null factory makes SQLite use its default cursor.
        this(context, name, null, version);
    }

    public MqDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
    }

    public void checkAndCreateTeamTable(SQLiteDatabase db) {
        TeamInfoDao.createTable(db);
        MemberInfoDao.createTable(db);
        TeamDynamicDao.createTable(db);
        ReadidRowDao.dropTable(db);
        ReadidRowDao.createTable(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ChatMsgDao.createTable(db);
        GroupRoomListRowDao.createTable(db);
        ReadidRowDao.createTable(db);
        RecentUserDao.createTable(db);
        checkAndCreateTeamTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion >= 2) {
            checkAndCreateTeamTable(db);
        }
    }

}
