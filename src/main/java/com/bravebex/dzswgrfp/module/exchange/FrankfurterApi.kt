package com.bravebex.dzswgrfp.module.exchange

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Suspend calls throw on HTTP or network failure, so callers must catch.
 */
interface FrankfurterApi {
    // 核心接口：获取最新汇率
    // amount: 数量
    // from: 源货币，例如 "USD"
    // to: 目标货币，例如 "EUR"
    @GET("latest")
    suspend fun latest(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("amount") amount: Double
    ): FrankfurterResponse
}
