/*
 * Keeps read ids for private, group and team chats, plus a temporary id, in one SQLite table that
 * is used as a single record. insert adds a row. Each read method returns one column of the first
 * row through queryInt, or 0 when the table is empty. Each update method overwrites one column in
 * every row through update. The expected order is createTable, one insert, then reads and updates.
 * With more than one row, reads see only the first row while updates change all of them.
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * 所有的readid都存在此处.
 */
public class ReadidRowDao {

    public static final String TABLENAME = "table_readid_store";

    /**
     * 创建表
     *
     * @param db
     */
    public static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets MqDbHelper call this both on create and right after dropTable.
        String sql = "CREATE TABLE " + "IF NOT EXISTS " + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + // 0: id
                "\"PRIVATE_READID\" INTEGER," + // 1:privateReadid
                "\"GROUP_READID\" INTEGER,"
                + // 2:groupReadid
                "\"TEAM_READID\" INTEGER,"
                + // 3:teamReadid
                "\"TEMPID\" INTEGER);";
        db.execSQL(sql);
    }

    /**
     * 表中的记录数.
     *
     * @param db
     * @return
     */
    public static int count(SQLiteDatabase db) {
        // count(*) always yields exactly one row, so queryInt returns the row total.
        String sql = "select count(*) from " + TABLENAME;
        return queryInt(db, sql);
    }

    /**
     * 删除表
     *
     * @param db
     */
    public static void dropTable(SQLiteDatabase db) {
        // A null database is ignored rather than causing a failure.
        if (db == null) {
            return;
        }
        String sql = "drop table if exists " + TABLENAME;
        db.execSQL(sql);
    }

    /**
     * 插入一条记录
     *
     * @param db
     */
    public static void insert(SQLiteDatabase db, long privateReadid, long groupReadid,
            long teamReadid, long tempid) {
        // Each call adds a new row. Because reads keep returning the first row, a second insert
        // does not change what readGroup and the other read methods return.
        db.beginTransaction();
        try {
            SQLiteStatement st = db
                    .compileStatement(
                            "insert into " + TABLENAME + "(PRIVATE_READID,GROUP_READID,TEAM_READID,TEMPID) values(?,?,?,?)");
            st.bindLong(1, privateReadid);
            st.bindLong(2, groupReadid);
            st.bindLong(3, teamReadid);
            st.bindLong(4, tempid);
            st.executeInsert();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * 执行查询,返回第一行第一列的整数值,没有结果时返回0.
     *
     * @param db
     * @param sql
     * @return
     */
    private static int queryInt(SQLiteDatabase db, String sql) {
        // For an empty table, moveToNext is false and 0 is returned. After insert(db, 5, 7, 0, 0),
        // readGroup gives 7.
        Cursor cursor = db.rawQuery(sql, null);
        int result = 0;
        try {
            if (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public static int readGroup(SQLiteDatabase db) {
        String sqlStr = "select GROUP_READID from " + TABLENAME;
        return queryInt(db, sqlStr);
    }

    public static int readPrivate(SQLiteDatabase db) {
        String sqlStr = "select PRIVATE_READID from " + TABLENAME;
        return queryInt(db, sqlStr);
    }

    public static int readTeamId(SQLiteDatabase db) {
        String sqlStr = "select TEAM_READID from " + TABLENAME;
        return queryInt(db, sqlStr);
    }

    public static int readTemp(SQLiteDatabase db) {
        String sqlStr = "select TEMPID from " + TABLENAME;
        return queryInt(db, sqlStr);
    }

    /**
     * 在事务中执行更新语句.
     *
     * @param db
     * @param sql
     */
    private static void update(SQLiteDatabase db, String sql) {
        // Each update runs in its own transaction. The statements have no WHERE clause, so
        // updateGroup(db, 9) sets GROUP_READID to 9 in every row.
        db.beginTransaction();
        try {
            SQLiteStatement st = db.compileStatement(sql);
            st.executeInsert();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    public static void updateGroup(SQLiteDatabase db, long groupReadid) {
        String sqlStr = "update " + TABLENAME + " set GROUP_READID = " + groupReadid;
        update(db, sqlStr);
    }

    public static void updatePrivate(SQLiteDatabase db, long privateReadid) {
        String sqlStr = "update " + TABLENAME + " set PRIVATE_READID = " + privateReadid;
        update(db, sqlStr);
    }

    public static void updateTeamId(SQLiteDatabase db, long teamReadid) {
        String sqlStr = "update " + TABLENAME + " set TEAM_READID = " + teamReadid;
        update(db, sqlStr);
    }

    public static void updateTemp(SQLiteDatabase db, long tempid) {
        String sqlStr = "update " + TABLENAME + " set TEMPID = " + tempid;
        update(db, sqlStr);
    }
}
