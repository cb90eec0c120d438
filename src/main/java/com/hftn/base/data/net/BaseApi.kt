/*
 * Declares backend calls as Retrofit suspend functions: GET calls send query parameters, POST
 * calls send a bean as the body, and each returns a BaseBean envelope whose data type is fixed per
 * endpoint. The companion routes the device id through TimeoutStringLoader.
 */
package com.hftn.base.data.net

import com.google.gson.JsonElement
import com.hftn.base.data.bean.Apps
import com.hftn.base.data.bean.BaseBean
import com.hftn.base.data.bean.Feedback
import com.hftn.base.data.bean.PageBean
import com.hftn.base.data.bean.Revenues
import com.hftn.base.data.bean.ServicePageConfig
import com.hftn.base.data.bean.StoreActivity
import com.hftn.base.data.bean.StoreConfigBean
import com.hftn.base.data.bean.StoreUpload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.TimeoutStringLoader

/**
 * The maker's backend. The app id is 643.
 */
interface BaseApi {

    /**
     * Must be called from a coroutine; Retrofit throws on a network failure or a non-2xx status
     * instead of returning an envelope.
     */
    @GET("api/app/sub_channel")
    suspend fun subChannel(
        @Query("device_id") deviceId: String,
        @Query("channel_code") channelCode: Int,
        @Query("app_id") appId: Int,
    ): BaseBean<JsonElement?>

    @GET("api/app/apps")
    suspend fun apps(@Query("app_id") appId: Int): BaseBean<Apps>

    @GET("api/app/page_config")
    suspend fun pageConfig(
        @Query("app_id") appId: Int,
        @Query("channel") channel: String,
    ): BaseBean<List<ServicePageConfig>>

    @GET("api/store/config_activity")
    suspend fun configActivity(
        @Query("app_id") appId: Int,
        @Query("channel") channel: String,
    ): BaseBean<PageBean<StoreActivity>>

    @GET("api/store/config")
    suspend fun storeConfig(@Query("token") token: String): BaseBean<PageBean<StoreConfigBean>>

    @POST("api/store/upload")
    suspend fun storeUpload(@Body upload: StoreUpload): BaseBean<JsonElement?>

    @POST("api/ad/revenues")
    suspend fun revenues(@Body revenues: Revenues): BaseBean<JsonElement?>

    @POST("api/feedback")
    suspend fun feedback(@Body feedback: Feedback): BaseBean<JsonElement?>

    companion object {
        /** The device id the backend knows this device by. */
        var deviceId: String
            get() = TimeoutStringLoader.deviceId
            set(value) {
                TimeoutStringLoader.deviceId = value
            }

        /** Makes sure the device id is loaded (waits up to 5 s; 未知 if it is not ready). */
        suspend fun requestCaptcha() {
            // Suspends until fetchWithTimeout returns, then stores its result through the setter
            // above.
            deviceId = TimeoutStringLoader.fetchWithTimeout()
        }
    }
}
