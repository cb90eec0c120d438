package unnamed

import com.hftn.base.data.bean.Feedback
import com.hftn.base.page.FeedbackActivity

class FeedbackSubmitCoroutine(private val activity: FeedbackActivity) {

    suspend fun invokeSuspend(loading: QMUITipDialog) {

        // Any failure in the request or dialog setup goes to onFailure, which shows an error
        // dialog instead of throwing.
        kotlin.runCatching {
            val rp = activity.api.feedback(
                Feedback(
                activity.feedbackViewModel().content.value!!,
                activity.feedbackViewModel().contact.value!!,
                activity.feedbackViewModel().contact.value!!
            )
            )
            // The loading dialog is closed before the result dialog is shown.
            loading.dismiss()
            val tip = TipDialogSpec(activity.requireContext())
            tip.iconType = 2
            tip.message = "反馈成功，感谢您的反馈"
            if (rp.isSuccess) {
                val dialog = tip.createDialog(true)
                dialog.show()
                // The dialog and activity are handed to CallbackRunnable, which runs one second
                // after showing.
                activity.requireView().postDelayed(CallbackRunnable(3, dialog, activity), 1000)
            } else {
                // On a rejected request the server message replaces the success text, and the
                // error icon is used.
                tip.message = rp.message
                tip.iconType = 3
                val dialog = tip.createDialog(true)
                dialog.show()
                activity.requireView().postDelayed(DismissRunnable(dialog, 0), 1000)
            }
            tip
        }.onFailure {
            it.printStackTrace()
            val tip = TipDialogSpec(activity.requireContext())
            tip.iconType = 2
            tip.message = "反馈成功，感谢您的反馈"
            // Only these last values take effect: the failure text and icon 3.
            tip.message = "反馈失败，请稍后再试"
            tip.iconType = 3
            val dialog = tip.createDialog(true)
            dialog.show()
            activity.requireView().postDelayed(DismissRunnable(dialog, 1), 1000)
        }
    }
}
