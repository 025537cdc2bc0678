package de.greenrobot.db;

import de.greenrobot.dao.Property;

/**
 * One Property per column, used to name columns in queries. The first argument is the ordinal and
 * must equal the column's position in createTable and its offset in readEntity. The third argument
 * is the Java field name and the last is the SQL column name.
 */
public class NewsDetailDataDao$Properties {
    /**
     * This is the only primary key (fourth argument true). It maps to the "_id" column, which is
     * INTEGER PRIMARY KEY AUTOINCREMENT.
     */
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
     * Last ordinal, 33, so there are 34 columns. It is declared Float even though the column type
     * is REAL.
     */
    public static final Property Js_version = new Property(33, Float.class, "js_version", false, "JS_VERSION");
}
