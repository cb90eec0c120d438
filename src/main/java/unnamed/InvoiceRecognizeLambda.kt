/*
 * Runs invoice recognition on the IO dispatcher, then stores a successful result on the activity
 * and shows it; a failed result or a thrown exception shows its message, or the default text when
 * the message is null.
 */
package unnamed

import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发票识别：在 IO 线程执行识别，成功后显示识别结果，失败时显示错误信息。
 */
suspend fun invoiceRecognizeLambda(activity: InvoiceRecognitionResultActivity) {
    try {
        val invoice = withContext(Dispatchers.IO) {
            activity.runInvoiceRecognition()
        }
        if (invoice.isSuccess) {
            activity.invoice = invoice.getOrNull()
            activity.showSuccess(activity.invoice!!)
        } else {
            activity.showFailure(invoice.exceptionOrNull()?.message ?: "识别失败")
        }
    } catch (e: Exception) {
        activity.showFailure(e.message ?: "识别失败")
    }
}
