/*
 * Persists TeamInfo rows in a SQLite table whose TEAMID is unique, and attaches each team's member
 * list from MemberInfoDao when reading. insert adds a team only when its TEAMID is absent;
 * existing rows change through the update methods, most of which go through myExecSql, which
 * checks that the database is open and runs one statement in its own transaction. Column order is
 * shared by createTable, getInsertSql, bindValue (indexes 1–14) and getSingle (cursor indexes
 * 1–14, with 0 being _id).
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class TeamInfoDao {

    public static final String TABLENAME = "table_team_info";
    /**
     * These column names are also used inside createTable, so callers of updateTeamInfoOneFiled
     * can pass them as the column to update.
     */
    public static final String COLUMN_CURRENT_COUNT = "CURRENTCOUNT";
    public static final String COLUMN_IS_RECENT = "ISRECENT";
    public static final String COLUMN_UN_READ_MSG_COUNT = "unReadMsgCount";

    /**
     * myExecSql and deleteByTeamId use this to return without doing anything when the database is
     * null or closed.
     */
    private static boolean checkDb(SQLiteDatabase dtmp) {
        return dtmp != null && dtmp.isOpen();
    }

    private static void bindValue(TeamInfo model, SQLiteStatement binding) {
        binding.bindLong(1, model.getTeamId());
        binding.bindLong(2, model.getCurrentCount());
        binding.bindLong(3, model.getLimitCount());
        binding.bindLong(4, model.getVip_type());
        binding.bindLong(5, model.getCanAnonymous());
        binding.bindString(6, model.getTeamName());
        binding.bindString(7, model.getTeamAvatar());
        binding.bindString(8, model.getNotice());
        binding.bindString(9, model.getCreatorName());
        binding.bindLong(10, model.getCreatorUId());
        binding.bindLong(11, model.getCreateTime());
        binding.bindLong(12, model.getIsNeedRemind());
        binding.bindLong(13, model.getIsRecent());
        binding.bindLong(14, model.getUnReadMsgCount());
    }

    /**
     * Because TEAMID is UNIQUE, a plain second insert for the same team would be rejected by
     * SQLite; insert checks for an existing row first to avoid that.
     */
    public static void createTable(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ")
                .append("\"" + TABLENAME + "\" (")
                .append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("\"TEAMID\" INTEGER UNIQUE ,")
                .append(COLUMN_CURRENT_COUNT).append(" INTEGER ,")
                .append("\"LIMITCOUNT\" INTEGER,")
                .append("\"VIP_TYPE\" INTEGER,")
                .append("\"CANANONYMOUS\" INTEGER,")
                .append("\"TEAMNAME\" TEXT,")
                .append("\"TEAMAVATAR\" TEXT,")
                .append("\"NOTICE\" TEXT,")
                .append("\"CREATORNAME\" TEXT,")
                .append("\"CREATORUID\" INTEGER,")
                .append("\"CREATETIME\" INTEGER,")
                .append("\"ISNEEDREMIND\" INTEGER,")
                .append(COLUMN_IS_RECENT).append(" INTEGER,")
                .append(COLUMN_UN_READ_MSG_COUNT).append(" INTEGER);");
        db.execSQL(sb.toString());
    }

    /**
     * Returns true when a row with this TEAMID exists; the UNIQUE constraint keeps the count at 0
     * or 1.
     */
    private static boolean checkIsAlreadyHere(SQLiteDatabase dtmp, int teamId) {
        String sql = "select count(*) from " + TABLENAME + " where TEAMID = " + teamId;
        SQLiteStatement statement = dtmp.compileStatement(sql);
        try {
            return statement.simpleQueryForLong() > 0 ? true : false;
        } finally {
            statement.close();
        }
    }

    /**
     * Runs one extra MemberInfoDao query per team row, so n teams cost n + 1 queries. If reading
     * throws, the teams collected so far are returned.
     */
    public static List<TeamInfo> getTeamList(SQLiteDatabase dtmp) {
        String sql = "select * from " + TABLENAME;
        Cursor c = dtmp.rawQuery(sql, null);
        List<TeamInfo> list = null;
        if (c != null) {
            try {
                list = new ArrayList<TeamInfo>();
                while (c.moveToNext()) {
                    TeamInfo model = getSingle(c);
                    model.setList(MemberInfoDao.getMemberList(dtmp, model.getTeamId()));
                    list.add(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            c.close();
        }
        return list;
    }

    /**
     * When no row matches, this returns the blank TeamInfo created before the loop (teamId 0, null
     * strings, null member list) rather than null. It returns null only if the cursor itself is
     * null.
     */
    public static TeamInfo getTeamInfo(SQLiteDatabase dtmp, int teamId) {
        String sql = "select * from " + TABLENAME + " WHERE TEAMID = " + teamId;
        Cursor c = dtmp.rawQuery(sql, null);
        TeamInfo model = null;
        if (c != null) {
            try {
                model = new TeamInfo();
                while (c.moveToNext()) {
                    model = getSingle(c);
                    model.setList(MemberInfoDao.getMemberList(dtmp, model.getTeamId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            c.close();
        }
        return model;
    }

    /**
     * 按照TEAMID去重
     */
    public static TeamInfo insert(SQLiteDatabase dtmp, TeamInfo tb) {
        // Returns tb unchanged whether the team was inserted or skipped because its TEAMID already
        // exists; data for an existing team is changed only through updateTeamInfo.
        StringBuffer sb = getInsertSql();
        dtmp.beginTransaction();
        try {
            SQLiteStatement statement = dtmp.compileStatement(sb.toString());
            try {
                // 先查询是否已经存在
                if (!checkIsAlreadyHere(dtmp, tb.getTeamId())) {
                    bindValue(tb, statement);
                    statement.executeInsert();
                }
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return tb;
        } finally {
            dtmp.setTransactionSuccessful();
            dtmp.endTransaction();
        }
        return tb;
    }

    /**
     * The fourteen columns and fourteen placeholders line up with bindValue's indexes 1–14.
     */
    private static StringBuffer getInsertSql() {
        StringBuffer sb = new StringBuffer();
        sb.append("INSERT INTO ").append(TABLENAME).append("(")
                .append("TEAMID,CURRENTCOUNT,LIMITCOUNT,VIP_TYPE,CANANONYMOUS,").append("TEAMNAME,TEAMAVATAR,NOTICE,")
                .append("CREATORNAME,CREATORUID,CREATETIME,ISNEEDREMIND,ISRECENT,unReadMsgCount").append(")")
                .append(" VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?)");
        return sb;
    }

    /**
     * Cursor indexes 1–14 follow createTable's column order; index 0 holds _id and is skipped.
     */
    private static TeamInfo getSingle(Cursor c) {
        TeamInfo model = new TeamInfo();
        model.setTeamId(c.getInt(1));
        model.setCurrentCount(c.getInt(2));
        model.setLimitCount(c.getInt(3));
        model.setVip_type(c.getInt(4));
        model.setCanAnonymous(c.getInt(5));
        model.setTeamName(c.getString(6));
        model.setTeamAvatar(c.getString(7));
        model.setNotice(c.getString(8));
        model.setCreatorName(c.getString(9));
        model.setCreatorUId(c.getLong(10));
        model.setCreateTime(c.getLong(11));
        model.setIsNeedRemind(c.getInt(12));
        model.setIsRecent(c.getInt(13));
        model.setUnReadMsgCount(c.getInt(14));
        return model;
    }

    /**
     * Rewrites most columns of the row with tb's TEAMID, but leaves CREATORNAME, ISNEEDREMIND,
     * ISRECENT and unReadMsgCount as stored. If no row has that TEAMID, nothing is inserted.
     */
    public static void updateTeamInfo(SQLiteDatabase dtmp, TeamInfo tb) {
        myExecSql(dtmp, getUpdateSQL(tb));
    }

    /**
     * 组装更新team info的sql
     */
    private static String getUpdateSQL(TeamInfo tb) {
        // Numbers are placed directly into the SQL, while every text value goes through quote.
        String sql = "UPDATE " + TABLENAME + " SET CURRENTCOUNT = " + tb.getCurrentCount() + " , " + " LIMITCOUNT = " + tb
                .getLimitCount() + " , " + " VIP_TYPE = " + tb.getVip_type() + " , " + " CANANONYMOUS = " + tb.getCanAnonymous
                () + " , " + " TEAMNAME = " + quote(tb.getTeamName()) + " , " + " TEAMAVATAR = " + quote(tb
                .getTeamAvatar()) +
                " , " + " NOTICE = " + quote(tb.getNotice()) + " , " +
                " CREATORUID = " + tb.getCreatorUId() + " , " + " CREATETIME = " + tb.getCreateTime() +
                " WHERE " + "TEAMID = " + tb.getTeamId();
        return sql;
    }

    /**
     * 生成SQL字符串字面量，单引号转义为两个单引号
     */
    private static String quote(String value) {
        // Doubles each single quote, so O'Brien becomes 'O''Brien'. A null value becomes the text
        // 'null' through String.valueOf, not SQL NULL.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Commits only when the statement executes without an SQLException. In that case the exception
     * is printed and endTransaction rolls the work back, because the transaction was never marked
     * successful.
     */
    private static void myExecSql(SQLiteDatabase dtmp, String sql) {
        if (!checkDb(dtmp)) {
            return;
        }
        dtmp.beginTransaction();
        try {
            SQLiteStatement statement = dtmp.compileStatement(sql);
            try {
                statement.execute();
            } finally {
                statement.close();
            }
            dtmp.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            dtmp.endTransaction();
        }
    }

    /**
     * 更新队伍中单个字段信息
     */
    public static void updateTeamInfoOneFiled(SQLiteDatabase dtmp, int teamId, String filed, int data) {
        // filed is inserted as a column name, so it must be an existing column such as
        // COLUMN_IS_RECENT or COLUMN_UN_READ_MSG_COUNT; only integer values can be written through
        // this method.
        String sql = "UPDATE " + TABLENAME + " SET " + filed + " = " + data + " WHERE " + "TEAMID = " + teamId;
        myExecSql(dtmp, sql);
    }

    /**
     * 更新战队匿名赛信息CANANONYMOUS
     */
    public static void updateTeamInfoCanAnonymous(SQLiteDatabase dtmp, int teamId, int data) {
        // Changes only CANANONYMOUS for one team and leaves the other columns as they are.
        String sql = "UPDATE " + TABLENAME + " SET CANANONYMOUS = " + data + " WHERE TEAMID = " + teamId;
        myExecSql(dtmp, sql);
    }

    /**
     * 更新战队的ISNEEDREMIND信息
     */
    public static void updateTeamInfoIsNeedRemind(SQLiteDatabase dtmp, int teamId, int data) {
        String sql = "UPDATE " + TABLENAME + " SET ISNEEDREMIND = " + data + " WHERE TEAMID = " + teamId;
        myExecSql(dtmp, sql);
    }

    /**
     * 按CREATORUID更新CREATORNAME
     */
    public static void updateTeamInfoCreateMySelf(SQLiteDatabase dtmp, String data, long creatorUid) {
        // Matches on CREATORUID, so every stored team created by that uid gets the new creator
        // name.
        String sql = "UPDATE " + TABLENAME + " SET CREATORNAME = " + quote(data) + " WHERE CREATORUID = " + creatorUid;
        myExecSql(dtmp, sql);
    }

    /**
     * 删除所有的队伍信息
     */
    public static void deleteAllTeam(SQLiteDatabase dtmp) {
        // Removes every team row through myExecSql; it does nothing if the database is closed.
        String sql = "DELETE FROM " + TABLENAME;
        myExecSql(dtmp, sql);
    }

    /**
     * 根据teamId删除单个队伍
     */
    public static void deleteByTeamId(SQLiteDatabase dtmp, int teamId) {
        // teamId is bound as a parameter instead of being joined into the SQL text. Deleting a
        // team that is not stored changes nothing and is not an error.
        if (!checkDb(dtmp)) {
            return;
        }
        dtmp.beginTransaction();
        try {
            SQLiteStatement statement = dtmp.compileStatement("DELETE FROM " + TABLENAME + " WHERE TEAMID = ?");
            try {
                statement.bindLong(1, teamId);
                statement.execute();
            } finally {
                statement.close();
            }
            dtmp.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            dtmp.endTransaction();
        }
    }
}
