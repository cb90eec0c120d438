package com.hftn.commonbase.bean

import android.os.Parcel
import android.os.Parcelable
import com.hftn.commonbase.plugin.login.ILoginPlugin
import java.io.Serializable

/**
 * The signed-in member, kept (serialized) across launches. A member of level 1 or above is a VIP.
 */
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

    val isVip: Boolean
        get() = userLevel >= 1

    override fun describeContents(): Int = 0

    /** Written in the order ParcelableFactory (kind 3) reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeInt(loginId)
        dest.writeString(username)
        dest.writeString(loginType.name)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeInt(userLevel)
        dest.writeString(token)
        dest.writeString(roles)
        dest.writeString(regionRoles)
        dest.writeInt(status)
        dest.writeString(registerTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberUserInfo> = unnamed.ParcelableFactory(3) as Parcelable.Creator<MemberUserInfo>
    }
}
