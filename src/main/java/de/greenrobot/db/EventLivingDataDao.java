/*
 * Maps EventLivingData to the EVENT_LIVING_DATA SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes the seven fields into a prepared
 * statement, and the readEntity methods and readKey read them back from a Cursor. The Properties
 * ordinals, the CREATE TABLE column order, the 1-based bind indices and the 0-based cursor offsets
 * all follow the same order, so adding or moving a column means changing all four.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

/**
 * DAO for the EVENT_LIVING_DATA table.
 */
public class EventLivingDataDao extends AbstractDao<EventLivingData, Long> {

    /**
     * Same name as the quoted identifier used in createTable and dropTable.
     */
    public static final String TABLENAME = "EVENT_LIVING_DATA";

    /**
     * Column properties of the EVENT_LIVING_DATA table.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set, and it maps to "_id". The other six ordinals run
         * from 1 to 6 in the order of the CREATE TABLE statement.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phrase_id = new Property(1, Integer.class, "phrase_id", false, "PHRASE_ID");
        public final static Property Text_content = new Property(2, String.class, "text_content", false, "TEXT_CONTENT");
        public final static Property Time = new Property(3, Integer.class, "time", false, "TIME");
        public final static Property Injury_time = new Property(4, Integer.class, "injury_time", false, "INJURY_TIME");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Live_words_string = new Property(6, String.class, "live_words_string", false, "LIVE_WORDS_STRING");
    }

    public EventLivingDataDao(DaoConfig config) {
        super(config);
    }

    public EventLivingDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table is left as it is. With false, SQLite raises an
        // error in that case. AUTOINCREMENT lets SQLite assign "_id" when it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_LIVING_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHRASE_ID\" INTEGER," + // 1: phrase_id
                "\"TEXT_CONTENT\" TEXT," + // 2: text_content
                "\"TIME\" INTEGER," + // 3: time
                "\"INJURY_TIME\" INTEGER," + // 4: injury_time
                "\"TYPE\" INTEGER," + // 5: type
                "\"LIVE_WORDS_STRING\" TEXT);"); // 6: live_words_string
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_LIVING_DATA\"";
        // Drops the table and all its rows. The IF EXISTS form avoids an error when the table is
        // missing.
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EventLivingData entity) {
        // Resets every parameter to NULL, so a null field of this entity is not stored with the
        // value bound for a previously written entity.
        stmt.clearBindings();

        // A null id stays unbound, so the insert stores NULL in "_id" and SQLite picks the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer fields are unboxed and widened to long for bindLong, then read back with getInt.
        Integer phrase_id = entity.getPhrase_id();
        if (phrase_id != null) {
            stmt.bindLong(2, phrase_id);
        }

        String text_content = entity.getText_content();
        if (text_content != null) {
            stmt.bindString(3, text_content);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }

        Integer injury_time = entity.getInjury_time();
        if (injury_time != null) {
            stmt.bindLong(5, injury_time);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }

        String live_words_string = entity.getLive_words_string();
        if (live_words_string != null) {
            stmt.bindString(7, live_words_string);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(EventLivingData entity, long rowId) {
        // Copies the generated row id into the entity. Example: rowId 7 leaves getId() at 7 and is
        // also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventLivingData entity) {
        // Returns null for a null entity rather than throwing.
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
    public EventLivingData readEntity(Cursor cursor, int offset) {
        // Reads seven columns starting at offset. For example, offset 2 takes id from column 2 and
        // live_words_string from column 8. isNull is checked first so that NULL becomes null.
        EventLivingData entity = new EventLivingData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // phrase_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text_content
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // time
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // injury_time
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // live_words_string
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventLivingData entity, int offset) {
        // Refreshes an existing object in place, setting all seven fields from the cursor,
        // including null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhrase_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setText_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInjury_time(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLive_words_string(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, so callers get the id without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
