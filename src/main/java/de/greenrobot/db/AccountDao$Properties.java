package de.greenrobot.db;

import de.greenrobot.dao.Property;

/**
 * Ordinals 0 to 9 are column positions and must match createTable and readEntity. Id is the only
 * primary-key property and maps to "_id".
 */
public class AccountDao$Properties
{
  public static final Property Account_id = new Property(1, Long.TYPE, "account_id", false, "ACCOUNT_ID");
  public static final Property Account_type;
  public static final Property Block;
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Long_no;
  public static final Property Name;
  public static final Property Name_pinyin;
  public static final Property Online;
  public static final Property PhotoPath;
  public static final Property Relationship;

  /**
   * The inline initializers and this block run in textual order, and each final field is assigned
   * exactly once.
   */
  static
  {
    Name = new Property(2, String.class, "name", false, "NAME");
    PhotoPath = new Property(3, String.class, "photoPath", false, "PHOTO_PATH");
    Long_no = new Property(4, Integer.class, "long_no", false, "LONG_NO");
    Online = new Property(5, Boolean.class, "online", false, "ONLINE");
    Account_type = new Property(6, Integer.class, "account_type", false, "ACCOUNT_TYPE");
    Relationship = new Property(7, Integer.class, "relationship", false, "RELATIONSHIP");
    Name_pinyin = new Property(8, String.class, "name_pinyin", false, "NAME_PINYIN");
    Block = new Property(9, Integer.class, "block", false, "BLOCK");
  }
}
