/*
 * Builds, at construction, a LiveData of all rows of table_words that Room re-queries whenever
 * that table changes, and holds a type selection starting at 0.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.bravebex.dzswgrfp.data.db.dao.MyDatabase
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.model.bean.Words

class WordsViewModel(ocrModel: InvoiceOcrService, app: Application, invoiceDao: InvoiceDao) : ViewModel() {

    @JvmField val typeLiveData = MutableLiveData(0)
    val type: MutableLiveData<Int> get() = typeLiveData
    @JvmField val categories = TypeCatalog.types
    /** The ID folder's records, read again whenever table_words changes. */
    val wordsLiveData: LiveData<List<Words>>

    init {
        val wordsDao = MyDatabase.Companion.getDatabase(app).getWordsDao() as WordsDaoImpl
        // The 0 is the number of bind arguments, as the query has none.
        val wordsQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_words", 0)
        // createFlow re-runs WordsQueryCallable on each invalidation of table_words, and
        // asLiveData starts collecting once the LiveData gains an active observer; the false
        // argument runs the query outside a transaction.
        wordsLiveData = CoroutinesRoom.createFlow(wordsDao.database, false, arrayOf("table_words"), WordsQueryCallable(wordsDao, wordsQuery)).asLiveData()
        MutableLiveData<List<Invoice>>()
        val invoiceDaoImpl = invoiceDao as InvoiceDaoImpl
        val invoiceQuery = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime DESC", 0)
        invoiceDaoImpl.database.invalidationTracker.createLiveData(arrayOf("Invoice"), false, InvoiceQueryCallable(invoiceDaoImpl, invoiceQuery))
    }
}

// The ID-photo database and its words DAO under the names this view model reads them by.
private fun MyDatabase.Companion.getDatabase(app: Application) = PhotoDatabaseProvider.getDatabase(app)

private fun MyDatabase.getWordsDao() = wordsDao

private typealias WordsDaoImpl = WordsDao_Impl

/**
 * Exposes the DAO's __db as database so createFlow receives the same RoomDatabase the DAO queries.
 */
private val WordsDao_Impl.database get() = __db
