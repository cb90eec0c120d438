/*
 * Builds a version-1 invoice database file by hand before the app opens it. appInvoiceDao then
 * opens the file, so the migrations run. The test checks that the old row can still be read, has
 * empty remarks and tag, and can be saved again with a tag.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.database.sqlite.SQLiteDatabase
import com.bravebex.dzswgrfp.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The invoice database: an install at version 1 keeps its invoices through both migrations. */
@RunWith(AppTestRunner::class)
class InvoiceDatabaseTest {

    @Test
    fun versionOneInvoicesSurviveTheMigrations() {
        // The file is written before the app opens it, so the app finds version 1 on disk.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("AppDatabase.db")
        // The databases folder may not exist yet in a fresh test app.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `Invoice` (`localPath` TEXT NOT NULL, `InvoiceNum` TEXT NOT NULL, `AmountInFiguers` TEXT NOT NULL, `AmountInWords` TEXT NOT NULL, `CheckCode` TEXT NOT NULL, `City` TEXT NOT NULL, `IndustrySort` TEXT, `InvoiceCode` TEXT NOT NULL, `InvoiceDate` TEXT NOT NULL, `InvoiceType` TEXT NOT NULL, `MachineNum` TEXT, `Province` TEXT NOT NULL, `PurchaserName` TEXT NOT NULL, `PurchaserRegisterNum` TEXT NOT NULL, `SellerName` TEXT NOT NULL, `SellerRegisterNum` TEXT NOT NULL, `SheetNum` TEXT NOT NULL, `Time` TEXT, `TotalTax` TEXT NOT NULL, `pdfPage` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`localPath`))")
            // InvoiceCode is bound as an argument, and the other twenty columns are literals in
            // table order.
            db.execSQL("INSERT INTO Invoice VALUES ('/p/old.jpg','00001','50.00','伍拾圆整','','','',?,'2023年01月02日','电子普通发票',NULL,'','旧买方','','旧卖方','','',NULL,'0',0,5)", arrayOf("011002"))
            // Version 1 is what makes the app migrate this file.
            db.version = 1
        }

        val dao = appInvoiceDao()
        // The arguments match the row's purchaser name, purchaser register number, invoice code
        // and invoice number.
        val rows = runBlocking { dao.getSnapshot("旧买方", "", "011002", "00001", false) }
        assertEquals(listOf("/p/old.jpg"), rows.map { it.localPath })
        assertEquals("", rows.single().remarks)
        assertEquals("", rows.single().tag)
        // Writing a copy with the same localPath key replaces the row, so the read below still
        // finds a single one.
        runBlocking { dao.insert(rows.single().copy(tag = "旧票")) }
        assertEquals("旧票", runBlocking { dao.getSnapshot("旧买方", "", "011002", "00001", false) }.single().tag)
    }
}
