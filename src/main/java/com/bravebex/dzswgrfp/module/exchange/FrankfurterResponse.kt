package com.bravebex.dzswgrfp.module.exchange

/**
 * 汇率响应数据结构
 * */
data class FrankfurterResponse(
    val amount: Double,
    val base: String,
    val date: String,
    val rates: Map<String, Double>
)
