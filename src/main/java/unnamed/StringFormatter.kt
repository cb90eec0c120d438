package unnamed

import java.util.concurrent.ConcurrentHashMap

object StringFormatter {
    /** A map that the submitting thread and the task executor can change at once. */
    @JvmStatic
    fun <K, V> newMap(): MutableMap<K, V> = ConcurrentHashMap()
}
