/*
 * Holds the settings for a QMUI tip dialog and builds it, or, when made from an OkHttp protocol,
 * formats a status line. With the Context constructor, iconType and message are set afterwards.
 * createDialog then fills a container with a loading view or a state icon and then the message
 * text, binding each to skin attributes. The protocol constructor sets the kind that toString
 * reads. createDialog casts the source to Context, so it works only for the builder case.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

class TipDialogSpec {
    // 0: no icon, 1: loading, 2: success, 3: error, 4: info
    var iconType = 0

    var message: String? = null
    // 1: status line of a protocol, 0: tip dialog builder
    private val kind: Int
    /**
     * A Context in the builder case, a Protocol in the status-line case; kind tells which.
     */
    private val source: Any

    constructor(
        source: okhttp3.Protocol,
        iconType: Int,
        message: String
    ) {
        this.kind = 1
        this.source = source
        this.iconType = iconType
        this.message = message
    }

    constructor(source: Context) {
        this.kind = 0
        this.source = source
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                val result = StringBuilder()
                // Any protocol other than HTTP/1.0 prints as HTTP/1.1. For example, HTTP_1_0 with
                // iconType 200 and message OK gives "HTTP/1.0 200 OK".
                if ((source == okhttp3.Protocol.HTTP_1_0)) {
                    result.append("HTTP/1.0")
                } else {
                    result.append("HTTP/1.1")
                }
                result.append(' ')
                result.append(iconType)
                result.append(' ')
                result.append(message)
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds a fresh dialog on each call from iconType and message as they are at that moment.
     */
    fun createDialog(cancelable: Boolean): QMUITipDialog {
        val dialog =
            QMUITipDialog((source as Context), R.style.QMUI_TipDialog)
        // Touching outside never closes it; only cancelable decides whether the back key does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(cancelable)
        dialog.c(null)

        val context = dialog.context
        val container: ViewGroup = TipDialogContainer(context)
        // show icon
        val skinAttrs = SkinAttrs.create()
        // The loading view takes its color and size from theme attributes, while success, fail and
        // info share one image view.
        if (iconType == QMUITipDialog.Builder.ICON_TYPE_LOADING) {
            val loadingView = QMUILoadingView(context, null)
            loadingView.setColor(
                ThemeAttrResolver.resolveAttrData(
                    context.theme, R.attr.qmui_skin_support_tip_dialog_loading_color
                )
            )
            loadingView.setSize(
                ThemeAttrResolver.resolveDimensionAttr(
                    context, R.attr.qmui_tip_dialog_loading_size
                )
            )
            // The tint color attribute id is stored under tintColor as its decimal string.
            skinAttrs.values.put("tintColor", R.attr.qmui_skin_support_tip_dialog_loading_color.toString())
            SkinViewBinder.bind(loadingView, skinAttrs)
            container.addView(loadingView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else if (iconType == QMUITipDialog.Builder.ICON_TYPE_SUCCESS
            || iconType == QMUITipDialog.Builder.ICON_TYPE_FAIL
            || iconType == QMUITipDialog.Builder.ICON_TYPE_INFO
        ) {
            val imageView = AppCompatImageView(context)
            skinAttrs.reset()
            val copyDrawable: Drawable?
            if (iconType == QMUITipDialog.Builder.ICON_TYPE_SUCCESS) {
                copyDrawable = ThemeAttrResolver.resolveDrawableAttr(
                    context, R.attr.qmui_skin_support_tip_dialog_icon_success_src, context.theme
                )
                skinAttrs.addSrc(R.attr.qmui_skin_support_tip_dialog_icon_success_src)
            } else if (iconType == QMUITipDialog.Builder.ICON_TYPE_FAIL) {
                copyDrawable = ThemeAttrResolver.resolveDrawableAttr(
                    context, R.attr.qmui_skin_support_tip_dialog_icon_error_src, context.theme
                )
                skinAttrs.addSrc(R.attr.qmui_skin_support_tip_dialog_icon_error_src)
            } else {
                copyDrawable = ThemeAttrResolver.resolveDrawableAttr(
                    context, R.attr.qmui_skin_support_tip_dialog_icon_info_src, context.theme
                )
                skinAttrs.addSrc(R.attr.qmui_skin_support_tip_dialog_icon_info_src)
            }

            imageView.setImageDrawable(copyDrawable)
            SkinViewBinder.bind(imageView, skinAttrs)
            container.addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // show message
        if (message != null && message!!.length > 0) {
            val textView = QMUISpanTouchFixTextView(context, null)
            textView.setEllipsize(TextUtils.TruncateAt.END)
            textView.id = R.id.qmui_tip_content_id
            textView.gravity = Gravity.CENTER
            // The resolved dimension is applied as raw pixels.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, ThemeAttrResolver.resolveDimensionAttr(
                    context, R.attr.qmui_tip_dialog_text_size
                ).toFloat()
            )
            textView.setTextColor(
                ThemeAttrResolver.resolveAttrData(
                    context.theme, R.attr.qmui_skin_support_tip_dialog_text_color
                )
            )
            textView.text = message
            skinAttrs.reset()
            skinAttrs.addTextColor(R.attr.qmui_skin_support_tip_dialog_text_color)
            SkinViewBinder.bind(textView, skinAttrs)

            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The margin separates the text from an icon above it. Any type other than NOTHING
            // gets it, even a value that added no icon.
            if (iconType != QMUITipDialog.Builder.ICON_TYPE_NOTHING) {
                lp.topMargin = ThemeAttrResolver.resolveDimensionAttr(
                    context, R.attr.qmui_tip_dialog_text_margin_top
                )
            }
            container.addView(textView, lp)
        }

        // Recycled only after the last bind, since every branch above uses the same object.
        SkinAttrs.recycle(skinAttrs)
        dialog.setContentView(container)
        return dialog
    }
}
