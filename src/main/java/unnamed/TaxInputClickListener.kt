/*
 * Handles a button on the individual tax input screen: action 0 computes a tax result and opens
 * the result screen, and any other action resets the form. Computing reads the income field and
 * rejects bad input with a toast. It then branches on the fragment's selectedType: 2 applies the
 * labor-remuneration withholding rules, and every other value applies the annual wage brackets,
 * with 0 treating the income as monthly. Both branches build an IndividualTaxData through the
 * named-argument function at the end, which maps these names onto IndividualTaxData's own
 * parameters.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxData
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxInputFragment
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxResultActivity

import kotlin.math.max

/**
 * 点击监听器类，用于处理税务计算相关操作
 *
 * @param fragment 所属的Fragment
 * @param action 操作类型标识符，0表示计算税务，其他值表示清除输入
 */
class TaxInputClickListener(
    val fragment: IndividualTaxInputFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * 点击事件处理方法
     *
     * @param v 被点击的视图
     */
    override fun onClick(v: View?) {
        // The block runs against the fragment, so binding, selectedType, the two formats and
        // requireContext all come from it.
        with(fragment) {
            when (action) {
                0 -> {
                    val income = IndividualTaxInputFragment.parseInputDouble(binding.incomeInput)
                    // A blank or unparsable field comes back null and is rejected along with
                    // negatives; zero is accepted, which is why the effective-rate lines check for
                    // a positive divisor.
                    if (income == null || income < 0.0) {
                        Toast.makeText(
                            requireContext(),
                            "请输入有效的收入金额",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Because with is inline, this return leaves onClick itself, so no result
                        // screen is started.
                        return
                    }


                    val data = if (selectedType == 2) {
                        // 劳务报酬规则
                        val base = if (income <= 4000) max(0.0, income - 800) else income * 0.8
                        val (rate, quickDeduct) = when {
                            base <= 20000 -> 0.2 to 0.0
                            // Bounds are inclusive; a base of 30000 is taxed 30000 × 0.3 − 2000 =
                            // 7000.
                            base <= 50000 -> 0.3 to 2000.0
                            else -> 0.4 to 7000.0
                        }
                        val tax = max(0.0, base * rate - quickDeduct)
                        val rationale = if (income <= 4000) {
                            "每次收入 − 800 元"
                        } else {
                            "每次收入 × 80%"
                        }
                        IndividualTaxData(
                            monthlyTax = tax,
                            monthlyTaxLabel = "预扣应缴个税（元）",
                            effectiveRate = if (income > 0) tax / income else 0.0,
                            afterTaxIncome = income - tax,
                            breakdowns = listOf(
                                "收入额" to "${wholeAmountFormat.format(income)} 元",
                                "费用扣除" to rationale,
                                "预扣计税基数" to "${wholeAmountFormat.format(base)} 元",
                                "预扣税率 / 速算扣除" to "${rateFormat.format(rate * 100)}% / ${
                                    wholeAmountFormat.format(
                                        quickDeduct
                                    )
                                }"
                            ),
                            formulaDescription = "劳务报酬口径：预扣计税基数 = 每次收入 − 800（≤4000）或 × 80%（>4000）。"
                        )
                    } else {
                        // 工资薪金规则
                        val monthlyIncome = income
                        // Empty deduction fields parse to null and count as zero, so only income
                        // is required.
                        val socialInsurance =
                            IndividualTaxInputFragment.parseInputDouble(binding.insuranceInput) ?: 0.0
                        val special =
                            IndividualTaxInputFragment.parseInputDouble(binding.specialDeductionInput) ?: 0.0
                        val other =
                            IndividualTaxInputFragment.parseInputDouble(binding.otherDeductionInput) ?: 0.0

                        // Type 0 annualizes monthly income, and other types take the income as
                        // already yearly, yet the deduction fields are multiplied by 12 in both
                        // cases.
                        val annualIncome = if (selectedType == 0) monthlyIncome * 12 else monthlyIncome
                        val annualDeductions = (socialInsurance + special + other) * 12

                        val base =
                            max(0.0, annualIncome - 60000.0 - annualDeductions)
                        val (rate, quickDeduct) = when {
                            base <= 36000 -> 0.03 to 0.0
                            // 144000 sits on the inclusive upper edge here, so it is taxed 14400 −
                            // 2520 = 11880 a year, or 990 a month.
                            base <= 144000 -> 0.10 to 2520.0
                            base <= 300000 -> 0.20 to 16920.0
                            base <= 420000 -> 0.25 to 31920.0
                            base <= 660000 -> 0.30 to 52920.0
                            base <= 960000 -> 0.35 to 85920.0
                            else -> 0.45 to 181920.0
                        }
                        val annualTax = max(0.0, base * rate - quickDeduct)
                        // For types other than 0, the value named monthlyTax holds the whole
                        // annual tax, matching the label chosen below.
                        val monthlyTax = if (selectedType == 0) annualTax / 12 else annualTax
                        // The reported deduction total includes the 60000 allowance, which makes
                        // it 96000 in the worked case.
                        val totalDeductions = annualDeductions + 60000.0
                        // Continuing the example, 240000 − 36000 − 11880 = 192120 a year, shown as
                        // 16010 a month for type 0.
                        val afterTaxAnnual = annualIncome - annualDeductions - annualTax
                        val rationale = if (selectedType == 1) {
                            "年度口径：T = max(0, 年收入 − 60000 −（五险一金 + 专项附加 + 其他）× 12)。"
                        } else {
                            "月度口径：T =（月收入 − 5000 − 五险一金 − 专项附加 − 其他）× 12。"
                        }

                        IndividualTaxData(
                            monthlyTax = monthlyTax,
                            monthlyTaxLabel = if (selectedType == 0) "每月应缴个税（元）" else "全年应缴个税（元）",
                            effectiveRate = if (annualIncome > 0) annualTax / annualIncome else 0.0,
                            afterTaxIncome = afterTaxAnnual,
                            breakdowns = listOf(
                                (if (selectedType == 0) "月均个税" else "全年个税") to "${wholeAmountFormat.format(monthlyTax)} 元",
                                (if (selectedType == 0) "月到手（约）" else "年到手（约）") to "${
                                    wholeAmountFormat.format(if (selectedType == 0) afterTaxAnnual / 12 else afterTaxAnnual)
                                } 元",
                                "应纳税所得额" to "${wholeAmountFormat.format(base)} 元",
                                "扣除合计（年）" to "${wholeAmountFormat.format(totalDeductions)} 元",
                                "适用税率 / 速算扣除" to "${rateFormat.format(rate * 100)}% / ${
                                    wholeAmountFormat.format(
                                        quickDeduct
                                    )
                                }"
                            ),
                            formulaDescription = rationale
                        )
                    }

                    val intent = Intent(requireContext(), IndividualTaxResultActivity::class.java)
                    // The result screen must read the data back under this same key.
                    intent.putExtra("key_data", data)
                    startActivity(intent)
                }

                else -> {
                    // 清除操作：重置所有输入框和选择项
                    binding.typeSpinner.setSelection(0)
                    // The ?. skips any field whose Editable is null.
                    binding.incomeInput.text?.clear()
                    binding.insuranceInput.text?.clear()
                    binding.specialDeductionInput.text?.clear()
                    binding.otherDeductionInput.text?.clear()
                }
            }
        }
    }
}

/** The result under the names this listener gives its parts. */
fun IndividualTaxData(monthlyTax: Double, monthlyTaxLabel: String, effectiveRate: Double, afterTaxIncome: Double,
                      breakdowns: List<Pair<String, String>>, formulaDescription: String) =
    IndividualTaxData(tax = monthlyTax, amountUnit = monthlyTaxLabel, effectiveRate = effectiveRate,
        afterTax = afterTaxIncome, rows = breakdowns, caliber = formulaDescription)
