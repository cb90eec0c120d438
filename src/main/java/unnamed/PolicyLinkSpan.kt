/*
 * A clickable span for splash-screen text. Kind 0 passes WebPage.USER_AGREEMENT to
 * WebPageLauncher.open, and any other kind passes WebPage.PRIVACY_POLICY.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.hftn.base.base.BaseSplashActivity

/**
 * 启动页中可点击的链接 Span
 */
class PolicyLinkSpan(
    val kind: Int,
    val activity: BaseSplashActivity
) : ClickableSpan() {
    /**
     * Same span with the arguments in swapped order.
     */
    constructor(activity: BaseSplashActivity, kind: Int) : this(kind, activity)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                WebPageLauncher.open(activity, WebPage.USER_AGREEMENT)
            }
            else -> {
                WebPageLauncher.open(activity, WebPage.PRIVACY_POLICY)
            }
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        when(kind) {
            0 -> {
                // Both branches keep the default link styling from super, then remove the
                // underline.
                super.updateDrawState(paint)
                paint.isUnderlineText = false // 去除下划线
            }
            else -> {
                super.updateDrawState(paint)
                paint.isUnderlineText = false // 去除下划线
            }
        }
    }
}
