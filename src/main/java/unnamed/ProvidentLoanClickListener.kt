/*
 * Handles clicks on a loan input form, where the action fixed for each instance chooses what a
 * click does. Actions 0 to 3 toggle the house type and repayment type on the fragment. Action 4
 * validates the three inputs, computes repayment at the entered rate and at a fixed comparison
 * rate, and opens ProvidentLoanResultActivity with the results. Any other action resets the form.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanData
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanInputFragment
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanResultActivity

class ProvidentLoanClickListener(private val fragment: ProvidentLoanInputFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.setHouseType(true)
            1 -> fragment.setHouseType(false)
            2 -> fragment.setRepaymentType(false)
            3 -> fragment.setRepaymentType(true)
            4 -> {
                // Blank or unparsable input becomes null, which the check below rejects.
                val amountWan = fragment.requireBinding().loanAmountInput.text?.toString()?.trim()?.toDoubleOrNull()
                val years = fragment.requireBinding().loanYearsInput.text?.toString()?.trim()?.toIntOrNull()
                val rate = fragment.requireBinding().loanRateInput.text?.toString()?.trim()?.toDoubleOrNull()
                
                // Years must be 1 to 30, the amount above zero and the rate zero or more. On
                // failure a short toast is shown and nothing else happens.
                if (amountWan == null || amountWan <= 0 || years == null || years !in 1..30 || rate == null || rate < 0) {
                    Toast.makeText(fragment.requireContext(), "请输入有效的贷款金额、年限和利率", Toast.LENGTH_SHORT).show()
                    return
                }
                
                // amountWan is scaled by 10000, and the annual percentage becomes a monthly
                // fraction. For example, 50 over 20 years at 3.1 gives an amount of 500000, 240
                // months and a monthly rate of 3.1/100/12, about 0.002583.
                val amount = amountWan * 10000.0
                val totalMonths = years * 12
                val monthlyRate = rate / 100.0 / 12.0
                val result = ProvidentLoanInputFragment.computeRepayment(amount, monthlyRate, totalMonths, fragment.isPrincipal)
                // The same loan is recomputed at 3.05 when isFirstHouse is set, otherwise at 3.5.
                // The interest difference, floored at zero, is passed as savedInterest.
                val compareRate = if (fragment.isFirstHouse) 3.05 else 3.5
                val compareMonthlyRate = compareRate / 100.0 / 12.0
                val compareResult = ProvidentLoanInputFragment.computeRepayment(amount, compareMonthlyRate, totalMonths, fragment.isPrincipal)
                val savedInterest = compareResult.totalInterest - result.totalInterest
                val monthlyPaymentLabel = if (fragment.isPrincipal) "元 / 首月还款" else "元 / 每月月供"
                val data = ProvidentLoanData(
                    result.firstPayment,
                    monthlyPaymentLabel,
                    amount,
                    years,
                    rate,
                    result.decrease,
                    result.totalInterest,
                    result.totalPayment,
                    compareRate,
                    savedInterest.coerceAtLeast(0.0),
                    fragment.isPrincipal
                )
                val context = fragment.requireContext()
                val intent = Intent(context, ProvidentLoanResultActivity::class.java)
                intent.putExtra("key_data", data)
                fragment.startActivity(intent)
            }
            else -> {
                // Clears the three inputs and autoRate, then restores the selections that actions
                // 0 and 2 make.
                fragment.requireBinding().loanAmountInput.text?.clear()
                fragment.requireBinding().loanYearsInput.text?.clear()
                fragment.requireBinding().loanRateInput.text?.clear()
                fragment.autoRate = ""
                fragment.setHouseType(true)
                fragment.setRepaymentType(false)
            }
        }
    }

}
