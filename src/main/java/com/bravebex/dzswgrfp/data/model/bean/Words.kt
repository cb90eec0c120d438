/*
 * Room entity stored in table_words and made Parcelable so a row can be passed between Android
 * components. Besides its text fields it holds an integer type, and image() maps that type to a
 * card drawable, for example type 3 gives card_3.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * id stays null until Room inserts the row, at which point autoGenerate assigns the key, so a
 * freshly built Words has no id yet.
 */
@Entity(tableName = "table_words")
@Parcelize
data class Words(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val type: Int,
    val size: Int,
    var title: String ,
    var recognize: String,
    var photo: String,
    var content: String
): Parcelable {

    // Card drawable for this type; any unknown type falls back to card_7
    fun image(): Int {
        return when (type) {
            0 -> unnamed.DrawableIds.card_0
            1 -> unnamed.DrawableIds.card_1
            2 -> unnamed.DrawableIds.card_2
            3 -> unnamed.DrawableIds.card_3
            4 -> unnamed.DrawableIds.card_4
            5 -> unnamed.DrawableIds.card_5
            6 -> unnamed.DrawableIds.card_6
            else -> unnamed.DrawableIds.card_7
        }
    }

}
