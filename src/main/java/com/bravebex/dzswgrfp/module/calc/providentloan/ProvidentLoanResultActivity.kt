/*
 * Shows the figures of a ProvidentLoanData received under KEY_DATA, formatted with thousands
 * separators. It finishes at once when the extra is absent; otherwise it fills the first-payment
 * header, loan details, a statistics pair chosen by isEqualPrincipal, and the commercial
 * comparison line.
 */
package com.bravebex.dzswgrfp.module.calc.providentloan

import android.os.Bundle
import com.bravebex.dzswgrfp.databinding.ActivityProvidentLoanResultBinding
import com.hftn.base.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class ProvidentLoanResultActivity : BaseActivity() {

    private lateinit var binding: ActivityProvidentLoanResultBinding
    /**
     * integerFormat rounds to whole units with grouping, e.g. 122340.4 shows "122,340";
     * twoDecimalFormat keeps two places, so 10360 shows "10,360.00".
     */
    private val integerFormat = DecimalFormat("#,##0")
    private val twoDecimalFormat = DecimalFormat("#,##0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProvidentLoanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val data = intent.getParcelableExtra<ProvidentLoanData>(KEY_DATA)
        if (data == null) {
            // finish() does not end onCreate, so the return is what keeps the later lines from
            // running without data.
            finish()
            return
        }

        binding.headerLayout.setOnLeftImageViewClickListener { finishCurrentPage() }

        // 首月还款
        binding.monthlyPayment.text = twoDecimalFormat.format(data.firstPayment)
        binding.amountUnit.text     = data.monthlyUnit

        // 贷款信息
        binding.loanAmountValue.text = integerFormat.format(data.loanAmount) + " 元"
        // Rates print through Double.toString, so 3.0 shows as "3.0%".
        binding.termRateValue.text = "${data.years} 年 / ${data.rate}%"

        // 统计
        if (data.isEqualPrincipal) {
            // 等额本金：月递减
            binding.decreaseValue.text = twoDecimalFormat.format(data.decrease) + " 元"
            binding.interestValue.text =
                "${integerFormat.format(data.totalInterest)} 元 · 还款总额 ${integerFormat.format(data.totalPayment)} 元"
        } else {
            // 等额本息：月供固定
            binding.decreaseValue.text = integerFormat.format(data.totalInterest) + " 元"
            binding.interestValue.text = integerFormat.format(data.totalPayment) + " 元"
        }

        // 省利息
        binding.commercialLabel.text = "对比商贷(${data.commercialRate}%)"
        binding.savingText.text      = "省利息 ${integerFormat.format(data.saving)} 元"
    }

    companion object {
        const val KEY_DATA = "key_data"
    }
}
