/*
 * Plain request body that is not Parcelable; image and url both default to null.
 */
package com.bravebex.dzswgrfp.data.model.bean

data class SocialSecurityCardRequest(
    val image: String? = null,
    val url: String? = null
)
