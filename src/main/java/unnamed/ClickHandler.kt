/*
 * Routes view clicks to one of six actions chosen by an integer type, casting target to the class
 * that action expects. The actions are back navigation for two kinds of activity, saving channel
 * settings from a dialog, relaunching the app from a crash screen, dismissing a currency picker,
 * and computing year-end bonus tax from an input fragment. If the target does not match the type,
 * the click fails with a ClassCastException.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.datepicker.MaterialDatePicker
import com.hftn.base.base.BaseActivity
import com.nopever.viewx.activity.CrashActivity
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusData
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusInputFragment
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusResultActivity
import dagger.hilt.android.EntryPointAccessors
import kotlin.math.max
import kotlin.system.exitProcess

class ClickHandler(val type: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Any type other than 0 to 4, including a negative one, falls through to the year-bonus
        // branch.
        when (type) {
            0 -> (target as BaseActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val entryPoint = EntryPointAccessors
                    .fromApplication(getApplication(), AppEntryPoint::class.java)
                val configManager = entryPoint.configManager.get()
                val fragment = target as ChannelConfigDialog
                // Reading count with !! throws if it is unset, before any setting is written. The
                // version count goes to the config manager, while the channel and the ad flag go
                // to encrypted preferences below.
                configManager.fallbackVersionCount = fragment.count.value!!.toInt()
                fragment.requireContext().run {
                    EncryptedSpUtils.encryptedSp(this).edit {
                        putString("channel", fragment.name.value)
                        putBoolean("forceNoAd", fragment.enabled.value!!)
                    }
                }
                // An empty bundle is sent under the key "ChannelConfigDialog" only to notify
                // listeners, and it carries no data.
                fragment.setFragmentResult("ChannelConfigDialog", bundleOf())
                fragment.dismiss()
            }

            3 -> {
                val activity = target as CrashActivity
                // If the package has no launch intent, the app is not restarted, but the activity
                // still finishes and the process still exits.
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                }
                activity.finish()
                // Ends the whole process after the relaunch request, so nothing from the crashed
                // run keeps running.
                exitProcess(0)
            }

            4 -> (target as CurrencyPickerDialog).dismiss()
            else -> {
                val fragment = target as YearBonusInputFragment
                /** 按「每月平均额」所在档位计算年终奖应缴税额 */
                val totalTaxCash: (Double) -> Double = { yearBonus ->
                    val salary = Math.rint(yearBonus / 12.0 * 100.0) / 100.0
                    val (taxRate, quickCalculationDeduction) = when (salary) {
                        // 计算「每月工资」的税率
                        in 0.0..3_000.0 -> 0.03 to 0.0
                        in 3_000.0..12_000.0 -> 0.1 to 210.0
                        in 12_000.0..25_000.0 -> 0.2 to 1_410.0
                        in 25_000.0..35_000.0 -> 0.25 to 2_660.0
                        in 35_000.0..55_000.0 -> 0.3 to 4_410.0
                        in 55_000.0..80_000.0 -> 0.35 to 7_160.0
                        else -> 0.45 to 15_160.0
                    }
                    val tax = max(0.0, yearBonus * taxRate - quickCalculationDeduction)
                    Math.rint(tax * 100.0) / 100.0
                }
                val inputValue = fragment.binding
                    .bonusInput.text?.toString()?.trim()?.toDoubleOrNull()
                if (inputValue == null || inputValue < 0.0) {
                    Toast.makeText(fragment.requireContext(), "请输入有效的年终奖金额", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // E.g. 60,000: monthly 5,000 falls in the 10% band, giving 60,000 × 10% − 210 =
                    // 5,790 in total. An edge value such as 36,000 takes the lower band, because
                    // `when` uses the first range that matches.
                    val tax = totalTaxCash(inputValue)
                    // The rate uses the unrounded monthly average, while the tax lambda first
                    // rounds the average to cents. Above 80,000 a month both give 45%: for
                    // 1,200,000 the monthly average is 100,000, giving 1,200,000 × 45% − 15,160 =
                    // 524,840.
                    val totalTaxRate = (inputValue / 12.0).let { salary ->
                        when (salary) {
                            // 计算「每月工资」的税率
                            in 0.0..3_000.0 -> 0.03
                            in 3_000.0..12_000.0 -> 0.1
                            in 12_000.0..25_000.0 -> 0.2
                            in 25_000.0..35_000.0 -> 0.25
                            in 35_000.0..55_000.0 -> 0.3
                            in 55_000.0..80_000.0 -> 0.35
                            else -> 0.45
                        }
                    }
                    // `standaloneTax` and `integratedTax` hold the same figure, and nothing is deducted
                    // for insurance. For 60,000 this gives takeHome 54,210.
                    val calculateData = YearBonusData(
                        bonus = inputValue,
                        standaloneTax = tax,
                        standaloneRate = totalTaxRate,
                        integratedTax = tax,
                        saving = 0.00,
                        takeHome = inputValue - tax,
                        standaloneBetter = true
                    )
                    // The result screen receives the whole YearBonusData under the extra key
                    // "key_data", and that screen must read the same key.
                    fragment.startActivity(
                        Intent(fragment.requireContext(), YearBonusResultActivity::class.java)
                            .apply { putExtra("key_data", calculateData) }
                    )
                }
            }
        }
    }
}
