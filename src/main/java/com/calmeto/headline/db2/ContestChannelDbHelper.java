/*
 * Opens contest_channel.db at schema version 1 and creates the contestchannel table the first time
 * the database is used. Rows get an autoincrement _id key separate from the stored channel id.
 */
package com.calmeto.headline.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContestChannelDbHelper extends SQLiteOpenHelper {

	public ContestChannelDbHelper(Context context) {
		super(context, "contest_channel.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column names must match the keys that ContestChannelDao puts and reads.
		db.execSQL("create table contestchannel (_id integer primary key autoincrement,"
				+ "type varchar(255),"
				+ "id integer, "
				+ "name varchar(255),"
				+ "sort integer)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
