package com.bravebex.dzswgrfp.module.picture

import android.app.Dialog
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.FragmentEditPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImageSpecViewModel

/**
 * ID-photo editor: the photo of "image" with its background taken off, on a frame of the "spec"
 * size; background colour from the seven swatches, position and zoom by touch; save to the album.
 */
@AndroidEntryPoint
class EditPhotoFragment : Hilt_EditPhotoFragment<FragmentEditPhotoBinding>() {
    val viewModel: ImageSpecViewModel by viewModels()

    /** Photo matrix kept while the image is replaced, restored on the new one. */
    var imageMatrix: Matrix? = null
    var pendingMatrix: Matrix?
        get() = imageMatrix
        set(value) {
            imageMatrix = value
        }

    var loadingDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        if (viewModel.background.value.isNullOrEmpty()) onOptionSelected(1)
    }

    /** Background swatch [option] (1 to 7): the frame takes that colour and the label its name. */
    fun onOptionSelected(option: Int) {
        val index = (option - 1).coerceIn(0, BACKGROUNDS.size - 1)
        binding.imageBackground.setBackgroundColor(Color.parseColor(BACKGROUNDS[index].second))
        viewModel.background.value = BACKGROUNDS[index].first
    }

    companion object {
        private val BACKGROUNDS = listOf(
            "白色" to "#FFFFFF",
            "蓝色" to "#438EDB",
            "红色" to "#D9001B",
            "浅蓝" to "#8EC5F2",
            "深蓝" to "#1A4FA0",
            "浅灰" to "#D9D9D9",
            "渐变灰" to "#A6A6A6"
        )
    }
}
