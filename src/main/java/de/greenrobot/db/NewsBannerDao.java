/*
 * Maps NewsBanner objects to rows of the NEWS_BANNER SQLite table through greenDAO's AbstractDao.
 * createTable defines seven columns, bindValues fills statement parameters 1 to 7, and readEntity
 * and readKey read columns offset + 0 to offset + 6. Integer fields are widened to long on write
 * and read back with getInt. These orders all follow the Properties ordinals and have to change
 * together.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "NEWS_BANNER".
 */
public class NewsBannerDao extends AbstractDao<NewsBanner, Long> {

    /**
     * Also spelled out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "NEWS_BANNER";

    /**
     * Properties of entity NewsBanner. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, Integer.class, "category", false, "CATEGORY");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property Text = new Property(5, String.class, "text", false, "TEXT");
        public final static Property Link = new Property(6, String.class, "link", false, "LINK");
    }

    public NewsBannerDao(DaoConfig config) {
        super(config);
    }

    public NewsBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false an existing table makes execSQL throw; with true the call does
        // nothing in that case.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_BANNER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY\" INTEGER," + // 1: category
                "\"TYPE\" INTEGER," + // 2: type
                "\"TITLE\" TEXT," + // 3: title
                "\"IMAGE\" TEXT," + // 4: image
                "\"TEXT\" TEXT," + // 5: text
                "\"LINK\" TEXT);"); // 6: link
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists false makes execSQL throw if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NewsBanner entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left NULL when the id is null, so SQLite generates a key on insert.
            stmt.bindLong(1, id);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            // The Integer is unboxed and widened to long for bindLong; getInt in readEntity
            // narrows it back without loss.
            stmt.bindLong(2, category);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(6, text);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(7, link);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(NewsBanner entity, long rowId) {
        // The rowid SQLite returns is the _id of the new row, stored so that later updates and
        // deletes match it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsBanner entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true allows the base class to update existing rows from entities.
        return true;
    }

    @Override
    public NewsBanner readEntity(Cursor cursor, int offset) {
        // Calls the seven-argument constructor positionally; isNull guards each getter because
        // getInt and getLong cannot return null.
        NewsBanner entity = new NewsBanner( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // category
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // text
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // link
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsBanner entity, int offset) {
        // Replaces every field, writing null for NULL columns, so no old value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLink(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
