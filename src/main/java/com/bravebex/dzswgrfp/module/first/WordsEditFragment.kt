package com.bravebex.dzswgrfp.module.first

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bravebex.dzswgrfp.databinding.FragmentWordsEditBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HouseholdRecognizeViewModel

/**
 * Card recognition of the images in "list" as the document "type": the button sends them to the
 * recognition service, the result opens ResultFragment.
 */
@AndroidEntryPoint
class WordsEditFragment : Hilt_WordsEditFragment<FragmentWordsEditBinding>() {
    val viewModel: HouseholdRecognizeViewModel by viewModels()

    var loadingDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
    }
}
