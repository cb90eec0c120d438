/*
 * Holds card quality checks as nullable floats, each paired with a probability field. All are
 * private with no public getters.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardQuality(
    private val IsClear: Float? = null,
    private val IsClear_propobility: Float? = null,
    private val IsComplete: Float? = null,
    private val IsComplete_propobility: Float? = null,
    private val IsNoCover: Float? = null,
    private val IsNoCover_propobility: Float? = null
):Parcelable
