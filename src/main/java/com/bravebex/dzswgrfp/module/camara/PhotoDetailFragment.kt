package com.bravebex.dzswgrfp.module.camara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.FragmentPhotoDetailBinding
import unnamed.BaseFragment2
import unnamed.ImageViewModel

/** One page of the photo viewer: the image at "image". */
class PhotoDetailFragment : BaseFragment2<FragmentPhotoDetailBinding>() {
    val viewModel: ImageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
