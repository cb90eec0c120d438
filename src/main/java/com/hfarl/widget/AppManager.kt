/*
 * Returns the app's signing fingerprint: the shared, lazily created instance hashes the package's
 * first signer with SHA-256 and encodes it as hex, and any exception along the way yields an empty
 * string.
 */
package com.hfarl.widget

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/**
 * App-level native helpers. The original is native code (its library is not part of this
 * program); what it does without hidden data is done here.
 */
class AppManager private constructor() {

    /**
     * The app's signing information: the SHA-256 of its first signing certificate, as hex ("" when
     * it cannot be read). The native original checks it against values it keeps hidden; that check
     * is not possible here.
     */
    fun nativeAppSi(context: Context): String = runCatching {
        val pm = context.packageManager
        // GET_SIGNING_CERTIFICATES exists only from API 28, so older releases need the deprecated
        // GET_SIGNATURES flag.
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val first = signatures?.firstOrNull() ?: return@runCatching ""
        // %02x pads each byte to two lowercase digits, e.g. 0x0a gives 0a and -1 gives ff, so the
        // result is 64 characters long.
        MessageDigest.getInstance("SHA-256").digest(first.toByteArray()).joinToString("") { "%02x".format(it) }
    }.getOrDefault("")

    companion object {
        @JvmStatic
        val instance: AppManager by lazy { AppManager() }
    }
}
