/*
 * Input screen for the labor compensation calculation. It binds its layout to a fragment-scoped
 * view model, and its calculate and reset buttons go through LaborInputClickListener with codes 0
 * and 1. The header's left icon closes the hosting activity.
 */
package com.bravebex.dzswgrfp.module.calc.labor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.FragmentLaborInputBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.LaborInputClickListener
import unnamed.LaborInputViewModel

@AndroidEntryPoint
class LaborInputFragment : Hilt_LaborInputFragment<FragmentLaborInputBinding>() {

    /**
     * Scoped to this fragment; the view model is created on the first read of value.
     */
    val viewModelLazy: Lazy<LaborInputViewModel> = viewModels()

    private val formatter = DecimalFormat("#,##0")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's binding expressions read and write the view model's fields.
        binding.setViewModel(viewModelLazy.value)

        // The activity is null once the fragment is detached, so a late tap then does nothing.
        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        binding.calculateButton.setOnClickListener {
            val data = viewModelLazy.value.processCalculate()
            val context = requireContext()
            context.startActivity(Intent(context, LaborResultActivity::class.java).apply {
                // The key must match the one LaborResultActivity reads, or that screen finishes at
                // once.
                putExtra("key_data", data)
            })
        }
        binding.resetButton.setOnClickListener { viewModelLazy.value.reset() }
        // LaborInputClickListener holds the fuller rules and reads the income field: the buttons
        // point at it.
        binding.calculateButton.setOnClickListener(LaborInputClickListener(0, this))
        binding.resetButton.setOnClickListener(LaborInputClickListener(1, this))
    }

}
