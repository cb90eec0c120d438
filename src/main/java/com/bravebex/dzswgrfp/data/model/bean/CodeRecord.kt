package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** Row of table_code. */
@Entity(tableName = "table_code")
@Parcelize
data class CodeRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var title: String? = null,
    var type: Int? = null,
    var content: String? = null,
    var picturePath: String? = null,
    var qrCodePath: String? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null
) : Parcelable
