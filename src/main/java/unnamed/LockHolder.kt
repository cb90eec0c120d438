package unnamed

import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.util.concurrent.locks.Lock

/** The lock Glide draws drawables into bitmaps under. */
object LockHolder {
    @JvmField
    val lock: Lock = TransformationUtils.getBitmapDrawableLock()
}
