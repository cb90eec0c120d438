/*
 * Wraps an invoice recognition reply: a nullable Invoice under words_result, plus a nullable error
 * code and message, each read through its own getter.
 */
package com.bravebex.dzswgrfp.data.model.bean

import com.bravebex.dzswgrfp.data.db.entity.Invoice

data class InvoiceResult(
    private val words_result: Invoice?,
    private val error_code: Int?,
    private val error_msg: String?
) {
    fun getErrorCode(): Int? {
        return error_code
    }
    fun getErrorMsg(): String? {
        return error_msg
    }

    fun getWordsResult():Invoice?{
        return words_result
    }
}
