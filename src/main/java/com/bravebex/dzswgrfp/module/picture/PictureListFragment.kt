package com.bravebex.dzswgrfp.module.picture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.FragmentPictureListBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemClickHandler
import unnamed.PhotoSpecViewModel

/** Sizes of one certificate category ("position"); a size opens its spec page. */
@AndroidEntryPoint
class PictureListFragment : Hilt_PictureListFragment<FragmentPictureListBinding>() {
    val viewModel: PhotoSpecViewModel by viewModels()

    fun specViewModel(): PhotoSpecViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onItemClick = ItemClickHandler(this, 2)
    }
}
