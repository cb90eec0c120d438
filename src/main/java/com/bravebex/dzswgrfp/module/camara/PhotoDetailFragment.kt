/*
 * Shows one photo from ImageViewModel as a page of the photo viewer.
 */
package com.bravebex.dzswgrfp.module.camara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.FragmentPhotoDetailBinding
import unnamed.BaseBindingFragment
import unnamed.DispatchFunction
import unnamed.ImageViewModel

/** One page of the photo viewer: the image at "image". */
class PhotoDetailFragment : BaseBindingFragment<FragmentPhotoDetailBinding>() {
    val viewModel: ImageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so each new view gets its own observer; every
        // value goes to DispatchFunction(7, this).
        viewModel.image.observe(viewLifecycleOwner) { DispatchFunction(7, this)(it) }
    }
}
