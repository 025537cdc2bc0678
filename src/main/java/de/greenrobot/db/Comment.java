/*
 * Holds one comment record in private nullable fields, each reached through its getter and setter,
 * with id as a Long and comment_id as an Integer.
 */
package de.greenrobot.db;

public class Comment
{
  private String app_url;
  private String cited_content;
  private Integer comment_id;
  private String content;
  private String create_time;
  private Long id;
  private String root_id;
  private Integer status;
  private String type;

  /**
   * Leaves every field null, for code that fills the object through setters.
   */
  public Comment()
  {
  }

  public Comment(Long id)
  {
    this.id = id;
  }

  /**
   * Arguments run id, comment_id, content, cited_content, create_time, status, app_url, root_id,
   * type, an order unlike the field declarations, so callers must pass them in exactly this order.
   * Every argument may be null.
   */
  public Comment(Long id, Integer comment_id, String content, String cited_content, String create_time, Integer status, String app_url, String root_id, String type)
  {
    this.id = id;
    this.comment_id = comment_id;
    this.content = content;
    this.cited_content = cited_content;
    this.create_time = create_time;
    this.status = status;
    this.app_url = app_url;
    this.root_id = root_id;
    this.type = type;
  }

  public String getApp_url()
  {
    return this.app_url;
  }

  public String getCited_content()
  {
    return this.cited_content;
  }

  public Integer getComment_id()
  {
    return this.comment_id;
  }

  public String getContent()
  {
    return this.content;
  }

  public String getCreate_time()
  {
    return this.create_time;
  }

  /**
   * Null unless set by a constructor or by setId.
   */
  public Long getId()
  {
    return this.id;
  }

  public String getRoot_id()
  {
    return this.root_id;
  }

  public Integer getStatus()
  {
    return this.status;
  }

  public String getType()
  {
    return this.type;
  }

  public void setApp_url(String app_url)
  {
    this.app_url = app_url;
  }

  public void setCited_content(String cited_content)
  {
    this.cited_content = cited_content;
  }

  public void setComment_id(Integer comment_id)
  {
    this.comment_id = comment_id;
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public void setCreate_time(String create_time)
  {
    this.create_time = create_time;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setRoot_id(String root_id)
  {
    this.root_id = root_id;
  }

  public void setStatus(Integer status)
  {
    this.status = status;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
