package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.internal.closeQuietly
import okio.Source
import okio.source

/** A cache entry. */
class DiskLruCacheEntry(val cache: DiskCache, val key: String) {

    /** Lengths of this entry's files. */
    val lengths: LongArray = LongArray(2)

    val cleanFiles = ArrayList<File>()
    val dirtyFiles = ArrayList<File>()

    var readable: Boolean = false

    /** The ongoing edit or null if this entry is not being edited. */
    var currentEditor: DiskLruCacheEditor? = null

    var sequenceNumber: Long = 0L

    /**
     * With key "a" this yields clean files "a.0", "a.1" and dirty files "a.0.tmp", "a.1.tmp".
     */
    init {
        // Reuses one builder for the clean "key.i" and dirty "key.i.tmp" file names.
        val fileBuilder = StringBuilder(key).append('.')
        val truncateTo = fileBuilder.length
        for (i in 0 until 2) {
            fileBuilder.append(i)
            cleanFiles.add(File(cache.directory, fileBuilder.toString()))
            fileBuilder.append(".tmp")
            dirtyFiles.add(File(cache.directory, fileBuilder.toString()))
            fileBuilder.setLength(truncateTo)
        }
    }

    var zombie: Boolean = false

    /** The number of sources opened on this entry's files. */
    var lockingSourceCount: Int = 0

    /**
     * Returns a snapshot of this entry. This opens all streams and increments the reference count on
     * all the opened files. If it fails to open any of the streams it closes them and returns null.
     */
    fun snapshot(): CacheSnapshot? {
        if (!readable) return null
        // Without a civilized file system, an entry being edited or already a zombie cannot be
        // read.
        if (!cache.civilizedFileSystem && (currentEditor != null || zombie)) {
            return null
        }

        val sources = ArrayList<Source>()
        // A copy, so later edits to lengths do not change an issued snapshot.
        val lengths = lengths.clone()
        try {
            for (i in 0 until 2) {
                var source: Source = cleanFiles[i].source()
                // Each wrapped source counts toward lockingSourceCount.
                if (!cache.civilizedFileSystem) {
                    lockingSourceCount++
                    source = FaultHidingSource(source, cache, this)
                }
                sources.add(source)
            }
            return CacheSnapshot(cache, key, sequenceNumber, sources, lengths)
        } catch (e: FileNotFoundException) {
            // A missing file closes every source opened so far and removes the entry; an
            // IOException from the removal is ignored, and null is still returned.
            for (toClose in sources) {
                toClose.closeQuietly()
            }
            try {
                cache.removeEntry(this)
            } catch (ignored: IOException) {
            }
            return null
        }
    }
}
