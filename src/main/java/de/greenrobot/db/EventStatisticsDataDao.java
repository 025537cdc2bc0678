/*
 * Maps EventStatisticsData objects to rows of the EVENT_STATISTICS_DATA table for greenDAO's
 * AbstractDao: an auto-assigned id plus three text columns. DaoMaster calls createTable and
 * dropTable. bindValues writes an entity into a prepared statement, and updateKeyAfterInsert
 * copies the new row id back. The readEntity overloads and readKey read a cursor row starting at a
 * given column offset. The column positions in Properties, the SQL, the bind indexes and the
 * cursor offsets must stay in step.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "EVENT_STATISTICS_DATA".
 */
public class EventStatisticsDataDao extends AbstractDao<EventStatisticsData, Long> {

    public static final String TABLENAME = "EVENT_STATISTICS_DATA";

    /**
     * Properties of entity EventStatisticsData. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set, and it maps to the _id column rather than a name
         * derived from the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property H_statistics_string = new Property(1, String.class, "h_statistics_string", false, "H_STATISTICS_STRING");
        public final static Property A_statistics_string = new Property(2, String.class, "a_statistics_string", false, "A_STATISTICS_STRING");
        public final static Property Event_string = new Property(3, String.class, "event_string", false, "EVENT_STRING");
    }

    public EventStatisticsDataDao(DaoConfig config) {
        super(config);
    }

    public EventStatisticsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A row inserted with a NULL _id gets a new rowid from SQLite, and AUTOINCREMENT keeps it
        // above every id the table has handed out before.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_STATISTICS_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"H_STATISTICS_STRING\" TEXT," + // 1: h_statistics_string
                "\"A_STATISTICS_STRING\" TEXT," + // 2: a_statistics_string
                "\"EVENT_STRING\" TEXT);"); // 3: event_string
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_STATISTICS_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EventStatisticsData entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        // An entity without an id leaves parameter 1 NULL, so SQLite assigns the key. A set id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String h_statistics_string = entity.getH_statistics_string();
        if (h_statistics_string != null) {
            stmt.bindString(2, h_statistics_string);
        }

        String a_statistics_string = entity.getA_statistics_string();
        if (a_statistics_string != null) {
            stmt.bindString(3, a_statistics_string);
        }

        String event_string = entity.getEvent_string();
        if (event_string != null) {
            stmt.bindString(4, event_string);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(EventStatisticsData entity, long rowId) {
        // Writes the rowid SQLite assigned into the entity, so after an insert getKey returns it
        // instead of null.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventStatisticsData entity) {
        // A null entity yields null instead of failing, and an entity not yet inserted also yields
        // null through its id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public EventStatisticsData readEntity(Cursor cursor, int offset) {
        // offset is the cursor column that holds _id, so the same mapping works when the row
        // starts later in a wider result. With offset 2, event_string is read from column 5.
        EventStatisticsData entity = new EventStatisticsData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // h_statistics_string
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // a_statistics_string
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // event_string
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventStatisticsData entity, int offset) {
        // Overwrites every column field of an existing object, setting null where the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setH_statistics_string(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setA_statistics_string(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvent_string(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
