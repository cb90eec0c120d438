/*
 * Overrides Glide's no-op bitmap pool so that bitmaps put back are neither pooled nor recycled.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter

/**
 * Kind 9 is the pool for bitmaps the app did not draw (a BitmapDrawable's own bitmap): it never
 * recycles what is put back. It is the only kind the app creates.
 */
class ThreadPool(kind: Int) : BitmapPoolAdapter() {
    override fun put(bitmap: Bitmap) {}
}
