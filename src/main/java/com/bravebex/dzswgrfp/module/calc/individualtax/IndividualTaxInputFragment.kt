package com.bravebex.dzswgrfp.module.calc.individualtax

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.bravebex.dzswgrfp.databinding.FragmentIndividualTaxInputBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import unnamed.IndividualTaxInputViewModel
import unnamed.TaxInputClickListener
import unnamed.TypeSelectedListener
import unnamed.TypeSpinnerAdapter

@AndroidEntryPoint
class IndividualTaxInputFragment : Hilt_IndividualTaxInputFragment<FragmentIndividualTaxInputBinding>() {

    private val viewModel: IndividualTaxInputViewModel by viewModels()

    // 0 = monthly salary, 1 = yearly salary, 2 = service remuneration (single payment)
    var selectedType: Int = 0

    /**
     * Whole-yuan display with grouping, e.g. 12345.6 prints as "12,346".
     */
    val wholeAmountFormat = DecimalFormat("#,##0")
    /**
     * Up to two decimals with trailing zeros dropped, e.g. 3.50 prints as "3.5".
     */
    val rateFormat = DecimalFormat("0.##")
    /**
     * A name's index here is its selectedType code, so the order must stay 0, 1, 2.
     */
    private val typeNames = listOf("月度工资薪金", "年度工资薪金", "劳务报酬（单次）")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.headerLayout.setOnLeftImageViewClickListener(View.OnClickListener {
            requireActivity().onBackPressed()
        })

        binding.typeSpinner.adapter = TypeSpinnerAdapter(requireContext(), typeNames)
        binding.typeSpinner.onItemSelectedListener = TypeSelectedListener(this)

        binding.calculateButton.setOnClickListener(TaxInputClickListener(this, 0))
        binding.resetButton.setOnClickListener(TaxInputClickListener(this, 1))

        // Run once here so the labels match the initial selectedType before the user picks
        // anything.
        refreshLabelsAndVisibility()
    }

    /**
     * Type 2 hides the salary deduction fields and shows the service hint. Types 0 and 1 do the
     * reverse.
     */
    fun refreshLabelsAndVisibility() {
        binding.standardIncomeLabel.text = when (selectedType) {
            1 -> "税前收入（元/全年）"
            2 -> "劳务报酬：每次收入（元）"
            else -> "税前收入（元）"
        }
        val isSalaryType = selectedType != 2
        binding.salaryDeductionFields.visibility = if (isSalaryType) View.VISIBLE else View.GONE
        binding.serviceHint.visibility = if (isSalaryType) View.GONE else View.VISIBLE
    }

    /**
     * Type 1 gets a per-year suffix. Any other code, including unknown ones, gets plain yuan.
     */
    private fun formatMoney(value: Double, type: Int): String {
        val suffix = when (type) {
            0,
            2,
            -> "元"
            1 -> "元/年"
            else -> "元"
        }
        return "${wholeAmountFormat.format(value)} $suffix"
    }

    companion object {
        @JvmStatic
        fun parseInputDouble(editText: EditText): Double? {
            // Surrounding whitespace is trimmed, so " 500 " parses as 500.0. Any other non-numeric
            // text yields null.
            val text = editText.text ?: return null
            return text.toString().trim().toDoubleOrNull()
        }
    }
}
