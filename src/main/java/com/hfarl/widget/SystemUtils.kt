/*
 * Screens backend responses: a timestamp passes only within five minutes of the device clock,
 * while the HMAC check always returns false and the decrypt always throws ApiException.
 */
package com.hfarl.widget

import kotlin.math.abs

/**
 * Checks and decrypts the backend's encrypted responses. The original is native code holding the
 * keys; the keys are not part of this program, so a signature can never be verified here and an
 * encrypted response is rejected the way the caller handles a bad one.
 */
object SystemUtils {
    /** How far a response timestamp may be from the device clock. */
    private const val MAX_SKEW_MILLIS = 5 * 60 * 1000L

    /** Whether the timestamp (seconds or milliseconds) is close to now. */
    fun nativeCheckTimestamp(timestamp: Long): Boolean {
        // Values below 100,000,000,000 count as seconds, e.g. 5,000 becomes 5,000,000 ms, while
        // larger values are taken as milliseconds already.
        val millis = if (timestamp < 100_000_000_000L) timestamp * 1000 else timestamp
        // The bound is inclusive, so a skew of exactly 300,000 ms still passes.
        return abs(System.currentTimeMillis() - millis) <= MAX_SKEW_MILLIS
    }

    /** The HMAC key is hidden in the native original, so no signature verifies. */
    fun nativeVerifyHmac(base: String, signature: String, deviceId: String): Boolean = false

    /** The AES key is hidden in the native original; nothing can be decrypted. */
    fun nativeDecryptAES(data: String): String =
        throw com.hftn.base.data.net.ApiException("未知错误")
}
