package com.bravebex.dzswgrfp.module.picture

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravebex.dzswgrfp.databinding.FragmentPicureBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CertificateTypeViewModel
import unnamed.ItemClickHandler

/** ID photos: the certificate categories on top, one page of sizes (PictureListFragment) each. */
@AndroidEntryPoint
class PictureFragment : Hilt_PictureFragment<FragmentPicureBinding>() {
    val viewModel: CertificateTypeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.onItemClick = ItemClickHandler(this, 1)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.certificateTypes.size

            override fun createFragment(position: Int): Fragment =
                PictureListFragment().apply { arguments = bundleOf("position" to position) }
        }
    }
}
