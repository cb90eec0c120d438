/*
 * Describes a Room database schema to the open helper. It creates the four entity tables plus the
 * master table with its identity hash, and drops the four entity tables for a destructive
 * migration. It also checks that each existing table matches the expected columns, keys and
 * indices. Lifecycle hooks forward to the callbacks registered on the database, and onOpen
 * attaches the opened connection and starts invalidation tracking before those callbacks run.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bravebex.dzswgrfp.data.db.dao.MyDatabase_Impl

/**
 * The 1 passed to the superclass is the schema version this delegate describes.
 */
class MyDatabaseOpenDelegate(val database: MyDatabase_Impl) : RoomOpenHelper.Delegate(1) {
  public override fun onOpen(db: SupportSQLiteDatabase) {
    // Stores the connection first so that the invalidation tracker and the open callbacks run
    // against a database that is already attached.
    this@MyDatabaseOpenDelegate.database.mDatabase = db
    this@MyDatabaseOpenDelegate.database.internalInitInvalidationTracker(db)
    this@MyDatabaseOpenDelegate.database.mCallbacks?.forEach { it.onOpen(db) }
  }

  public override fun createAllTables(db: SupportSQLiteDatabase) {
    // city is the only table whose id is NOT NULL; in the others id may be null, and
    // onValidateSchema mirrors each table's nullability exactly.
    db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `letter` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `label` TEXT NOT NULL)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `table_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `type` INTEGER, `content` TEXT, `picturePath` TEXT, `qrCodePath` TEXT, `createTime` INTEGER, `updateTime` INTEGER)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `table_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `firstImg` TEXT NOT NULL, `imgPaths` TEXT NOT NULL)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `table_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `size` INTEGER NOT NULL, `title` TEXT NOT NULL, `recognize` TEXT NOT NULL, `photo` TEXT NOT NULL, `content` TEXT NOT NULL)")
    // IF NOT EXISTS plus INSERT OR REPLACE let this run on a database that already has the master
    // table, leaving one row that holds the current identity hash, which the open helper compares
    // on later opens.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a9e65453bd88098278d2408148e9a97')")
  }

  /**
   * room_master_table is not dropped here; createAllTables overwrites its row with INSERT OR
   * REPLACE.
   */
  public override fun dropAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `city`")
    db.execSQL("DROP TABLE IF EXISTS `table_code`")
    db.execSQL("DROP TABLE IF EXISTS `table_photo`")
    db.execSQL("DROP TABLE IF EXISTS `table_words`")
    // Callbacks hear of the destructive migration only after all four tables are gone.
    this@MyDatabaseOpenDelegate.database.mCallbacks?.forEach { it.onDestructiveMigration(db) }
  }

  /**
   * Checks the tables in a fixed order and returns at the first mismatch, so the message names
   * just one table; success requires all four tables to match.
   */
  public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    val _columnsCity: HashMap<String, TableInfo.Column> = HashMap(6)
    // The arguments are name, SQL type, not-null flag, primary-key position (1 for the key, 0
    // otherwise), default value and origin; city's id is the only not-null key.
    _columnsCity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("letter", TableInfo.Column("letter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("pinyin", TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCity.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCity: HashSet<TableInfo.ForeignKey> = HashSet(0)
    val _indicesCity: HashSet<TableInfo.Index> = HashSet(0)
    val _infoCity: TableInfo = TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity)
    // TableInfo.read builds a description of the live table from the database, and equals compares
    // it with the expected description.
    val _existingCity: TableInfo = TableInfo.read(db, "city")
    if (!_infoCity.equals(_existingCity)) {
      // The message lists the expected and found descriptions so a mismatch can be read off
      // directly, and the entity class in the text shows which model owns the table.
      return RoomOpenHelper.ValidationResult(false,
          "city(com.bravebex.dzswgrfp.data.model.bean.City).\n Expected:\n" + _infoCity +
          "\n Found:\n" + _existingCity)
    }
    val _columnsTableCode: HashMap<String, TableInfo.Column> = HashMap(8)
    // Every table_code column, id included, is nullable, matching its CREATE TABLE statement.
    _columnsTableCode.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("picturePath", TableInfo.Column("picturePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("qrCodePath", TableInfo.Column("qrCodePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableCode.put("updateTime", TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTableCode: HashSet<TableInfo.ForeignKey> = HashSet(0)
    val _indicesTableCode: HashSet<TableInfo.Index> = HashSet(0)
    val _infoTableCode: TableInfo = TableInfo("table_code", _columnsTableCode, _foreignKeysTableCode,
        _indicesTableCode)
    val _existingTableCode: TableInfo = TableInfo.read(db, "table_code")
    if (!_infoTableCode.equals(_existingTableCode)) {
      return RoomOpenHelper.ValidationResult(false,
          "table_code(com.bravebex.dzswgrfp.data.model.bean.CodeRecord).\n Expected:\n" + _infoTableCode +
          "\n Found:\n" + _existingTableCode)
    }
    val _columnsTablePhoto: HashMap<String, TableInfo.Column> = HashMap(4)
    // In table_photo only id is nullable; name, firstImg and imgPaths are NOT NULL.
    _columnsTablePhoto.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTablePhoto.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTablePhoto.put("firstImg", TableInfo.Column("firstImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTablePhoto.put("imgPaths", TableInfo.Column("imgPaths", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTablePhoto: HashSet<TableInfo.ForeignKey> = HashSet(0)
    val _indicesTablePhoto: HashSet<TableInfo.Index> = HashSet(0)
    val _infoTablePhoto: TableInfo = TableInfo("table_photo", _columnsTablePhoto,
        _foreignKeysTablePhoto, _indicesTablePhoto)
    val _existingTablePhoto: TableInfo = TableInfo.read(db, "table_photo")
    if (!_infoTablePhoto.equals(_existingTablePhoto)) {
      return RoomOpenHelper.ValidationResult(false,
          "table_photo(com.bravebex.dzswgrfp.data.model.bean.IdPhoto).\n Expected:\n" + _infoTablePhoto +
          "\n Found:\n" + _existingTablePhoto)
    }
    // table_words likewise has a nullable id and six NOT NULL columns.
    val _columnsTableWords: HashMap<String, TableInfo.Column> = HashMap(7)
    _columnsTableWords.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableWords.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableWords.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableWords.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableWords.put("recognize", TableInfo.Column("recognize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableWords.put("photo", TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTableWords.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTableWords: HashSet<TableInfo.ForeignKey> = HashSet(0)
    val _indicesTableWords: HashSet<TableInfo.Index> = HashSet(0)
    val _infoTableWords: TableInfo = TableInfo("table_words", _columnsTableWords,
        _foreignKeysTableWords, _indicesTableWords)
    val _existingTableWords: TableInfo = TableInfo.read(db, "table_words")
    if (!_infoTableWords.equals(_existingTableWords)) {
      return RoomOpenHelper.ValidationResult(false,
          "table_words(com.bravebex.dzswgrfp.data.model.bean.Words).\n Expected:\n" + _infoTableWords +
          "\n Found:\n" + _existingTableWords)
    }
    // Reached only when all four tables matched, so no message is needed.
    return RoomOpenHelper.ValidationResult(true, null)
  }

  public override fun onCreate(db: SupportSQLiteDatabase) {
    // Forwards creation to each registered callback; a null callback list means none of them run.
    this@MyDatabaseOpenDelegate.database.mCallbacks?.forEach { it.onCreate(db) }
  }

  public override fun onPreMigrate(db: SupportSQLiteDatabase) {
    // Clears Room's FTS sync triggers before any migration statements run.
    dropFtsSyncTriggers(db)
  }

  public override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }
}

// Room keeps these protected; this delegate is a class of its own, so it reaches them through the
// accessors MyDatabase_Impl opens.
var MyDatabase_Impl.mDatabase: SupportSQLiteDatabase?
    get() = openedDatabase
    set(value) { openedDatabase = value }
/**
 * This is nullable, which is why every use above goes through ?.forEach.
 */
val MyDatabase_Impl.mCallbacks get() = openCallbacks
/**
 * Forwards to the protected initInvalidationTracker so onOpen can start tracking from outside the
 * class.
 */
fun MyDatabase_Impl.internalInitInvalidationTracker(db: SupportSQLiteDatabase) = initInvalidationTracker(db)
