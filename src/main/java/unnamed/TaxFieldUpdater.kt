/*
 * Writes one tax-calculator value into the right-hand text view of a TaxCalcActivity row. index
 * picks the row and decides whether the value is shown as given or summed from a list.
 */
package unnamed

import android.widget.TextView
import com.hftn.base.data.bean.TitleValueStringBean
import com.bravebex.dzswgrfp.module.taxcalc.TaxCalcActivity

// index 0=城市 / 1=月份 / 2=合计(0.00) / 3=百分比(0.00%) / 其他=年度结果(直写)
class TaxFieldUpdater(val target: TaxCalcActivity, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // value is a String? for indexes 0, 1 and others, a List for 2 and 3; other types throw.
        when (index) {
            0 -> {
                val text = value as String?
                (target.binding.selectCity.getRightView() as TextView).text = text
                return
            }
            1 -> {
                val text = value as String?
                (target.binding.selectMonth.getRightView() as TextView).text = text
                return
            }
            2, 3 -> {}
            else -> {
                val text = value as String?
                (target.binding.yearResult.getRightView() as TextView).text = text
                return
            }
        }
        // index 2/3: List<TitleValueStringBean>
        val list = value as List<TitleValueStringBean>
        // Each item's value is parsed as a double, and null or unparsable values count as 0.0, so
        // "1.5", "abc" and null sum to 1.5.
        val sum = list.sumOf { item ->
            try {
                item.value?.toDouble() ?: 0.0
            } catch (e: Exception) {
                0.0
            }
        }
        when (index) {
            // A zero sum clears the text instead of showing 0.00. A sum of 1.5 shows as 1.50 for
            // index 2 and 1.50% for index 3, formatted with the default locale.
            2 -> (target.binding.select3.getRightView() as TextView).text =
                if (sum != 0.0) "%.2f".format(sum) else null
            3 -> (target.binding.select4.getRightView() as TextView).text =
                if (sum != 0.0) "%.2f%%".format(sum) else null
        }
    }
}
