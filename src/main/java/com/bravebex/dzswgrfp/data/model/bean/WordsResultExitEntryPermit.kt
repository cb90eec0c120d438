/*
 * Parcelable holder for one optional word string, which defaults to null.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordsResultExitEntryPermit(
    val word: String?=null,
): Parcelable {

}
