/*
 * Binds HouseholdRecognizeViewModel and this fragment to the layout, and forwards the type, result
 * JSON and loading LiveData to WordsEditCallback.
 */
package com.bravebex.dzswgrfp.module.first

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bravebex.dzswgrfp.databinding.FragmentWordsEditBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HouseholdRecognizeViewModel
import unnamed.WordsEditCallback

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
        // The layout gets the fragment itself, so its views can call fragment methods.
        binding.page = this
        // Each LiveData gets its own WordsEditCallback, told apart by the second argument, and all
        // of them stop with the view lifecycle.
        viewModel.typeLiveData.observe(viewLifecycleOwner, Observer(WordsEditCallback(this, 0)))
        viewModel.resultJson.observe(viewLifecycleOwner, Observer(WordsEditCallback(this, 1)))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(WordsEditCallback(this, 2)))
    }
}
