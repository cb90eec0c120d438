/*
 * Pairs a row string with a word string, preserved from code shrinking.
 */
package com.bravebex.dzswgrfp.data.db.entity

import androidx.annotation.Keep

@Keep
data class RowWord(
    val row: String,
    val word: String
) {
}
