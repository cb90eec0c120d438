/*
 * Runs SaveInvoiceWorker on the IO dispatcher. On success it shows a toast, returns to
 * MainActivity and finishes the host activity. Any failure shows a toast with the exception
 * message instead.
 */
package unnamed

import android.content.Intent
import com.bravebex.dzswgrfp.module.MainActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveInvoiceAction(
    private val activity: InvoiceRecognitionResultActivity
) {
    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                SaveInvoiceWorker(activity).execute()
            }
        } catch (e: Exception) {
            ToastUtil.showToast(activity, "保存失败: ${e.message}")
            // Returning here keeps a failed save from navigating away.
            return
        }
        try {
            ToastUtil.showToast(activity, "保存成功")
            val intent =
                Intent(activity.requireContext(), MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the back stack and
            // drops the activities above it rather than creating a new one.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
            activity.requireActivity().finish()
        } catch (e: Exception) {
            ToastUtil.showToast(activity, "保存失败: ${e.message}")
        }
    }
}
