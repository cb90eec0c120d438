package com.bravebex.dzswgrfp.module.calc.yearbonus

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.bravebex.dzswgrfp.databinding.FragmentYearBonusInputBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseFragment2 as BaseInputFragment
import unnamed.ClickHandler
import unnamed.YearBonusInputViewModel

@AndroidEntryPoint
class YearBonusInputFragment :
    BaseInputFragment<FragmentYearBonusInputBinding>() {

    private val viewModel: YearBonusInputViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        binding.calculateButton.setOnClickListener(ClickHandler(6, this))
    }
}
