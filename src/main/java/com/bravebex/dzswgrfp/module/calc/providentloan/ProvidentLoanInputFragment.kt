/*
 * Collects loan amount, term and rate for a provident-fund mortgage, keeps the rate field in step
 * with house type and term, and computes repayment figures. Tab clicks go through setHouseType and
 * setRepaymentType, which set the isFirstHouse and isPrincipal fields and restyle the tabs. The
 * term watcher and setHouseType refill the rate only while it is blank or still equals autoRate;
 * setHouseType also replaces the other house type's long-term default. computeRepayment turns
 * amount, monthly rate and month count into a LoanCalcResult, from which a ProvidentLoanData is
 * built for ProvidentLoanResultActivity under KEY_DATA.
 */
package com.bravebex.dzswgrfp.module.calc.providentloan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.R
import com.bravebex.dzswgrfp.databinding.FragmentProvidentLoanInputBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.pow
import unnamed.BaseBindingFragment as BaseFragment
import unnamed.LoanCalcResult
import unnamed.LoanInputViewModel
import unnamed.ProvidentLoanClickListener

@AndroidEntryPoint
class ProvidentLoanInputFragment
    : BaseFragment<FragmentProvidentLoanInputBinding>(R.layout.fragment_provident_loan_input) {

    private val viewModel: LoanInputViewModel by viewModels()

    // true = 首套（2.1%/2.6%），false = 二套（2.525%/3.075%）
    var isFirstHouse = true
    // 记录上次自动填入的利率，用于判断用户是否手动改过
    var autoRate = ""
    // true = 等额本金，false = 等额本息
    var isPrincipal = false

    // The term watcher is attached before the closing setHouseType(true) and
    // setRepaymentType(false), so those calls run with all listeners in place and fill a blank
    // rate field with the first-home default.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.headerLayout.setOnLeftImageViewClickListener { finishCurrentPage() }

        binding.firstHouseTab.setOnClickListener  { setHouseType(true)  }
        binding.secondHouseTab.setOnClickListener { setHouseType(false) }
        binding.annuityTab.setOnClickListener     { setRepaymentType(false) }
        binding.principalTab.setOnClickListener   { setRepaymentType(true)  }

        binding.calculateButton.setOnClickListener {
            // Each required field that is empty or not numeric shows a toast and returns from the
            // listener before any result screen starts; only the commercial rate falls back, to
            // 0.0.
            val amount    = binding.loanAmountInput.text?.toString()?.toDoubleOrNull() ?: run {
                Toast.makeText(mContext, "请输入贷款金额", Toast.LENGTH_SHORT).show(); return@setOnClickListener
            }
            val years     = binding.loanYearsInput.text?.toString()?.toIntOrNull()      ?: run {
                Toast.makeText(mContext, "请输入贷款年限", Toast.LENGTH_SHORT).show(); return@setOnClickListener
            }
            val rate      = binding.loanRateInput.text?.toString()?.toDoubleOrNull()    ?: run {
                Toast.makeText(mContext, "请输入贷款利率", Toast.LENGTH_SHORT).show(); return@setOnClickListener
            }
            val commRate  = binding.commercialRateInput.text?.toString()?.toDoubleOrNull() ?: 0.0

            val months = years * 12
            // Annual percent becomes a monthly fraction, e.g. 2.6 gives 2.6 / 100 / 12 ≈ 0.002167,
            // and a 30-year term gives 360 months.
            val result = computeRepayment(amount, rate / 100.0 / 12.0, months, isPrincipal)

            // The comparison loan is always priced as equal installments, whatever isPrincipal is,
            // and only when the commercial rate is positive.
            val commResult = if (commRate > 0)
                computeRepayment(amount, commRate / 100.0 / 12.0, months, false)
            else null

            // Without a comparison, commResult is null and saving is totalInterest minus itself,
            // 0.0; otherwise it is commercial minus provident interest and goes negative when the
            // provident rate is higher.
            val saving = (commResult?.totalInterest ?: result.totalInterest) - result.totalInterest

            startActivity(
                Intent(mContext, ProvidentLoanResultActivity::class.java).apply {
                    putExtra(ProvidentLoanResultActivity.KEY_DATA, ProvidentLoanData(
                        firstPayment    = result.firstPayment,
                        monthlyUnit     = "月递减",
                        loanAmount      = amount,
                        years           = years,
                        rate            = rate,
                        decrease        = result.decrease,
                        totalInterest   = result.totalInterest,
                        totalPayment    = result.totalPayment,
                        commercialRate  = commRate,
                        saving          = saving,
                        isEqualPrincipal = isPrincipal,
                    ))
                }
            )
        }

        binding.resetButton.setOnClickListener {
            binding.loanAmountInput.setText("")
            binding.loanYearsInput.setText("30")
            binding.commercialRateInput.setText("4.3")
            binding.loanRateInput.setText("")
            autoRate = ""
            setHouseType(true)
            setRepaymentType(false)
        }
        // ProvidentLoanClickListener holds the fuller rules (term range, the comparison in the
        // same repayment method) and reads the visible fields: the buttons point at it.
        binding.calculateButton.setOnClickListener(ProvidentLoanClickListener(this, 4))
        binding.resetButton.setOnClickListener(ProvidentLoanClickListener(this, 5))

        // 贷款年限变化时自动联动利率
        binding.loanYearsInput.addTextChangedListener { text ->
            val years = text?.toString()?.toIntOrNull() ?: 30
            val newRate = if (isFirstHouse) {
                if (years > 5) "2.6" else "2.1"
            } else {
                if (years > 5) "3.075" else "2.525"
            }
            // 只有当当前利率为空，或是上次自动填入的值时，才覆盖
            val current = binding.loanRateInput.text?.toString()
            if (current.isNullOrBlank() || current == autoRate) {
                binding.loanRateInput.setText(newRate)
                // Recording the written value lets the next term or house-type change replace it
                // again.
                autoRate = newRate
            }
        }

        // 初始默认：首套房 + 等额本息
        setHouseType(true)
        setRepaymentType(false)
    }

    fun setHouseType(isFirst: Boolean) {
        isFirstHouse = isFirst
        styleTab(binding.firstHouseTab,  isFirst)
        styleTab(binding.secondHouseTab, !isFirst)
        // 切换房屋类型后联动更新利率（仅当利率为空、为另一类型的默认值或为上次自动填入的值时）
        val years = binding.loanYearsInput.text?.toString()?.toIntOrNull() ?: 30
        val newRate = if (isFirst) {
            if (years > 5) "2.6" else "2.1"
        } else {
            if (years > 5) "3.075" else "2.525"
        }
        val current = binding.loanRateInput.text?.toString()
        // Example: rate "2.6" typed by hand with autoRate empty is still replaced by "3.075" on
        // switching to a second home with a 30-year term, since it matches the first-home
        // long-term default; a manual "2.1" would stay.
        if (current.isNullOrBlank() || current == autoRate || current == (if (isFirst) "3.075" else "2.6")) {
            binding.loanRateInput.setText(newRate)
            autoRate = newRate
        }
    }

    fun setRepaymentType(isPrincipal: Boolean) {
        // Only stores the choice and restyles; the calculation reads isPrincipal when it runs.
        this.isPrincipal = isPrincipal
        styleTab(binding.annuityTab,   !isPrincipal)
        styleTab(binding.principalTab,  isPrincipal)
    }

    // setHouseType and setRepaymentType always pass complementary flags for a pair of tabs, so
    // exactly one of each pair looks selected.
    private fun styleTab(tab: TextView, selected: Boolean) {
        tab.setBackgroundResource(if (selected) R.drawable.bg_btn_primary else R.drawable.bg_btn_grey)
        tab.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#333333"))
    }

    companion object {
        /**
         * 计算还款数据。
         * @param principalRepayment true = 等额本金，false = 等额本息
         */
        fun computeRepayment(loan: Double, monthlyRate: Double, months: Int, principalRepayment: Boolean): LoanCalcResult {
            // months must be positive: with 0, loan / months is a Double division and yields
            // Infinity or NaN rather than throwing.
            return if (principalRepayment) {
                val monthlyPrincipal = loan / months
                // Month k pays interest on loan·(months−k+1)/months, and summing over k gives
                // (months+1)·loan·rate/2; e.g. 120000 over 12 months at 0.003 gives 10000
                // principal, first payment 10360, decrease 30, interest 2340.
                val totalInterest = (months + 1) * loan * monthlyRate / 2.0
                LoanCalcResult(
                    firstPayment  = monthlyPrincipal + loan * monthlyRate,
                    decrease      = monthlyPrincipal * monthlyRate,
                    totalInterest = totalInterest,
                    totalPayment  = loan + totalInterest,
                )
            } else {
                // The installment formula divides by factor − 1, which is 0 at zero rate, so the
                // payment becomes plain loan / months with no interest.
                if (monthlyRate == 0.0) {
                    val firstPayment = loan / months
                    LoanCalcResult(firstPayment, 0.0, 0.0, loan)
                } else {
                    val factor = (1 + monthlyRate).pow(months)
                    // Example: 120000 at 0.01 for 12 months gives factor ≈ 1.126825 and a payment
                    // of about 10661.85, so total interest is about 7942.
                    val firstPayment = loan * monthlyRate * factor / (factor - 1)
                    LoanCalcResult(firstPayment, 0.0, firstPayment * months - loan, firstPayment * months)
                }
            }
        }
    }
}

// The commercial-rate field that the handlers above read; the layout keeps it hidden.
private val FragmentProvidentLoanInputBinding.commercialRateInput
    get() = ViewCompat.requireViewById<EditText>(root, R.id.commercial_rate_input)
