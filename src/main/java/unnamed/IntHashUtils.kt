/*
 * Builds a new mutable HashMap that holds exactly the one given entry.
 */
package unnamed

object IntHashUtils {
    @JvmStatic
    fun <K, V> hashMapOf(key: K, value: V): HashMap<K, V> = HashMap<K, V>().apply { put(key, value) }
}
