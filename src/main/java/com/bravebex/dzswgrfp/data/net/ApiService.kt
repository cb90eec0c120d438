/*
 * Declares Retrofit endpoints that send form-encoded POST requests to the OCR host and turn each
 * reply into a response bean through the configured converter. getAccessToken exchanges client
 * credentials for an AccessToken. Every other method takes a token as its first field, so a token
 * has to be fetched before any recognition or segmentation call. Input travels as image, url or
 * pdf_file strings, and option switches are declared as String rather than Boolean. All methods
 * suspend, so they must run in a coroutine, and Retrofit throws an HttpException on a non-2xx
 * reply instead of returning a value.
 */
package com.bravebex.dzswgrfp.data.net

import com.bravebex.dzswgrfp.data.model.bean.AccessToken
import com.bravebex.dzswgrfp.data.model.bean.BankCardResponse
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzswgrfp.data.model.bean.IdCardResponse
import com.bravebex.dzswgrfp.data.model.bean.PassportResponse
import com.bravebex.dzswgrfp.data.model.bean.SegmentResponse
import com.bravebex.dzswgrfp.data.model.bean.SocialSecurityCardResponse
import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.POST

/**
 * Endpoints here are paths on the OCR host, as in BaiDuOcrApi. Parameters without
 * defaults must be passed on every call: exitentrypermitType, idCardSide, and returnForm,
 * refineMask and method for segmentImage. Every other field is optional and may stay null.
 */
interface ApiService {


    /**
     * This is the only method in the interface with a non-nullable return type. It posts to the
     * same oauth/2.0/token path as BaiDuOcrApi.fetchToken, but here grant_type has no default and
     * must always be supplied. The reply is parsed into the AccessToken bean instead of being left
     * as raw JSON, and the caller then passes the token from it as access_token to the methods
     * below.
     */
    @POST("oauth/2.0/token")
    @FormUrlEncoded
    suspend fun getAccessToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): AccessToken


    @POST("rest/2.0/ocr/v1/bankcard")
    @FormUrlEncoded
    suspend fun recognizeBankCard(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?=null,
        @Field("url") url: String?=null,
        @Field("location") location: String?=null,
        @Field("detect_quality") detectQuality: String?=null
    ): BankCardResponse?


    @POST("rest/2.0/ocr/v1/driving_license")
    @FormUrlEncoded
    suspend fun recognizeDrivingLicense(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
        @Field("detect_direction") detectDirection: String? = null,
        @Field("driving_license_side") drivingLicenseSide: String? = null,
        @Field("unified_valid_period") unifiedValidPeriod: String? = null,
        @Field("quality_warn") qualityWarn: String? = null,
        @Field("risk_warn") riskWarn: String? = null
    ): DrivingLicenseResponse?

    @POST("rest/2.0/ocr/v1/hk_macau_taiwan_exitentrypermit")
    @FormUrlEncoded
    suspend fun recognizeExitEntryPermit(
        @Field("access_token") accessToken: String,
        @Field("image") image: String?=null,
        @Field("url") url: String?=null,
        @Field("pdf_file") pdfFile: String?=null,
        @Field("pdf_file_num") pdfFileNum: String?=null,
        @Field("exitentrypermit_type") exitentrypermitType: String,
        @Field("probability") probability: String?=null,
        @Field("location") location: String?=null
    ): ExitEntryPermitResponse?


    /**
     * 户口本识别
     */
    @POST("rest/2.0/ocr/v1/household_register")
    @FormUrlEncoded
    suspend fun recognizeHouseholdRegister(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
        @Field("household_register_side") householdRegisterSide: String? = null
    ): HouseholdRegisterResponse?


    /**
     * 身份证识别
     */
    @POST("rest/2.0/ocr/v1/idcard")
    @FormUrlEncoded
    suspend fun recognizeIdCard(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
        @Field("id_card_side") idCardSide: String,
        @Field("detect_ps") detectPs: String? = null,
        @Field("detect_risk") detectRisk: String? = null,
        @Field("detect_quality") detectQuality: String? = null,
        @Field("detect_photo") detectPhoto: String? = null,
        @Field("detect_card") detectCard: String? = null,
        @Field("detect_direction") detectDirection: String? = null,
        @Field("detect_screenshot") detectScreenshot: String? = null
    ): IdCardResponse?


    /**
     * 护照识别
     */
    @POST("rest/2.0/ocr/v1/passport")
    @FormUrlEncoded
    suspend fun recognizePassport(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
    ): PassportResponse?


    /**
     * 社会保障卡识别
     */
    @POST("rest/2.0/ocr/v1/social_security_card")
    @FormUrlEncoded
    suspend fun recognizeSocialSecurityCard(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
    ): SocialSecurityCardResponse?


    /**
     * 行驶证识别
     */
    @POST("rest/2.0/ocr/v1/vehicle_license")
    @FormUrlEncoded
    suspend fun recognizeVehicleLicense(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
        @Field("detect_direction") detectDirection: String? = null,
        @Field("vehicle_license_side") vehicleLicenseSide: String? = null,
        @Field("unified") unified: String? = null,
        @Field("quality_warn") qualityWarn: String? = null,
        @Field("risk_warn") riskWarn: String?= null
    ): VehicleLicenseResponse?

    /**
     * 图像分割
     */
    @POST("rest/2.0/image-process/v1/segment")
    @FormUrlEncoded
    suspend fun segmentImage(
        @Field("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("url") url: String? = null,
        @Field("return_form") returnForm: String,
        @Field("refine_mask") refineMask: String,
        @Field("method") method: String,
        @Field("position") position: String? = null
    ): SegmentResponse?

}
