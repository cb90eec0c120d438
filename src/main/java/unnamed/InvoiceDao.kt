/*
 * InvoiceDaoImpl implements every member. getLimitStat has no query annotation, so its SQL lives
 * only there. Reads come back as LiveData or as suspend results, and writes are suspend calls.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bravebex.dzswgrfp.data.db.entity.Invoice

/**
 * Invoice table access. localPath is the key, so insert replaces a row with the same path.
 */
@Dao
interface InvoiceDao {

    /**
     * Emits null while no row has that path, and emits again whenever the Invoice table changes.
     */
    @Query("SELECT * FROM Invoice WHERE localPath = :path")
    fun getByPath(path: String): LiveData<Invoice?>

    /**
     * All invoices passed in one call are written in a single transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg invoice: Invoice)

    @Delete
    suspend fun delete(invoice: Invoice)

    /**
     * An empty set deletes nothing.
     */
    @Query("DELETE FROM Invoice WHERE localPath IN (:paths)")
    suspend fun deleteByPaths(paths: Set<String>)

    /**
     * Saved rows of the same invoice: same purchaser name and tax number, code and number. The
     * table keeps no verified mark, so verifiedOnly selects nothing narrower.
     */
    @Query("SELECT * FROM Invoice WHERE PurchaserName = :purchaserName AND PurchaserRegisterNum = :purchaserTaxNum AND InvoiceCode = :invoiceCode AND InvoiceNum = :invoiceNum")
    suspend fun getSnapshot(purchaserName: String, purchaserTaxNum: String, invoiceCode: String, invoiceNum: String, verifiedOnly: Boolean): List<Invoice>

    /**
     * Counts the rows saved since the first day of this month (local time).
     */
    suspend fun getLimitStat(): InvoiceLimitStat
}

/**
 * Holds the count returned by getLimitStat.
 */
data class InvoiceLimitStat(val monthVerifiedTimes: Int)

/** Stores one invoice, under the name the edit form's save calls. */
suspend fun InvoiceDao.insertInvoice(invoice: Invoice) = insert(invoice)
