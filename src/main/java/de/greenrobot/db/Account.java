/*
 * Holds one account row as plain fields that are set through the constructors or setters and read
 * back through the getters, with no checks or other logic.
 */
package de.greenrobot.db;

/**
 * IM account (entity of table ACCOUNT): account_id and name are required, the rest may be null.
 */
public class Account
{
  /**
   * A primitive long, so it is 0 rather than null after the no-argument or id-only constructor.
   */
  private long account_id;
  private Integer account_type;
  private Integer block;
  /**
   * Row key; null until set, or until a DAO fills it in.
   */
  private Long id;
  private Integer long_no;
  private String name;
  private String name_pinyin;
  private Boolean online;
  private String photoPath;
  private Integer relationship;

  /**
   * Leaves every object field null and account_id at 0.
   */
  public Account()
  {
  }

  public Account(Long id)
  {
    this.id = id;
  }

  /**
   * Parameters do not follow the field order: id, account_id, name, photoPath, long_no, online,
   * account_type, relationship, name_pinyin, block, so callers must pass values in exactly this
   * order.
   */
  public Account(Long id, long account_id, String name, String photoPath, Integer long_no, Boolean online, Integer account_type, Integer relationship, String name_pinyin, Integer block)
  {
    this.id = id;
    this.account_id = account_id;
    this.name = name;
    this.photoPath = photoPath;
    this.long_no = long_no;
    this.online = online;
    this.account_type = account_type;
    this.relationship = relationship;
    this.name_pinyin = name_pinyin;
    this.block = block;
  }

  public long getAccount_id()
  {
    return this.account_id;
  }

  public Integer getAccount_type()
  {
    return this.account_type;
  }

  public Integer getBlock()
  {
    return this.block;
  }

  public Long getId()
  {
    return this.id;
  }

  public Integer getLong_no()
  {
    return this.long_no;
  }

  public String getName()
  {
    return this.name;
  }

  public String getName_pinyin()
  {
    return this.name_pinyin;
  }

  /**
   * May return null, so unboxing the result straight into a boolean can throw
   * NullPointerException.
   */
  public Boolean getOnline()
  {
    return this.online;
  }

  public String getPhotoPath()
  {
    return this.photoPath;
  }

  public Integer getRelationship()
  {
    return this.relationship;
  }

  public void setAccount_id(long account_id)
  {
    this.account_id = account_id;
  }

  public void setAccount_type(Integer account_type)
  {
    this.account_type = account_type;
  }

  public void setBlock(Integer block)
  {
    this.block = block;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setLong_no(Integer long_no)
  {
    this.long_no = long_no;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setName_pinyin(String name_pinyin)
  {
    this.name_pinyin = name_pinyin;
  }

  public void setOnline(Boolean online)
  {
    this.online = online;
  }

  public void setPhotoPath(String photoPath)
  {
    this.photoPath = photoPath;
  }

  public void setRelationship(Integer relationship)
  {
    this.relationship = relationship;
  }
}
