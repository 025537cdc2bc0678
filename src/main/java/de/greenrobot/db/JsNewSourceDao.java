/*
 * Maps JsNewSource objects to rows of the JS_NEW_SOURCE SQLite table through greenDAO's
 * AbstractDao. bindValues writes id, version and script into a statement at indices 1 to 3.
 * readEntity and readKey read them back from a cursor at offset plus the Properties ordinal. The
 * version goes through a float-to-double round trip, and the insert path writes the new row id
 * back into the entity.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "JS_NEW_SOURCE".
 */
public class JsNewSourceDao extends AbstractDao<JsNewSource, Long> {

    public static final String TABLENAME = "JS_NEW_SOURCE";

    /**
     * Properties of entity JsNewSource. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as Float to match the entity field, though SQLite keeps it as a
         * double-precision REAL.
         */
        public final static Property Js_version = new Property(1, Float.class, "js_version", false, "JS_VERSION");
        public final static Property Js_source = new Property(2, String.class, "js_source", false, "JS_SOURCE");
    }

    public JsNewSourceDao(DaoConfig config) {
        super(config);
    }

    public JsNewSourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Three columns in ordinal order: the autoincrement key, a REAL version and the TEXT
        // script.
        db.execSQL("CREATE TABLE " + constraint + "\"JS_NEW_SOURCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"JS_VERSION\" REAL," + // 1: js_version
                "\"JS_SOURCE\" TEXT);"); // 2: js_source
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JS_NEW_SOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, JsNewSource entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }

        Float js_version = entity.getJs_version();
        if (js_version != null) {
            // bindDouble widens the float exactly, and getFloat narrows it back, e.g. 1.1f is
            // stored as 1.100000023841858 and read back as 1.1f.
            stmt.bindDouble(2, js_version);
        }

        String js_source = entity.getJs_source();
        if (js_source != null) {
            stmt.bindString(3, js_source);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(JsNewSource entity, long rowId) {
        // The rowid of the new row is the _id value, so the entity now carries its database key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JsNewSource entity) {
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
    public JsNewSource readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter because getLong and getFloat return primitives and
        // cannot report NULL.
        JsNewSource entity = new JsNewSource( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), // js_version
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // js_source
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JsNewSource entity, int offset) {
        // Overwrites all three fields, setting null where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJs_version(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setJs_source(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
