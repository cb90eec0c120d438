/*
 * Shows one income tax result, passed in as an IndividualTaxData extra under KEY_DATA. onCreate
 * inflates the layout and closes the screen when the extra is absent. Otherwise it writes the tax
 * amount and unit, builds one horizontal row per label/value pair, and fills in the effective
 * rate, after-tax income and notes. All values arrive already computed, so this screen only
 * formats numbers and lays them out.
 */
package com.bravebex.dzswgrfp.module.calc.individualtax

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bravebex.dzswgrfp.databinding.ActivityIndividualTaxResultBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

@AndroidEntryPoint
class IndividualTaxResultActivity : Hilt_IndividualTaxResultActivity() {

    companion object {
        /**
         * The sender puts the data under this same key.
         */
        const val KEY_DATA = "key_data"
    }

    private lateinit var binding: ActivityIndividualTaxResultBinding

    private val amountFormat = DecimalFormat("#,##0")
    private val rateFormat = DecimalFormat("0.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndividualTaxResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the intent carries no extra under this key; the screen then finishes before
        // touching any other view.
        val data = intent.getParcelableExtra<IndividualTaxData>(KEY_DATA)
        if (data == null) {
            finish()
            return
        }

        binding.headerLayout.setOnLeftImageViewClickListener(View.OnClickListener {
            finish()
        })

        binding.taxAmount.text = amountFormat.format(data.tax)
        binding.amountUnit.text = data.amountUnit

        // Clears the container first so that only this data's rows appear.
        binding.resultRows.removeAllViews()
        data.rows.forEach { (key, value) ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = (12 * resources.displayMetrics.density).toInt() }
            }
            val keyView = TextView(this).apply {
                text = key
                setTextColor(Color.parseColor("#666666"))
                textSize = 14f
                // Zero width with weight 1 makes the label take all leftover space, which pushes
                // the value to the right edge.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f,
                )
            }
            val valueView = TextView(this).apply {
                text = value
                setTextColor(Color.parseColor("#222222"))
                textSize = 14f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }
            row.addView(keyView)
            row.addView(valueView)
            binding.resultRows.addView(row)
        }

        // Same formatting as the sender, so a rate of 0.0345 shows as "3.45%".
        binding.effectiveRate.text = "${rateFormat.format(data.effectiveRate * 100)}%"
        binding.afterTaxIncome.text = "${amountFormat.format(data.afterTax)} 元"
        binding.resultHint.text = data.caliber
    }
}
