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
import retrofit2.http.FormUrlEncoded as eo
import retrofit2.http.Field as jn
import retrofit2.http.POST as p70

/**
 * Endpoints here are paths on the OCR host, as in BaiDuOcrApi. Parameters without
 * defaults must be passed on every call: exitentrypermitType, idCardSide, and returnForm,
 * refineMask and method for segmentImage. Every other field is optional and may stay null.
 */
interface ApiService {


    /**
     * The access token returned here is what every recognize and segment method below needs.
     * Unlike those methods, the return type is non-null.
     */
    @p70("oauth/2.0/token")
    @eo
    suspend fun getAccessToken(
        @jn("grant_type") grantType: String,
        @jn("client_id") clientId: String,
        @jn("client_secret") clientSecret: String
    ): AccessToken


    /**
     * Each recognize method takes image and url as optional, so nothing in the signatures ensures
     * that one of them is set; callers must supply at least one. Option flags are Strings, not
     * Booleans, so each value goes out exactly as the text the caller passes. Results are
     * nullable, so callers must check for null before reading fields.
     */
    @p70("rest/2.0/ocr/v1/bankcard")
    @eo
    suspend fun recognizeBankCard(
        @jn("access_token") accessToken: String,
        @jn("image") image: String?=null,
        @jn("url") url: String?=null,
        @jn("location") location: String?=null,
        @jn("detect_quality") detectQuality: String?=null
    ): BankCardResponse?


    @p70("rest/2.0/ocr/v1/driving_license")
    @eo
    suspend fun recognizeDrivingLicense(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
        @jn("detect_direction") detectDirection: String? = null,
        @jn("driving_license_side") drivingLicenseSide: String? = null,
        @jn("unified_valid_period") unifiedValidPeriod: String? = null,
        @jn("quality_warn") qualityWarn: String? = null,
        @jn("risk_warn") riskWarn: String? = null
    ): DrivingLicenseResponse?

    @p70("rest/2.0/ocr/v1/hk_macau_taiwan_exitentrypermit")
    @eo
    suspend fun recognizeExitEntryPermit(
        @jn("access_token") accessToken: String,
        @jn("image") image: String?=null,
        @jn("url") url: String?=null,
        @jn("pdf_file") pdfFile: String?=null,
        @jn("pdf_file_num") pdfFileNum: String?=null,
        @jn("exitentrypermit_type") exitentrypermitType: String,
        @jn("probability") probability: String?=null,
        @jn("location") location: String?=null
    ): ExitEntryPermitResponse?


    /**
     * 户口本识别
     */
    @p70("rest/2.0/ocr/v1/household_register")
    @eo
    suspend fun recognizeHouseholdRegister(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
        @jn("household_register_side") householdRegisterSide: String? = null
    ): HouseholdRegisterResponse?


    /**
     * 身份证识别
     */
    @p70("rest/2.0/ocr/v1/idcard")
    @eo
    suspend fun recognizeIdCard(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
        @jn("id_card_side") idCardSide: String,
        @jn("detect_ps") detectPs: String? = null,
        @jn("detect_risk") detectRisk: String? = null,
        @jn("detect_quality") detectQuality: String? = null,
        @jn("detect_photo") detectPhoto: String? = null,
        @jn("detect_card") detectCard: String? = null,
        @jn("detect_direction") detectDirection: String? = null,
        @jn("detect_screenshot") detectScreenshot: String? = null
    ): IdCardResponse?


    /**
     * 护照识别
     */
    @p70("rest/2.0/ocr/v1/passport")
    @eo
    suspend fun recognizePassport(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
    ): PassportResponse?


    /**
     * 社会保障卡识别
     */
    @p70("rest/2.0/ocr/v1/social_security_card")
    @eo
    suspend fun recognizeSocialSecurityCard(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
    ): SocialSecurityCardResponse?


    /**
     * 行驶证识别
     */
    @p70("rest/2.0/ocr/v1/vehicle_license")
    @eo
    suspend fun recognizeVehicleLicense(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
        @jn("detect_direction") detectDirection: String? = null,
        @jn("vehicle_license_side") vehicleLicenseSide: String? = null,
        @jn("unified") unified: String? = null,
        @jn("quality_warn") qualityWarn: String? = null,
        @jn("risk_warn") riskWarn: String?= null
    ): VehicleLicenseResponse?

    /**
     * 图像分割
     */
    @p70("rest/2.0/image-process/v1/segment")
    @eo
    suspend fun segmentImage(
        @jn("access_token") accessToken: String,
        @jn("image") image: String? = null,
        @jn("url") url: String? = null,
        @jn("return_form") returnForm: String,
        @jn("refine_mask") refineMask: String,
        @jn("method") method: String,
        @jn("position") position: String? = null
    ): SegmentResponse?

}
