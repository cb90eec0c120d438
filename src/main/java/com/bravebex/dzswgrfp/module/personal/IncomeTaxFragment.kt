package com.bravebex.dzswgrfp.module.personal

import android.os.Bundle
import android.view.View

import com.bravebex.dzswgrfp.databinding.FragmentIncomeTaxBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.IncomeTaxFieldSetter
import unnamed.IncomeTaxViewModel
import unnamed.InputTextWatcher

/**
 * Salary and contribution-rate form; the calculate button (bound in the layout) opens
 * IncomeTaxResultFragment with what was typed.
 */
@AndroidEntryPoint
class IncomeTaxFragment : Hilt_IncomeTaxFragment<FragmentIncomeTaxBinding, IncomeTaxViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.etSalary.addTextChangedListener(InputTextWatcher(1, this))
        binding.etRatePension.addTextChangedListener(InputTextWatcher(0, IncomeTaxFieldSetter(this, 0)))
        binding.etRateMedical.addTextChangedListener(InputTextWatcher(0, IncomeTaxFieldSetter(this, 1)))
        binding.etRateUnemployment.addTextChangedListener(InputTextWatcher(0, IncomeTaxFieldSetter(this, 2)))
        binding.etRateHousing.addTextChangedListener(InputTextWatcher(0, IncomeTaxFieldSetter(this, 3)))
        binding.etRateInjury.addTextChangedListener(InputTextWatcher(0, IncomeTaxFieldSetter(this, 4)))
        binding.etRateMaternity.addTextChangedListener(InputTextWatcher(0, IncomeTaxFieldSetter(this, 5)))
    }
}
