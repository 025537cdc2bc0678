/*
 * Stores team dynamic records in a SQLite table and reads them back newest first. createTable has
 * to run before any other call. insert skips a record when a row with the same team id, sender uid
 * and send time already exists, and updateOperateJoin uses that same triple to find the row it
 * changes. Column order is shared by getInsertSql's column list, bindValue's parameter indexes
 * 1–12 and getSingle's cursor indexes 1–12, so adding a column means editing all three together.
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class TeamDynamicDao {

    public static final String TABLENAME = "table_team_dynamic";

    /**
     * Fills the twelve ? placeholders of getInsertSql in the order of its column list: text fields
     * go through bindString and all numeric fields through bindLong.
     */
    private static void bindValue(TeamDynamic model, SQLiteStatement binding) {
        binding.bindLong(1, model.getTeamId());
        binding.bindLong(2, model.getType());
        binding.bindLong(3, model.getState());
        binding.bindString(4, model.getTeamName());
        binding.bindString(5, model.getTeamAvatar());
        binding.bindString(6, model.getSendName());
        binding.bindString(7, model.getSendAvatar());
        binding.bindString(8, model.getDescribe());
        binding.bindLong(9, model.getSendUid());
        binding.bindLong(10, model.getReceiveUid());
        binding.bindLong(11, model.getSendTime());
        binding.bindLong(12, model.getOperateJoin());
    }


    /**
     * The auto-increment _id column is never inserted explicitly, so it is column 0 of every
     * "select *" row, and getSingle starts reading at index 1.
     */
    public static void createTable(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("\"" + TABLENAME + "\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"TEAMID\" INTEGER ,").append("\"TYPE\" INTEGER ,")
                .append("\"STATE\" INTEGER,").append("\"TEAMNAME\" TEXT,").append("\"TEAMAVATAR\" TEXT,").append("\"SENDNAME\" TEXT,").append("\"SENDAVATAR\" TEXT,")
                .append("\"DESCRIBE\" TEXT,").append("\"SENDUID\" INTEGER,").append("\"RECEIVEUID\" INTEGER,").append("\"SENDTIME\" INTEGER,").append("\"OPERATEJOIN\" INTEGER);");
        db.execSQL(sb.toString());
    }

    /**
     * Returns true when at least one row matches the triple. The compiled statement is closed in
     * finally even if the query throws.
     */
    private static boolean checkIsAlreadyHere(SQLiteDatabase dtmp, int teamId, long sendUid, long sendTime) {
        String sql = "select count(*) from " + TABLENAME + " where TEAMID = " + teamId + " and SENDUID = " + sendUid + " and SENDTIME = " + sendTime;
        SQLiteStatement statement = dtmp.compileStatement(sql);
        try {
            return statement.simpleQueryForLong() > 0 ? true : false;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns at most num rows ordered by SENDTIME descending; for example, num 20 against 50
     * stored rows yields the 20 newest.
     */
    public static List<TeamDynamic> getTeamDynamicList(SQLiteDatabase dtmp, int num) {
        String nums = String.valueOf(num);
        String sql = "select * from " + TABLENAME + " order by SENDTIME desc limit " + nums;
        Cursor c = dtmp.rawQuery(sql, null);
        return getTeamDynamicByCursor(c);
    }

    /**
     * Pages backwards in time: only rows strictly older than beginTime are returned. Passing the
     * SENDTIME of the last item already shown gives the next page without repeating it, but other
     * rows with exactly that SENDTIME are excluded as well.
     */
    public static List<TeamDynamic> getTeamDynamicHistoryList(SQLiteDatabase dtmp, long beginTime, int num) {
        String sql = "select * from " + TABLENAME + " where " + "SENDTIME < " + beginTime +
                " order by SENDTIME desc limit " + num;
        Cursor c = dtmp.rawQuery(sql, null);
        return getTeamDynamicByCursor(c);
    }

    /**
     * Returns null only when the cursor is null; otherwise it returns a list, empty if there are
     * no rows. If reading throws, the rows collected so far are kept, and the cursor is closed on
     * both paths.
     */
    private static List<TeamDynamic> getTeamDynamicByCursor(Cursor c) {
        List<TeamDynamic> list = null;
        if (c != null) {
            try {
                list = new ArrayList<TeamDynamic>();
                while (c.moveToNext()) {
                    list.add(getSingle(c));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            c.close();
        }
        return list;
    }

    /**
     * Returns the same td that was passed in whether the row was inserted, skipped as a duplicate,
     * or hit an SQLException, so the return value does not show which of these happened.
     */
    public static TeamDynamic insert(SQLiteDatabase dtmp, TeamDynamic td) {
        StringBuffer sb = getInsertSql();
        dtmp.beginTransaction();
        SQLiteStatement statement = null;
        try {
            statement = dtmp.compileStatement(sb.toString());
            long teamId = td.getTeamId();
            long sendUid = td.getSendUid();
            long sendTime = td.getSendTime();
            // The duplicate check runs on the same connection inside the open transaction, so it
            // sees rows written earlier in that transaction.
            if (!checkIsAlreadyHere(dtmp, (int) teamId, sendUid, sendTime)) {
                bindValue(td, statement);
                statement.executeInsert();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return td;
        } finally {
            if (statement != null) {
                statement.close();
            }
            dtmp.setTransactionSuccessful();
            dtmp.endTransaction();
        }
        return td;
    }

    /**
     * The column order here defines the placeholder indexes that bindValue uses; the twelve ?
     * marks match the twelve columns.
     */
    private static StringBuffer getInsertSql() {
        StringBuffer sb = new StringBuffer();
        sb.append("INSERT INTO ").append(TABLENAME).append("(")
                .append("TEAMID,TYPE,STATE,TEAMNAME,TEAMAVATAR,").append("SENDNAME,SENDAVATAR,DESCRIBE,").append("SENDUID,RECEIVEUID,SENDTIME,OPERATEJOIN")
                .append(") ").append(" VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        return sb;
    }

    /*更新是否操作加入按钮状态*/
    public static boolean updateOperateJoin(SQLiteDatabase dtmp, TeamDynamic td) {
        // Stays false when no row has this team id, sender uid and send time, because the update
        // only runs after that check passes. It becomes true once the statement executes without
        // an SQLException.
        boolean flag = false;
        if (checkIsAlreadyHere(dtmp, td.getTeamId(), td.getSendUid(), td.getSendTime())) {
            // Only OPERATEJOIN is changed; the triple taken from td is used just to pick the row.
            String sql = "update " + TABLENAME + " set OPERATEJOIN" + " = " + td.getOperateJoin() + " where TEAMID = " + td
                    .getTeamId() + " and SENDUID = " + td.getSendUid() + " and SENDTIME = " + td.getSendTime();
            dtmp.beginTransaction();
            SQLiteStatement statement = null;
            try {
                statement = dtmp.compileStatement(sql);
                statement.executeInsert();
                flag = true;
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                if (statement != null) {
                    statement.close();
                }
                dtmp.setTransactionSuccessful();
                dtmp.endTransaction();
            }
        }
        return flag;
    }


    /**
     * Cursor indexes 1–12 follow the column order in createTable; index 0 holds _id and is not
     * copied into the model.
     */
    private static TeamDynamic getSingle(Cursor c) {
        TeamDynamic model = new TeamDynamic();
        model.setTeamId(c.getInt(1));
        model.setType(c.getInt(2));
        model.setState(c.getInt(3));
        model.setTeamName(c.getString(4));
        model.setTeamAvatar(c.getString(5));
        model.setSendName(c.getString(6));
        model.setSendAvatar(c.getString(7));
        model.setDescribe(c.getString(8));
        model.setSendUid(c.getLong(9));
        model.setReceiveUid(c.getLong(10));
        model.setSendTime(c.getLong(11));
        model.setOperateJoin(c.getInt(12));
        return model;
    }
}
