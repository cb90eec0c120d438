/*
 * Carries one permit recognition reply, parcelable so it can be passed between Android components.
 * Results map a string key to a list of entries, and since error_code, error_msg and words_result
 * are all nullable, a reply may carry results, an error, or neither.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 回乡证识别响应
 */
@Parcelize
data class ExitEntryPermitResponse(
    val log_id: Long,                           // 唯一的标识码
    val pdf_file_size: String? = null,          // PDF文件的总页数
    val words_result_num: Int,                   // 识别结果数量
    val words_result: Map<String, List<WordsResultExitEntryPermit>>? = null,  // 识别结果详情
    val error_code: Int? = null,                // 错误码
    val error_msg: String? = null               // 错误信息
) : Parcelable {
    /**
     * These camelCase getters read the snake_case properties and store nothing, so they add no
     * parcel fields.
     */
    val wordsResult: Map<String, List<WordsResultExitEntryPermit>>? get() = words_result
    val errorCode: Int? get() = error_code
    val errorMsg: String? get() = error_msg
}
