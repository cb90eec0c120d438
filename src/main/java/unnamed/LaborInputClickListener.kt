/*
 * Handles two buttons on the labor input screen. Kind 0 computes tax on the entered labor income
 * and opens the result activity with the figures. Any other kind clears the input. Empty,
 * unparsable or negative input only shows a toast.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.bravebex.dzswgrfp.module.calc.labor.LaborCompensationData
import com.bravebex.dzswgrfp.module.calc.labor.LaborInputFragment
import com.bravebex.dzswgrfp.module.calc.labor.LaborResultActivity
import android.content.Intent

/**
 * 劳务报酬输入点击监听器
 */
class LaborInputClickListener(
    val kind: Int,
    val fragment: LaborInputFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                val amountStr = binding.incomeInput.text?.toString()?.trim()
                val income = amountStr?.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
                if (income == null || income < 0) {
                    Toast.makeText(fragment.requireContext(), "请输入有效的劳务报酬金额", Toast.LENGTH_SHORT).show()
                    return
                }
                // The boundary is inclusive, so 4000 takes the flat 800 deduction. Example: 3000
                // gives taxable 2200, 20% bracket, tax 440 and after-tax 2560. Another: 30000
                // gives deduction 6000, taxable 24000, and 30% minus 2000 yields tax 5200.
                val smallIncome = income <= 4000
                val deduction = if (smallIncome) 800.0 else income * 0.2
                // maxOf clamps this at 0 for incomes under 800, so 500 gives taxable 0 and tax 0.
                val taxableIncome = maxOf(0.0, income - deduction)
                val bracket = when {
                    taxableIncome <= 20000.0 -> Triple(0.2, 0.0, "20%")
                    taxableIncome <= 50000.0 -> Triple(0.3, 2000.0, "30%")
                    else -> Triple(0.4, 7000.0, "40%")
                }
                val tax = maxOf(0.0, taxableIncome * bracket.first - bracket.second)
                val afterTax = income - tax
                val data = LaborCompensationData(income, tax, deduction, taxableIncome, bracket.third, afterTax)
                val intent = Intent(fragment.requireContext(), LaborResultActivity::class.java).apply {
                    // The result activity must read the same key_data extra name.
                    putExtra("key_data", data)
                }
                fragment.startActivity(intent)
            }
            else -> {
                val binding = fragment.binding
                binding.incomeInput.text?.clear()
            }
        }
    }
}
