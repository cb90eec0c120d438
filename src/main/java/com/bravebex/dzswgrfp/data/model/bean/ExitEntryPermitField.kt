/*
 * Holds one recognized permit field: its text value, optional position in the image, and optional
 * confidence, all parcelable.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExitEntryPermitField(
    val word: String? = null,  // 回乡证字段对应的数值
    val location: FieldLocation? = null,  // 回乡证字段在原始图像中的位置
    val probability: FieldProbability? = null  // 回乡证字段的置信度
) : Parcelable
