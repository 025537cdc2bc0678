package de.greenrobot.db;

import de.greenrobot.dao.Property;

/**
 * Column properties of the EVENT_LIST_DATA table.
 */
public class EventListDataDao$Properties {
    /**
     * The ordinal must equal the column's position in createTable and its cursor offset. Only Id
     * is the primary key, and it maps to "_id", not "ID".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Contest_id = new Property(1, Long.class, "contest_id", false, "CONTEST_ID");
    public final static Property Content_id = new Property(2, Long.class, "content_id", false, "CONTENT_ID");
    public final static Property Topic_id = new Property(3, Long.class, "topic_id", false, "TOPIC_ID");
    public final static Property Live_info_string = new Property(4, String.class, "live_info_string", false, "LIVE_INFO_STRING");
    public final static Property Create_time = new Property(5, String.class, "create_time", false, "CREATE_TIME");
    public final static Property Contest_type = new Property(6, Integer.class, "contest_type", false, "CONTEST_TYPE");
    public final static Property Contest_string = new Property(7, String.class, "contest_string", false, "CONTEST_STRING");
}
