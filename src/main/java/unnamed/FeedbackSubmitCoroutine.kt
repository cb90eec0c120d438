/*
 * Sends the feedback form's content and contact to the API and shows a tip dialog with the result,
 * dismissing the caller's loading dialog first on both paths. A successful response shows a
 * success tip that is handed to CallbackRunnable one second later. An unsuccessful response shows
 * the server's message with a fail icon, and a thrown exception shows a generic failure tip; both
 * are closed by a DismissRunnable after one second.
 */
package unnamed

import com.hftn.base.data.bean.Feedback
import com.hftn.base.page.FeedbackActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class FeedbackSubmitCoroutine(private val activity: FeedbackActivity) {

    suspend fun invokeSuspend(loading: QMUITipDialog) {

        kotlin.runCatching {
            // The !! on content and contact throws if either LiveData is unset, and that lands in
            // onFailure.
            val response = activity.api.feedback(
                Feedback(
                activity.feedbackViewModel().content.value!!,
                activity.feedbackViewModel().contact.value!!,
                activity.feedbackViewModel().contact.value!!
            )
            )
            loading.dismiss()
            val tip = QMUITipDialog.Builder(activity.requireContext())
            tip.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
            tip.setTipWord("反馈成功，感谢您的反馈")
            if (response.isSuccess) {
                val dialog = tip.create(true)
                dialog.show()
                activity.requireView().postDelayed(CallbackRunnable(3, dialog, activity), 1000)
            } else {
                tip.setTipWord(response.message)
                tip.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                val dialog = tip.create(true)
                dialog.show()
                activity.requireView().postDelayed(DismissRunnable(dialog, 0), 1000)
            }
            tip
        }.onFailure {
            it.printStackTrace()
            loading.dismiss()
            val tip = QMUITipDialog.Builder(activity.requireContext())
            tip.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
            tip.setTipWord("反馈成功，感谢您的反馈")
            tip.setTipWord("反馈失败，请稍后再试")
            tip.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
            val dialog = tip.create(true)
            dialog.show()
            activity.requireView().postDelayed(DismissRunnable(dialog, 1), 1000)
        }
    }
}
