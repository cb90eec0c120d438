/*
 * Caches one base currency's rates together with their fetch time in milliseconds.
 */
package unnamed

data class RateCacheEntry(
    val rates: Map<String, Double>,
    val fetchedAt: Long,
)
