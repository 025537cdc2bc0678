/*
 * Opens the app database and decides what happens to existing tables when the stored schema
 * version differs from the one DaoMaster expects. A downgrade wipes every table and recreates it
 * empty. An upgrade drops tables according to the old version and then creates whatever is
 * missing.
 */
package com.calmeto.headline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmeto.androidbasecore.util.log.Logger;

import de.greenrobot.db.AlarmInfoDao;
import de.greenrobot.db.DaoMaster;
import de.greenrobot.db.FunNewsDao;
import de.greenrobot.db.HeadlineDao;
import de.greenrobot.db.NewsDetailDataDao;

class AppDbOpenHelper extends DaoMaster.OpenHelper {

    final HeadLineApp app;

    AppDbOpenHelper(HeadLineApp app_, Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.app = app_;
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug("have do database2");
        // Dropping and then recreating means a downgrade always loses all stored rows.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);// 降级检查
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug("have do database");

        if (oldVersion < 6) {
            DaoMaster.dropAllTables(db, true);// 销毁所有数据表，让其重建
        }

        if (oldVersion < 8) {
            HeadlineDao.dropTable(db, true);
            NewsDetailDataDao.dropTable(db, true);
        }

        if (oldVersion < 12) {
            AlarmInfoDao.dropTable(db, true);
        }

        if (oldVersion < 13) {
            FunNewsDao.dropTable(db, true);
        }

        if (oldVersion < 15) {
            NewsDetailDataDao.dropTable(db, true);
        }

        // Each check runs on its own rather than as an else-chain. A database at version 10 passes
        // the checks at 12, 13, 15 and 18, so it ends with every table dropped, while a database
        // at version 20 passes none and keeps its data.
        if (oldVersion < 18) {
            DaoMaster.dropAllTables(db, true);
        }

        // The true flag makes this create only tables that do not exist yet.
        DaoMaster.createAllTables(db, true);// 最后调用生成数据库
    }

}
