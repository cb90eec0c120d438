/*
 * Maps numeric card type codes, 0 to 4, to Chinese descriptions.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class BankCardType(val value: Int, val description: String) {
    UNKNOWN(0, "不能识别"),
    DEBIT_CARD(1, "借记卡"),
    CREDIT_CARD(2, "贷记卡"),
    QUASI_CREDIT_CARD(3, "准贷记卡"),
    PREPAID_CARD(4, "预付费卡");

    /**
     * Empty; extension functions can attach here.
     */
    companion object
}
