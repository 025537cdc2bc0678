/*
 * Stores the public chat room list in one SQLite table and reads it back. createTable defines an
 * autoincrement _id followed by nine room columns. savePublicRoomList replaces all rows inside one
 * transaction, and bindValue fills the insert statement for each row. getPublicRoomList reads the
 * rows by column position, so the column order in createTable, the insert column list and
 * bindValue's bind order must stay in step.
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class GroupRoomListRowDao {
	public static final String TABLENAME="table_public_room_list";
	
	/**
	 * 创建表
	 * @param db
	 */
	public static void createTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("\"")
			.append(TABLENAME).append("\" (");
		// _id is column 0 of "select *", which is why the reader starts at index 1 and never
		// copies it into a row.
		sb.append("\"_id\""+ " INTEGER PRIMARY KEY AUTOINCREMENT ,");
		sb.append("\"ROOM_NO\"").append(" INTEGER,");
		sb.append("\"ROOM_TAG\"").append(" INTEGER,");
		sb.append("\"ROOM_INDEX\"").append(" INTEGER,");
		sb.append("\"ROOM_STATE\"").append(" INTEGER,");
		sb.append("\"ROOM_USER_COUNT\"").append(" INTEGER,");
		sb.append("\"ROOM_VISITORS_COUNT\"").append(" INTEGER,");
		sb.append("\"ROOM_CREATE_TIME\"").append(" INTEGER,");
		sb.append("\"ROOM_NAME\"").append(" TEXT,");
		sb.append("\"ROOM_DESCRIBE\"").append(" TEXT");
		sb.append(");");
		db.execSQL(sb.toString());
	}
	
	

	/**
	 * 获取公共聊天室列表
	 * @param db
	 * @return
	 */
	public static List<GroupRoomListRow> getPublicRoomList(SQLiteDatabase db){
		List<GroupRoomListRow> list = new ArrayList<GroupRoomListRow>();
		String sql = "select * from "+TABLENAME;
		// Positions 1 to 9 follow the CREATE TABLE order: ROOM_NO is 1 and ROOM_DESCRIBE is 9.
		// Adding or reordering a column shifts every index below.
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			GroupRoomListRow row = new GroupRoomListRow();
			row.setRoomNo(cursor.getInt(1));
			row.setRoomTag(cursor.getInt(2));
			row.setRoomIndex(cursor.getInt(3));
			row.setRoomState(cursor.getInt(4));
			row.setRoomUserCount(cursor.getInt(5));
			row.setRoomVisitorsCount(cursor.getInt(6));
			// SQLite INTEGER holds 64-bit values, so the creation time is read with getLong while
			// the other counters use getInt.
			row.setRoomCreateTime(cursor.getLong(7));
			row.setRoomName(cursor.getString(8));
			row.setRoomDescribe(cursor.getString(9));
			list.add(row);
		}
		cursor.close();
		return list;
	}



	/**
	 * 保存聊天室列表
	 * @param db
	 * @param rows
	 */
	public static void savePublicRoomList(SQLiteDatabase db,
			List<GroupRoomListRow> rows) {
		db.beginTransaction();
		try{
			//每次删除更新,直接清空表
			db.execSQL("delete from "+TABLENAME);
			String sqlString = "insert into "+TABLENAME+"(ROOM_NO,ROOM_TAG,ROOM_INDEX,ROOM_STATE,ROOM_USER_COUNT,ROOM_VISITORS_COUNT,ROOM_CREATE_TIME,ROOM_NAME,ROOM_DESCRIBE) values(?, ?, ?, ?, ?, ?, ?, ?, ?)";
			SQLiteStatement stmt = db.compileStatement(sqlString);
			if (rows!=null && rows.size()>0) {
				for(GroupRoomListRow row:rows){
					bindValue(stmt, row);
					stmt.executeInsert();
				}
			}			
			stmt.close();
			db.setTransactionSuccessful();
		}finally{
			db.endTransaction();
		}
	}



	/**
	 * 组装需要更新的content
	 * @param stmt
	 * @param entity
	 */
	private static void bindValue(SQLiteStatement stmt, GroupRoomListRow entity) {
		// Bind positions are 1-based and follow the insert column list: 1 is ROOM_NO through 7 for
		// ROOM_CREATE_TIME, then 8 and 9 for the two text columns.
		int i=1;
		stmt.bindLong(i++, entity.getRoomNo());
		stmt.bindLong(i++, entity.getRoomTag());
		stmt.bindLong(i++, entity.getRoomIndex());
		stmt.bindLong(i++, entity.getRoomState());
		stmt.bindLong(i++, entity.getRoomUserCount());
		stmt.bindLong(i++, entity.getRoomVisitorsCount());
		stmt.bindLong(i++, entity.getRoomCreateTime());
		stmt.bindString(i++, entity.getRoomName());
		stmt.bindString(i++, entity.getRoomDescribe());
	}

}
