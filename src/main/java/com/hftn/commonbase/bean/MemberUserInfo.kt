/*
 * An immutable member record. @Parcelize supplies the Parcelable code, and Serializable lets the
 * same object, including its LoginType, be written to a stream.
 */
package com.hftn.commonbase.bean

import android.os.Parcelable
import com.hftn.commonbase.plugin.login.ILoginPlugin
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in member, kept (serialized) across launches. A member of level 1 or above is a VIP.
 */
@Parcelize
class MemberUserInfo(
    val userId: Int,
    val loginId: Int,
    val username: String?,
    val loginType: ILoginPlugin.LoginType,
    val phone: String?,
    val email: String?,
    val userLevel: Int,
    val token: String?,
    val roles: String?,
    val regionRoles: String?,
    val status: Int,
    val registerTime: String?,
) : Parcelable, Serializable {

    /**
     * Computed on each read: a level of 0 or below gives false, and 1 or 2 gives true.
     */
    val isVip: Boolean
        get() = userLevel >= 1
}
