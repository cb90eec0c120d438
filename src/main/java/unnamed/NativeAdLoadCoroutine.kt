/*
 * Coroutine body that places one native ad in a screen. It resolves a host ViewGroup, adds an
 * empty ATNativeAdView to it, and builds an ATNative whose load listener gets that view, the ad
 * manager and the owner. It then sizes the request to the screen and sends it. A null host ends
 * the work with no view added and no request made.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class NativeAdLoadCoroutine(
    private val container: ViewGroup?,
    private val owner: LifecycleOwner,
    private val adCodeId: String,
    private val adManager: AdManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An explicit container wins; otherwise an Activity owner is searched directly and a
        // Fragment owner through its root view, while any other owner throws
        // IllegalStateException.
        val parent = container ?: if (owner is Activity) {
            owner.findViewById<ViewGroup>(AdResIds.native_ad_view)
        } else {
            when (owner) {
                is Fragment -> {
                    owner.requireView()
                }

                is Activity -> {
                    owner.findViewById<View>(android.R.id.content)
                }

                else -> {
                    throw IllegalStateException("$owner 无法获取根布局")
                }
            }?.findViewById<ViewGroup>(AdResIds.native_ad_view)
        }
        if (parent == null) {
            return
        }
        val nativeAdView = ATNativeAdView(owner.toContext())
        parent.addView(nativeAdView)

        // The listener reads the ATNative back through this reference
        val nativeAdRef = Ref.ObjectRef<ATNative>()
        nativeAdRef.element = ATNative(
            owner.toContext(),
            adCodeId,
            NativeAdLoadListener(nativeAdRef, nativeAdView, adManager, owner),
        )
        // Width is the full screen width and height is half of it, e.g. 1080 px gives 540; the
        // extras are set before makeAdRequest so the request carries them.
        val screenWidth = owner.toContext().resources.displayMetrics.widthPixels
        nativeAdRef.element.setLocalExtra(
            mapOf(
                "key_width" to screenWidth,
                "key_height" to screenWidth / 2,
                "gdtad_height" to FrameLayout.LayoutParams.WRAP_CONTENT,
            ),
        )
        nativeAdRef.element.makeAdRequest()
    }
}
