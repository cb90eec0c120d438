package com.bravebex.dzswgrfp.module.personal

import android.os.Bundle
import android.view.View

import com.bravebex.dzswgrfp.databinding.FragmentIncomeTaxResultBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.IncomeTaxResultViewModel

/** Shows the salary breakdown its view model works out from this page's arguments. */
@AndroidEntryPoint
class IncomeTaxResultFragment : Hilt_IncomeTaxResultFragment<FragmentIncomeTaxResultBinding, IncomeTaxResultViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }
}
