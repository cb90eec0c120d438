/*
 * LoginType records which sign-in a member used, as stored in MemberUserInfo.loginType.
 */
package com.hftn.commonbase.plugin.login

/** A third-party login. */
interface ILoginPlugin {
    enum class LoginType { PHONE, QQ, WECHAT }
}
