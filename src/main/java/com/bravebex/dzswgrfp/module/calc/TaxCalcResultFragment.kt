/*
 * Reads the tax type and amount from the arguments, then shows the type's title and its computed
 * tax. A missing argument bundle, or a calc_type outside TaxCalcConfig.entries, throws.
 */
package com.bravebex.dzswgrfp.module.calc

import android.os.Bundle
import android.view.View

import com.bravebex.dzswgrfp.data.model.bean.TaxCalcConfig
import com.bravebex.dzswgrfp.databinding.FragmentTaxCalcResultBinding

import java.text.DecimalFormat

import unnamed.BaseBindingFragment

/** The tax on the "bonus" amount for the tax type named by "calc_type". */
class TaxCalcResultFragment : BaseBindingFragment<FragmentTaxCalcResultBinding>() {

    /**
     * Groups thousands and keeps two decimals, so 12345.6 prints as 12,345.60.
     */
    private val amountFormat = DecimalFormat("#,##0.00")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = TaxCalcConfig.entries[requireArguments().getInt("calc_type")]
        binding.toolbar.title = config.title()
        binding.taxAmount.text = amountFormat.format(config.tax(requireArguments().getDouble("bonus")))
    }
}
