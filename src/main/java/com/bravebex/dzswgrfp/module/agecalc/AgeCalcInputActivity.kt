/*
 * A fragment that collects a birth month and a worker category through two wheel dialogs and keeps
 * both in a SelectionViewModel. After each confirmed pick it shows a dialog with the retirement
 * age, month and delay. The month is stored as a "year-month" string. The category is stored as an
 * index that is both the wheel position and the index into ORIGINAL_AGES, so occupationTypes must
 * list the categories in that same order. showResult does nothing until a month exists, and
 * delayMonths does the arithmetic.
 */
package com.bravebex.dzswgrfp.module.agecalc

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.bravebex.dzswgrfp.databinding.ActivityAgeInputBinding
import com.bravebex.dzswgrfp.databinding.ActivityAgeResultBinding
import com.bravebex.dzswgrfp.databinding.ViewSelectDataBinding
import com.bravebex.dzswgrfp.databinding.ViewSelectYearMonthBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

import unnamed.AgeInputPickerCallback
import unnamed.BaseBindingFragment
import unnamed.SelectionViewModel

/**
 * Retirement-age calculation: pick the birth month and the worker category; once the birth month
 * is known every pick shows the statutory retirement age, date and delay.
 */
class AgeCalcInputActivity : BaseBindingFragment<ActivityAgeInputBinding>() {

    private val selection: SelectionViewModel by viewModels()

    fun pickerData(): SelectionViewModel = selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the chosen month back on the row when the view is rebuilt, since the view model
        // outlives the view.
        selection.yearMonthLiveData.value?.let { (binding.selectYearMonth.rightView as TextView).text = it }
        AgeInputPickerCallback(this, 1).invoke(selection.genderLiveData.value ?: 0)

        binding.selectYearMonth.setOnClickListener {
            val picker = ViewSelectYearMonthBinding.inflate(layoutInflater)
            // The wheel runs from January 1950 to today and opens on January 1970. Only the year
            // and month are read, and the day is fixed at 1.
            picker.wheelLayout.setRange(DateEntity.target(1950, 1, 1), DateEntity.today(), DateEntity.target(1970, 1, 1))
            AlertDialog.Builder(requireContext())
                .setView(picker.root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val date = DateEntity.target(picker.wheelLayout.selectedYear, picker.wheelLayout.selectedMonth, 1)
                    // The month is written without padding, for example 1966-3, which is the form
                    // that showResult splits.
                    selection.yearMonthLiveData.value = "${date.year}-${date.month}"
                    AgeInputPickerCallback(this, 0).invoke(date)
                    showResult()
                }
                .show()
        }
        binding.selectGender.setOnClickListener {
            val picker = ViewSelectDataBinding.inflate(layoutInflater)
            picker.wheelView.setData(selection.occupationTypes)
            picker.wheelView.setDefaultPosition(selection.genderLiveData.value ?: 0)
            AlertDialog.Builder(requireContext())
                .setView(picker.root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val index = picker.wheelView.currentPosition
                    selection.genderLiveData.value = index
                    AgeInputPickerCallback(this, 1).invoke(index)
                    showResult()
                }
                .show()
        }
    }

    private fun showResult() {
        // Returns when no month is stored. Otherwise "1966-3" gives year 1966 and month 3.
        val (year, month) = (selection.yearMonthLiveData.value ?: return).split("-").map { it.toInt() }
        val delay = delayMonths(year, month, selection.genderLiveData.value ?: 0)
        val ageMonths = ORIGINAL_AGES[selection.genderLiveData.value ?: 0] * 12 + delay
        // Months are counted from year 0. A man born 1966-3 has a delay of 4, so ageMonths is 724
        // and retireMonth is 24318, shown as 60岁4个月 and 2026年7月.
        val retireMonth = year * 12 + (month - 1) + ageMonths
        val result = ActivityAgeResultBinding.inflate(layoutInflater)
        result.time0.text = if (ageMonths % 12 == 0) "${ageMonths / 12}岁" else "${ageMonths / 12}岁${ageMonths % 12}个月"
        result.time1.text = "${retireMonth / 12}年${retireMonth % 12 + 1}月"
        result.time2.text = "${delay}个月"
        AlertDialog.Builder(requireContext()).setView(result.root).setPositiveButton("确定", null).show()
    }

    companion object {
        /** Retirement ages before the 2025 reform, by category: men, women of 55, women of 50. */
        val ORIGINAL_AGES = intArrayOf(60, 55, 50)

        /**
         * Months added to the retirement age of a worker born in [year]-[month] of [category]:
         * from January 2025, one month for every 4 months of original retirement date (every 2
         * for women of 50), up to 3 years (5 years for women of 50).
         */
        @JvmStatic
        fun delayMonths(year: Int, month: Int, category: Int): Int {
            // Months from January 2025 to the month the original age is reached. A man born 1966-3
            // gives (1966+60-2025)*12+2 = 14, so 14/4+1 = 4 months. A woman of 50 born 1976-1
            // gives 12, so 12/2+1 = 7 months.
            val sinceReform = (year + ORIGINAL_AGES[category] - 2025) * 12 + (month - 1)
            // Anyone reaching the original age before 2025 gets no delay. A category outside 0..2
            // throws at the ORIGINAL_AGES lookup just above.
            if (sinceReform < 0) return 0
            return if (category == 2) minOf(60, sinceReform / 2 + 1) else minOf(36, sinceReform / 4 + 1)
        }
    }
}
