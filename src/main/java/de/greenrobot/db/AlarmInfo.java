/*
 * Holds one alarm record as plain Java fields, which AlarmInfoDao stores and loads through the
 * getters, the setters and the full constructor. Every field is a nullable wrapper or String, so
 * any column may be absent. id stays null until the DAO writes back the generated row id through
 * setId. The fields are also public, so code can change them without going through the accessors.
 * The class is Serializable, so an instance can be passed whole wherever Java serialization is
 * used.
 */
package de.greenrobot.db;

import java.io.Serializable;

public class AlarmInfo
  implements Serializable
{
  public Integer a_scores;
  public String a_team;
  public String alarmContent;
  public Long alarmId;
  public String alarmTitle;
  public Long content_id;
  public Long contest_id;
  public Integer contest_type;
  public String cupName;
  public Integer h_scores;
  public String h_team;
  public Long id;
  public Integer status;
  public String time;
  public Long timeStart;

  public AlarmInfo()
  {
  }

  /**
   * Sets only the key and leaves every other field null.
   */
  public AlarmInfo(Long id)
  {
    this.id = id;
  }

  // Note: this constructor takes h_scores before a_scores.
  public AlarmInfo(Long id, Long alarmId, Long timeStart, String alarmTitle, String alarmContent, String h_team, String a_team, Integer h_scores, Integer a_scores, Integer status, Integer contest_type, Long contest_id, Long content_id, String cupName, String time)
  {
    this.id = id;
    this.alarmId = alarmId;
    this.timeStart = timeStart;
    this.alarmTitle = alarmTitle;
    this.alarmContent = alarmContent;
    this.h_team = h_team;
    this.a_team = a_team;
    // Fields are assigned by name, so a_scores gets the ninth argument and h_scores the eighth,
    // whatever order these lines run in.
    this.a_scores = a_scores;
    this.h_scores = h_scores;
    this.status = status;
    this.contest_type = contest_type;
    this.contest_id = contest_id;
    this.content_id = content_id;
    this.cupName = cupName;
    this.time = time;
  }

  /**
   * Sets the same fields except id, which stays null so that an insert lets SQLite assign one.
   * Unlike the full constructor, this one takes a_scores before h_scores, so a caller switching
   * between the two must swap those two arguments.
   */
  public AlarmInfo(Long alarmId, Long timeStart, String alarmTitle, String alarmContent, String h_team, String a_team, Integer a_scores, Integer h_scores, Integer status, Integer contest_type, Long contest_id, Long content_id, String cupName, String time)
  {
    this.alarmId = alarmId;
    this.timeStart = timeStart;
    this.alarmTitle = alarmTitle;
    this.alarmContent = alarmContent;
    this.h_team = h_team;
    this.a_team = a_team;
    this.a_scores = a_scores;
    this.h_scores = h_scores;
    this.status = status;
    this.contest_type = contest_type;
    this.contest_id = contest_id;
    this.content_id = content_id;
    this.cupName = cupName;
    this.time = time;
  }

  public Integer getA_scores()
  {
    return this.a_scores;
  }

  public String getA_team()
  {
    return this.a_team;
  }

  public String getAlarmContent()
  {
    return this.alarmContent;
  }

  public Long getAlarmId()
  {
    return this.alarmId;
  }

  public String getAlarmTitle()
  {
    return this.alarmTitle;
  }

  public Long getContent_id()
  {
    return this.content_id;
  }

  public Long getContest_id()
  {
    return this.contest_id;
  }

  public Integer getContest_type()
  {
    return this.contest_type;
  }

  public String getCupName()
  {
    return this.cupName;
  }

  public Integer getH_scores()
  {
    return this.h_scores;
  }

  public String getH_team()
  {
    return this.h_team;
  }

  /**
   * Null until a key is set by a constructor, by setId or by a DAO read; AlarmInfoDao.getKey
   * returns this value.
   */
  public Long getId()
  {
    return this.id;
  }

  public Integer getStatus()
  {
    return this.status;
  }

  public String getTime()
  {
    return this.time;
  }

  public Long getTimeStart()
  {
    return this.timeStart;
  }

  public void setA_scores(Integer a_scores)
  {
    this.a_scores = a_scores;
  }

  public void setA_team(String a_team)
  {
    this.a_team = a_team;
  }

  public void setAlarmContent(String alarmContent)
  {
    this.alarmContent = alarmContent;
  }

  public void setAlarmId(Long alarmId)
  {
    this.alarmId = alarmId;
  }

  public void setAlarmTitle(String alarmTitle)
  {
    this.alarmTitle = alarmTitle;
  }

  public void setContent_id(Long content_id)
  {
    this.content_id = content_id;
  }

  public void setContest_id(Long contest_id)
  {
    this.contest_id = contest_id;
  }

  public void setContest_type(Integer contest_type)
  {
    this.contest_type = contest_type;
  }

  public void setCupName(String cupName)
  {
    this.cupName = cupName;
  }

  public void setH_scores(Integer h_scores)
  {
    this.h_scores = h_scores;
  }

  public void setH_team(String h_team)
  {
    this.h_team = h_team;
  }

  /**
   * AlarmInfoDao calls this with the new row id after an insert, and again when it refreshes an
   * entity from a cursor.
   */
  public void setId(Long id)
  {
    this.id = id;
  }

  public void setStatus(Integer status)
  {
    this.status = status;
  }

  public void setTime(String time)
  {
    this.time = time;
  }

  public void setTimeStart(Long timeStart)
  {
    this.timeStart = timeStart;
  }
}
