/*
 * Returns a Runnable that acts on a view: action 0 passes the view to BottomAppBar.a, and any
 * other value sets its layout width to 360 dp converted to pixels.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomappbar.BottomAppBar

fun deferredViewAction(view: View, action: Int) = Runnable {

    with(view) {
        when (action) {
            0 -> BottomAppBar.a(this)
            else -> {
                val params = layoutParams as ViewGroup.LayoutParams
                params.width = AppUtils.dp2px(360)
                layoutParams = params
            }
        }
    }
}
