package unnamed

import android.net.Uri
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.invoice.InvoiceDetailFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发票删除逻辑
 */
suspend fun InvoiceDeleteLambda(fragment: InvoiceDetailFragment, invoice: Invoice) {
    // The database row is removed before the file, so a failed file delete leaves only an orphaned
    // file, never a row without its file.
    fragment.invoiceDao.delete(invoice)
    if (invoice.localPath.startsWith("content://")) {
        // 如果是 Uri，直接通过 contentResolver 删除
        fragment.requireContext().contentResolver.delete(Uri.parse(invoice.localPath), null, null)
    } else {
        // 如果是文件路径，通过 File 删除
        File(invoice.localPath).delete()
    }
    // Finishing the fragment touches the UI, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        FinishFragmentLambda(fragment)
    }
}
