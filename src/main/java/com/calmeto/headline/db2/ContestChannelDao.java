/*
 * Stores channel lists in a local SQLite table through ContestChannelDbHelper, grouping rows by an
 * integer type. Each method gets its own database handle from the helper and closes it before
 * returning, so calls share no open connection. A type's channels are added one row per
 * saveChannel call, read back in sort order, counted, or removed together.
 */
package com.calmeto.headline.db2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calmeto.headline.model.ChannelEntity;
import com.calmeto.headline.model.ChannelResponse;

import java.util.ArrayList;
import java.util.List;

public class ContestChannelDao {

	private ContestChannelDbHelper dbHelper;
	
	public ContestChannelDao(Context context) {
		dbHelper=new ContestChannelDbHelper(context);
	}
	
	/**
	 * Returns the number of rows stored for the type, or 0 if the cursor yields no row.
	 */
	public int countByType(int type){
		int count=0;
		SQLiteDatabase db=dbHelper.getReadableDatabase();
		Cursor cursor=db.rawQuery("select count(*) from contestchannel where type="+type, null);
		// count(*) produces a single row, so the loop reads one value.
		while (cursor.moveToNext()) {
			count=cursor.getInt(0);
		}
		cursor.close();
		db.close();
		return count;
	}
	
	/**
	 * Inserts one row for the entity, tagged with the type. The insert returns -1 on failure,
	 * which becomes false. Duplicates are not checked, so saving the same entity twice adds two
	 * rows.
	 */
	public boolean saveChannel(ChannelEntity entity,int type){
		SQLiteDatabase db=dbHelper.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put("id", entity.id);
		values.put("name", entity.name);
		values.put("sort", entity.sort);
		values.put("type", type);

		Log.e("ContestChannelDao"," entity.name-->"+entity.name);

		long id=db.insert("contestchannel", null, values);
		db.close();
		if (id==-1) {
			return false;
		}
		return true;
	}
	
	/**
	 * Rebuilds entities from rows of the type in ascending sort order, restoring only id, name and
	 * sort, each attached to a new ChannelResponse built with status 0. Any exception is printed,
	 * and the rows read up to that point are returned, so the result is never null.
	 */
	public List<ChannelEntity> queryByType(int type){
		List<ChannelEntity> list=new ArrayList<ChannelEntity>();
		try {
			SQLiteDatabase db=dbHelper.getReadableDatabase();
			Cursor cursor=db.rawQuery("select * from contestchannel where type="+type+" order by sort", null);
			while (cursor.moveToNext()) {
				int id=cursor.getInt(cursor.getColumnIndex("id"));
				String name=cursor.getString(cursor.getColumnIndex("name"));
				int sort=cursor.getInt(cursor.getColumnIndex("sort"));
				list.add(new ChannelEntity(new ChannelResponse(0, ""), id, name, sort));
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}

	/**
	 * Removes every row of the type and returns true only if at least one row was deleted, so a
	 * type with no rows gives false.
	 */
	public boolean deleteByType(int type){
		SQLiteDatabase db=dbHelper.getWritableDatabase();
		int i=db.delete("contestchannel", "type=?", new String[]{type+""});
		db.close();

		return (i!=0);
	}
}
