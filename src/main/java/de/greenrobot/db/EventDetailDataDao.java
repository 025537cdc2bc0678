/*
 * Maps EventDetailData objects to the EVENT_DETAIL_DATA table through greenDAO's AbstractDao,
 * which runs the statements and calls the overrides here. Column positions are fixed: Properties
 * ordinal n is table column n, SQL parameter n+1 in bindValues, and cursor column offset+n in the
 * read methods. The create statement, the bind order and the read order must therefore change
 * together. On insert the key is left unbound when null, SQLite assigns it, and
 * updateKeyAfterInsert copies it into the entity.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

/**
 * DAO for table "EVENT_DETAIL_DATA".
 */
public class EventDetailDataDao extends AbstractDao<EventDetailData, Long> {

    /**
     * The same name also appears as a quoted literal inside createTable and dropTable.
     */
    public static final String TABLENAME = "EVENT_DETAIL_DATA";

    /**
     * Properties of entity EventDetailData.
     */
    public static class Properties {
      /**
       * Only Id has the primary-key flag (fourth argument true); its column is named _id.
       */
      public final static Property Id = new Property(0, Long.class, "id", true, "_id");
      public final static Property Contest_id = new Property(1, Long.class, "contest_id", false, "CONTEST_ID");
      public final static Property Topic_id = new Property(2, Long.class, "topic_id", false, "TOPIC_ID");
      public final static Property Content_id = new Property(3, Long.class, "content_id", false, "CONTENT_ID");
      public final static Property Contest_type = new Property(4, Integer.class, "contest_type", false, "CONTEST_TYPE");
      public final static Property Rec_contents_string = new Property(5, String.class, "rec_contents_string", false, "REC_CONTENTS_STRING");
      public final static Property Topic_string = new Property(6, String.class, "topic_string", false, "TOPIC_STRING");
      public final static Property Record_string = new Property(7, String.class, "record_string", false, "RECORD_STRING");
      public final static Property Extentity_string = new Property(8, String.class, "extentity_string", false, "EXTENTITY_STRING");
    }

    /**
     * Builds a DAO with no session; the DAOs made by DaoSession use the constructor below.
     */
    public EventDetailDataDao(DaoConfig config) {
        super(config);
    }
    
    public EventDetailDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing if the table already exists, so it can
        // run on every start. With false, a second run fails because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes _id the SQLite rowid and keeps ids of
        // deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_DETAIL_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTEST_ID\" INTEGER," + // 1: contest_id
                "\"TOPIC_ID\" INTEGER," + // 2: topic_id
                "\"CONTENT_ID\" INTEGER," + // 3: content_id
                "\"CONTEST_TYPE\" INTEGER," + // 4: contest_type
                "\"REC_CONTENTS_STRING\" TEXT," + // 5: rec_contents_string
                "\"TOPIC_STRING\" TEXT," + // 6: topic_string
                "\"RECORD_STRING\" TEXT," + // 7: record_string
                "\"EXTENTITY_STRING\" TEXT);"); // 8: extentity_string
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_DETAIL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EventDetailData entity) {
        // The statement is reused across entities. Without clearing, a parameter skipped below for
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert stores NULL in _id and SQLite picks
        // the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long contest_id = entity.getContest_id();
        if (contest_id != null) {
            stmt.bindLong(2, contest_id);
        }
 
        Long topic_id = entity.getTopic_id();
        if (topic_id != null) {
            stmt.bindLong(3, topic_id);
        }
 
        Long content_id = entity.getContent_id();
        if (content_id != null) {
            stmt.bindLong(4, content_id);
        }
 
        Integer contest_type = entity.getContest_type();
        if (contest_type != null) {
            // The Integer is widened to long for binding; SQLite stores both in the same INTEGER
            // column type.
            stmt.bindLong(5, contest_type);
        }
 
        String rec_contents_string = entity.getRec_contents_string();
        if (rec_contents_string != null) {
            stmt.bindString(6, rec_contents_string);
        }
 
        String topic_string = entity.getTopic_string();
        if (topic_string != null) {
            stmt.bindString(7, topic_string);
        }
 
        String record_string = entity.getRecord_string();
        if (record_string != null) {
            stmt.bindString(8, record_string);
        }
 
        String extentity_string = entity.getExtentity_string();
        if (extentity_string != null) {
            stmt.bindString(9, extentity_string);
        }
    }

    @Override
    public Long getKey(EventDetailData entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }    

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write the new key into the entity after insert
        // through updateKeyAfterInsert.
        return true;
    }
    
    @Override
    public EventDetailData readEntity(Cursor cursor, int offset) {
        // offset is the cursor column that holds id, and the next eight columns follow in table
        // order. If this table starts at column 4 of a joined query, contest_id comes from column
        // 5. Each isNull check keeps SQL NULL as null rather than 0.
        EventDetailData entity = new EventDetailData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // contest_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // topic_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // content_id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // contest_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rec_contents_string
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // topic_string
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // record_string
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // extentity_string
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EventDetailData entity, int offset) {
        // Uses the same column positions as the constructor-based read but fills an existing
        // object, for example one already held in the identity scope.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContest_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTopic_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContent_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setContest_type(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setRec_contents_string(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopic_string(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRecord_string(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtentity_string(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected Long updateKeyAfterInsert(EventDetailData entity, long rowId) {
        // rowId is SQLite's rowid for the new row, which equals _id because that column is the
        // INTEGER PRIMARY KEY. For rowId 42, getId() then returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can look up a cached entity by key without
        // reading the other eight columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
}
