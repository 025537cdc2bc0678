/*
 * Stores NewsCategory objects in the SQLite table NEWS_CATEGORY through greenDAO's AbstractDao,
 * which calls the hooks overridden here. createTable and dropTable manage the schema. On writes,
 * bindValues fills a prepared statement and updateKeyAfterInsert copies the new row id back into
 * the entity. On reads, readEntity and readKey rebuild an entity or its key from a cursor row that
 * starts at a given column offset.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "NEWS_CATEGORY".
 */
public class NewsCategoryDao extends AbstractDao<NewsCategory, Long> {

    public static final String TABLENAME = "NEWS_CATEGORY";

    /**
     * Properties of entity NewsCategory. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (true); it maps the id field to SQLite's "_id"
         * column, which holds the DAO's Long key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Isfollow = new Property(2, Boolean.class, "isfollow", false, "ISFOLLOW");
        public final static Property Sort = new Property(3, Integer.class, "sort", false, "SORT");
    }

    public NewsCategoryDao(DaoConfig config) {
        super(config);
    }

    public NewsCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NEWS_CATEGORY"
        // (...), so an existing table is kept as it is, even if its columns differ from this list.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ISFOLLOW\" INTEGER," + // 2: isfollow
                "\"SORT\" INTEGER);"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NewsCategory entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so _id binds at 1. A null id is left unbound, and
            // inserting NULL into an INTEGER PRIMARY KEY makes SQLite assign a new row id.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Boolean isfollow = entity.getIsfollow();
        if (isfollow != null) {
            // SQLite has no boolean type: true is stored as 1 and false as 0 in the INTEGER
            // column.
            stmt.bindLong(3, isfollow ? 1L: 0L);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(NewsCategory entity, long rowId) {
        // Gets SQLite's row id after an insert. For example, an entity inserted with a null id
        // that lands in row 7 gets id 7, which getKey then returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsCategory entity) {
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
    public NewsCategory readEntity(Cursor cursor, int offset) {
        // The four-argument constructor assigns isfollow directly, so a NULL ISFOLLOW column gives
        // null rather than the field's TRUE default. Any nonzero stored value reads as true.
        NewsCategory entity = new NewsCategory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isfollow
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsCategory entity, int offset) {
        // Refills an existing instance in place: every field is overwritten, and a NULL column
        // sets its field to null instead of keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsfollow(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
