/*
 * Maps Comment entities to rows of the COMMENT table for greenDAO's AbstractDao: createTable and
 * dropTable manage the schema, bindValues writes an entity into a statement, and the two
 * readEntity methods and readKey build or refill entities from a cursor. The column order is
 * shared by Properties, the CREATE statement, the bind indexes and the cursor offsets, so a new
 * column has to go in the same place in all four. The id is the row key, and the database supplies
 * it on insert.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "COMMENT".
 */
public class CommentDao extends AbstractDao<Comment, Long> {

    /**
     * The same name is quoted inside the SQL of createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "COMMENT";

    /**
     * Properties of entity Comment. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * The true flag makes Id the primary key, stored in column _id; none of the other
         * properties is a key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Comment_id = new Property(1, Integer.class, "comment_id", false, "COMMENT_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Cited_content = new Property(3, String.class, "cited_content", false, "CITED_CONTENT");
        public final static Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public final static Property App_url = new Property(6, String.class, "app_url", false, "APP_URL");
        public final static Property Root_id = new Property(7, String.class, "root_id", false, "ROOT_ID");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
    }

    public CommentDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a session; both arguments go straight to the base class.
     */
    public CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing
        // with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out increasing ids that are never reused, even after
        // rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMMENT_ID\" INTEGER," + // 1: comment_id
                "\"CONTENT\" TEXT," + // 2: content
                "\"CITED_CONTENT\" TEXT," + // 3: cited_content
                "\"CREATE_TIME\" TEXT," + // 4: create_time
                "\"STATUS\" INTEGER," + // 5: status
                "\"APP_URL\" TEXT," + // 6: app_url
                "\"ROOT_ID\" TEXT," + // 7: root_id
                "\"TYPE\" TEXT);"); // 8: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Comment entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based, one more than the property ordinal: id binds at 1 and type at
        // 9.
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so on insert SQLite picks the next key.
            stmt.bindLong(1, id);
        }

        Integer comment_id = entity.getComment_id();
        if (comment_id != null) {
            // The Integer is widened to long because bindLong is the only integer binder; the
            // value goes into an INTEGER column.
            stmt.bindLong(2, comment_id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String cited_content = entity.getCited_content();
        if (cited_content != null) {
            stmt.bindString(4, cited_content);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }

        String app_url = entity.getApp_url();
        if (app_url != null) {
            stmt.bindString(7, app_url);
        }

        String root_id = entity.getRoot_id();
        if (root_id != null) {
            stmt.bindString(8, root_id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(Comment entity, long rowId) {
        // Stores the new rowid in the entity so that later updates and deletes find the row; the
        // first insert into a new table gives id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Comment entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that an existing entity can be refilled in place, which
        // the three-argument readEntity does.
        return true;
    }

    @Override
    public Comment readEntity(Cursor cursor, int offset) {
        // The offset lets these columns start partway through a row, as in a join; with offset 3,
        // id is read from column 3 and type from column 11. Each isNull check keeps SQL NULL as
        // null, because getInt and getLong would return 0.
        Comment entity = new Comment( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // comment_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cited_content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // create_time
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // status
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // app_url
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // root_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Comment entity, int offset) {
        // Overwrites every field from the same columns, including setting a field back to null
        // where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComment_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCited_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setApp_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoot_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
