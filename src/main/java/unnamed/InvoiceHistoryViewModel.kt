/*
 * Holds the invoice history screen's state. The invoice list is Room-backed LiveData, newest
 * updateTime first, and re-queries whenever the Invoice table is invalidated. Category, search
 * text, loading, selection and select mode live in separate LiveData fields. Deletes run on the IO
 * dispatcher.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.`InvoiceHistoryViewModel$Category` as Category

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceHistoryViewModel @Inject constructor(val dao: InvoiceDao) : ViewModel() {

    /**
     * The injected dao must be an InvoiceDaoImpl, because its db is needed to build the tracked
     * LiveData.
     */
    val invoices = (dao as InvoiceDaoImpl).let { daoImpl ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime DESC", 0)
        // The query is re-run each time the Invoice table is invalidated while the LiveData is
        // active, and not inside a transaction.
        daoImpl.db.invalidationTracker.createLiveData(arrayOf("Invoice"), false, InvoiceListCallable(daoImpl, query))
    }
    val category = MutableLiveData<Category>(Category.ALL)
    val searchText = MutableLiveData<String>("")
    val loading = MutableLiveData<Boolean>(false)
    // Invoices are keyed by localPath.
    val selectedIds = MutableLiveData<Set<String>>(emptySet())
    val selectMode = MutableLiveData<Boolean>(false)

    fun delete(invoice: Invoice) {
        // Runs off the main thread, and the invoices LiveData refreshes through the table
        // invalidation.
        viewModelScope.launch(Dispatchers.IO) { dao.delete(invoice) }
    }
}
