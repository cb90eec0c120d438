/*
 * Gives the layout the fragment as page and the view model, so the keyboard and button bound there
 * can reach both.
 */
package com.bravebex.dzswgrfp.module.calc

import android.os.Bundle
import android.view.View

import com.bravebex.dzswgrfp.databinding.FragmentTaxCalcBinding

import unnamed.BaseViewModelBindingFragment
import unnamed.TaxCalcViewModel

/**
 * Amount entry for one tax type on the custom keyboard; calculate (bound in the layout) opens
 * TaxCalcResultFragment.
 */
class TaxCalcFragment : BaseViewModelBindingFragment<FragmentTaxCalcBinding, TaxCalcViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }
}
