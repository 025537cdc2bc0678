/*
 * Maps Account objects to rows of the SQLite table ACCOUNT through greenDAO's AbstractDao, keyed
 * by a nullable Long in the _id column. Each property's ordinal in Properties does three jobs: it
 * is the column's position in createTable, its bind index minus one in bindValues, and its
 * distance from offset when the readEntity methods read a cursor. The base class calls bindValues
 * on writes, readEntity on reads, and updateKeyAfterInsert after an insert so the entity holds its
 * new id. Adding or moving a column means changing all of these together.
 */
package de.greenrobot.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

public class AccountDao extends AbstractDao<Account, Long>
{
  public static final String TABLENAME = "ACCOUNT";

  /**
   * Column metadata used to build queries; each ordinal must match the column's position in
   * createTable. Id is the only property flagged as primary key, and it maps to _id.
   */
  public static class Properties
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
     * The remaining properties are assigned here in ordinal order 2 through 9; Id (0) and
     * Account_id (1) are set where they are declared.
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

  public AccountDao(DaoConfig config)
  {
    super(config);
  }

  public AccountDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }

  public static void createTable(SQLiteDatabase db, boolean ifNotExists)
  {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when it is left NULL.
    // ACCOUNT_ID and NAME are NOT NULL, and every other column accepts NULL.
    db.execSQL("CREATE TABLE " + constraint + "'ACCOUNT' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT ,'ACCOUNT_ID' INTEGER NOT NULL ,'NAME' TEXT NOT NULL ,'PHOTO_PATH' TEXT,'LONG_NO' INTEGER,'ONLINE' INTEGER,'ACCOUNT_TYPE' INTEGER,'RELATIONSHIP' INTEGER,'NAME_PINYIN' TEXT,'BLOCK' INTEGER);");
  }

  public static void dropTable(SQLiteDatabase db, boolean ifExists)
  {
    String constraint = ifExists ? "IF EXISTS " : "";
    db.execSQL("DROP TABLE " + constraint + "'ACCOUNT'");
  }

  @Override
  protected void bindValues(SQLiteStatement statement, Account account)
  {
    // Clearing first leaves every slot NULL, so a field skipped below for being null is stored as
    // NULL rather than as a value left over from an earlier bind of this statement.
    statement.clearBindings();
    Long id = account.getId();
    if (id != null)
      statement.bindLong(1, id.longValue());
    // ACCOUNT_ID and NAME are bound with no null check because both columns are NOT NULL, so name
    // must be set before the entity is written.
    statement.bindLong(2, account.getAccount_id());
    statement.bindString(3, account.getName());
    String photoPath = account.getPhotoPath();
    if (photoPath != null)
      statement.bindString(4, photoPath);
    Integer longNo = account.getLong_no();
    if (longNo != null)
      statement.bindLong(5, longNo.intValue());
    Boolean online = account.getOnline();
    long onlineValue;
    // Booleans are stored as integers: true binds 1 and false binds 0. A null value binds nothing
    // and stays NULL.
    if (online != null)
    {
      onlineValue = 0L;
      if (online.booleanValue())
        onlineValue = 1L;
      statement.bindLong(6, onlineValue);
    }
    Integer accountType = account.getAccount_type();
    if (accountType != null)
      statement.bindLong(7, accountType.intValue());
    Integer relationship = account.getRelationship();
    if (relationship != null)
      statement.bindLong(8, relationship.intValue());
    String namePinyin = account.getName_pinyin();
    if (namePinyin != null)
      statement.bindString(9, namePinyin);
    Integer block = account.getBlock();
    if (block != null)
      statement.bindLong(10, block.intValue());
  }

  @Override
  public Long getKey(Account account)
  {
    if (account != null)
      return account.getId();
    return null;
  }

  @Override
  protected boolean isEntityUpdateable()
  {
    return true;
  }

  @Override
  public Account readEntity(Cursor cursor, int offset)
  {
    // Builds a new Account from the row's columns starting at offset. Each nullable column is
    // checked with isNull first, because getLong or getInt cannot report NULL. ONLINE reads back
    // as true for any nonzero value, so 1 gives true and 0 gives false.
    return new Account(
        cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)),
        cursor.getLong(offset + 1),
        cursor.getString(offset + 2),
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
        cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)),
        cursor.isNull(offset + 5) ? null : Boolean.valueOf(cursor.getShort(offset + 5) != 0),
        cursor.isNull(offset + 6) ? null : Integer.valueOf(cursor.getInt(offset + 6)),
        cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)),
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
        cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)));
  }

  @Override
  public void readEntity(Cursor cursor, Account account, int offset)
  {
    // Overwrites every field of an existing Account in place, id included, using the same column
    // layout as the constructor-based read.
    account.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
    account.setAccount_id(cursor.getLong(offset + 1));
    account.setName(cursor.getString(offset + 2));
    account.setPhotoPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    account.setLong_no(cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)));
    account.setOnline(cursor.isNull(offset + 5) ? null : Boolean.valueOf(cursor.getShort(offset + 5) != 0));
    account.setAccount_type(cursor.isNull(offset + 6) ? null : Integer.valueOf(cursor.getInt(offset + 6)));
    account.setRelationship(cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)));
    account.setName_pinyin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    account.setBlock(cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)));
  }

  @Override
  public Long readKey(Cursor cursor, int offset)
  {
    return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
  }

  @Override
  protected Long updateKeyAfterInsert(Account account, long rowId)
  {
    // rowId is the value SQLite generated for the inserted row, and with an INTEGER PRIMARY KEY
    // that is the _id value. It is written into the entity and also returned as its key.
    account.setId(Long.valueOf(rowId));
    return Long.valueOf(rowId);
  }
}
