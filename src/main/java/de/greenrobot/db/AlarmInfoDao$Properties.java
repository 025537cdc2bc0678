package de.greenrobot.db;

import de.greenrobot.dao.Property;

/**
 * Ordinals 0 to 14 are column positions in ALARM_INFO. They match bindValues (ordinal + 1) and
 * readEntity (offset + ordinal).
 */
public class AlarmInfoDao$Properties
{
  /**
   * A_scores has ordinal 7 and H_scores has 8. This follows the table's column order, not the
   * h-before-a order of the full entity constructor.
   */
  public static final Property A_scores = new Property(7, Integer.class, "a_scores", false, "A_SCORES");
  public static final Property A_team;
  public static final Property AlarmContent;
  public static final Property AlarmId;
  public static final Property AlarmTitle;
  public static final Property Content_id;
  public static final Property Contest_id;
  public static final Property Contest_type;
  public static final Property CupName;
  public static final Property H_scores;
  public static final Property H_team;
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Status;
  public static final Property Time;
  public static final Property TimeStart;

  /**
   * Runs after the inline initializers above it, in textual order. Ordinals 0 and 7 are absent
   * here because Id and A_scores are set inline.
   */
  static
  {
    AlarmId = new Property(1, Long.class, "alarmId", false, "ALARM_ID");
    TimeStart = new Property(2, Long.class, "timeStart", false, "TIME_START");
    AlarmTitle = new Property(3, String.class, "alarmTitle", false, "ALARM_TITLE");
    AlarmContent = new Property(4, String.class, "alarmContent", false, "ALARM_CONTENT");
    H_team = new Property(5, String.class, "h_team", false, "H_TEAM");
    A_team = new Property(6, String.class, "a_team", false, "A_TEAM");
    H_scores = new Property(8, Integer.class, "h_scores", false, "H_SCORES");
    Status = new Property(9, Integer.class, "status", false, "STATUS");
    Contest_type = new Property(10, Integer.class, "contest_type", false, "CONTEST_TYPE");
    Contest_id = new Property(11, Long.class, "contest_id", false, "CONTEST_ID");
    Content_id = new Property(12, Long.class, "content_id", false, "CONTENT_ID");
    CupName = new Property(13, String.class, "cupName", false, "CUP_NAME");
    Time = new Property(14, String.class, "time", false, "TIME");
  }
}
