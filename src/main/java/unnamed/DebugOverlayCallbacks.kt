/*
 * Keeps app.registeredItems in step with live activities: each created activity is added and each
 * destroyed one removed. Once the READ_AND_AGREE flag is set, and unless the "splash_ad" service
 * config is marked delivered, it also pins a small grey label to the top right of the activity's
 * decor view. The label shows the tail of BaseApi.deviceId.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.hftn.base.data.net.BaseApi

import dagger.hilt.android.EntryPointAccessors

import kotlin.text.takeLast

class DebugOverlayCallbacks(val app: BaseApp) : ActivityLifecycleAdapter() {

    /**
     * Resolved once, when this callbacks object is built, through BaseApp.application.
     */
    val serviceConfigRepo: ServicePageConfigRepo =
        (EntryPointAccessors.fromApplication(BaseApp.application, AppEntryPoint::class.java) as SingletonComponentImpl)
            .serviceConfigProvider.get() as ServicePageConfigRepo

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // Added before any early return, so every created activity is tracked whether or not the
        // label is shown.
        app.registeredItems.add(activity)

        val sp = EncryptedSpUtils.commonSp(app)
        val agreed = sp.getBoolean("READ_AND_AGREE", false)
        val showServiceView = if (agreed) {
            val cfg = serviceConfigRepo.getConfigList().find { it.key_name == "splash_ad" }
            // A missing entry or a null is_delivery counts as not delivered. So with no
            // "splash_ad" config the label is shown.
            cfg?.is_delivery != true
        } else {
            false
        }

        if (showServiceView) {
            val decorView = activity.window.decorView
            // Activities whose decor view is not a FrameLayout get no label.
            val root = decorView as? FrameLayout ?: return

            // The tag check keeps at most one label per decor view.
            if (root.findViewWithTag<View>("global_debug_text_view_tag") != null) {
                return
            }

            val textView = TextView(activity).apply {
                // An id shorter than five characters is shown whole.
                text = BaseApi.deviceId.takeLast(5)
                textSize = 14f
                setTextColor(0xFF999999.toInt())
                tag = "global_debug_text_view_tag"
            }
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                topMargin = AppUtils.dpToPx(52)
                rightMargin = AppUtils.dpToPx(20)
            }
            root.addView(textView, params)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        app.registeredItems.remove(activity)
    }
}

/** The app's activity callbacks, under the name BaseApp registers them by. */
typealias AppActivityLifecycleCallbacks = DebugOverlayCallbacks
