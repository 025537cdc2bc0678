/*
 * Stores SearchContent objects in the 15-column SQLite table SEARCH_CONTENT through greenDAO's
 * AbstractDao, which calls the hooks overridden here during inserts, updates and loads.
 * createTable and dropTable manage the schema. bindValues writes an entity into a prepared
 * statement, updateKeyAfterInsert copies the new row id back, and the two readEntity methods and
 * readKey rebuild values from a cursor row beginning at a column offset. Adding or moving a field
 * means changing the column list, the Properties, the bind indexes and the cursor indexes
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
 * DAO for table "SEARCH_CONTENT".
 */
public class SearchContentDao extends AbstractDao<SearchContent, Long> {

    public static final String TABLENAME = "SEARCH_CONTENT";

    /**
     * Properties of entity SearchContent. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Property arguments are the ordinal, the Java type, the field name, the primary-key flag
         * and the column name. Id is the only key property and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, Integer.class, "category", false, "CATEGORY");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property Label = new Property(5, Integer.class, "label", false, "LABEL");
        public final static Property Label_name = new Property(6, String.class, "label_name", false, "LABEL_NAME");
        public final static Property Image_type = new Property(7, Integer.class, "image_type", false, "IMAGE_TYPE");
        /**
         * The field imgURLs is stored in the column IMG_URLS. Queries built from this Property use
         * the column name, not the field name.
         */
        public final static Property ImgURLs = new Property(8, String.class, "imgURLs", false, "IMG_URLS");
        public final static Property Note_num = new Property(9, Integer.class, "note_num", false, "NOTE_NUM");
        /**
         * type is a String here and lands in a TEXT column, so its value is kept and compared as
         * text, unlike the integer Category, Label and Image_type.
         */
        public final static Property Type = new Property(10, String.class, "type", false, "TYPE");
        public final static Property Link = new Property(11, String.class, "link", false, "LINK");
        public final static Property Create_time = new Property(12, String.class, "create_time", false, "CREATE_TIME");
        /**
         * A Boolean has no SQLite type: bindValues stores it as 1 or 0 in an INTEGER column, and
         * readEntity reads any nonzero value back as true.
         */
        public final static Property Video_flag = new Property(13, Boolean.class, "video_flag", false, "VIDEO_FLAG");
        public final static Property Video_type = new Property(14, String.class, "video_type", false, "VIDEO_TYPE");
    }

    public SearchContentDao(DaoConfig config) {
        super(config);
    }

    public SearchContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing SEARCH_CONTENT table is left untouched, even if its
        // columns differ from the list below.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite never reuse the row id of a deleted row, so newly
        // assigned ids keep growing.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_CONTENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY\" INTEGER," + // 1: category
                "\"IMAGE\" TEXT," + // 2: image
                "\"TITLE\" TEXT," + // 3: title
                "\"TEXT\" TEXT," + // 4: text
                "\"LABEL\" INTEGER," + // 5: label
                "\"LABEL_NAME\" TEXT," + // 6: label_name
                "\"IMAGE_TYPE\" INTEGER," + // 7: image_type
                "\"IMG_URLS\" TEXT," + // 8: imgURLs
                "\"NOTE_NUM\" INTEGER," + // 9: note_num
                "\"TYPE\" TEXT," + // 10: type
                "\"LINK\" TEXT," + // 11: link
                "\"CREATE_TIME\" TEXT," + // 12: create_time
                "\"VIDEO_FLAG\" INTEGER," + // 13: video_flag
                "\"VIDEO_TYPE\" TEXT);"); // 14: video_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table together with every stored row. With ifExists false, execSQL throws an
        // SQLException when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CONTENT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SearchContent entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        // The parameter index is ordinal + 1, so id binds at 1 and video_type at 15. A null id
        // stays unbound, and SQLite then chooses the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            // The Integer is widened to long for bindLong and stored as INTEGER. A null value is
            // skipped and becomes NULL.
            stmt.bindLong(2, category);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }

        Integer label = entity.getLabel();
        if (label != null) {
            stmt.bindLong(6, label);
        }

        String label_name = entity.getLabel_name();
        if (label_name != null) {
            stmt.bindString(7, label_name);
        }

        Integer image_type = entity.getImage_type();
        if (image_type != null) {
            stmt.bindLong(8, image_type);
        }

        String imgURLs = entity.getImgURLs();
        if (imgURLs != null) {
            stmt.bindString(9, imgURLs);
        }

        Integer note_num = entity.getNote_num();
        if (note_num != null) {
            stmt.bindLong(10, note_num);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(11, type);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(12, link);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(13, create_time);
        }

        Boolean video_flag = entity.getVideo_flag();
        if (video_flag != null) {
            // true is bound as 1 and false as 0.
            stmt.bindLong(14, video_flag ? 1L: 0L);
        }

        String video_type = entity.getVideo_type();
        if (video_type != null) {
            stmt.bindString(15, video_type);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(SearchContent entity, long rowId) {
        // Receives SQLite's row id after an insert and writes it into the entity; for example, row
        // id 12 makes getId() return 12. The same value is returned as the DAO key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchContent entity) {
        // A null entity yields a null key rather than a NullPointerException.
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
    public SearchContent readEntity(Cursor cursor, int offset) {
        // Arguments must follow the SearchContent constructor's parameter order, which here is the
        // column order 0 to 14. A NULL column becomes a null argument, so every field of the
        // result may be null.
        SearchContent entity = new SearchContent( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // category
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // label
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // label_name
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // image_type
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imgURLs
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // note_num
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // type
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // link
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // create_time
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // video_flag
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // video_type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchContent entity, int offset) {
        // Overwrites every field of an existing entity in place. A field whose column is NULL is
        // set to null, not left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLabel_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImage_type(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setImgURLs(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNote_num(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLink(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreate_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // getShort(...) != 0 turns 1 into true and 0 into false, while a NULL VIDEO_FLAG stays
        // null instead of becoming false.
        entity.setVideo_flag(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setVideo_type(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key. offset points at the _id column of the current row, and a NULL there
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
