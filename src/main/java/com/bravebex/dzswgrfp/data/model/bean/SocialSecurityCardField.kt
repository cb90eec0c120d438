/*
 * Parcelable wrapper holding one text value in its word property.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialSecurityCardField(
    val word: String
) : Parcelable
