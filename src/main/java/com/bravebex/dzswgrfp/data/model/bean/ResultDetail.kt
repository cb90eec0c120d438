/*
 * Parcelable title and content pair, where content can be reassigned after construction.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultDetail(val title: String, var content: String) : Parcelable
