/*
 * Serves a receipt preview with the invoice stored under the invoicePath argument and the fillData
 * passed in. It also offers parse, which writes an amount in Chinese capital numerals. parse
 * rounds to cents, then builds the yuan, jiao and fen parts in turn.
 */
package com.bravebex.dzswgrfp.module.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.abs
import unnamed.InvoiceDao

/**
 * 报销单预览：参数 invoicePath 指定的发票，以及上一页填写的 fillData。
 */
@HiltViewModel
class InvoiceAmountParser @Inject constructor(savedStateHandle: SavedStateHandle, dao: InvoiceDao) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException at construction when invoicePath is missing.
     */
    val invoice: LiveData<Invoice?> = dao.getByPath(checkNotNull(savedStateHandle["invoicePath"]))

    val fillData: InvoiceReceiptViewModel.FillData? = savedStateHandle["fillData"]

    companion object {
        private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
        private val UNITS = arrayOf("", "拾", "佰", "仟")

        /**
         * 金额大写，例如 1234.5 为“壹仟贰佰叁拾肆元伍角”，10 为“壹拾元整”。
         */
        @JvmStatic
        fun parse(amount: Float): String {
            // Going through toString avoids the float's binary value: 0.1f becomes 0.10, and
            // 1234.5 gives 123450 cents.
            val cents = BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP).movePointRight(2).toLong()
            if (cents == 0L) return "零元整"
            val sb = StringBuilder(if (cents < 0) "负" else "")
            val yuan = abs(cents) / 100
            val jiao = (abs(cents) / 10 % 10).toInt()
            val fen = (abs(cents) % 10).toInt()
            if (yuan > 0) {
                val text = yuan.toString()
                // zero marks a skipped zero that is still owed a 零 before the next digit;
                // groupHasDigit says whether the current four-digit group had any non-zero digit.
                var zero = false
                var groupHasDigit = false
                for (i in text.indices) {
                    val digit = text[i] - '0'
                    // Position counted from the right: 0 is 元, 4 is 万, 8 is 亿.
                    val pos = text.length - 1 - i
                    if (digit == 0) {
                        zero = true
                    } else {
                        if (zero) sb.append('零')
                        zero = false
                        sb.append(DIGITS[digit]).append(UNITS[pos % 4])
                        groupHasDigit = true
                    }
                    if (pos % 4 == 0) {
                        // Example 100000000: 壹 and then 亿 at position 8, while the all-zero group
                        // at position 4 gets no 万, giving 壹亿元整. The amount 10005 gives 壹万零伍元.
                        if (pos > 0 && groupHasDigit) sb.append(if (pos / 4 % 2 == 1) '万' else '亿')
                        groupHasDigit = false
                    }
                }
                sb.append('元')
            }
            if (jiao == 0 && fen == 0) return sb.append('整').toString()
            // A zero jiao between yuan and fen adds 零, so 10.05 gives 壹拾元零伍分.
            if (jiao > 0) sb.append(DIGITS[jiao]).append('角') else if (yuan > 0) sb.append('零')
            if (fen > 0) sb.append(DIGITS[fen]).append('分')
            return sb.toString()
        }
    }
}
