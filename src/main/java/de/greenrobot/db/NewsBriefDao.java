/*
 * Maps NewsBrief objects to rows of the NEWS_BRIEF SQLite table through greenDAO's AbstractDao and
 * adds three category queries. bindValues writes eleven fields to parameters 1 to 11, and the
 * readEntity methods and readKey read them back at offset plus the Properties ordinal. getMaxId
 * and getNewsBriefByCategory select briefs with TOP_TYPE 0, and getTopByCategory selects those
 * with 1. Because bindValues goes through NewsBrief.getTopType, a brief with no topType is stored
 * as 0 and counts as a normal one.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "NEWS_BRIEF".
 */
public class NewsBriefDao extends AbstractDao<NewsBrief, Long> {

    public static final String TABLENAME = "NEWS_BRIEF";

    /**
     * Properties of entity NewsBrief. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, Integer.class, "category", false, "CATEGORY");
        /**
         * Queries match only 0 (normal) or 1 (pinned); rows with any other value are returned by
         * none of them.
         */
        public final static Property TopType = new Property(2, Integer.class, "topType", false, "TOP_TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property Image_type = new Property(6, Integer.class, "image_type", false, "IMAGE_TYPE");
        public final static Property ImgURLs = new Property(7, String.class, "imgURLs", false, "IMG_URLS");
        public final static Property Label_name = new Property(8, String.class, "label_name", false, "LABEL_NAME");
        public final static Property Note_num = new Property(9, Integer.class, "note_num", false, "NOTE_NUM");
        public final static Property Video_type = new Property(10, String.class, "video_type", false, "VIDEO_TYPE");
    }

    public NewsBriefDao(DaoConfig config) {
        super(config);
    }

    public NewsBriefDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Eleven columns in ordinal order; _id is an autoincrement key that SQLite fills when no
        // id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_BRIEF\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY\" INTEGER," + // 1: category
                "\"TOP_TYPE\" INTEGER," + // 2: topType
                "\"TITLE\" TEXT," + // 3: title
                "\"TEXT\" TEXT," + // 4: text
                "\"IMAGE\" TEXT," + // 5: image
                "\"IMAGE_TYPE\" INTEGER," + // 6: image_type
                "\"IMG_URLS\" TEXT," + // 7: imgURLs
                "\"LABEL_NAME\" TEXT," + // 8: label_name
                "\"NOTE_NUM\" INTEGER," + // 9: note_num
                "\"VIDEO_TYPE\" TEXT);"); // 10: video_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_BRIEF\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, NewsBrief entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            stmt.bindLong(2, category);
        }

        // getTopType never returns null, so this check always passes and TOP_TYPE is always
        // written, as 0 when the field was unset.
        Integer topType = entity.getTopType();
        if (topType != null) {
            stmt.bindLong(3, topType);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(5, text);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }

        Integer image_type = entity.getImage_type();
        if (image_type != null) {
            stmt.bindLong(7, image_type);
        }

        // Only the joined string is written; the images list itself has no column.
        String imgURLs = entity.getImgURLs();
        if (imgURLs != null) {
            stmt.bindString(8, imgURLs);
        }

        String label_name = entity.getLabel_name();
        if (label_name != null) {
            stmt.bindString(9, label_name);
        }

        Integer note_num = entity.getNote_num();
        if (note_num != null) {
            stmt.bindLong(10, note_num);
        }

        String video_type = entity.getVideo_type();
        if (video_type != null) {
            stmt.bindString(11, video_type);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(NewsBrief entity, long rowId) {
        // The returned rowid equals the new _id, kept in the entity for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsBrief entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets the base class update rows from entities.
        return true;
    }

    @Override
    public NewsBrief readEntity(Cursor cursor, int offset) {
        // Each getter is guarded by isNull because getInt and getLong return primitives; the
        // constructor takes the values positionally in column order.
        NewsBrief entity = new NewsBrief( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // category
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // topType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // image_type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imgURLs
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // label_name
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // note_num
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // video_type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsBrief entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        // May set null, but getTopType will still report 0 for it.
        entity.setTopType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // The String overload of setImgURLs is chosen here, so the stored text is kept unchanged.
        entity.setImgURLs(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabel_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNote_num(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setVideo_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Highest id among the normal (not pinned) briefs of a category, 0 if there are none.
     */
    public long getMaxId(int category) {
        // Sorting by id descending with limit 1 gives the largest id. Example: normal briefs 5, 9
        // and 12 and pinned brief 20 in one category give 12.
        List<NewsBrief> briefs = queryBuilder()
                .where(Properties.Category.eq(category), Properties.TopType.eq(0))
                .orderDesc(Properties.Id).limit(1).list();
        // An empty result gives 0; otherwise the id is unboxed, and rows read from the table
        // always have an _id, since an INTEGER PRIMARY KEY cannot hold NULL.
        return briefs.isEmpty() ? 0L : briefs.get(0).getId();
    }

    /**
     * The newest (highest id first) normal briefs of a category, at most limit of them.
     */
    public List<NewsBrief> getNewsBriefByCategory(int category, int limit) {
        // Same filter as getMaxId, newest first; with ids 5, 9 and 12 and limit 2 the result is 12
        // then 9.
        return queryBuilder()
                .where(Properties.Category.eq(category), Properties.TopType.eq(0))
                .orderDesc(Properties.Id).limit(limit).list();
    }

    /**
     * The pinned briefs (topType 1) of a category.
     */
    public List<NewsBrief> getTopByCategory(int category) {
        // No order is requested, so pinned briefs come back in whatever order SQLite yields them.
        return queryBuilder()
                .where(Properties.Category.eq(category), Properties.TopType.eq(1))
                .list();
    }
}
