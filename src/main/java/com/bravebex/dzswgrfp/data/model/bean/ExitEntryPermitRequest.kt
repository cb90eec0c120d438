package com.bravebex.dzswgrfp.data.model.bean

/**
 * 回乡证识别请求参数
 */
data class ExitEntryPermitRequest(
    val image: String? = null,                  // 图像 base64
    val url: String? = null,                    // 图像 URL
    val pdf_file: String? = null,               // PDF 文件 base64
    val pdf_file_num: String? = null,           // PDF 文件页码
    val exitentrypermit_type: String,           // 回乡证类型（必选）
    val probability: String? = "false",         // 是否返回置信度
    val location: String? = "false"             // 是否返回位置信息
)
