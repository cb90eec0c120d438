package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 图像质量检测三个值
 */
@Parcelize
data class QualityProbability(
    val is_clear_propobility: String? = null,
    val is_complete_propobility: String? = null,
    val is_noshield_propobility: String? = null
) : Parcelable
