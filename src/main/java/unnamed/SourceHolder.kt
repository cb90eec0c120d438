/*
 * Pairs a BufferedSource with a mutable windowSize that starts at 262144.
 */
package unnamed

import okio.BufferedSource

class SourceHolder(@JvmField val source: BufferedSource) {
    @JvmField var windowSize: Long = 262144
}
