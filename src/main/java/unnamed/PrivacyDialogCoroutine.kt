/*
 * Shows a consent dialog that cannot be cancelled, as a flow producer, and keeps the producer
 * suspended until its channel closes. The message carries two clickable spans that open the
 * agreement and the privacy statement. Each button listener receives the ProducerScope so it can
 * act on the channel.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hftn.base.base.BaseSplashActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PrivacyDialogCoroutine(private val activity: BaseSplashActivity) {

    suspend operator fun invoke(scope: ProducerScope<Unit>) = scope.showPrivacyDialog()

    suspend fun ProducerScope<Unit>.showPrivacyDialog() {
        // 显示隐私声明对话框
        val messageBuilder = AlertDialog.Builder(activity)
        val message = "为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。"
        val spannableString = SpannableString(message)
        val agreementIndex = spannableString.indexOf("《用户服务协议》")
        // Each span end adds its title's length including the brackets: 8 characters here and 6
        // for the privacy title. Both titles must stay word for word in the message, because
        // indexOf gives -1 otherwise.
        spannableString.setSpan(PolicyLinkSpan(activity, 0), agreementIndex, agreementIndex + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val privacyIndex = spannableString.indexOf("《隐私声明》")
        spannableString.setSpan(PolicyLinkSpan(activity, 1), privacyIndex, privacyIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val dialog = messageBuilder.setMessage(spannableString).setCancelable(false)
            .setNegativeButton("不同意", PrivacyButtonListener(activity, this, 0))
            .setPositiveButton("同意", PrivacyButtonListener(activity, this, 1))
            .show()
        val textView =dialog.findViewById<TextView>(android.R.id.message)
        // Links in the spans respond to clicks only with LinkMovementMethod. The message view is
        // looked up after show, since the dialog builds its views only then.
        textView?.movementMethod= LinkMovementMethod.getInstance()
        dialog.setCanceledOnTouchOutside(false)
        // awaitClose suspends until the channel is closed or the collector is cancelled, so the
        // flow stays open while the dialog waits for an answer.
        awaitClose()
    }
}
