/*
 * Runs one of several unrelated deferred UI actions, chosen by kind, and casts target and argument
 * to the types that kind expects. A kind paired with the wrong objects fails with
 * ClassCastException only when run. Kinds 0 and 7 scroll a container so a view clears a margin.
 * Kind 2 sizes a photo background to a spec's aspect ratio, and kind 3 dismisses a dialog and then
 * finishes its activity. Kind 6 hands an IntRef's current value to a callback, and the remaining
 * kinds forward target and argument to outside calls.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.hftn.base.page.FeedbackActivity
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import com.bravebex.dzswgrfp.module.invoice.BatchInvoiceRecognitionActivity
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceAtLeast

/**
 * target and argument are typed Any so that one class can carry every action, and kind alone
 * decides how run casts them.
 */
class CallbackRunnable(
        val kind: Int,
        val target: Any,
        val argument: Any
) : Runnable {

        override fun run() {
                when (kind) {
                        0 -> {
                                val rect = Rect()
                                val visibleRect = Rect()
                                val activity = target as BatchInvoiceRecognitionActivity
                                // The window's visible display frame leaves out areas covered by
                                // system UI such as the soft keyboard, so its bottom marks where
                                // visible content ends.
                                activity.binding.root.getWindowVisibleDisplayFrame(rect)
                                val view = argument as View
                                view.getGlobalVisibleRect(visibleRect)
                                val density = activity.resources.displayMetrics.density
                                // With density 2, a view bottom of 1500 and a frame bottom of
                                // 1480, distance is 1500 + 32 - 1480 = 52, so the list scrolls up
                                // 52 pixels. Zero or less means the view already clears a 16 dp
                                // margin.
                                val distance = ((visibleRect.bottom + (16 * density).toInt()) - rect.bottom)
                                if (distance > 0) {
                                        activity.binding.recyclerView.smoothScrollBy(0, distance)
                                }
                        }
                        2 -> {
                                // 按照片规格的宽高比例调整背景图大小
                                val spec = argument as PhotoSpec
                                val fragment = target as EditPhotoFragment
                                val sizeArray = spec.dimensions
                                // Fewer than two dimensions, or a side that is not positive,
                                // leaves the layout untouched, and the check also prevents
                                // dividing by a zero width.
                                if (sizeArray.size >= 2) {
                                        val photoWidth = (sizeArray[0] as Number).toInt()
                                        val photoHeight = (sizeArray[1] as Number).toInt()
                                        if (photoWidth > 0 && photoHeight > 0) {
                                                val layoutParams = fragment.binding.imageBackground.layoutParams
                                                // 设置背景图宽度为固定值，等比缩放高度
                                                layoutParams.width = (fragment.resources.displayMetrics.density * 260.0f).toInt()
                                                // For a 295 by 413 spec at density 3, the width is
                                                // 780 px and the height is 413 / 295 × 260 × 3 =
                                                // 1092 px.
                                                layoutParams.height = (photoHeight.toFloat() / photoWidth * 260.0f * fragment.resources.displayMetrics.density).toInt()
                                                fragment.binding.imageBackground.layoutParams = layoutParams
                                        }
                                }
                        }

                        3 -> {
                                val dialog = target as FeedbackDialog
                                dialog.dismiss()
                                (argument as FeedbackActivity).requireActivity().finish()
                        }

                        6 -> {
                                // element is read when the runnable executes, so the callback gets
                                // the value the IntRef holds at that moment, not when the runnable
                                // was created.
                                val ref = argument as Ref.IntRef
                                val value = ref.element
                                (target as (Int) -> Unit).invoke(value)
                        }

                        7 -> {
                                val rect = Rect()
                                val editText = target as EditText
                                editText.getDrawingRect(rect)
                                val scrollView = argument as ScrollView
                                scrollView.offsetDescendantRectToMyCoords(editText, rect)
                                // The rectangle is now in the ScrollView's coordinates.
                                // Subtracting 24 pixels leaves a gap above the field, and
                                // coerceAtLeast(0) stops a field near the top from asking for a
                                // negative scroll.
                                val y = rect.top - 24
                                scrollView.smoothScrollTo(0, y.coerceAtLeast(0))
                        }

                        13 -> {
                                com.belrenor.l4.a.c(target as com.belrenor.l4.a, argument as String)
                        }
                        else -> {
                        // Every kind without its own branch, including 1, 4, 5 and 8 to 12, ends
                        // up here and needs a Context target and a String argument.
                        com.anythink.rewardvideo.a.d.b(target as Context, argument as String)
                }    }
        }
}
