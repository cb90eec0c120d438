/*
 * Handles edited text according to kind, and target must be the matching type or the cast throws.
 * Kind 0 passes the text to a lambda. Kind 1 stores it in the income-tax view model. Kind 2 sets
 * the invoice keyword and reapplies the filter. Any other kind treats the text as a month count
 * and may fill in a loan rate.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanInputFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment
import com.bravebex.dzswgrfp.module.invoice.keyword
import com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment

class InputTextWatcher(val kind: Int, val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (target as (String) -> Unit).invoke(s?.toString() ?: "")
            1 -> (target as IncomeTaxFragment).viewModel().inputText.value = s?.toString() ?: ""
            2 -> (target as InvoiceHistoryFragment).run { viewModel.keyword.value = s?.toString() ?: ""; applyFilter() }
            else -> {
                val months = s?.toString()?.toIntOrNull() ?: return
                if (months !in 1..30) return
                val loanRateInput = (target as ProvidentLoanInputFragment).binding.loanRateInput
                val currentRate = loanRateInput.text?.toString() ?: ""
                // The rate is overwritten only when the field is blank or still holds the last
                // auto-filled rate, so a rate the user typed is kept.
                if (currentRate.isNotBlank() && currentRate != target.autoRate) return
                // For example, 4 months on a first house gives 2.1, and 12 months otherwise gives
                // 3.075.
                val autoRate = when {
                    target.isFirstHouse -> when { months <= 5 -> "2.1"; else -> "2.6" }
                    months <= 5 -> "2.525"
                    else -> "3.075"
                }
                loanRateInput.setText(autoRate)
                target.autoRate = autoRate
            }
        }
    }
}
