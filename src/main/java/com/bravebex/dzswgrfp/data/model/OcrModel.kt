/*
 * Wraps a kept access token string with its Long expiry value.
 */
package com.bravebex.dzswgrfp.data.model

import androidx.annotation.Keep

open class OcrModel {
    @Keep
    data class BdAccessToken(
        val access_token: String,
        val expireAt: Long
    )

}
