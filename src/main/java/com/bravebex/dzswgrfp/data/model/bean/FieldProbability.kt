/*
 * Confidence for one field: its average and the lowest single-character score, either of which may
 * be null.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldProbability(
    val average: Float? = null,  // 字段的平均置信度
    val min: Float? = null  // 单字的最低置信度
) : Parcelable
