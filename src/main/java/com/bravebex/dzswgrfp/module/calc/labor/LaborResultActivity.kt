/*
 * Shows one computed result that arrives as a LaborCompensationData under the "key_data" extra.
 * Amounts are formatted with thousands separators, and most of them get a yuan suffix. Without the
 * extra, the screen closes before anything is shown.
 */
package com.bravebex.dzswgrfp.module.calc.labor

import android.os.Bundle
import com.bravebex.dzswgrfp.databinding.ActivityLaborResultBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.StringHelper

@AndroidEntryPoint
class LaborResultActivity : Hilt_LaborResultActivity() {

    lateinit var binding: ActivityLaborResultBinding

    companion object {
        const val defaultCode = 0x00
    }

    /**
     * The pattern groups thousands and drops decimals, with half-even rounding; for example,
     * 12345.6 becomes "12,346".
     */
    val formatter = DecimalFormat("#,##0")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaborResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The return leaves onCreate early, so none of the views below are filled when the extra
        // is missing.
        val data: LaborCompensationData = intent.getParcelableExtra<LaborCompensationData>("key_data") ?: let {
            finish()
            return
        }


        binding.headerLayout.setOnLeftImageViewClickListener { finish() }


        binding.taxAmount.text = formatter.format(data.tax)
        StringHelper.setConcatText(formatter.format(data.income), " 元", binding.incomeResult)
        StringHelper.setConcatText(formatter.format(data.taxableBase), " 元", binding.deductionResult)
        binding.taxRateResult.text = data.taxRate
        StringHelper.setConcatText(formatter.format(data.afterTax), " 元", binding.afterTaxResult)
        binding.resultHint.text = "年度汇算时并入综合所得，适用 3%~45% 超额累进税率，多退少补。"
    }

}
