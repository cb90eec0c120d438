/*
 * Composites the edit screen's background and the placed photo into one bitmap, scales it to the
 * pixel size of the current photo spec and passes it to saveBitmap, returning false instead of
 * throwing when the spec, the layout or the drawing is unusable.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bravebex.dzswgrfp.module.picture.EditPhotoFragment

internal suspend fun EditPhotoFragment.captureEditedPhoto(): Boolean {
    try {
        val spec = viewModel.photoSpec.value
        val targetWidth = spec?.pixelSize?.get(0)?.toInt() ?: 0
        val targetHeight = spec?.pixelSize?.get(1)?.toInt() ?: 0
        // A missing spec or pixelSize entry falls back to 0 and stops here, since
        // createScaledBitmap rejects sizes that are not positive.
        if (targetWidth <= 0 || targetHeight <= 0) return false
        val srcWidth = binding.imageBackground.width
        val srcHeight = binding.imageBackground.height
        // A view that has not been laid out yet has zero size, and createBitmap would throw for
        // it.
        if (srcWidth == 0 || srcHeight == 0) return false
        val composite = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(composite)
        val background = binding.imageBackground.background
        if (background != null) {
            background.setBounds(0, 0, srcWidth, srcHeight)
            background.draw(canvas)
        } else {
            // A new ARGB_8888 bitmap starts transparent, so white is painted under the photo when
            // there is no background drawable.
            canvas.drawColor(Color.WHITE)
        }
        canvas.save()
        // The photo view draws in its own coordinates, so the canvas is shifted by the view's
        // offset within its parent, and restore removes that shift afterwards.
        canvas.translate(binding.photoImage.left.toFloat(), binding.photoImage.top.toFloat())
        binding.photoImage.draw(canvas)
        canvas.restore()
        // The result is stretched to the spec size with filtering and the aspect ratio is not
        // kept. For example, a 900x1200 composite becomes 295x413 for a spec of [295, 413].
        val finalBitmap = Bitmap.createScaledBitmap(composite, targetWidth, targetHeight, true)
        // Both bitmaps are recycled as soon as saveBitmap returns, so saveBitmap must be finished
        // with finalBitmap by then.
        return saveBitmap(finalBitmap).also {
            composite.recycle()
            finalBitmap.recycle()
        }
    } catch (_: Exception) {
        return false
    }
}
