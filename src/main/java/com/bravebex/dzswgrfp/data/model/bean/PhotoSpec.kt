/*
 * Every field is required and none has a default. dimensions returns the very pixelSize list, not
 * a copy, and because it is not a constructor property it is never parcelled.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ID-photo size from the raw resource idphoto_specs: category it is listed under, display
 * name and title, pixel size (width, height) and the printed size text.
 */
@Parcelize
data class PhotoSpec(
    val key: String,
    val category: String,
    val name: String,
    val title: String,
    val pixelSize: List<Int>,
    val sizeText: String
) : Parcelable {
    val dimensions: List<Int> get() = pixelSize
}
