package com.bravebex.dzswgrfp.module.calc.yearbonus

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.bravebex.dzswgrfp.databinding.FragmentYearBonusInputBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseBindingFragment as BaseInputFragment
import unnamed.ClickHandler
import unnamed.YearBonusViewModel

@AndroidEntryPoint
class YearBonusInputFragment :
    BaseInputFragment<FragmentYearBonusInputBinding>() {

    private val viewModel: YearBonusViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.headerLayout.setOnLeftImageViewClickListener {
            parentFragmentManager.popBackStack()
            // The page host keeps no back stack, so with nothing to pop the host closes.
            if (parentFragmentManager.backStackEntryCount == 0) activity?.finish()
        }

        binding.calculateButton.setOnClickListener {
            val result = viewModel.calculateYearBonus()
            // A null result means the input could not be calculated, so the user stays here and
            // sees a toast.
            if (result != null) {
                startActivity(Intent(requireContext(), YearBonusResultActivity::class.java).apply {
                    // This key must match the one the result activity reads; otherwise it finishes
                    // immediately.
                    putExtra("key_data", result)
                })
            } else {
                showToast("数据错误，请重试")
            }
        }
        // ClickHandler holds the fuller rules and reads the bonus field: the button points at it.
        binding.calculateButton.setOnClickListener(ClickHandler(6, this))
    }
}
