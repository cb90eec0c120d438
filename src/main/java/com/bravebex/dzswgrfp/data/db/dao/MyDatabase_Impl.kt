/*
 * Implements MyDatabase for Room: it builds the SQLite open helper, registers the four tables for
 * change tracking, empties every table on request and hands out one lazily built DAO per table.
 * MyDatabaseOpenDelegate drives opening through RoomOpenHelper and reaches back in via
 * openedDatabase, openCallbacks and initInvalidationTracker.
 */
package com.bravebex.dzswgrfp.data.db.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bravebex.dzswgrfp.data.model.bean.IdPhoto
import unnamed.CityDao
import unnamed.CityDaoImpl
import unnamed.IdPhotoDao
import unnamed.MyDatabaseOpenDelegate
import unnamed.PhotoDao
import unnamed.RecordDao
import unnamed.RecordDaoImpl
import unnamed.WordsDao
import unnamed.WordsDao_Impl

class MyDatabase_Impl : MyDatabase() {
    // MyDatabaseOpenDelegate is a class of its own, so it reaches Room's protected state here.
    var openedDatabase: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) { mDatabase = value }

    /**
     * Room's registered database callbacks, or null when none were configured.
     */
    val openCallbacks: List<Callback>? get() = mCallbacks

    fun initInvalidationTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    /**
     * Built once on first access; lazy's default mode is synchronized, so concurrent callers share
     * one instance. The other DAOs follow the same pattern.
     */
    private val _cityDao: Lazy<CityDao> = lazy {
        CityDaoImpl(this)
    }

    private val _recordDao: Lazy<RecordDao> = lazy {
        RecordDaoImpl(this)
    }

    private val _photoDao: Lazy<PhotoDao<IdPhoto>> = lazy {
        IdPhotoDao(this)
    }
    private val _wordDao: Lazy<WordsDao> = lazy {
        WordsDao_Impl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val myDatabaseOpenDelegate: RoomOpenHelper.Delegate = MyDatabaseOpenDelegate(this)
        // RoomOpenHelper takes the delegate plus two identity strings that it compares with those
        // recorded in the database file when opening.
        val roomOpenHelper = RoomOpenHelper(
            config,
            myDatabaseOpenDelegate,
            "3a9e65453bd88098278d2408148e9a97",
            "ee011c55980fdc0acf49c7f3d82b1452"
        )
        val sQLiteOpenHelperConfiguration: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(roomOpenHelper)
                .build()
        return config.sqliteOpenHelperFactory.create(sQLiteOpenHelperConfiguration)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Each DAO maps to an empty list, so none of them needs a type converter supplied when the
     * database is built.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val hashMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        hashMap[CityDao::class.java] = emptyList()
        hashMap[RecordDao::class.java] = emptyList()
        hashMap[PhotoDao::class.java] = emptyList()
        hashMap[WordsDao::class.java] = emptyList()
        return hashMap
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: HashMap<String, String> = HashMap(0)
        val viewTables: MutableMap<String, Set<String>> = HashMap(0)
        // These names must match the entity tables for DAO writes to notify observers; there are
        // no shadow or view tables.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "city", "table_code", "table_photo", "table_words")
    }

    override fun clearAllTables() {
        // Throws on the main thread, since the deletes below block.
        super.assertNotMainThread()
        val writableDatabase: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The four deletes share one transaction, so a failure rolls them all back.
            super.beginTransaction()
            writableDatabase.execSQL("DELETE FROM `city`")
            writableDatabase.execSQL("DELETE FROM `table_code`")
            writableDatabase.execSQL("DELETE FROM `table_photo`")
            writableDatabase.execSQL("DELETE FROM `table_words`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends, even on failure, and checkpoints the write-ahead
            // log before compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer one is
            // still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM")
            }
        }
    }

    override fun cityDao(): CityDao {
        return _cityDao.value
    }

    override val recordDao: RecordDao
        get() = _recordDao.value

    override val photoDao: PhotoDao<IdPhoto>
        get() = _photoDao.value

    override val wordsDao: WordsDao
        get() = _wordDao.value
}
