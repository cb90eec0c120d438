/*
 * Handles the severance calculator's buttons, with the action fixed for each listener instance.
 * The calculate path reads four fields, validates them, computes the figures and opens the result
 * screen with a SeveranceData under "key_data". The other paths change nPlusOneSelected and
 * refresh the mode buttons, so the fragment's flag is the only state shared between listeners.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.bravebex.dzswgrfp.module.calc.severance.SeveranceData
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceInputFragment
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceResultActivity

// action: 0 and 1 pick the mode, 2 calculates, anything else clears the inputs
class SeveranceClickListener(private val inputFragment: SeveranceInputFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                inputFragment.nPlusOneSelected = false
                inputFragment.updateModeButtons()
            }
            1 -> {
                inputFragment.nPlusOneSelected = true
                inputFragment.updateModeButtons()
            }
            2 -> {
                val wage = SeveranceInputFragment.parseInput(inputFragment.binding.averageWageInput)
                val years = SeveranceInputFragment.parseInput(inputFragment.binding.yearsInput)
                val months = SeveranceInputFragment.parseInput(inputFragment.binding.remainingMonthsInput)
                val localWage = SeveranceInputFragment.parseInput(inputFragment.binding.localAverageWageInput)
                // A null from parseInput fails here. Months must lie in [0, 12), the local wage
                // must be positive, and the other values must not be negative. Any failure shows a
                // toast and stops before navigating.
                if (wage == null || years == null || months == null || localWage == null || wage < 0.0 || years < 0.0 || months < 0.0 || months >= 12.0 || localWage <= 0.0) {
                    Toast.makeText(inputFragment.requireContext(), "请输入有效的工资、工龄和当地平均工资", Toast.LENGTH_SHORT).show()
                    return
                }
                // Whole years are truncated, then nothing is added for no leftover months, half a
                // year for under 6 leftover months, else a full year; e.g. 3 years 7 months gives
                // 4.0, 3 years 2 months gives 3.5.
                val n = years.toInt() + if (months == 0.0) 0.0 else if (months < 6.0) 0.5 else 1.0
                // Service years count for at most 12 when the wage exceeds three times the local average.
                val convertedYears = if (wage > localWage * 3.0) Math.min(12.0, n) else n
                // Example: wage 30000 and local wage 8000 give a cap of 24000. Four service years
                // stay at 4 (the limit is 12), so the base is 96000.
                val cappedWage = Math.min(wage, localWage * 3.0)
                val severanceBase = cappedWage * convertedYears
                // The extra month uses the uncapped wage. In the example above, N+1 adds 30000 for
                // a total of 126000.
                val additionalN = if (inputFragment.nPlusOneSelected) wage else 0.0
                val total = severanceBase + additionalN
                // overLimit is zero unless the base exceeds 12 years at three times the local
                // wage. For example, with local wage 8000, a wage of 24000 and 13 years give a
                // base of 312000 against a cap of 288000, so overLimit is 24000.
                val cap12Years = localWage * 3.0 * 12.0
                val overLimit = Math.max(0.0, severanceBase - cap12Years)
                val result = SeveranceData(total, inputFragment.nPlusOneSelected, cappedWage, convertedYears, severanceBase, additionalN, cap12Years, overLimit)
                val intent = Intent(inputFragment.requireContext(), SeveranceResultActivity::class.java)
                intent.putExtra("key_data", result)
                inputFragment.startActivity(intent)
                return
            }
            else -> {
                // text?.clear() skips a field whose Editable is null. The mode is also reset to
                // plain N.
                inputFragment.binding.averageWageInput.text?.clear()
                inputFragment.binding.yearsInput.text?.clear()
                inputFragment.binding.remainingMonthsInput.text?.clear()
                inputFragment.binding.localAverageWageInput.text?.clear()
                inputFragment.nPlusOneSelected = false
                inputFragment.updateModeButtons()
            }
        }
    }
}
