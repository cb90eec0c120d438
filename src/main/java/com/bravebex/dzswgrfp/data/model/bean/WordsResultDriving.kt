/*
 * Parcelable holder for one non-null words string, passable between Android components.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordsResultDriving(
    val words: String
): Parcelable {

}
