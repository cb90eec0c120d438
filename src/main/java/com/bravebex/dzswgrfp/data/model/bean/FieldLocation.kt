/*
 * Pixel rectangle of a field in the original image: top and left give its corner, height and width
 * its size.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldLocation(
    val top: Int,  // 行像素坐标
    val left: Int,  // 列像素坐标
    val height: Int,  // 区域的像素高度
    val width: Int  // 区域的像素宽度
) : Parcelable
