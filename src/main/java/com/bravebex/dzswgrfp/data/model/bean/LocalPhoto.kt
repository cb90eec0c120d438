/*
 * Parcelable photo item with a private nullable path; its selected flag is declared in the class
 * body, so parceling drops it and a restored copy starts unselected.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalPhoto(
    private var path: String? = null
):Parcelable{
    val selected: ObservableBoolean = ObservableBoolean(false)
}
