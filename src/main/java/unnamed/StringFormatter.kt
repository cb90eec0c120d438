/*
 * Puts a count between a prefix and a suffix, and creates ConcurrentHashMap instances.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * ConcurrentHashMap rejects null keys and values with NullPointerException.
 */
object StringFormatter {
    /** prefix, count, suffix: (3, "批量保存（", "张）") gives "批量保存（3张）". */
    @JvmStatic
    fun concat(count: Int, prefix: String, suffix: String): String = prefix + count + suffix

    /** A map that the submitting thread and the task executor can change at once. */
    @JvmStatic
    fun <K, V> newMap(): MutableMap<K, V> = ConcurrentHashMap()
}
