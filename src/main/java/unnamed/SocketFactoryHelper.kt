/*
 * Exposes Base64 encoding of bytes as a static helper.
 */
package unnamed

object SocketFactoryHelper {
    // Base64 text of the bytes, through AppUtils.base64Encode.
    @JvmStatic
    fun encode(input: ByteArray): String = AppUtils.base64Encode(input)
}
