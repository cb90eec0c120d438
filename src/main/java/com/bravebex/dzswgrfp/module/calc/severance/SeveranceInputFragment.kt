/*
 * Runs the severance input screen. The mode buttons set nPlusOneSelected and restyle both buttons
 * through updateModeButtons. The calculate and reset buttons end up wired to
 * SeveranceClickListener, which gets this fragment. parseInput turns a text field into a nullable
 * number.
 */
package com.bravebex.dzswgrfp.module.calc.severance

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.fragment.app.viewModels

import com.bravebex.dzswgrfp.R
import com.bravebex.dzswgrfp.databinding.FragmentSeveranceInputBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.SeveranceClickListener
import unnamed.SeveranceInputViewModel

@AndroidEntryPoint
class SeveranceInputFragment : Hilt_SeveranceInputFragment<FragmentSeveranceInputBinding>() {

    private val viewModel: SeveranceInputViewModel by viewModels()
    /**
     * Mode flag: false means N only, true means N+1. It decides both button styles and is passed
     * on with the calculation.
     */
    var nPlusOneSelected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding expressions access to the fragment-scoped view model.
        binding.viewModel = viewModel

        // Finishes the whole host activity, not just this fragment.
        binding.headerLayout.setOnLeftImageViewClickListener {
            requireActivity().finish()
        }

        // Each mode button sets the flag first, then restyles, so the styles always match the new
        // value.
        binding.onlyNButton.setOnClickListener {
            nPlusOneSelected = false
            updateModeButtons()
        }
        binding.nPlusOneButton.setOnClickListener {
            nPlusOneSelected = true
            updateModeButtons()
        }

        // Each field goes through parseInput, so a blank or non-numeric field reaches the
        // calculator as null.
        binding.calculateButton.setOnClickListener { clickedView ->
            val result = SeveranceCalculator.calculate(
                totalSalary = parseInput(binding.totalSalaryInput),
                monthlySalary = parseInput(binding.monthlySalaryInput),
                years = parseInput(binding.yearsInput),
                months = parseInput(binding.monthsInput),
                isNPlusOne = nPlusOneSelected,
                avgWageTwelveMonths = parseInput(binding.avgWageTwelveMonthsInput),
                regionAvgWage = parseInput(binding.regionAvgWageInput)
            )
            viewModel.openResult(clickedView, result, nPlusOneSelected)
        }

        // Clears only the total salary field, returns to N mode and tells the view model the data
        // changed.
        binding.resetButton.setOnClickListener {
            binding.totalSalaryInput.text.clear()
            nPlusOneSelected = false
            updateModeButtons()
            viewModel.dataChanged()
        }
        // SeveranceClickListener holds the fuller rules and reads the visible fields: the buttons
        // point at it.
        binding.calculateButton.setOnClickListener(SeveranceClickListener(this, 2))
        binding.resetButton.setOnClickListener(SeveranceClickListener(this, 3))

        // The field outlives the view, so this makes the styles match the current flag each time
        // the view is created.
        updateModeButtons()
    }

    /**
     * The selected button gets the primary background and white text, and the other gets grey with
     * #152238. For example, a true flag makes nPlusOneButton primary and white.
     */
    fun updateModeButtons() {
        binding.onlyNButton.setBackgroundResource(
            if (nPlusOneSelected) R.drawable.bg_btn_grey else R.drawable.bg_btn_primary
        )
        binding.nPlusOneButton.setBackgroundResource(
            if (nPlusOneSelected) R.drawable.bg_btn_primary else R.drawable.bg_btn_grey
        )
        binding.onlyNButton.setTextColor(
            if (nPlusOneSelected) android.graphics.Color.parseColor("#152238")
            else android.graphics.Color.parseColor("#FFFFFF")
        )
        binding.nPlusOneButton.setTextColor(
            if (nPlusOneSelected) android.graphics.Color.parseColor("#FFFFFF")
            else android.graphics.Color.parseColor("#152238")
        )
    }

    companion object {
        // Trimmed input as a number; null when blank or not numeric
        fun parseInput(editText: EditText): Double? =
            editText.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
    }
}
