/*
 * Edits one cache entry under the cache's lock, handing out sinks to the entry's dirty files and
 * ending with commit or abort. Each editor is single use: once done is set, further abort, commit
 * or newSink calls fail the check. An editor that is no longer the entry's currentEditor gets only
 * discarding sinks.
 */
package unnamed

import java.io.FileNotFoundException

import okio.Sink
import okio.blackholeSink

class DiskLruCacheEditor(val cache: DiskLruCache, val entry: DiskLruCacheEntry) {
    /**
     * Holds one flag per file, two here, only when the entry was unreadable at creation; otherwise
     * it is null, which is why newSink sets a flag only for unreadable entries.
     */
    val written = run {
        if (!entry.readable) {
            BooleanArray(2)
        } else {
            null
        }
    }
    var done = false

    fun abort() {
        synchronized(cache) {
            check(!this.done) { "Check failed." }
            if (this.entry.currentEditor == this) {
                cache.completeEdit(this, false)
            }
            this.done = true
        }
    }

    fun commit() {
        synchronized(cache) {
            check(!this.done) { "Check failed." }
            if (this.entry.currentEditor == this) {
                cache.completeEdit(this, true)
            }
            this.done = true
        }
    }

    /**
     * Takes no lock and ignores done; while the cache is open, it marks the entry zombie instead
     * of completing the edit.
     */
    fun abortUnlessCommitted() {
        val entry = this.entry
        if (entry.currentEditor == this) {
            val cache = this.cache
            if (cache.closed) {
                cache.completeEdit(this, false)
            } else {
                entry.zombie = true
            }
        }
    }

    fun newSink(i: Int): Sink {
        synchronized(cache) {
            check(!this.done) { "Check failed." }
            if (this.entry.currentEditor == this) {
                if (!this.entry.readable) {
                    val zArr = this.written
                    zArr!![i] = true
                }
                val file = this.entry.dirtyFiles[i]
                val sink: Sink
                try {
                    val fileSystemProvider = cache.fileSystem
                    sink = (fileSystemProvider as FileSystemProvider).sink(file)
                } catch (e: FileNotFoundException) {
                    // An unopenable file gives a sink that silently discards writes rather than an
                    // exception.
                    return blackholeSink()
                }
                return FaultHidingSink(sink, IoErrorCallback(cache, this))
            }
            return blackholeSink()
        }
    }
}
