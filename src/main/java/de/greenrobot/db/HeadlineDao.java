/*
 * Maps Headline objects to the HEADLINE table through greenDAO's AbstractDao. The table has
 * fourteen columns, id through contest_flag: the two flags are kept as INTEGER 0/1, and the
 * Integer fields are widened to long when bound. bindValues fills statement parameters 1 to 14
 * from the getters, and updateKeyAfterInsert writes the new rowid back into the entity.
 * readEntity, its in-place overload and readKey read a row starting at a cursor offset the caller
 * gives. contest_content has no column, so it is never written or read. DaoMaster calls
 * createTable and dropTable when it builds or drops the schema.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "HEADLINE".
 */
public class HeadlineDao extends AbstractDao<Headline, Long> {

    public static final String TABLENAME = "HEADLINE";

    /**
     * Properties of entity Headline. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Ordinals 0 to 13 must match the column order in createTable and the argument order of
         * the fourteen-argument Headline constructor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        public final static Property Subtitle = new Property(4, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property Image_type = new Property(6, Integer.class, "image_type", false, "IMAGE_TYPE");
        public final static Property Link = new Property(7, String.class, "link", false, "LINK");
        public final static Property Editor = new Property(8, String.class, "editor", false, "EDITOR");
        public final static Property Create_time = new Property(9, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Public_time = new Property(10, String.class, "public_time", false, "PUBLIC_TIME");
        public final static Property Public_time_temp = new Property(11, String.class, "public_time_temp", false, "PUBLIC_TIME_TEMP");
        public final static Property Video_flag = new Property(12, Boolean.class, "video_flag", false, "VIDEO_FLAG");
        public final static Property Contest_flag = new Property(13, Boolean.class, "contest_flag", false, "CONTEST_FLAG");
    }

    public HeadlineDao(DaoConfig config) {
        super(config);
    }

    public HeadlineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, as onCreate passes, execSQL fails when HEADLINE already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"HEADLINE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"TEXT\" TEXT," + // 3: text
                "\"SUBTITLE\" TEXT," + // 4: subtitle
                "\"IMAGE\" TEXT," + // 5: image
                "\"IMAGE_TYPE\" INTEGER," + // 6: image_type
                "\"LINK\" TEXT," + // 7: link
                "\"EDITOR\" TEXT," + // 8: editor
                "\"CREATE_TIME\" TEXT," + // 9: create_time
                "\"PUBLIC_TIME\" TEXT," + // 10: public_time
                "\"PUBLIC_TIME_TEMP\" TEXT," + // 11: public_time_temp
                "\"VIDEO_FLAG\" INTEGER," + // 12: video_flag
                "\"CONTEST_FLAG\" INTEGER);"); // 13: contest_flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping removes every stored headline, and nothing is kept or migrated.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEADLINE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Headline entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        // Parameter numbers are 1-based, one above the property ordinal: id binds at 1, and
        // public_time_temp (ordinal 11) binds at 12.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // bindLong receives the Integer widened to long, and readEntity reads it back with getInt.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(4, text);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(5, subtitle);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }

        Integer image_type = entity.getImage_type();
        if (image_type != null) {
            stmt.bindLong(7, image_type);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(8, link);
        }

        String editor = entity.getEditor();
        if (editor != null) {
            stmt.bindString(9, editor);
        }

        String create_time = entity.getCreate_time();
        // create_time and public_time are kept as the strings given, and this DAO does no date
        // parsing.
        if (create_time != null) {
            stmt.bindString(10, create_time);
        }

        String public_time = entity.getPublic_time();
        if (public_time != null) {
            stmt.bindString(11, public_time);
        }

        // Bound as TEXT, so an ORDER BY on PUBLIC_TIME_TEMP compares characters: '999' sorts after
        // '1000', while values of equal length sort in numeric order.
        String public_time_temp = entity.getPublic_time_temp();
        if (public_time_temp != null) {
            stmt.bindString(12, public_time_temp);
        }

        Boolean video_flag = entity.getVideo_flag();
        if (video_flag != null) {
            // Flags are written as 1 or 0 and read back with getShort() != 0.
            stmt.bindLong(13, video_flag ? 1L: 0L);
        }

        // A Headline made with the no-argument constructor has contest_flag false, so it binds 0
        // here. A null flag leaves the column NULL.
        Boolean contest_flag = entity.getContest_flag();
        if (contest_flag != null) {
            stmt.bindLong(14, contest_flag ? 1L: 0L);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(Headline entity, long rowId) {
        // After an insert the object carries the SQLite rowid, for example 7, and getKey returns 7
        // from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Headline entity) {
        // A null entity gives a null key, and so does an entity whose id was never set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, consistent with the in-place readEntity overload that refills a Headline
        // through its setters.
        return true;
    }

    @Override
    public Headline readEntity(Cursor cursor, int offset) {
        // Builds a fresh Headline through the fourteen-argument constructor, and contest_content
        // stays null because no column feeds it. With offset 3, id comes from column 3 and
        // contest_flag from column 16.
        Headline entity = new Headline( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subtitle
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // image_type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // link
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // editor
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // create_time
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // public_time
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // public_time_temp
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // video_flag
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // contest_flag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Headline entity, int offset) {
        // Refills an existing Headline column by column. contest_content is not touched and keeps
        // whatever the object held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLink(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEditor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPublic_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPublic_time_temp(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideo_flag(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        // A NULL CONTEST_FLAG column sets null here, not the false default.
        entity.setContest_flag(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a caller can get the id without creating a Headline.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
