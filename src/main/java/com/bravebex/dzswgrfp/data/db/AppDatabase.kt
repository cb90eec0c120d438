/*
 * Declares the Room database holding the Invoice table at schema version 3, exposes its invoice
 * DAO, and keeps two upgrade migrations, one from version 1 and one from version 2.
 */
package com.bravebex.dzswgrfp.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import com.bravebex.dzswgrfp.data.db.entity.Invoice

import unnamed.AddColumnMigration
import unnamed.InvoiceDao

@Database(
    entities = [Invoice::class],
    version = 3,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun invoiceDao(): InvoiceDao

    companion object {
        /**
         * Chained in order, these two steps take a version-1 database to version 3.
         */
        @JvmField
        val MIGRATION_1_2: Migration = AddColumnMigration(1, 2, 0)
        @JvmField
        val MIGRATION_2_3: Migration = AddColumnMigration(2, 3, 1)
    }
}

/** The invoice DAO, under the name the edit form's save calls it by. */
fun AppDatabase.getInvoiceDao(): InvoiceDao = invoiceDao()
