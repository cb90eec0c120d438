/*
 * On an IOException, aborts the uncommitted editor while holding the cache's monitor.
 */
package unnamed

import java.io.IOException

class EditorFaultListener(
    private val diskLruCache: DiskCache,
    private val editor: DiskLruCacheEditor
) : Function1<IOException, Unit> {
    override fun invoke(it: IOException) {
        synchronized(diskLruCache) {
            editor.abortUnlessCommitted()
        }
    }
}
