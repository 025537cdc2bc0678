/*
 * Maps FunNews objects to the FUN_NEWS table through greenDAO's AbstractDao. Each field is one
 * column: strings become TEXT, image_type and video_flag become INTEGER, and id is the
 * auto-assigned _id. bindValues turns an entity into statement parameters, and
 * updateKeyAfterInsert stores the new row id in the entity. The two readEntity overloads and
 * readKey rebuild values from a cursor, starting at a column offset the caller gives. DaoMaster
 * calls the static createTable and dropTable while building or wiping the schema.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FUN_NEWS".
 */
public class FunNewsDao extends AbstractDao<FunNews, Long> {

    public static final String TABLENAME = "FUN_NEWS";

    /**
     * Properties of entity FunNews. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 7 without gaps. Inserting a column means shifting every later
         * ordinal, bind index and cursor offset together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Image_type = new Property(3, Integer.class, "image_type", false, "IMAGE_TYPE");
        public final static Property Link = new Property(4, String.class, "link", false, "LINK");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Video_flag = new Property(6, Boolean.class, "video_flag", false, "VIDEO_FLAG");
        public final static Property Create_time = new Property(7, String.class, "create_time", false, "CREATE_TIME");
    }

    public FunNewsDao(DaoConfig config) {
        super(config);
    }

    public FunNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // VIDEO_FLAG is declared INTEGER because SQLite has no boolean type, and the DAO stores it
        // as 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"FUN_NEWS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IMAGE\" TEXT," + // 2: image
                "\"IMAGE_TYPE\" INTEGER," + // 3: image_type
                "\"LINK\" TEXT," + // 4: link
                "\"TYPE\" TEXT," + // 5: type
                "\"VIDEO_FLAG\" INTEGER," + // 6: video_flag
                "\"CREATE_TIME\" TEXT);"); // 7: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUN_NEWS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FunNews entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Skipping a null id leaves _id NULL so SQLite picks the next key, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        Integer image_type = entity.getImage_type();
        if (image_type != null) {
            // The Integer widens to long for binding, and readEntity narrows it back with getInt.
            stmt.bindLong(4, image_type);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(5, link);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        Boolean video_flag = entity.getVideo_flag();
        if (video_flag != null) {
            // true becomes 1 and false becomes 0. A null flag stays unbound and is stored as NULL.
            stmt.bindLong(7, video_flag ? 1L: 0L);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(8, create_time);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(FunNews entity, long rowId) {
        // Makes the inserted object carry its database key, for example 42 when SQLite assigned
        // rowid 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FunNews entity) {
        if (entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, matching the in-place readEntity overload below, which refills an existing
        // FunNews through its setters.
        return true;
    }

    @Override
    public FunNews readEntity(Cursor cursor, int offset) {
        // Argument order must match the FunNews constructor. With offset 0, title is column 1 and
        // create_time is column 7.
        FunNews entity = new FunNews( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // image_type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // link
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // video_flag
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // create_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FunNews entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLink(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and NULL gives
        // null.
        entity.setVideo_flag(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setCreate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
