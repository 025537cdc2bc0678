/*
 * Stores Subscribe objects in the SQLite table SUBSCRIBE through greenDAO's AbstractDao, which
 * calls the hooks overridden here during inserts, updates, loads and queries. Each of the 11
 * fields has its own column, created by createTable and removed by dropTable. bindValues fills a
 * prepared statement from an entity, and readEntity and readKey rebuild from a cursor row starting
 * at a column offset. After an insert, updateKeyAfterInsert stores the new row id in the entity,
 * and getKey returns it for later updates or deletes.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SUBSCRIBE".
 */
public class SubscribeDao extends AbstractDao<Subscribe, Long> {

    public static final String TABLENAME = "SUBSCRIBE";

    /**
     * Properties of entity Subscribe. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Id is the single primary-key property, held in column _id. The other ten properties map
         * fields to upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property User_path = new Property(3, String.class, "user_path", false, "USER_PATH");
        public final static Property Aboutme = new Property(4, String.class, "aboutme", false, "ABOUTME");
        public final static Property Last_title = new Property(5, String.class, "last_title", false, "LAST_TITLE");
        public final static Property Last_time = new Property(6, String.class, "last_time", false, "LAST_TIME");
        public final static Property Num = new Property(7, String.class, "num", false, "NUM");
        public final static Property Sort = new Property(8, Integer.class, "sort", false, "SORT");
        /**
         * Record_flag is a Boolean property stored in an INTEGER column as 1 or 0.
         */
        public final static Property Record_flag = new Property(9, Boolean.class, "record_flag", false, "RECORD_FLAG");
        /**
         * Ordered_time is a Long in an INTEGER column, so the full 64-bit value fits.
         */
        public final static Property Ordered_time = new Property(10, Long.class, "ordered_time", false, "ORDERED_TIME");
    }

    public SubscribeDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also hands the DaoSession to the base class; the config-only constructor
     * leaves it out.
     */
    public SubscribeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so an existing SUBSCRIBE table is kept unchanged even if
        // its columns differ from this list.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The eleven columns are in ordinal order. A new field needs a column here plus a
        // Property, a bind and a read, all at the next index.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBSCRIBE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"USER_NAME\" TEXT," + // 2: user_name
                "\"USER_PATH\" TEXT," + // 3: user_path
                "\"ABOUTME\" TEXT," + // 4: aboutme
                "\"LAST_TITLE\" TEXT," + // 5: last_title
                "\"LAST_TIME\" TEXT," + // 6: last_time
                "\"NUM\" TEXT," + // 7: num
                "\"SORT\" INTEGER," + // 8: sort
                "\"RECORD_FLAG\" INTEGER," + // 9: record_flag
                "\"ORDERED_TIME\" INTEGER);"); // 10: ordered_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Deletes the SUBSCRIBE table with all its rows. Without IF EXISTS, a missing table makes
        // execSQL throw an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBSCRIBE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Subscribe entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        // _id binds at parameter 1. A null id stays unbound, so SQLite assigns a row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }

        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }

        String user_path = entity.getUser_path();
        if (user_path != null) {
            stmt.bindString(4, user_path);
        }

        String aboutme = entity.getAboutme();
        if (aboutme != null) {
            stmt.bindString(5, aboutme);
        }

        String last_title = entity.getLast_title();
        if (last_title != null) {
            stmt.bindString(6, last_title);
        }

        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(7, last_time);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(8, num);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer sort is widened to long and stored as INTEGER.
            stmt.bindLong(9, sort);
        }

        Boolean record_flag = entity.getRecord_flag();
        if (record_flag != null) {
            // true is stored as 1 and false as 0. A null flag is left unbound and saved as NULL.
            stmt.bindLong(10, record_flag ? 1L: 0L);
        }

        Long ordered_time = entity.getOrdered_time();
        if (ordered_time != null) {
            // ordered_time is bound unchanged; the whole long range fits in an SQLite INTEGER.
            stmt.bindLong(11, ordered_time);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(Subscribe entity, long rowId) {
        // Writes SQLite's new row id into the entity and returns it as the key; for example, an
        // insert that gets row 3 leaves getId() returning 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Subscribe entity) {
        // A null entity gives a null key instead of throwing.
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
    public Subscribe readEntity(Cursor cursor, int offset) {
        // Arguments follow the order of the 11-argument Subscribe constructor, which is the column
        // order. A NULL column becomes a null argument.
        Subscribe entity = new Subscribe( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_path
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // aboutme
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // last_title
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // last_time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // num
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sort
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // record_flag
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // ordered_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Subscribe entity, int offset) {
        // Refills an existing object in place. Every field is overwritten, and a NULL column
        // clears its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_path(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAboutme(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLast_title(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLast_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // A nonzero stored value reads as true, 0 as false, and NULL as null.
        entity.setRecord_flag(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setOrdered_time(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at the _id column, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
