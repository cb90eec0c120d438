/*
 * Declares three suspend Retrofit calls on the OCR host: a token fetch, invoice recognition parsed
 * into InvoiceResult, and invoice verification. The caller has to read the token out of the
 * JsonObject returned by fetchToken and pass it as access_token to both invoice calls.
 */
package com.bravebex.dzswgrfp.data.net

import com.google.gson.JsonObject
import com.bravebex.dzswgrfp.data.model.bean.InvoiceResult
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.POST

/**
 * Endpoints are paths on the OCR host (ApiClient.baseUrl), like those in ApiService. Token and
 * verification results come back as raw JsonObject, not typed beans.
 */
interface BaiDuOcrApi {

    /**
     * grant_type defaults to client_credentials, so callers pass only the client id and secret.
     * Because the reply is a raw JsonObject, extracting the token and checking for errors are both
     * left to the caller.
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    suspend fun fetchToken(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String = "client_credentials"
    ): JsonObject?


    /**
     * 增值税发票识别
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vat_invoice")
    suspend fun vatInvoice(
        @Field("access_token") access_token: String,
        @Field("image") image: String? = null,
        @Field("pdf_file") pdf_file: String? = null,
        @Field("pdf_file_num") pdf_file_num: Int? = null
    ): InvoiceResult?


    /**
     * 增值税发票验真
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vat_invoice_verification")
    suspend fun verifyInvoice(
        @Field("access_token") accessToken: String,
        @Field("invoice_code") invoiceCode: String,
        @Field("invoice_num") invoiceNum: String,
        @Field("invoice_date") invoiceDate: String,
        @Field("invoice_type") invoiceType: String,
        @Field("check_code") checkCode: String,
        @Field("total_amount") totalAmount: String? = null
    ): JsonObject?


    companion object

}
