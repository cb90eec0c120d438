/*
 * Suspends until the fragment's invoiceDao has inserted the updated invoice.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment

/**
 * 将发票对象插入 Room 数据库
 */
suspend fun InvoiceDetailFragment.saveInvoice(updated: Invoice) {
    invoiceDao.insert(updated)
}
