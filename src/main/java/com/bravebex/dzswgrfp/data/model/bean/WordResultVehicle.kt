package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 字段识别结果
@Parcelize
data class WordResultVehicle(
    val words: String                     // 识别结果字符串
) : Parcelable
