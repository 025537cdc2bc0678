package de.greenrobot.db;

import de.greenrobot.dao.Property;

/**
 * Column properties of the EVENT_LIVING_DATA table.
 */
public class EventLivingDataDao$Properties {
    /**
     * Ordinals must match column positions in createTable. Id alone is the primary key and uses
     * column name "_id".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Phrase_id = new Property(1, Integer.class, "phrase_id", false, "PHRASE_ID");
    public final static Property Text_content = new Property(2, String.class, "text_content", false, "TEXT_CONTENT");
    public final static Property Time = new Property(3, Integer.class, "time", false, "TIME");
    public final static Property Injury_time = new Property(4, Integer.class, "injury_time", false, "INJURY_TIME");
    public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
    public final static Property Live_words_string = new Property(6, String.class, "live_words_string", false, "LIVE_WORDS_STRING");
}
