/*
 * Parcelable, mutable record of social security card fields; each defaults to an empty string, so
 * an instance can be built empty and filled in later.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialSecurityCardDetail(
    var cardNumber: String = "", // 卡号
    var name: String = "", // 姓名
    var sex: String = "", // 性别
    var nation: String = "", // 民族
    var birthday: String = "", // 出生日期
    var idNumber: String = "", // 身份证号
    var issueDate: String = "", // 发卡日期
    var bankNumber: String = "", // 银行号
    var validDate: String = "", // 有效期
    var issuingAuthority: String = "" // 发卡机构
) : Parcelable
