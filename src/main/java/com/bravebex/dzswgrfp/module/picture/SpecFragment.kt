package com.bravebex.dzswgrfp.module.picture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import unnamed.BaseFragment2 as BaseFragment
import com.bravebex.dzswgrfp.databinding.FragmentSpecBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.IdPhotoViewModel
import unnamed.StatusBarUtil

@AndroidEntryPoint
class SpecFragment : BaseFragment<FragmentSpecBinding>() {
    /**
     * viewModels() scopes this IdPhotoViewModel to the fragment, so it is not shared with the host
     * activity.
     */
    private val  viewModel : IdPhotoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.applyStatusBar(requireActivity())
        requireBinding().vm = viewModel
        requireBinding().page = this
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // re-created views do not stack observers.
        viewModel.itemLiveData.observe(viewLifecycleOwner) {
        }
    }
}
