/*
 * Declares the Room database for four entity tables at schema version 1 without schema export. It
 * has one abstract DAO accessor per table, and MyDatabase_Impl fills each one in.
 */
package com.bravebex.dzswgrfp.data.db.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bravebex.dzswgrfp.data.model.bean.City
import com.bravebex.dzswgrfp.data.model.bean.CodeRecord
import com.bravebex.dzswgrfp.data.model.bean.IdPhoto
import com.bravebex.dzswgrfp.data.model.bean.Words
import unnamed.CityDao
import unnamed.PhotoDao
import unnamed.RecordDao
import unnamed.WordsDao

@Database(
    entities = [City::class, CodeRecord::class, IdPhoto::class, Words::class],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {

    companion object {
        /**
         * Nullable holder, so readers must handle the case where no database has been stored.
         */
        var instance: MyDatabase? = null
    }

    abstract val recordDao: RecordDao

    abstract fun cityDao(): CityDao

    abstract val photoDao: PhotoDao<IdPhoto>

    abstract val wordsDao: WordsDao
}
