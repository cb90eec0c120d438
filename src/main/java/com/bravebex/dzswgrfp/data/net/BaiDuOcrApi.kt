package com.bravebex.dzswgrfp.data.net

import com.google.gson.JsonObject
import com.bravebex.dzswgrfp.data.model.bean.InvoiceResult
import unnamed.eo
import unnamed.jn
import unnamed.p70

/**
 * Endpoints are paths on the OCR host (ApiClient.baseUrl), like those in ApiService. Token and
 * verification results come back as raw JsonObject, not typed beans.
 */
interface BaiDuOcrApi {

    /**
     * grant_type defaults to client_credentials, so callers pass only id and secret, then read the
     * token out of the returned JSON themselves.
     */
    @eo
    @p70("oauth/2.0/token")
    suspend fun fetchToken(
        @jn("client_id") client_id: String,
        @jn("client_secret") client_secret: String,
        @jn("grant_type") grant_type: String = "client_credentials"
    ): JsonObject?


    /**
     * 增值税发票识别
     */
    @eo
    @p70("rest/2.0/ocr/v1/vat_invoice")
    suspend fun vatInvoice(
        @jn("access_token") access_token: String,
        @jn("image") image: String? = null,
        @jn("pdf_file") pdf_file: String? = null,
        @jn("pdf_file_num") pdf_file_num: Int? = null
    ): InvoiceResult?


    /**
     * 增值税发票验真
     */
    @eo
    @p70("rest/2.0/ocr/v1/vat_invoice_verification")
    suspend fun verifyInvoice(
        @jn("access_token") accessToken: String,
        @jn("invoice_code") invoiceCode: String,
        @jn("invoice_num") invoiceNum: String,
        @jn("invoice_date") invoiceDate: String,
        @jn("invoice_type") invoiceType: String,
        @jn("check_code") checkCode: String,
        @jn("total_amount") totalAmount: String? = null
    ): JsonObject?


    companion object

}
