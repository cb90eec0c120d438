/*
 * Bundles four optional string request parameters, each defaulting to null so callers set only
 * those needed.
 */
package com.bravebex.dzswgrfp.data.model.bean

data class BankCardRequest
/**
 * 封装请求参数
 *
 */
constructor(
    /**
     * 含义：图像数据
     */
    val image: String? = null,
    /**
     * 含义：图片完整URL
     */
    val url: String? = null,
    /**
     * 含义：是否检测银行卡所在的位置
     */
    val location: String? = null,
    /**
     * 含义：是否返回卡片图像质量
     */
    val detect_quality: String? = null
)
