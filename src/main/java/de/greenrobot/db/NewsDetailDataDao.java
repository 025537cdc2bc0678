/*
 * Maps NewsDetailData entities to and from the NEWS_DETAIL_DATA SQLite table by overriding the
 * hooks that greenDAO's AbstractDao calls. Properties fixes each column's ordinal, Java type and
 * name. createTable lays out the same 34 columns in the same order, bindValues writes them to
 * statement slots ordinal + 1, and both readEntity methods read them back from cursor offset +
 * ordinal. These orderings form one shared contract: adding, removing or reordering a column means
 * changing all of them together, along with the entity constructor argument order used by the
 * first readEntity. The _id column is the key; getKey and readKey read it, and
 * updateKeyAfterInsert fills it in after an insert.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

/**
 * The key type is Long, so an entity can hold a null id, and SQLite then chooses the row id on
 * insert.
 */
public class NewsDetailDataDao extends AbstractDao<NewsDetailData, Long> {
    /**
     * Only the index statement in createTable uses this constant; createTable and dropTable spell
     * the quoted table name out themselves, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "NEWS_DETAIL_DATA";

    /**
     * Holds column metadata for queries: each entry gives ordinal, Java type, entity field name,
     * whether it is the primary key, and column name. Only Id is marked as primary key, and it
     * maps to the _id column. Ordinals run from 0 to 33 without gaps and must stay in step with
     * the column order in createTable.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property User_id = new Property(1, Integer.class, "user_id", false, "USER_ID");
        public static final Property Title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        public static final Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
        public static final Property Update_time = new Property(5, String.class, "update_time", false, "UPDATE_TIME");
        public static final Property Name = new Property(6, String.class, "name", false, "NAME");
        public static final Property Note_num = new Property(7, Integer.class, "note_num", false, "NOTE_NUM");
        public static final Property Text_content = new Property(8, String.class, "text_content", false, "TEXT_CONTENT");
        public static final Property Recssaved = new Property(9, String.class, "recssaved", false, "RECSSAVED");
        public static final Property Type = new Property(10, Integer.class, "type", false, "TYPE");
        public static final Property NewsUrl = new Property(11, String.class, "newsUrl", false, "NEWS_URL");
        public static final Property Image = new Property(12, String.class, "image", false, "IMAGE");
        public static final Property Text = new Property(13, String.class, "text", false, "TEXT");
        public static final Property Dashboard_id = new Property(14, Long.class, "dashboard_id", false, "DASHBOARD_ID");
        public static final Property CollectTime = new Property(15, Long.class, "collectTime", false, "COLLECT_TIME");
        public static final Property Dashboard_type = new Property(16, Long.class, "dashboard_type", false, "DASHBOARD_TYPE");
        public static final Property Dashboard_data = new Property(17, Long.class, "dashboard_data", false, "DASHBOARD_DATA");
        public static final Property Photoes = new Property(18, String.class, "photoes", false, "PHOTOES");
        public static final Property Content_type = new Property(19, Integer.class, "content_type", false, "CONTENT_TYPE");
        public static final Property Content_client_type = new Property(20, Integer.class, "content_client_type", false, "CONTENT_CLIENT_TYPE");
        public static final Property Topic_type = new Property(21, String.class, "topic_type", false, "TOPIC_TYPE");
        public static final Property Topic_news_list = new Property(22, String.class, "topic_news_list", false, "TOPIC_NEWS_LIST");
        public static final Property ImgType = new Property(23, Integer.class, "imgType", false, "IMG_TYPE");
        public static final Property ImageUrls = new Property(24, String.class, "imageUrls", false, "IMAGE_URLS");
        public static final Property TopType = new Property(25, Integer.class, "topType", false, "TOP_TYPE");
        public static final Property Label = new Property(26, String.class, "label", false, "LABEL");
        public static final Property Video_type = new Property(27, Integer.class, "video_type", false, "VIDEO_TYPE");
        public static final Property Video_link = new Property(28, String.class, "video_link", false, "VIDEO_LINK");
        public static final Property Image_type = new Property(29, Integer.class, "image_type", false, "IMAGE_TYPE");
        public static final Property HotCommentGson = new Property(30, String.class, "hotCommentGson", false, "HOT_COMMENT_GSON");
        public static final Property Weblink = new Property(31, String.class, "weblink", false, "WEBLINK");
        public static final Property Source_link = new Property(32, String.class, "source_link", false, "SOURCE_LINK");
        /**
         * Js_version is the only Float column; SQLite stores it as REAL, and the bind and read
         * steps below show how precision passes through double.
         */
        public static final Property Js_version = new Property(33, Float.class, "js_version", false, "JS_VERSION");
    }

    /**
     * Passes daoConfig straight to the base class with no DaoSession attached.
     */
    public NewsDetailDataDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    /**
     * Also hands the owning DaoSession to the base class, for DAOs created as part of a session.
     */
    public NewsDetailDataDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Creates the table and an index on _id. When ifNotExists is true, both statements carry IF
     * NOT EXISTS, so running this against an existing schema changes nothing; when it is false,
     * SQLite raises an error if the table or index already exists. _id is INTEGER PRIMARY KEY
     * AUTOINCREMENT, so an insert with a null id gets an increasing id from SQLite. Column types
     * follow the Properties types: Integer and Long become INTEGER, String becomes TEXT, Float
     * becomes REAL.
     */
    public static void createTable(SQLiteDatabase database, boolean ifNotExists) {
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"NEWS_DETAIL_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" INTEGER,\"TITLE\" TEXT,\"STATUS\" INTEGER,\"CREATE_TIME\" TEXT,\"UPDATE_TIME\" TEXT,\"NAME\" TEXT,\"NOTE_NUM\" INTEGER,\"TEXT_CONTENT\" TEXT,\"RECSSAVED\" TEXT,\"TYPE\" INTEGER,\"NEWS_URL\" TEXT,\"IMAGE\" TEXT,\"TEXT\" TEXT,\"DASHBOARD_ID\" INTEGER,\"COLLECT_TIME\" INTEGER,\"DASHBOARD_TYPE\" INTEGER,\"DASHBOARD_DATA\" INTEGER,\"PHOTOES\" TEXT,\"CONTENT_TYPE\" INTEGER,\"CONTENT_CLIENT_TYPE\" INTEGER,\"TOPIC_TYPE\" TEXT,\"TOPIC_NEWS_LIST\" TEXT,\"IMG_TYPE\" INTEGER,\"IMAGE_URLS\" TEXT,\"TOP_TYPE\" INTEGER,\"LABEL\" TEXT,\"VIDEO_TYPE\" INTEGER,\"VIDEO_LINK\" TEXT,\"IMAGE_TYPE\" INTEGER,\"HOT_COMMENT_GSON\" TEXT,\"WEBLINK\" TEXT,\"SOURCE_LINK\" TEXT,\"JS_VERSION\" REAL);");
        // Must run after the table statement because the index refers to the table; the same
        // ifNotExists flag controls it.
        database.execSQL("CREATE INDEX " + (ifNotExists ? "IF NOT EXISTS " : "") + "IDX_NEWS_DETAIL_DATA__id ON " + TABLENAME + " (\"_id\");");
    }

    /**
     * Drops the table together with its rows, and SQLite removes the table's indexes with it. When
     * ifExists is false, dropping a missing table raises an SQL error.
     */
    public static void dropTable(SQLiteDatabase database, boolean ifExists) {
        database.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_DETAIL_DATA\"");
    }

    /**
     * Fills an insert or update statement prepared by the base class. clearBindings first resets
     * every slot to NULL, so a null field is just skipped and stored as NULL rather than keeping a
     * value bound earlier for another entity on the same reused statement. Slots are 1-based, one
     * more than the Property ordinal: Title, ordinal 2, goes to slot 3.
     */
    @Override
    protected void bindValues(SQLiteStatement statement, NewsDetailData newsDetailData) {
        statement.clearBindings();
        // When id is null, slot 1 stays NULL, so on insert SQLite generates the key.
        Long id = newsDetailData.getId();
        if (id != null) {
            statement.bindLong(1, id.longValue());
        }
        // Integer fields are widened to long for bindLong; SQLite keeps them as INTEGER without
        // loss, and getInt reads them back unchanged.
        Integer user_id = newsDetailData.getUser_id();
        if (user_id != null) {
            statement.bindLong(2, user_id.intValue());
        }
        String title = newsDetailData.getTitle();
        if (title != null) {
            statement.bindString(3, title);
        }
        Integer status = newsDetailData.getStatus();
        if (status != null) {
            statement.bindLong(4, status.intValue());
        }
        String create_time = newsDetailData.getCreate_time();
        if (create_time != null) {
            statement.bindString(5, create_time);
        }
        String update_time = newsDetailData.getUpdate_time();
        if (update_time != null) {
            statement.bindString(6, update_time);
        }
        String name = newsDetailData.getName();
        if (name != null) {
            statement.bindString(7, name);
        }
        Integer note_num = newsDetailData.getNote_num();
        if (note_num != null) {
            statement.bindLong(8, note_num.intValue());
        }
        String text_content = newsDetailData.getText_content();
        if (text_content != null) {
            statement.bindString(9, text_content);
        }
        String recssaved = newsDetailData.getRecssaved();
        if (recssaved != null) {
            statement.bindString(10, recssaved);
        }
        Integer type = newsDetailData.getType();
        if (type != null) {
            statement.bindLong(11, type.intValue());
        }
        String newsUrl = newsDetailData.getNewsUrl();
        if (newsUrl != null) {
            statement.bindString(12, newsUrl);
        }
        String image = newsDetailData.getImage();
        if (image != null) {
            statement.bindString(13, image);
        }
        String text = newsDetailData.getText();
        if (text != null) {
            statement.bindString(14, text);
        }
        Long dashboard_id = newsDetailData.getDashboard_id();
        if (dashboard_id != null) {
            statement.bindLong(15, dashboard_id.longValue());
        }
        Long collectTime = newsDetailData.getCollectTime();
        if (collectTime != null) {
            statement.bindLong(16, collectTime.longValue());
        }
        Long dashboard_type = newsDetailData.getDashboard_type();
        if (dashboard_type != null) {
            statement.bindLong(17, dashboard_type.longValue());
        }
        Long dashboard_data = newsDetailData.getDashboard_data();
        if (dashboard_data != null) {
            statement.bindLong(18, dashboard_data.longValue());
        }
        String photoes = newsDetailData.getPhotoes();
        if (photoes != null) {
            statement.bindString(19, photoes);
        }
        Integer content_type = newsDetailData.getContent_type();
        if (content_type != null) {
            statement.bindLong(20, content_type.intValue());
        }
        Integer content_client_type = newsDetailData.getContent_client_type();
        if (content_client_type != null) {
            statement.bindLong(21, content_client_type.intValue());
        }
        String topic_type = newsDetailData.getTopic_type();
        if (topic_type != null) {
            statement.bindString(22, topic_type);
        }
        String topic_news_list = newsDetailData.getTopic_news_list();
        if (topic_news_list != null) {
            statement.bindString(23, topic_news_list);
        }
        Integer imgType = newsDetailData.getImgType();
        if (imgType != null) {
            statement.bindLong(24, imgType.intValue());
        }
        String imageUrls = newsDetailData.getImageUrls();
        if (imageUrls != null) {
            statement.bindString(25, imageUrls);
        }
        Integer topType = newsDetailData.getTopType();
        if (topType != null) {
            statement.bindLong(26, topType.intValue());
        }
        String label = newsDetailData.getLabel();
        if (label != null) {
            statement.bindString(27, label);
        }
        Integer video_type = newsDetailData.getVideo_type();
        if (video_type != null) {
            statement.bindLong(28, video_type.intValue());
        }
        String video_link = newsDetailData.getVideo_link();
        if (video_link != null) {
            statement.bindString(29, video_link);
        }
        Integer image_type = newsDetailData.getImage_type();
        if (image_type != null) {
            statement.bindLong(30, image_type.intValue());
        }
        String hotCommentGson = newsDetailData.getHotCommentGson();
        if (hotCommentGson != null) {
            statement.bindString(31, hotCommentGson);
        }
        String weblink = newsDetailData.getWeblink();
        if (weblink != null) {
            statement.bindString(32, weblink);
        }
        String source_link = newsDetailData.getSource_link();
        if (source_link != null) {
            statement.bindString(33, source_link);
        }
        // bindDouble widens the float to double, and reading with getFloat narrows it back to the
        // same float: 0.1f is stored as 0.10000000149011612 and read back as 0.1f.
        Float js_version = newsDetailData.getJs_version();
        if (js_version != null) {
            statement.bindDouble(34, js_version.floatValue());
        }
    }

    /**
     * Returns the entity's id as its key; the result is null both for a null entity and for one
     * whose id has not been set.
     */
    @Override
    public Long getKey(NewsDetailData newsDetailData) {
        return newsDetailData != null ? newsDetailData.getId() : null;
    }

    /**
     * Always true, so this entity type is declared updateable to the base class.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the row at the cursor's current position, where i is the index of
     * this table's first column in the result. Column i + k holds Property ordinal k; with i = 0,
     * the title is at 2 and js_version is at 33. Each column is checked with isNull first because
     * getInt, getLong and getFloat cannot return null. Arguments follow ordinal order and must
     * match the parameter order of the 34-argument NewsDetailData constructor.
     */
    @Override
    public NewsDetailData readEntity(Cursor cursor, int i) {
        return new NewsDetailData(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : Integer.valueOf(cursor.getInt(i + 1)), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : Integer.valueOf(cursor.getInt(i + 3)), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : Integer.valueOf(cursor.getInt(i + 7)), cursor.isNull(i + 8) ? null : cursor.getString(i + 8), cursor.isNull(i + 9) ? null : cursor.getString(i + 9), cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)), cursor.isNull(i + 11) ? null : cursor.getString(i + 11), cursor.isNull(i + 12) ? null : cursor.getString(i + 12), cursor.isNull(i + 13) ? null : cursor.getString(i + 13), cursor.isNull(i + 14) ? null : Long.valueOf(cursor.getLong(i + 14)), cursor.isNull(i + 15) ? null : Long.valueOf(cursor.getLong(i + 15)), cursor.isNull(i + 16) ? null : Long.valueOf(cursor.getLong(i + 16)), cursor.isNull(i + 17) ? null : Long.valueOf(cursor.getLong(i + 17)), cursor.isNull(i + 18) ? null : cursor.getString(i + 18), cursor.isNull(i + 19) ? null : Integer.valueOf(cursor.getInt(i + 19)), cursor.isNull(i + 20) ? null : Integer.valueOf(cursor.getInt(i + 20)), cursor.isNull(i + 21) ? null : cursor.getString(i + 21), cursor.isNull(i + 22) ? null : cursor.getString(i + 22), cursor.isNull(i + 23) ? null : Integer.valueOf(cursor.getInt(i + 23)), cursor.isNull(i + 24) ? null : cursor.getString(i + 24), cursor.isNull(i + 25) ? null : Integer.valueOf(cursor.getInt(i + 25)), cursor.isNull(i + 26) ? null : cursor.getString(i + 26), cursor.isNull(i + 27) ? null : Integer.valueOf(cursor.getInt(i + 27)), cursor.isNull(i + 28) ? null : cursor.getString(i + 28), cursor.isNull(i + 29) ? null : Integer.valueOf(cursor.getInt(i + 29)), cursor.isNull(i + 30) ? null : cursor.getString(i + 30), cursor.isNull(i + 31) ? null : cursor.getString(i + 31), cursor.isNull(i + 32) ? null : cursor.getString(i + 32), cursor.isNull(i + 33) ? null : Float.valueOf(cursor.getFloat(i + 33)));
    }

    /**
     * Overwrites every field of an existing entity using the same column layout. A NULL column
     * sets its field back to null instead of leaving the old value, so the instance ends up
     * matching the row exactly.
     */
    @Override
    public void readEntity(Cursor cursor, NewsDetailData newsDetailData, int i) {
        // f stays null when the js_version column is NULL; this gives the same result as the
        // ternary form used for the other fields.
        Float f = null;
        newsDetailData.setId(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        newsDetailData.setUser_id(cursor.isNull(i + 1) ? null : Integer.valueOf(cursor.getInt(i + 1)));
        newsDetailData.setTitle(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        newsDetailData.setStatus(cursor.isNull(i + 3) ? null : Integer.valueOf(cursor.getInt(i + 3)));
        newsDetailData.setCreate_time(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        newsDetailData.setUpdate_time(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        newsDetailData.setName(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        newsDetailData.setNote_num(cursor.isNull(i + 7) ? null : Integer.valueOf(cursor.getInt(i + 7)));
        newsDetailData.setText_content(cursor.isNull(i + 8) ? null : cursor.getString(i + 8));
        newsDetailData.setRecssaved(cursor.isNull(i + 9) ? null : cursor.getString(i + 9));
        newsDetailData.setType(cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)));
        newsDetailData.setNewsUrl(cursor.isNull(i + 11) ? null : cursor.getString(i + 11));
        newsDetailData.setImage(cursor.isNull(i + 12) ? null : cursor.getString(i + 12));
        newsDetailData.setText(cursor.isNull(i + 13) ? null : cursor.getString(i + 13));
        newsDetailData.setDashboard_id(cursor.isNull(i + 14) ? null : Long.valueOf(cursor.getLong(i + 14)));
        newsDetailData.setCollectTime(cursor.isNull(i + 15) ? null : Long.valueOf(cursor.getLong(i + 15)));
        newsDetailData.setDashboard_type(cursor.isNull(i + 16) ? null : Long.valueOf(cursor.getLong(i + 16)));
        newsDetailData.setDashboard_data(cursor.isNull(i + 17) ? null : Long.valueOf(cursor.getLong(i + 17)));
        newsDetailData.setPhotoes(cursor.isNull(i + 18) ? null : cursor.getString(i + 18));
        newsDetailData.setContent_type(cursor.isNull(i + 19) ? null : Integer.valueOf(cursor.getInt(i + 19)));
        newsDetailData.setContent_client_type(cursor.isNull(i + 20) ? null : Integer.valueOf(cursor.getInt(i + 20)));
        newsDetailData.setTopic_type(cursor.isNull(i + 21) ? null : cursor.getString(i + 21));
        newsDetailData.setTopic_news_list(cursor.isNull(i + 22) ? null : cursor.getString(i + 22));
        newsDetailData.setImgType(cursor.isNull(i + 23) ? null : Integer.valueOf(cursor.getInt(i + 23)));
        newsDetailData.setImageUrls(cursor.isNull(i + 24) ? null : cursor.getString(i + 24));
        newsDetailData.setTopType(cursor.isNull(i + 25) ? null : Integer.valueOf(cursor.getInt(i + 25)));
        newsDetailData.setLabel(cursor.isNull(i + 26) ? null : cursor.getString(i + 26));
        newsDetailData.setVideo_type(cursor.isNull(i + 27) ? null : Integer.valueOf(cursor.getInt(i + 27)));
        newsDetailData.setVideo_link(cursor.isNull(i + 28) ? null : cursor.getString(i + 28));
        newsDetailData.setImage_type(cursor.isNull(i + 29) ? null : Integer.valueOf(cursor.getInt(i + 29)));
        newsDetailData.setHotCommentGson(cursor.isNull(i + 30) ? null : cursor.getString(i + 30));
        newsDetailData.setWeblink(cursor.isNull(i + 31) ? null : cursor.getString(i + 31));
        newsDetailData.setSource_link(cursor.isNull(i + 32) ? null : cursor.getString(i + 32));
        if (!cursor.isNull(i + 33)) {
            f = Float.valueOf(cursor.getFloat(i + 33));
        }
        newsDetailData.setJs_version(f);
    }

    /**
     * Reads only the _id column at offset i, so the base class can get a row's key without
     * building the entity; returns null if that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    /**
     * Receives the row id that SQLite returned for an insert, writes it into the entity and
     * returns it boxed. Because _id is INTEGER PRIMARY KEY, the row id and _id are the same value:
     * an insert with a null id that lands in row 42 leaves the entity with id 42.
     */
    @Override
    protected Long updateKeyAfterInsert(NewsDetailData newsDetailData, long rowId) {
        newsDetailData.setId(rowId);
        return Long.valueOf(rowId);
    }
}
