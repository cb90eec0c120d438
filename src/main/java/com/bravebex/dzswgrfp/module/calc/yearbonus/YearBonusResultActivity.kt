/*
 * Shows a year-end bonus tax result that arrives as a YearBonusData in the intent's "key_data"
 * extra. onCreate reads the extra and closes the screen if it is missing. Otherwise it writes the
 * formatted amounts and fixed explanation texts into the views.
 */
package com.bravebex.dzswgrfp.module.calc.yearbonus

import android.os.Bundle

import com.bravebex.dzswgrfp.databinding.ActivityYearBonusResultBinding

import dagger.hilt.android.AndroidEntryPoint

import com.hftn.base.base.BaseActivity as BaseResultActivity
import java.text.DecimalFormat

import unnamed.StringHelper

@AndroidEntryPoint
class YearBonusResultActivity : BaseResultActivity() {

    private lateinit var binding: ActivityYearBonusResultBinding

    /**
     * Whole yuan with thousands grouping, so 12345.6 becomes "12,346".
     */
    private val integerFormat = DecimalFormat("#,##0")
    /**
     * Up to two decimals with trailing zeros dropped, so a rate fraction of 0.03 times 100 shows
     * as "3".
     */
    private val decimalFormat = DecimalFormat("0.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYearBonusResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val data = intent.getParcelableExtra<YearBonusData>("key_data")
        // With no data there is nothing to display, so the screen closes before any view is filled
        // or any listener is set.
        if (data == null) { finish(); return }

        binding.headerLayout.setOnLeftImageViewClickListener { finish() }

        // 税额
        binding.taxAmount.text = integerFormat.format(data.standaloneTax)

        // 明细
        StringHelper.setConcatText(integerFormat.format(data.standaloneTax), " 元", binding.standaloneTax)
        StringHelper.setConcatText(decimalFormat.format(data.standaloneRate * 100), "%", binding.standaloneRate)
        StringHelper.setConcatText(integerFormat.format(data.integratedTax), " 元", binding.integratedTax)
        StringHelper.setConcatText(integerFormat.format(data.takeHome), " 元", binding.takeHome)

        // 区别说明
        binding.savingText.text = "按全年一次性奖金单独计税"

        // 提示说明
        binding.resultHint.text = "单独计税优惠目前延续执行，政策如有调整请以最新规定为准。"
    }
}
