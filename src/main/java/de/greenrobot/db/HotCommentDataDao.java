/*
 * Maps HotCommentData objects to rows of the HOT_COMMENT_DATA SQLite table through the greenDAO
 * AbstractDao base class. createTable and dropTable manage the schema. bindValues writes an
 * entity's seven fields into a prepared statement by 1-based parameter index. The two readEntity
 * methods and readKey read the fields back from a cursor at offset plus the column ordinal. Column
 * order in createTable, the bind indices and the cursor offsets must all follow the Properties
 * ordinals, so adding or moving a column means editing all of them together.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "HOT_COMMENT_DATA".
 */
public class HotCommentDataDao extends AbstractDao<HotCommentData, Long> {

    /**
     * The same name is also written out literally in createTable and dropTable, so renaming the
     * table needs all three changed.
     */
    public static final String TABLENAME = "HOT_COMMENT_DATA";

    /**
     * Properties of entity HotCommentData. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and it maps to the "_id" column rather
         * than an upper-case name like the others.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_name = new Property(1, String.class, "user_name", false, "USER_NAME");
        public final static Property User_avatar = new Property(2, String.class, "user_avatar", false, "USER_AVATAR");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        /**
         * Stored as an INTEGER column and read back with getLong; nothing here fixes the unit of
         * the value.
         */
        public final static Property Create_time = new Property(4, Long.class, "create_time", false, "CREATE_TIME");
        public final static Property Re_user = new Property(5, String.class, "re_user", false, "RE_USER");
        public final static Property Re_content = new Property(6, String.class, "re_content", false, "RE_CONTENT");
    }

    public HotCommentDataDao(DaoConfig config) {
        super(config);
    }

    public HotCommentDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op when the table already exists; with
        // false, creating an existing table makes execSQL throw an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with no id gets a new
        // key from SQLite, and AUTOINCREMENT keeps keys of deleted rows from being handed out
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_COMMENT_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: user_name
                "\"USER_AVATAR\" TEXT," + // 2: user_avatar
                "\"CONTENT\" TEXT," + // 3: content
                "\"CREATE_TIME\" INTEGER," + // 4: create_time
                "\"RE_USER\" TEXT," + // 5: re_user
                "\"RE_CONTENT\" TEXT);"); // 6: re_content
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_COMMENT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HotCommentData entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL after clearBindings, so SQLite picks the key on insert; a non-null
        // id writes to or targets exactly that row.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(2, user_name);
        }

        String user_avatar = entity.getUser_avatar();
        if (user_avatar != null) {
            stmt.bindString(3, user_avatar);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(5, create_time);
        }

        String re_user = entity.getRe_user();
        if (re_user != null) {
            stmt.bindString(6, re_user);
        }

        String re_content = entity.getRe_content();
        if (re_content != null) {
            stmt.bindString(7, re_content);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(HotCommentData entity, long rowId) {
        // _id is an alias of the SQLite rowid, so rowId is the new key; writing it into the entity
        // lets later updates and deletes find the same row through getKey.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HotCommentData entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class apply updates to rows from entity fields.
        return true;
    }

    @Override
    public HotCommentData readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getLong and getInt return primitives and
        // cannot report NULL. The offset lets this reader work when these columns follow others in
        // a wider result, e.g. offset 3 reads id from column 3 and re_content from column 9.
        HotCommentData entity = new HotCommentData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_avatar
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // create_time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // re_user
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // re_content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HotCommentData entity, int offset) {
        // Every field is overwritten, including with null, so a value absent from the row also
        // clears the entity's old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_avatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRe_user(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRe_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the caller can look up a row without building the whole
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
