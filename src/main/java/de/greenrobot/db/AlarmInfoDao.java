/*
 * Maps AlarmInfo objects to the SQLite table ALARM_INFO through greenDAO's AbstractDao, with a
 * nullable Long key in the _id column. Each property's ordinal in Properties is its column's
 * position in createTable, its bind index minus one in bindValues, and its distance from offset
 * when readEntity reads a cursor. The base class calls bindValues on writes and one of the
 * readEntity methods on reads. After an insert it calls updateKeyAfterInsert so the entity carries
 * its new id. All fifteen columns are nullable: a null field is written as SQL NULL and read back
 * as null.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

public class AlarmInfoDao extends AbstractDao<AlarmInfo, Long>
{
  public static final String TABLENAME = "ALARM_INFO";

  /**
   * Column metadata for building queries, with ordinals 0 to 14 following the column order of
   * createTable. Id (0) and A_scores (7) are set where they are declared and the rest in the
   * static block, yet A_SCORES still comes before H_SCORES (8).
   */
  public static class Properties
  {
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

  public AlarmInfoDao(DaoConfig config)
  {
    super(config);
  }

  public AlarmInfoDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }

  public static void createTable(SQLiteDatabase db, boolean ifNotExists)
  {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // Unlike the ACCOUNT table, no column here is NOT NULL, so an alarm can be stored with only
    // its generated _id. Identifiers are quoted with double quotes.
    db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ALARM_ID\" INTEGER,\"TIME_START\" INTEGER,\"ALARM_TITLE\" TEXT,\"ALARM_CONTENT\" TEXT,\"H_TEAM\" TEXT,\"A_TEAM\" TEXT,\"A_SCORES\" INTEGER,\"H_SCORES\" INTEGER,\"STATUS\" INTEGER,\"CONTEST_TYPE\" INTEGER,\"CONTEST_ID\" INTEGER,\"CONTENT_ID\" INTEGER,\"CUP_NAME\" TEXT,\"TIME\" TEXT);");
  }

  public static void dropTable(SQLiteDatabase db, boolean ifExists)
  {
    String constraint = ifExists ? "IF EXISTS " : "";
    db.execSQL("DROP TABLE " + constraint + "\"ALARM_INFO\"");
  }

  @Override
  protected void bindValues(SQLiteStatement statement, AlarmInfo info)
  {
    // Starting from cleared bindings means any field skipped below for being null goes in as NULL,
    // not as a value bound earlier.
    statement.clearBindings();
    Long id = info.getId();
    // Each bind index is the property's ordinal plus one; for example, CupName has ordinal 13 and
    // binds at 14. A null id stays unbound so that SQLite picks the AUTOINCREMENT key.
    if (id != null)
      statement.bindLong(1, id.longValue());
    Long alarmId = info.getAlarmId();
    if (alarmId != null)
      statement.bindLong(2, alarmId.longValue());
    Long timeStart = info.getTimeStart();
    if (timeStart != null)
      statement.bindLong(3, timeStart.longValue());
    String alarmTitle = info.getAlarmTitle();
    if (alarmTitle != null)
      statement.bindString(4, alarmTitle);
    String alarmContent = info.getAlarmContent();
    if (alarmContent != null)
      statement.bindString(5, alarmContent);
    String homeTeam = info.getH_team();
    if (homeTeam != null)
      statement.bindString(6, homeTeam);
    String awayTeam = info.getA_team();
    if (awayTeam != null)
      statement.bindString(7, awayTeam);
    // Index 8 is A_SCORES and index 9 is H_SCORES, following the table's column order, so the away
    // score is bound first here.
    Integer awayScores = info.getA_scores();
    if (awayScores != null)
      statement.bindLong(8, awayScores.intValue());
    Integer homeScores = info.getH_scores();
    if (homeScores != null)
      statement.bindLong(9, homeScores.intValue());
    Integer status = info.getStatus();
    if (status != null)
      statement.bindLong(10, status.intValue());
    Integer contestType = info.getContest_type();
    if (contestType != null)
      statement.bindLong(11, contestType.intValue());
    Long contestId = info.getContest_id();
    if (contestId != null)
      statement.bindLong(12, contestId.longValue());
    Long contentId = info.getContent_id();
    if (contentId != null)
      statement.bindLong(13, contentId.longValue());
    String cupName = info.getCupName();
    if (cupName != null)
      statement.bindString(14, cupName);
    String time = info.getTime();
    if (time != null)
      statement.bindString(15, time);
  }

  @Override
  public Long getKey(AlarmInfo info)
  {
    if (info != null)
      return info.getId();
    return null;
  }

  @Override
  protected boolean isEntityUpdateable()
  {
    return true;
  }

  /**
   * Builds a new entity from the fifteen columns starting at offset, checking each with isNull so
   * that NULL becomes null instead of a number. Reading offset + 8 before offset + 7 lines the
   * H_SCORES value up with the h_scores parameter, which keeps the two scores from being swapped.
   */
  @Override
  public AlarmInfo readEntity(Cursor cursor, int offset)
  {
    // The constructor takes h_scores (column offset + 8) before a_scores (column offset + 7).
    return new AlarmInfo(
        cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)),
        cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)),
        cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)),
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
        cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)),
        cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)),
        cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)),
        cursor.isNull(offset + 10) ? null : Integer.valueOf(cursor.getInt(offset + 10)),
        cursor.isNull(offset + 11) ? null : Long.valueOf(cursor.getLong(offset + 11)),
        cursor.isNull(offset + 12) ? null : Long.valueOf(cursor.getLong(offset + 12)),
        cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
        cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
  }

  /**
   * Refreshes an existing AlarmInfo in place through its setters. Each setter names its own field,
   * so the columns are read in plain order 0 to 14 and the scores need no reordering.
   */
  @Override
  public void readEntity(Cursor cursor, AlarmInfo info, int offset)
  {
    info.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
    info.setAlarmId(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
    info.setTimeStart(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
    info.setAlarmTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    info.setAlarmContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    info.setH_team(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    info.setA_team(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    info.setA_scores(cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)));
    info.setH_scores(cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)));
    info.setStatus(cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)));
    info.setContest_type(cursor.isNull(offset + 10) ? null : Integer.valueOf(cursor.getInt(offset + 10)));
    info.setContest_id(cursor.isNull(offset + 11) ? null : Long.valueOf(cursor.getLong(offset + 11)));
    info.setContent_id(cursor.isNull(offset + 12) ? null : Long.valueOf(cursor.getLong(offset + 12)));
    info.setCupName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    info.setTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
  }

  @Override
  public Long readKey(Cursor cursor, int offset)
  {
    // Reads only _id at offset + 0, giving null when the row has no key.
    return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
  }

  @Override
  protected Long updateKeyAfterInsert(AlarmInfo info, long rowId)
  {
    // The generated row id is the new row's _id value, since _id is an INTEGER PRIMARY KEY.
    // Storing it in the entity lets later updates and deletes find the row through getKey.
    info.setId(Long.valueOf(rowId));
    return Long.valueOf(rowId);
  }
}
