package com.bravebex.dzswgrfp.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 获取 Access Token 返回后的输出参数类
 * refresh_token access_token 的刷新令牌
 * expires_in access_token 的有效期
 * session_key 基于 http 调用 Open API 时所需要的 Session Key
 * access_token 获取到的 Access Token
 * scope Access Token 的访问范围
 * session_secret 基于 http 调用 Open API 时计算参数签名用的密钥
 */

@SuppressLint("ParcelCreator")
@Parcelize
data class AccessToken(
    val refresh_token: String? = null,
    val expires_in: Long = 0,
    val session_key: String? = null,
    val access_token: String? = null,
    val scope: String? = null,
    val session_secret: String? = null,
    val error_description: String? = null,
    val error: String? = null
) : Parcelable
