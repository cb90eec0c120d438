/*
 * Implements InvoiceDao by hand on top of Room's runtime helpers. Adapters hold the SQL and bind
 * the Invoice fields for insert and delete. Every suspend method runs through
 * CoroutinesRoom.execute, and each write opens its own transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind their arguments and pass the cursor to readInvoices. getByPath returns a
 * LiveData that reruns whenever the Invoice table is invalidated.
 */
package unnamed

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.bravebex.dzswgrfp.data.db.AppDatabase_Impl
import com.bravebex.dzswgrfp.data.db.entity.Invoice

import java.util.Calendar
import java.util.concurrent.Callable

/**
 * db is the only shared state; every statement, transaction and observer goes through it.
 */
class InvoiceDaoImpl(val db: AppDatabase_Impl) : InvoiceDao {

    /** The same database, under the name the home view model reads. */
    val database: RoomDatabase get() = db

    /**
     * INSERT OR REPLACE means a row whose localPath already exists is replaced, not duplicated.
     */
    val __insertionAdapterOfInvoice: EntityInsertionAdapter<Invoice> = object : EntityInsertionAdapter<Invoice>(db) {
        // The column list fixes the bind indexes below: localPath is 1 and tag is 23. A new column
        // needs both a name here and a bind at the matching index.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Invoice` (`localPath`,`InvoiceNum`,`AmountInFiguers`,`AmountInWords`,`CheckCode`,`City`,`IndustrySort`,`InvoiceCode`,`InvoiceDate`,`InvoiceType`,`MachineNum`,`Province`,`PurchaserName`,`PurchaserRegisterNum`,`SellerName`,`SellerRegisterNum`,`SheetNum`,`Time`,`TotalTax`,`Remarks`,`pdfPage`,`updateTime`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Invoice) {
            statement.bindString(1, entity.localPath)
            statement.bindString(2, entity.invoiceNum)
            statement.bindString(3, entity.amountInFiguers)
            statement.bindString(4, entity.amountInWords)
            statement.bindString(5, entity.checkCode)
            statement.bindString(6, entity.city)
            // These three fields are bound as NULL when absent. All the others go through
            // bindString.
            val _tmpIndustrySort = entity.industrySort
            if (_tmpIndustrySort == null) statement.bindNull(7) else statement.bindString(7, _tmpIndustrySort)
            statement.bindString(8, entity.invoiceCode)
            statement.bindString(9, entity.invoiceDate)
            statement.bindString(10, entity.invoiceType)
            val _tmpMachineNum = entity.machineNum
            if (_tmpMachineNum == null) statement.bindNull(11) else statement.bindString(11, _tmpMachineNum)
            statement.bindString(12, entity.province)
            statement.bindString(13, entity.purchaserName)
            statement.bindString(14, entity.purchaserRegisterNum)
            statement.bindString(15, entity.sellerName)
            statement.bindString(16, entity.sellerRegisterNum)
            statement.bindString(17, entity.sheetNum)
            val _tmpTime = entity.time
            if (_tmpTime == null) statement.bindNull(18) else statement.bindString(18, _tmpTime)
            statement.bindString(19, entity.totalTax)
            statement.bindString(20, entity.remarks)
            // pdfPage is widened to a long. updateTime is already a long, and it is the value
            // getLimitStat compares against.
            statement.bindLong(21, entity.pdfPage.toLong())
            statement.bindLong(22, entity.updateTime)
            statement.bindString(23, entity.tag)
        }
    }

    /**
     * Deletes by localPath alone; the invoice's other fields play no part.
     */
    val __deletionAdapterOfInvoice: EntityDeletionOrUpdateAdapter<Invoice> = object : EntityDeletionOrUpdateAdapter<Invoice>(db) {
        override fun createQuery(): String = "DELETE FROM `Invoice` WHERE `localPath` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Invoice) {
            statement.bindString(1, entity.localPath)
        }
    }

    override fun getByPath(path: String): LiveData<Invoice?> {
        val _sql = "SELECT * FROM Invoice WHERE localPath = ?"
        // Taken from Room's pool and bound once, then reused by the LiveData for every requery.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, path)
        // Any write to the Invoice table, even to other rows, reruns the query. false means the
        // query does not run inside a transaction.
        return db.invalidationTracker.createLiveData<Invoice?>(arrayOf("Invoice"), false, object : Callable<Invoice?> {
            override fun call(): Invoice? {
                val _cursor: Cursor = query(db, _statement, false, null)
                try {
                    // The first row readInvoices returns, or null when none match.
                    return readInvoices(_cursor).firstOrNull()
                } finally {
                    _cursor.close()
                }
            }

            // The pooled statement is returned only when this callable is garbage-collected, since
            // the LiveData needs it for as long as it lives.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override suspend fun insert(vararg invoice: Invoice) {
        // true selects Room's transaction executor. The explicit transaction makes all passed
        // invoices land together or not at all.
        CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    __insertionAdapterOfInvoice.insert(invoice)
                    db.setTransactionSuccessful()
                } finally {
                    // endTransaction without setTransactionSuccessful rolls back, so an exception
                    // from any insert leaves none of them saved.
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun delete(invoice: Invoice) {
        CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    __deletionAdapterOfInvoice.handle(invoice)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun deleteByPaths(paths: Set<String>) {
        CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                val _stringBuilder: StringBuilder = newStringBuilder()
                _stringBuilder.append("DELETE FROM Invoice WHERE localPath IN (")
                // Adds one placeholder per path: three paths give IN (?,?,?), bound 1 to 3 in the
                // set's iteration order. An empty set gives IN (), which matches no row.
                appendPlaceholders(_stringBuilder, paths.size)
                _stringBuilder.append(")")
                // The statement is compiled on every call because the placeholder count changes
                // with the set.
                val _stmt: SupportSQLiteStatement = db.compileStatement(_stringBuilder.toString())
                var _argIndex = 1
                for (_item in paths) {
                    _stmt.bindString(_argIndex, _item)
                    _argIndex++
                }
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun getSnapshot(purchaserName: String, purchaserTaxNum: String, invoiceCode: String, invoiceNum: String, verifiedOnly: Boolean): List<Invoice> {
        // verifiedOnly is never bound; the same four equality tests run whatever its value.
        val _sql = "SELECT * FROM Invoice WHERE PurchaserName = ? AND PurchaserRegisterNum = ? AND InvoiceCode = ? AND InvoiceNum = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 4)
        _statement.bindString(1, purchaserName)
        _statement.bindString(2, purchaserTaxNum)
        _statement.bindString(3, invoiceCode)
        _statement.bindString(4, invoiceNum)
        // The signal lets the query be cancelled along with the calling coroutine.
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<Invoice>> {
            override fun call(): List<Invoice> {
                val _cursor: Cursor = query(db, _statement, false, null)
                try {
                    return readInvoices(_cursor)
                } finally {
                    _cursor.close()
                    // Released after this one use, unlike in getByPath.
                    _statement.release()
                }
            }
        })
    }

    override suspend fun getLimitStat(): InvoiceLimitStat {
        val _sql = "SELECT COUNT(*) AS monthVerifiedTimes FROM Invoice WHERE updateTime >= ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        // Midnight local time on the first of the current month, in epoch milliseconds. A call on
        // any day counts rows whose updateTime is on or after the 1st at 00:00:00.000.
        val monthStart = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        _statement.bindLong(1, monthStart)
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<InvoiceLimitStat> {
            override fun call(): InvoiceLimitStat {
                val _cursor: Cursor = query(db, _statement, false, null)
                try {
                    // COUNT(*) always yields one row; the 0 only covers an empty cursor.
                    return InvoiceLimitStat(if (_cursor.moveToFirst()) _cursor.getInt(0) else 0)
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }
}
