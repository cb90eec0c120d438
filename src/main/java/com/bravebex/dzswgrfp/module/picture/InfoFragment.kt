package com.bravebex.dzswgrfp.module.picture

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.bravebex.dzswgrfp.databinding.FragmentInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ExportSettingsViewModel

/**
 * Download page of a finished ID photo: the image at "fileName" (a URL) is saved to the album
 * after a rewarded video.
 */
@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoBinding>() {
    private val viewModel: ExportSettingsViewModel by viewModels()

    val viewModelLiveData = MutableLiveData<ExportSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLiveData.value = viewModel
        arguments?.getString("fileName")?.let { viewModel.fileName.value = it }
        binding.page = this
        binding.viewModel = viewModel
        binding.edit.setText(viewModel.fileName.value)
        binding.edit.doAfterTextChanged { viewModel.fileName.value = it?.toString() }
        binding.btnConfirm.setOnClickListener { download() }
    }

    /** The download button: a rewarded video first, the download once it has been watched. */
    fun download() {
    }
}
