/*
 * Room entity stored in table_photo and passed around as a Parcelable; id stays null until Room
 * auto-generates it on insert.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "table_photo")
@Parcelize
data class IdPhoto(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var name: String,
    var firstImg: String,
    var imgPaths: String
):Parcelable
