/*
 * Maps UpComingEvent objects to the SQLite table UP_COMING_EVENT on top of greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. On a write the base class calls bindValues to put
 * an entity into a prepared statement, then updateKeyAfterInsert with the new row id. On a read it
 * calls readEntity or readKey for each cursor row. All of these rely on one column order, 0 to 15,
 * shared by Properties, the CREATE statement, the binding positions (ordinal + 1) and the cursor
 * positions (offset + ordinal), so a column can only be added or moved by changing all of them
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
 * DAO for table "UP_COMING_EVENT".
 */
public class UpComingEventDao extends AbstractDao<UpComingEvent, Long> {

    /**
     * createTable and dropTable spell out the table name themselves, so renaming it means changing
     * those strings as well.
     */
    public static final String TABLENAME = "UP_COMING_EVENT";

    /**
     * Properties of entity UpComingEvent. The ordinal is the column index in createTable, bindValues
     * (ordinal + 1) and readEntity (offset + ordinal).
     */
    public static class Properties {
        /**
         * Only this property has the primary-key flag set, and it maps to the column "_id" rather
         * than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(2, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Notice_type = new Property(4, Integer.class, "notice_type", false, "NOTICE_TYPE");
        public final static Property Link = new Property(5, String.class, "link", false, "LINK");
        public final static Property Image = new Property(6, String.class, "image", false, "IMAGE");
        public final static Property Host_team = new Property(7, String.class, "host_team", false, "HOST_TEAM");
        public final static Property Away_team = new Property(8, String.class, "away_team", false, "AWAY_TEAM");
        public final static Property Host_logo = new Property(9, String.class, "host_logo", false, "HOST_LOGO");
        public final static Property Away_logo = new Property(10, String.class, "away_logo", false, "AWAY_LOGO");
        public final static Property Start_time = new Property(11, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(12, String.class, "end_time", false, "END_TIME");
        public final static Property Start_time_date = new Property(13, Long.class, "start_time_date", false, "START_TIME_DATE");
        public final static Property End_time_date = new Property(14, Long.class, "end_time_date", false, "END_TIME_DATE");
        public final static Property Live_info_str = new Property(15, String.class, "live_info_str", false, "LIVE_INFO_STR");
    }

    public UpComingEventDao(DaoConfig config) {
        super(config);
    }

    public UpComingEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space matters. With true the statement begins CREATE TABLE IF NOT EXISTS
        // "UP_COMING_EVENT". With false it is a plain CREATE TABLE, which execSQL rejects with an
        // SQLException when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from handing out the row id of a deleted row again. No column
        // is NOT NULL, which matches bindValues leaving null fields unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_COMING_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SUBTITLE\" TEXT," + // 2: subtitle
                "\"TYPE\" INTEGER," + // 3: type
                "\"NOTICE_TYPE\" INTEGER," + // 4: notice_type
                "\"LINK\" TEXT," + // 5: link
                "\"IMAGE\" TEXT," + // 6: image
                "\"HOST_TEAM\" TEXT," + // 7: host_team
                "\"AWAY_TEAM\" TEXT," + // 8: away_team
                "\"HOST_LOGO\" TEXT," + // 9: host_logo
                "\"AWAY_LOGO\" TEXT," + // 10: away_logo
                "\"START_TIME\" TEXT," + // 11: start_time
                "\"END_TIME\" TEXT," + // 12: end_time
                "\"START_TIME_DATE\" INTEGER," + // 13: start_time_date
                "\"END_TIME_DATE\" INTEGER," + // 14: end_time_date
                "\"LIVE_INFO_STR\" TEXT);"); // 15: live_info_str
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "UP_COMING_EVENT", which fails when the
        // table is missing; with true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_COMING_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UpComingEvent entity) {
        // A null field is not bound, so the statement is cleared first to leave it NULL.
        stmt.clearBindings();

        // Binding positions are 1-based, so the field with ordinal n goes to position n + 1: id at
        // 1, live_info_str at 16. An unbound id leaves _id NULL, and SQLite picks the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(3, subtitle);
        }

        // The Integer is widened to long for bindLong. readEntity narrows it back with getInt,
        // which is exact because the value started as an int.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }

        Integer notice_type = entity.getNotice_type();
        if (notice_type != null) {
            stmt.bindLong(5, notice_type);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }

        String host_team = entity.getHost_team();
        if (host_team != null) {
            stmt.bindString(8, host_team);
        }

        String away_team = entity.getAway_team();
        if (away_team != null) {
            stmt.bindString(9, away_team);
        }

        String host_logo = entity.getHost_logo();
        if (host_logo != null) {
            stmt.bindString(10, host_logo);
        }

        String away_logo = entity.getAway_logo();
        if (away_logo != null) {
            stmt.bindString(11, away_logo);
        }

        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(12, start_time);
        }

        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(13, end_time);
        }

        // The millisecond instants are stored as INTEGER. A value such as 1500000000000 does not
        // fit in an int, so these fields are bound and read as long.
        Long start_time_date = entity.getStart_time_date();
        if (start_time_date != null) {
            stmt.bindLong(14, start_time_date);
        }

        Long end_time_date = entity.getEnd_time_date();
        if (end_time_date != null) {
            stmt.bindLong(15, end_time_date);
        }

        // The last position, 16. The live_info list is never bound, so only what the caller has
        // joined into live_info_str reaches the database.
        String live_info_str = entity.getLive_info_str();
        if (live_info_str != null) {
            stmt.bindString(16, live_info_str);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(UpComingEvent entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Writing it into the entity lets later
        // update or delete calls on the same object find that row; it is also returned boxed as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UpComingEvent entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this table may be changed in place by update calls.
        return true;
    }

    @Override
    public UpComingEvent readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the same code can read
        // a row whose first columns belong to something else. With offset 0, id is column 0 and
        // live_info_str is column 15; with offset 5 they are columns 5 and 20. The isNull checks
        // keep SQL NULL as null; without them, getLong and getInt would return 0 for a NULL
        // column.
        UpComingEvent entity = new UpComingEvent( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subtitle
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // notice_type
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // link
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // host_team
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // away_team
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // host_logo
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // away_logo
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // start_time
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // end_time
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // start_time_date
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // end_time_date
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // live_info_str
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UpComingEvent entity, int offset) {
        // Overwrites an existing instance in place, using the same positions as the constructor
        // path. live_info is left as it was, so it can fall out of step with the freshly read
        // live_info_str.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setNotice_type(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHost_team(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAway_team(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHost_logo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAway_logo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStart_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnd_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStart_time_date(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setEnd_time_date(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setLive_info_str(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
