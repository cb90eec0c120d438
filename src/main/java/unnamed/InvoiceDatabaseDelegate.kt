/*
 * Gives Room's open helper the schema for a database with one Invoice table keyed by localPath.
 * The helper calls createAllTables on a fresh file and dropAllTables on a destructive migration.
 * It calls onValidateSchema to compare the stored table with the expected one, and onOpen once the
 * database is ready. The DDL, the column list in onValidateSchema, the identity hash and the
 * version must change together.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bravebex.dzswgrfp.data.db.AppDatabase_Impl

/**
 * 3 is the schema version Room stores. A file at another version is migrated or, if the builder
 * allows it, dropped and recreated.
 */
class InvoiceDatabaseDelegate(val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(3) {
  override fun createAllTables(db: SupportSQLiteDatabase) {
    // The table has twenty-three columns. Only IndustrySort, MachineNum and Time are nullable, and
    // localPath is the primary key, so a second row with the same localPath conflicts. Names must
    // match onValidateSchema exactly, including AmountInFiguers.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`localPath` TEXT NOT NULL, `InvoiceNum` TEXT NOT NULL, `AmountInFiguers` TEXT NOT NULL, `AmountInWords` TEXT NOT NULL, `CheckCode` TEXT NOT NULL, `City` TEXT NOT NULL, `IndustrySort` TEXT, `InvoiceCode` TEXT NOT NULL, `InvoiceDate` TEXT NOT NULL, `InvoiceType` TEXT NOT NULL, `MachineNum` TEXT, `Province` TEXT NOT NULL, `PurchaserName` TEXT NOT NULL, `PurchaserRegisterNum` TEXT NOT NULL, `SellerName` TEXT NOT NULL, `SellerRegisterNum` TEXT NOT NULL, `SheetNum` TEXT NOT NULL, `Time` TEXT, `TotalTax` TEXT NOT NULL, `Remarks` TEXT NOT NULL, `pdfPage` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`localPath`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // Row 42 holds the identity hash that Room checks on open. Changing the schema without
    // updating this hash makes that check fail.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93a85768c10253e32ac8c641baaf7b90')")
  }

  /**
   * Only Invoice is dropped and room_master_table stays. Callbacks hear about the destructive
   * migration after the drop.
   */
  override fun dropAllTables(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE IF EXISTS `Invoice`")
    // mCallbacks is null when no callbacks were added, which is why each loop is guarded.
    val _callbacks: List<RoomDatabase.Callback>? = database.mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onDestructiveMigration(db)
      }
    }
  }

  override fun onCreate(db: SupportSQLiteDatabase) {
    val _callbacks: List<RoomDatabase.Callback>? = database.mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onCreate(db)
      }
    }
  }

  override fun onOpen(db: SupportSQLiteDatabase) {
    // mDatabase and the invalidation tracker are set before the onOpen callbacks run, so a
    // callback that queries or observes tables already uses this connection.
    database.mDatabase = db
    database.internalInitInvalidationTracker(db)
    val _callbacks: List<RoomDatabase.Callback>? = database.mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks) {
        _callback.onOpen(db)
      }
    }
  }

  override fun onPreMigrate(db: SupportSQLiteDatabase) {
    // Removes Room's FTS sync triggers before the migration SQL runs. onPostMigrate adds none
    // back, since this schema has no FTS table.
    DBUtil.dropFtsSyncTriggers(db)
  }

  override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }

  override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    val _columnsInvoice: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(23)
    // The arguments are name, declared type, notNull and primary-key position. localPath is
    // position 1 and every other column is 0, while notNull false marks the three nullable
    // columns, mirroring CREATE TABLE.
    _columnsInvoice.put("localPath", TableInfo.Column("localPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("InvoiceNum", TableInfo.Column("InvoiceNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("AmountInFiguers", TableInfo.Column("AmountInFiguers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("AmountInWords", TableInfo.Column("AmountInWords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("CheckCode", TableInfo.Column("CheckCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("City", TableInfo.Column("City", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("IndustrySort", TableInfo.Column("IndustrySort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("InvoiceCode", TableInfo.Column("InvoiceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("InvoiceDate", TableInfo.Column("InvoiceDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("InvoiceType", TableInfo.Column("InvoiceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("MachineNum", TableInfo.Column("MachineNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("Province", TableInfo.Column("Province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("PurchaserName", TableInfo.Column("PurchaserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("PurchaserRegisterNum", TableInfo.Column("PurchaserRegisterNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("SellerName", TableInfo.Column("SellerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("SellerRegisterNum", TableInfo.Column("SellerRegisterNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("SheetNum", TableInfo.Column("SheetNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("Time", TableInfo.Column("Time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("TotalTax", TableInfo.Column("TotalTax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("Remarks", TableInfo.Column("Remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("pdfPage", TableInfo.Column("pdfPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsInvoice.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Both sets are empty because the table declares no foreign keys or indices. Adding an index
    // means adding it here and in the DDL.
    val _foreignKeysInvoice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
    val _indicesInvoice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
    val _infoInvoice: TableInfo = TableInfo("Invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice)
    // Reads the live table's columns, foreign keys and indices from the opened database.
    val _existingInvoice: TableInfo = TableInfo.Companion.read(db, "Invoice")
    // Any difference, such as a column turning nullable, yields a failed result that carries the
    // expected and found descriptions, and Room's open helper turns that into an exception.
    if (!_infoInvoice.equals(_existingInvoice)) {
      return RoomOpenHelper.ValidationResult(false, ("Invoice(com.bravebex.dzswgrfp.data.db.entity.Invoice).\n"
          + " Expected:\n" + _infoInvoice + "\n"
          + " Found:\n" + _existingInvoice))
    }
    return RoomOpenHelper.ValidationResult(true, null)
  }
}
