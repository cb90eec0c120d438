/*
 * Collects an income amount and, for salary types, two deduction amounts, turns them into an
 * IncomeTaxInput, runs IncomeTaxCalculator.calculateFundingSchemeB, and formats the result into
 * label/value rows plus explanatory notes. The rows, annual tax, effective rate and after-tax
 * income are packed into a Parcelable IndividualTaxData and sent to IndividualTaxResultActivity as
 * an Intent extra. The field selectedType is the shared state. It picks the income label, which
 * fields are visible, how the input is built, which note is added and the unit suffix on amounts.
 */
package com.bravebex.dzswgrfp.module.calc.individualtax

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels

import com.bravebex.dzswgrfp.R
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
     * Rounds to whole units with grouping separators, so 1234567.8 gives "1,234,568".
     * DecimalFormat rounds half-even by default.
     */
    val wholeAmountFormat = DecimalFormat("#,##0")
    /**
     * Keeps at most two decimals and drops trailing zeros, so 3.45 gives "3.45" and
     * 10.000000000000002 gives "10".
     */
    val rateFormat = DecimalFormat("0.##")
    /**
     * Listed in the same order as the selectedType codes 0, 1 and 2 noted above.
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

        binding.calculateButton.setOnClickListener { tryCalculate() }
        binding.resetButton.setOnClickListener { tryReset() }
        // TaxInputClickListener holds the fuller rules and reads the visible fields: the buttons
        // point at it.
        binding.calculateButton.setOnClickListener(TaxInputClickListener(this, 0))
        binding.resetButton.setOnClickListener(TaxInputClickListener(this, 1))

        // Applied once here so the label and visible fields match selectedType's starting value of
        // 0.
        refreshLabelsAndVisibility()
    }

    /**
     * Reads only selectedType, so it must run again after that field changes for the screen to
     * match. Types 0 and 1 show the deduction fields and hide the service hint; type 2 does the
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

    private fun tryCalculate() {
        val salary = parseInputDouble(binding.standardIncomeInput)
        if (salary == null) {
            Toast.makeText(requireContext(), "请输入税前收入", Toast.LENGTH_SHORT).show()
            return
        }
        // Zero passes both checks and goes on to the calculator.
        if (salary < 0) {
            Toast.makeText(requireContext(), "收入金额不能为负", Toast.LENGTH_SHORT).show()
            return
        }

        // For service remuneration the deduction inputs are not read at all, even if they hold
        // text.
        val input = if (selectedType == 2) {
            IncomeTaxInput(incomeType = 2, monthlyIncome = salary)
        } else {
            // A blank or unparsable deduction field counts as 0.0 instead of stopping the
            // calculation.
            val children = parseInputDouble(binding.childEducationInput) ?: 0.0
            val elder = parseInputDouble(binding.elderCareInput) ?: 0.0
            IncomeTaxInput(
                incomeType = selectedType,
                monthlyIncome = salary,
                childEducationDeduction = children,
                elderCareDeduction = elder,
            )
        }

        val result = IncomeTaxCalculator.calculateFundingSchemeB(input)
        // Builds the notes shown under the result: a general line first, then one line chosen by
        // selectedType. They are joined with newlines into the caliber string below.
        val caliber = buildList {
            add("注意：内部税法计算口径为月度数，年度/单次收入按月摊算。如需按国家月度税率表精算，税额可能略高。")
            when (selectedType) {
                0 -> add("月度工资薪金：累计预扣法，含三险一金、子女教育、赡养老人专项扣除。")
                1 -> add("年度工资薪金：按12摊算累计预扣，税额不因按月申报而改变总额。")
                2 -> add("劳务报酬：收入 ≤4000元扣800元，>4000元扣20%；适用三级超额累进预扣率（20%/30%/40%）。")
            }
        }

        // The income and deduction rows use the type's unit suffix, while the tax and after-tax
        // rows always say 元. Deduction rows appear only for salary types. The child and elder rows
        // appear only when the calculator reports more than zero.
        val rows = buildList {
            add("税前收入" to formatMoney(salary, selectedType))
            if (selectedType != 2) {
                add("社保专项扣除" to formatMoney(result.monthlySocialInsuranceDeduction, selectedType))
                if (result.monthlyChildEducationDeduction > 0) {
                    add("子女教育专项扣除" to formatMoney(result.monthlyChildEducationDeduction, selectedType))
                }
                if (result.monthlyElderCareDeduction > 0) {
                    add("赡养老人专项扣除" to formatMoney(result.monthlyElderCareDeduction, selectedType))
                }
            }
            add("年度应纳税额" to "${wholeAmountFormat.format(result.annualTax)} 元")
            add("综合有效税率" to "${rateFormat.format(result.effectiveRate * 100)}%")
            add("税后收入 ≈" to "${wholeAmountFormat.format(result.afterTaxIncome)} 元")
        }

        // tax carries the annual figure, so amountUnit is fixed to the per-year label whatever the
        // type.
        val data = IndividualTaxData(
            tax = result.annualTax,
            amountUnit = "应纳个人所得税税额 (元/年)",
            effectiveRate = result.effectiveRate,
            afterTax = result.afterTaxIncome,
            rows = rows,
            caliber = caliber.joinToString("\n"),
        )
        // Being Parcelable is what lets IndividualTaxData travel as an extra under KEY_DATA for
        // the result screen to read back.
        val intent = android.content.Intent(requireContext(), IndividualTaxResultActivity::class.java).apply {
            putExtra(IndividualTaxResultActivity.KEY_DATA, data)
        }
        startActivity(intent)
    }

    /**
     * Clears only the text; selectedType and the spinner keep their current values.
     */
    private fun tryReset() {
        binding.standardIncomeInput.text?.clear()
        binding.childEducationInput.text?.clear()
        binding.elderCareInput.text?.clear()
    }

    /**
     * Only type 1 gets the per-year suffix; 0, 2 and any other value get 元. For example, 12345.6
     * with type 1 gives "12,346 元/年".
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
            val text = editText.text ?: return null
            return text.toString().trim().toDoubleOrNull()
        }
    }
}

// The names tryCalculate and tryReset read: the income field, and the two deduction fields that
// the layout keeps hidden.
private val FragmentIndividualTaxInputBinding.standardIncomeInput: EditText get() = incomeInput
/**
 * Looked up by id under the binding root on every access; requireViewById throws if the layout has
 * no such view.
 */
private val FragmentIndividualTaxInputBinding.childEducationInput
    get() = ViewCompat.requireViewById<EditText>(root, R.id.child_education_input)
private val FragmentIndividualTaxInputBinding.elderCareInput
    get() = ViewCompat.requireViewById<EditText>(root, R.id.elder_care_input)
