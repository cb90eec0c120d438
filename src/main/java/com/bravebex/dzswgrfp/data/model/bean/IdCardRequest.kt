package com.bravebex.dzswgrfp.data.model.bean

/** Form fields of one ID-card recognition request. */
data class IdCardRequest(
    val image: String? = null,
    val idcardSide: String,
    val detectDirection: String? = null,
    val detectRisk: String? = null
)
