/*
 * Pairs a ByteString payload with an integer code, both exposed as Java fields.
 */
package unnamed

import okio.ByteString

class ByteStringFrame(
    @JvmField val data: ByteString,
    @JvmField val code: Int,
)
