/*
 * Runs a prepared Room query against the database and turns each cursor row into an Invoice. The
 * callable owns the query object. call() may run many times, each time opening and closing its own
 * cursor, and the query is released only at finalization. readInvoices is the shared row mapper.
 * It resolves every column index by name once before iterating, so it works for any SELECT that
 * returns all Invoice columns, in any order.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.bravebex.dzswgrfp.data.db.entity.Invoice

import java.util.concurrent.Callable

/**
 * Runs an Invoice query for a LiveData or Flow and maps every row. The query is released when the
 * callable is finalized, like Room's generated callables.
 */
class InvoiceListCallable(val dao: InvoiceDaoImpl, val query: RoomSQLiteQuery) : Callable<List<Invoice>?> {
    /**
     * The cursor is closed in finally, so it is released even when mapping throws, for example on
     * a missing column.
     */
    override fun call(): List<Invoice> {
        val _cursor: Cursor = query(dao.db, query, false, null)
        try {
            return readInvoices(_cursor)
        } finally {
            _cursor.close()
        }
    }

    /**
     * release hands the query object back to Room's shared pool, so it must come after the last
     * call(). Releasing inside call() would break the repeated runs a LiveData or Flow makes.
     */
    protected fun finalize() {
        query.release()
    }
}

/** The home view model's name for the same callable. */
typealias InvoiceQueryCallable = InvoiceListCallable

/**
 * Maps every row of a `SELECT *` over the Invoice table.
 */
fun readInvoices(_cursor: Cursor): List<Invoice> {
    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
    // projection lacking any Invoice column fails before a row is read. The names must match the
    // table exactly, including the spelling AmountInFiguers.
    val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_cursor, "localPath")
    val _cursorIndexOfInvoiceNum: Int = getColumnIndexOrThrow(_cursor, "InvoiceNum")
    val _cursorIndexOfAmountInFiguers: Int = getColumnIndexOrThrow(_cursor, "AmountInFiguers")
    val _cursorIndexOfAmountInWords: Int = getColumnIndexOrThrow(_cursor, "AmountInWords")
    val _cursorIndexOfCheckCode: Int = getColumnIndexOrThrow(_cursor, "CheckCode")
    val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "City")
    val _cursorIndexOfIndustrySort: Int = getColumnIndexOrThrow(_cursor, "IndustrySort")
    val _cursorIndexOfInvoiceCode: Int = getColumnIndexOrThrow(_cursor, "InvoiceCode")
    val _cursorIndexOfInvoiceDate: Int = getColumnIndexOrThrow(_cursor, "InvoiceDate")
    val _cursorIndexOfInvoiceType: Int = getColumnIndexOrThrow(_cursor, "InvoiceType")
    val _cursorIndexOfMachineNum: Int = getColumnIndexOrThrow(_cursor, "MachineNum")
    val _cursorIndexOfProvince: Int = getColumnIndexOrThrow(_cursor, "Province")
    val _cursorIndexOfPurchaserName: Int = getColumnIndexOrThrow(_cursor, "PurchaserName")
    val _cursorIndexOfPurchaserRegisterNum: Int = getColumnIndexOrThrow(_cursor, "PurchaserRegisterNum")
    val _cursorIndexOfSellerName: Int = getColumnIndexOrThrow(_cursor, "SellerName")
    val _cursorIndexOfSellerRegisterNum: Int = getColumnIndexOrThrow(_cursor, "SellerRegisterNum")
    val _cursorIndexOfSheetNum: Int = getColumnIndexOrThrow(_cursor, "SheetNum")
    val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "Time")
    val _cursorIndexOfTotalTax: Int = getColumnIndexOrThrow(_cursor, "TotalTax")
    val _cursorIndexOfRemarks: Int = getColumnIndexOrThrow(_cursor, "Remarks")
    val _cursorIndexOfPdfPage: Int = getColumnIndexOrThrow(_cursor, "pdfPage")
    val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_cursor, "updateTime")
    val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
    // The cursor count pre-sizes the list. An empty result gives an empty list, never null.
    val _result: MutableList<Invoice> = ArrayList<Invoice>(_cursor.getCount())
    while (_cursor.moveToNext()) {
        // Arguments follow the Invoice constructor order. Only IndustrySort, MachineNum and Time
        // are checked with isNull; every other text column is passed straight from getString.
        // pdfPage is read as an int and updateTime as a long.
        val _item = Invoice(
            _cursor.getString(_cursorIndexOfLocalPath),
            _cursor.getString(_cursorIndexOfInvoiceNum),
            _cursor.getString(_cursorIndexOfAmountInFiguers),
            _cursor.getString(_cursorIndexOfAmountInWords),
            _cursor.getString(_cursorIndexOfCheckCode),
            _cursor.getString(_cursorIndexOfCity),
            if (_cursor.isNull(_cursorIndexOfIndustrySort)) null else _cursor.getString(_cursorIndexOfIndustrySort),
            _cursor.getString(_cursorIndexOfInvoiceCode),
            _cursor.getString(_cursorIndexOfInvoiceDate),
            _cursor.getString(_cursorIndexOfInvoiceType),
            if (_cursor.isNull(_cursorIndexOfMachineNum)) null else _cursor.getString(_cursorIndexOfMachineNum),
            _cursor.getString(_cursorIndexOfProvince),
            _cursor.getString(_cursorIndexOfPurchaserName),
            _cursor.getString(_cursorIndexOfPurchaserRegisterNum),
            _cursor.getString(_cursorIndexOfSellerName),
            _cursor.getString(_cursorIndexOfSellerRegisterNum),
            _cursor.getString(_cursorIndexOfSheetNum),
            if (_cursor.isNull(_cursorIndexOfTime)) null else _cursor.getString(_cursorIndexOfTime),
            _cursor.getString(_cursorIndexOfTotalTax),
            _cursor.getString(_cursorIndexOfRemarks),
            _cursor.getInt(_cursorIndexOfPdfPage),
            _cursor.getLong(_cursorIndexOfUpdateTime),
            _cursor.getString(_cursorIndexOfTag)
        )
        _result.add(_item)
    }
    return _result
}
