package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

//城市表
@Parcelize
@Entity(tableName = "city")
data class City(
    //主键
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    //所属字母
    val letter: String,
    //地址代码
    val code: String,
    //地址名称
    val name: String,
    //拼音
    val pinyin: String,
    //标签
    val label: String,
): Parcelable
