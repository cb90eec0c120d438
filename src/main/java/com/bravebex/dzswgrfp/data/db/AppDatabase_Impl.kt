package com.bravebex.dzswgrfp.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import javax.`annotation`.processing.Generated

import kotlin.Lazy

import unnamed.InvoiceDao
import unnamed.InvoiceDaoImpl

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _invoiceDao: Lazy<InvoiceDao> = lazy {
    InvoiceDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`localPath` TEXT NOT NULL, `InvoiceNum` TEXT NOT NULL, `AmountInFiguers` TEXT NOT NULL, `AmountInWords` TEXT NOT NULL, `CheckCode` TEXT NOT NULL, `City` TEXT NOT NULL, `IndustrySort` TEXT, `InvoiceCode` TEXT NOT NULL, `InvoiceDate` TEXT NOT NULL, `InvoiceType` TEXT NOT NULL, `MachineNum` TEXT, `Province` TEXT NOT NULL, `PurchaserName` TEXT NOT NULL, `PurchaserRegisterNum` TEXT NOT NULL, `SellerName` TEXT NOT NULL, `SellerRegisterNum` TEXT NOT NULL, `SheetNum` TEXT NOT NULL, `Time` TEXT, `TotalTax` TEXT NOT NULL, `Remarks` TEXT NOT NULL, `pdfPage` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`localPath`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93a85768c10253e32ac8c641baaf7b90')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Invoice`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // do nothing
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // do nothing
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsInvoice: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(23)
        _columnsInvoice.put("localPath", TableInfo.Column("localPath", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceNum", TableInfo.Column("InvoiceNum", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("AmountInFiguers", TableInfo.Column("AmountInFiguers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("AmountInWords", TableInfo.Column("AmountInWords", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("CheckCode", TableInfo.Column("CheckCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("City", TableInfo.Column("City", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("IndustrySort", TableInfo.Column("IndustrySort", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceCode", TableInfo.Column("InvoiceCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceDate", TableInfo.Column("InvoiceDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("InvoiceType", TableInfo.Column("InvoiceType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("MachineNum", TableInfo.Column("MachineNum", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("Province", TableInfo.Column("Province", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("PurchaserName", TableInfo.Column("PurchaserName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("PurchaserRegisterNum", TableInfo.Column("PurchaserRegisterNum", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("SellerName", TableInfo.Column("SellerName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("SellerRegisterNum", TableInfo.Column("SellerRegisterNum", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("SheetNum", TableInfo.Column("SheetNum", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("Time", TableInfo.Column("Time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("TotalTax", TableInfo.Column("TotalTax", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("Remarks", TableInfo.Column("Remarks", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("pdfPage", TableInfo.Column("pdfPage", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInvoice.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInvoice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInvoice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInvoice: TableInfo = TableInfo("Invoice", _columnsInvoice, _foreignKeysInvoice,
            _indicesInvoice)
        val _existingInvoice: TableInfo = read(db, "Invoice")
        if (!_infoInvoice.equals(_existingInvoice)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Invoice(com.bravebex.dzswgrfp.data.db.entity.Invoice).
              | Expected:
              |""".trimMargin() + _infoInvoice + """
              |
              | Found:
              |""".trimMargin() + _existingInvoice)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "93a85768c10253e32ac8c641baaf7b90", "8a829b07b2be260b4336d221f5719856")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Invoice")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Invoice`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(InvoiceDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun invoiceDao(): InvoiceDao = _invoiceDao.value
}
