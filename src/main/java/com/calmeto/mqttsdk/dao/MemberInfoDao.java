/*
 * Stores group member records in one SQLite table and maps them to and from MemberInfo objects.
 * createTable must run before the other methods. insert builds its SQL with getInsertSql, skips
 * the write when checkIsAlreadyHere finds a row for the group, and fills the placeholders with
 * bindValue. getMemberList reads rows back through getSingle, and deleteAll removes a group's
 * rows. The column order fixed in createTable is shared by the bind positions and the cursor
 * indexes, so all three must change together.
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoDao {

    public static final String TABLENAME = "table_member_info";

    public static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call a no-op, which lets MqDbHelper run this on both create
        // and upgrade. GROUPID is UNIQUE, so the table holds at most one row per group id.
        String sql = "CREATE TABLE " + "IF NOT EXISTS " + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUPID\" INTEGER UNIQUE ,"
                + // 1:groupId
                "\"VIP_TYPE\" INTEGER ,"
                + // 2:vip_type
                "\"MEMBERTYPE\" INTEGER," + // 3:memberType
                "\"ISANONYMOUS\" INTEGER,"
                + // 4:isAnonymous
                "\"GENDER\" INTEGER,"
                + // 5:gender
                "\"NICKNAME\" TEXT,"
                + // 6:nickName
                "\"USERAVATARPATH\" TEXT,"
                + // 7:userAvatarPath
                "\"UID\" INTEGER,"
                + // 8:uid
                "\"JOINTIME\" INTEGER);";
        db.execSQL(sql);
    }

    /**
     * Positions 1 to 9 follow the column list from getInsertSql, and _id is left for SQLite to
     * assign. bindString rejects null, so the nick name and avatar path must be set before insert.
     */
    private static void bindValue(MemberInfo entity, SQLiteStatement stmt) {
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getVip_type());
        stmt.bindLong(3, entity.getMemberType());
        stmt.bindLong(4, entity.getIsAnonymous());
        stmt.bindLong(5, entity.getGender());
        stmt.bindString(6, entity.getNickName());
        stmt.bindString(7, entity.getUserAvatarPath());
        stmt.bindLong(8, entity.getUid());
        stmt.bindLong(9, entity.getJoinTime());
    }

    /**
     * 测试该组是否已经存在 数据库中.
     *
     * @param db      参数
     * @param groupId int
     * @param uid     long
     * @return boolean
     */
    private static boolean checkIsAlreadyHere(SQLiteDatabase db, int groupId, long uid) {
        // The count filters on GROUPID only, so the result is true once any row for the group
        // exists. For groupId 12 this counts the rows where GROUPID = 12.
        String sqlStr = "select count(*) from " + TABLENAME + " where GROUPID = " + groupId;
        SQLiteStatement statement = db.compileStatement(sqlStr);
        long num;
        try {
            num = statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
        if (num > 0) {
            return true;
        }
        return false;
    }

    public static void deleteAll(SQLiteDatabase db, int groupId) {
        SQLiteStatement stmt = db.compileStatement("delete from " + TABLENAME + " where GROUPID = " + groupId);
        try {
            stmt.execute();
        } finally {
            stmt.close();
        }
    }

    /**
     * Builds the insert text with nine placeholders, one per named column, in the order bindValue
     * binds them.
     */
    private static StringBuffer getInsertSql() {
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("INSERT INTO ").append(TABLENAME).append("(");
        sqlStr.append("GROUPID,");
        sqlStr.append("VIP_TYPE,");
        sqlStr.append("MEMBERTYPE,");
        sqlStr.append("ISANONYMOUS,");
        sqlStr.append("GENDER,");
        sqlStr.append("NICKNAME,");
        sqlStr.append("USERAVATARPATH,");
        sqlStr.append("UID,");
        sqlStr.append("JOINTIME) ");
        sqlStr.append(" VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        return sqlStr;
    }

    /**
     * Maps rows through getSingle in cursor order. If mapping throws, the exception is printed and
     * the rows read so far are returned. The list stays null only when rawQuery gives no cursor.
     */
    public static List<MemberInfo> getMemberList(SQLiteDatabase db, int groupId) {
        String sqlStr = "select * from " + TABLENAME + " where GROUPID = " + groupId;
        Cursor cursor = db.rawQuery(sqlStr, null);
        List<MemberInfo> list = null;
        if (cursor != null) {
            try {
                list = new ArrayList<MemberInfo>();
                while (cursor.moveToNext()) {
                    MemberInfo entity = getSingle(cursor);
                    list.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }
        return list;
    }

    /**
     * select * returns columns in table order, so index 0 is _id, which is skipped, and 1 to 9 are
     * the fields. Adding or moving a column in createTable shifts these indexes.
     */
    private static MemberInfo getSingle(Cursor cursor) {
        MemberInfo mFile = new MemberInfo();
        mFile.setGroupId(cursor.getInt(1));
        mFile.setVip_type(cursor.getInt(2));
        mFile.setMemberType(cursor.getInt(3));
        mFile.setIsAnonymous(cursor.getInt(4));
        mFile.setGender(cursor.getInt(5));
        mFile.setNickName(cursor.getString(6));
        mFile.setUserAvatarPath(cursor.getString(7));
        mFile.setUid(cursor.getLong(8));
        mFile.setJoinTime(cursor.getLong(9));
        return mFile;
    }

    /**
     * The existence check and the insert share one transaction. A second insert for group 12 is
     * skipped rather than replacing the first row. An SQLException is printed and not rethrown.
     */
    public static void insert(SQLiteDatabase db, MemberInfo entity) {
        StringBuffer sqlStr = getInsertSql();
        db.beginTransaction();
        try {
            SQLiteStatement stmt = db.compileStatement(sqlStr.toString());
            try {
                if (!checkIsAlreadyHere(db, entity.getGroupId(), entity.getUid())) {
                    bindValue(entity, stmt);
                    stmt.executeInsert();
                }
            } finally {
                stmt.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

}
