/*
 * Maps EventListData to the EVENT_LIST_DATA SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity's eight persisted
 * fields into a prepared statement, and the two readEntity methods and readKey read them back from
 * a Cursor. The column order is fixed by the Properties ordinals. That same order is repeated in
 * the CREATE TABLE text, the 1-based bind indices and the 0-based cursor offsets, so all four must
 * change together. Fields of EventListData outside these eight are neither stored nor loaded.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

/**
 * DAO for the EVENT_LIST_DATA table.
 */
public class EventListDataDao extends AbstractDao<EventListData, Long> {

    /**
     * Same name as the quoted identifier in createTable and dropTable.
     */
    public static final String TABLENAME = "EVENT_LIST_DATA";

    /**
     * Column properties of the EVENT_LIST_DATA table.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Only Id has the flag set, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Contest_id = new Property(1, Long.class, "contest_id", false, "CONTEST_ID");
        public final static Property Content_id = new Property(2, Long.class, "content_id", false, "CONTENT_ID");
        public final static Property Topic_id = new Property(3, Long.class, "topic_id", false, "TOPIC_ID");
        public final static Property Live_info_string = new Property(4, String.class, "live_info_string", false, "LIVE_INFO_STRING");
        public final static Property Create_time = new Property(5, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Contest_type = new Property(6, Integer.class, "contest_type", false, "CONTEST_TYPE");
        public final static Property Contest_string = new Property(7, String.class, "contest_string", false, "CONTEST_STRING");
    }

    public EventListDataDao(DaoConfig config) {
        super(config);
    }

    public EventListDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, running this against a database that already has the table does
     * nothing. With false, SQLite raises an error in that case. AUTOINCREMENT on "_id" makes
     * SQLite assign the key whenever it is inserted as NULL.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_LIST_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTEST_ID\" INTEGER," + // 1: contest_id
                "\"CONTENT_ID\" INTEGER," + // 2: content_id
                "\"TOPIC_ID\" INTEGER," + // 3: topic_id
                "\"LIVE_INFO_STRING\" TEXT," + // 4: live_info_string
                "\"CREATE_TIME\" TEXT," + // 5: create_time
                "\"CONTEST_TYPE\" INTEGER," + // 6: contest_type
                "\"CONTEST_STRING\" TEXT);"); // 7: contest_string
    }

    /**
     * Removes the table and every row in it. Without IF EXISTS, SQLite raises an error when the
     * table is absent.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_LIST_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EventListData entity) {
        // The statement may be reused for many entities. Clearing resets every parameter to NULL,
        // so a null field does not silently inherit the value bound for the previous entity.
        stmt.clearBindings();

        // Parameter index is ordinal plus one. A null id stays unbound and thus NULL, which makes
        // SQLite generate the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long contest_id = entity.getContest_id();
        if (contest_id != null) {
            stmt.bindLong(2, contest_id);
        }

        Long content_id = entity.getContent_id();
        if (content_id != null) {
            stmt.bindLong(3, content_id);
        }

        Long topic_id = entity.getTopic_id();
        if (topic_id != null) {
            stmt.bindLong(4, topic_id);
        }

        String live_info_string = entity.getLive_info_string();
        if (live_info_string != null) {
            stmt.bindString(5, live_info_string);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(6, create_time);
        }

        // The Integer is unboxed and widened to long for bindLong, and readEntity reads it back
        // with getInt.
        Integer contest_type = entity.getContest_type();
        if (contest_type != null) {
            stmt.bindLong(7, contest_type);
        }

        String contest_string = entity.getContest_string();
        if (contest_string != null) {
            stmt.bindString(8, contest_string);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(EventListData entity, long rowId) {
        // Puts the id SQLite generated into the entity. Example: an insert that returns rowId 12
        // leaves entity.getId() at 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventListData entity) {
        // A null entity yields a null key instead of throwing.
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

    /**
     * offset is where this table's first column sits in the cursor row. With offset 0, columns 0
     * to 7 are read; with offset 4, id comes from column 4 and contest_string from column 11. Each
     * column is tested with isNull first, so NULL becomes null instead of a primitive value.
     */
    @Override
    public EventListData readEntity(Cursor cursor, int offset) {
        EventListData entity = new EventListData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // contest_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // content_id
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // topic_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // live_info_string
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // create_time
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // contest_type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // contest_string
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventListData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContest_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContent_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTopic_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLive_info_string(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContest_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setContest_string(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
