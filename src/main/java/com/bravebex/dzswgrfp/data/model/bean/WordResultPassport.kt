package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 字段识别结果
@Parcelize
data class WordResultPassport(
    val words: String,                    // 识别结果字符串
    val location: Location      // 位置信息
) : Parcelable
