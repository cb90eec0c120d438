/*
 * Carries out one deferred UI action chosen by kind: menu invalidation, a preview update,
 * restoring a pending matrix, starting back callbacks, or an adapter refresh. Every other kind,
 * including unlisted numbers, fits a ZoomableImageView's drawable inside the view and centers it,
 * so target must then be that view. Either way the fit branch ends by setting hasFitted.
 */
package unnamed

import android.app.Activity
import android.graphics.Matrix
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment
import com.bravebex.dzswgrfp.util.ZoomableImageView

class ViewActionRunnable(
    val kind: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            3 -> (target as ComponentActivity).invalidateMenu()
            6 -> (target as EditCamaraFragment).updatePreview()
            7 -> {
                val frag = target as EditPhotoFragment
                val binding = frag.binding
                // pendingMatrix must be set before this runs. It is cleared after use, so the
                // saved matrix is applied only once.
                val matrix: Matrix = frag.pendingMatrix!!
                binding.photoImage.restoreMatrix(matrix)
                frag.pendingMatrix = null
            }
            11 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            15 -> (target as RecyclerAdapter).notifyDataSetChanged()
            else -> {
                val img = target as ZoomableImageView
                // With no drawable the view is still marked fitted, and no scaling happens.
                val drawable = img.drawable ?: run {
                    img.hasFitted = true
                    return
                }
                val imageWidth = drawable.intrinsicWidth.toFloat()
                val imageHeight = drawable.intrinsicHeight.toFloat()
                val displayWidth = img.width.toFloat()
                val displayHeight = img.height.toFloat()
                // A zero size, as before layout, skips the scaling while hasFitted is still set
                // below.
                if (imageWidth > 0f && imageHeight > 0f && displayWidth > 0f && displayHeight > 0f) {
                    val fitScale = displayWidth / imageWidth
                    val fitScaleH = displayHeight / imageHeight
                    // The formatted scale values are computed but their results are discarded.
                    String.format("%.3f", fitScale)
                    String.format("%.3f", fitScaleH)
                    // Example: a 2000x1000 image in a 1000x1000 view gives 0.5 and 1.0. The
                    // smaller, 0.5, is then clamped to minScale..maxScale.
                    val scale = minOf(fitScale, fitScaleH).coerceIn(img.minScale, img.maxScale)
                    String.format("%.3f", scale)
                    img.currentScale = scale
                    // Resetting first stops an earlier zoom or pan from compounding with the new
                    // fit.
                    img.drawMatrix.reset()
                    img.drawMatrix.postScale(scale, scale)
                    // Centers the scaled image; for the 0.5 example the offsets are (1000-1000)/2
                    // = 0 and (1000-500)/2 = 250.
                    img.drawMatrix.postTranslate(
                        (displayWidth - imageWidth * scale) / 2f,
                        (displayHeight - imageHeight * scale) / 2f,
                    )
                    img.imageMatrix = img.drawMatrix
                    img.invalidate()
                }
                img.hasFitted = true
            }
        }
    }
}
