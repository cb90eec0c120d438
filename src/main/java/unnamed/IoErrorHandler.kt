/*
 * Marks the given DiskLruCache closed when invoked with an IOException. The suppression allows
 * writing okhttp's internal closed field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

// 发生 IOException 时将 closed 置为 true
class IoErrorHandler(private val cache: DiskLruCache) : Function1<IOException, Unit> {
    override fun invoke(e: IOException) {
        cache.closed = true
    }
}
