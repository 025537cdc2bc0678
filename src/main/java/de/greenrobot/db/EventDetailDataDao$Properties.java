package de.greenrobot.db;

import de.greenrobot.dao.Property;

/**
 * Properties of entity EventDetailData.
 */
public class EventDetailDataDao$Properties {
  /**
   * The first argument is the column index and must match createTable and readEntity. Id is the
   * only property flagged as primary key, and its column name is _id rather than an upper-cased
   * form of the field name.
   */
  public final static Property Id = new Property(0, Long.class, "id", true, "_id");
  public final static Property Contest_id = new Property(1, Long.class, "contest_id", false, "CONTEST_ID");
  public final static Property Topic_id = new Property(2, Long.class, "topic_id", false, "TOPIC_ID");
  public final static Property Content_id = new Property(3, Long.class, "content_id", false, "CONTENT_ID");
  public final static Property Contest_type = new Property(4, Integer.class, "contest_type", false, "CONTEST_TYPE");
  public final static Property Rec_contents_string = new Property(5, String.class, "rec_contents_string", false, "REC_CONTENTS_STRING");
  public final static Property Topic_string = new Property(6, String.class, "topic_string", false, "TOPIC_STRING");
  public final static Property Record_string = new Property(7, String.class, "record_string", false, "RECORD_STRING");
  public final static Property Extentity_string = new Property(8, String.class, "extentity_string", false, "EXTENTITY_STRING");
}
