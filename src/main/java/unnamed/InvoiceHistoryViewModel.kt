package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery

import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryViewModel.Category

class InvoiceHistoryViewModel(val dao: InvoiceDao) : ViewModel() {

    val invoices = (dao as InvoiceDaoImpl).let { daoImpl ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Invoice ORDER BY updateTime DESC", 0)
        // Rows come newest first by updateTime, and the LiveData re-runs the query whenever the
        // Invoice table changes. The dao must be an InvoiceDaoImpl, or construction fails on the
        // cast.
        daoImpl.db.invalidationTracker.createLiveData(arrayOf("Invoice"), false, InvoiceListCallable(daoImpl, query))
    }
    val category = MutableLiveData<Category>(Category.ALL)
    val searchText = MutableLiveData<String>("")
    val loading = MutableLiveData<Boolean>(false)
    val selectedIds = MutableLiveData<Set<Long>>(emptySet())
}
