package com.bravebex.dzswgrfp.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 银行卡识别结果封装
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class BankCardDetail(
    var number: String = "", //银行卡号
    var bank: String = "",//发卡银行名
    var type: String = "",//卡片类型
    var person: String = "",//持卡人姓名
    var time:String ="" // 有效期
) : Parcelable
