/*
 * Pairs a fetched rates map with its fetch time; equality compares both fields.
 */
package unnamed

data class CacheEntry(
    val rates: Map<*, *>,
    val fetchedAt: Long,
)
