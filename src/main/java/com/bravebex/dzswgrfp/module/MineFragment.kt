/*
 * Hands the fragment to the layout as page once the view exists, so the layout's bound entries can
 * call back into it.
 */
package com.bravebex.dzswgrfp.module

import android.os.Bundle
import android.view.View
import com.bravebex.dzswgrfp.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的: user agreement, privacy policy and feedback entries (bound in the layout), and the native
 * ad slot, which the ad pages registered in App fill.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
    }
}
