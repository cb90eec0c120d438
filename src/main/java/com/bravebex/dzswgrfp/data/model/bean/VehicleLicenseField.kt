/*
 * Wraps a single text value, words, as a Parcelable data class.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleLicenseField(val words: String) : Parcelable
