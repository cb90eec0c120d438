/*
 * Carries the recognized card details inside a BankCardResponse. Parcelize lets it pass between
 * Android components, and the getters below give camelCase names to the snake_case fields.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 银行卡返回结果*/
@Parcelize
data class BankCardResult(
    val bank_card_number: String,       // 银行卡识别结果
    val valid_date: String? = null,            // 识别成功的银行有效期
    val bank_card_type: Int,             // 识别成功的银行卡类型
    val bank_name: String? = null,     // 识别成功的银行卡名称
    val holder_name: String? = null, // 识别成功的银行卡持卡人姓名
    val bank_card_number_location: BankCardNumberLocation? = null, // 银行卡在图片中位置
    val card_quality: BankCardQuality? = null // 银行卡质量检测
): Parcelable
{
    // Never null, unlike the other text fields, because bank_card_number has no default.
    val bankCardNumber: String get() = bank_card_number
    val validDate: String? get() = valid_date
    // Gives the raw Int code with no enum conversion; BankCardType pairs 0 to 4 with descriptions.
    val bankCardType: Int get() = bank_card_type
    val bankName: String? get() = bank_name
    val holderName: String? get() = holder_name
}
