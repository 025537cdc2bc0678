/*
 * Manages the recent-user table, where UID is unique and each row carries a user-info string and a
 * HAS_ASK flag. insertOrUpdateRecentUser calls checkIsAlreadyHere to choose between two paths. It
 * either inserts a fresh row with HAS_ASK 0 or rewrites USER_INFO on the existing row.
 * updateRecentUserHasAsk later sets the flag to 1. Every write except that insert goes through
 * myExecSql, which wraps each statement in its own transaction.
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class RecentUserDao {

    public static final String TABLENAME = "recent_user_list";

    /**
     * 测试用户是否已经存在 数据库中.
     *
     * @param db  参数
     * @param uid long
     * @return boolean
     */
    public static boolean checkIsAlreadyHere(SQLiteDatabase db, long uid) {
        // SQLite's affinity rules compare the numeric uid against the TEXT column as text. If
        // reading the cursor throws, the method returns false, which sends
        // insertOrUpdateRecentUser down the insert path.
        int num = 0;
        String sqlStr = "select count(*) from " + TABLENAME + " where UID = " + uid;
        Cursor cursor = db.rawQuery(sqlStr, null);
        try {
            while (cursor.moveToNext()) {
                num = cursor.getInt(0);
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (num > 0) {
            return true;
        }
        return false;
    }

    public static long count(SQLiteDatabase db) {
        String sqlStr = "select count(*) from " + TABLENAME;
        Cursor cursor = db.rawQuery(sqlStr, null);
        long count = 0L;
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    // count(*) returns a single row, and the int read from it is widened to long.
                    count = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        return count;
    }

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE " + "IF NOT EXISTS " + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"UID\" TEXT UNIQUE ,"
                + // 1: uid
                "\"USER_INFO\" TEXT ,"
                + // 2:userInfo
                "\"HAS_ASK\" INTEGER);";
        myExecSql(db, sql);
    }

    public static void deleteRecentUser(SQLiteDatabase db, long uid) {
        String sqlStr = "delete from " + TABLENAME + " where UID = " + uid;
        myExecSql(db, sqlStr);
    }

    public static void insertOrUpdateRecentUser(SQLiteDatabase db, String uid, String userInfo) {
        if (db == null) {
            return;
        }
        // Long.parseLong throws NumberFormatException for a non-numeric uid before anything is
        // written. For an existing uid only USER_INFO changes, so a HAS_ASK of 1 is kept.
        if (!checkIsAlreadyHere(db, Long.parseLong(uid))) {
            db.beginTransaction();
            try {
                SQLiteStatement st = db
                        .compileStatement(
                                "insert into " + TABLENAME + "(UID,USER_INFO,HAS_ASK) values(?,?,?)");
                st.bindString(1, uid);
                st.bindString(2, userInfo);
                st.bindLong(3, 0);
                st.executeInsert();
            } finally {
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        } else {
            // The lowercase uid still names the UID column, because SQLite column names ignore
            // case.
            String sqlStr = "update " + TABLENAME + " set USER_INFO = ? where uid = ?";
            myExecSql(db, sqlStr, new Object[]{userInfo, uid});
        }

    }

    /**
     * A null database is a silent no-op. setTransactionSuccessful is reached only when execSQL
     * returns, so a failing statement is rolled back and its exception propagates to the caller.
     */
    private static void myExecSql(SQLiteDatabase db, String sql) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // 带绑定参数执行,避免值中的引号破坏sql
    private static void myExecSql(SQLiteDatabase db, String sql, Object[] bindArgs) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            db.execSQL(sql, bindArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void updateRecentUserHasAsk(SQLiteDatabase db, String uid) {
        String sqlStr = "update " + TABLENAME + " set HAS_ASK = 1 where uid = ?";
        myExecSql(db, sqlStr, new Object[]{uid});
    }
}
