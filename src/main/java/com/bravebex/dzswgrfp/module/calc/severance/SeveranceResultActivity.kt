/*
 * Shows one severance result. It reads a SeveranceData extra under KEY_DATA, formats its amounts
 * into the layout and shows the N and notice-pay rows only in N+1 mode.
 */
package com.bravebex.dzswgrfp.module.calc.severance

import android.os.Bundle
import android.view.View

import com.bravebex.dzswgrfp.databinding.ActivitySeveranceResultBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import unnamed.StringHelper

@AndroidEntryPoint
class SeveranceResultActivity : Hilt_SeveranceResultActivity() {

    lateinit var binding: ActivitySeveranceResultBinding
    /**
     * Whole amounts with grouping, rounded half-even: 12345.678 shows as 12,346.
     */
    private val integerFormat = DecimalFormat("#,##0")
    /**
     * Up to two decimals with trailing zeros dropped: 3.0 shows as 3, and 3.333 as 3.33.
     */
    private val decimalFormat = DecimalFormat("0.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeveranceResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extra the screen closes. Because run is inline, return leaves onCreate itself,
        // so nothing below reads absent data.
        val data = intent.getParcelableExtra<SeveranceData>(Companion.KEY_DATA) ?: run {
            finish()
            return
        }

        binding.headerLayout.setOnLeftImageViewClickListener { finish() }

        binding.compensationAmount.text = integerFormat.format(data.compensation)
        // The unit label follows the mode stored in the data.
        binding.amountUnit.text = if (data.includeNoticePay) "经济补偿金（N+1）（元）" else "经济补偿金（元）"
        StringHelper.setConcatText(integerFormat.format(data.compensationBase), " 元/月", binding.compensationBase)
        StringHelper.setConcatText(decimalFormat.format(data.convertedYears), " 年", binding.convertedYears)
        StringHelper.setConcatText(integerFormat.format(data.taxFreeLimit), " 元（当地上年平均工资3倍）", binding.taxFreeLimit)
        StringHelper.setConcatText(integerFormat.format(data.excess), " 元", binding.excessAmount)

        // The N part and notice pay rows appear only in N+1 mode. GONE also removes their space
        // from the layout.
        if (data.includeNoticePay) {
            binding.nPartRow.visibility = View.VISIBLE
            binding.noticePayRow.visibility = View.VISIBLE
            StringHelper.setConcatText(integerFormat.format(data.nPart), " 元", binding.nPart)
            StringHelper.setConcatText(integerFormat.format(data.noticePay), " 元（上月工资）", binding.noticePay)
        } else {
            binding.nPartRow.visibility = View.GONE
            binding.noticePayRow.visibility = View.GONE
        }

        binding.resultHint.text = "超出免税额度部分按综合所得计税；\"+1\"代通知金不计入免税额度口径，单独计税。"
    }

    companion object {
        const val KEY_DATA = "key_data"
    }
}
