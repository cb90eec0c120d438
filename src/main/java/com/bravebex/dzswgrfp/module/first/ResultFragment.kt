/*
 * Shows one recognition result from RecognitionViewModel in a RecyclerView, with left and right
 * buttons whose labels come from the view model. isNew drives a title callback. The buttons choose
 * their action from isNew and isRecognized, and saving runs as a coroutine in the fragment's
 * lifecycle scope.
 */
package com.bravebex.dzswgrfp.module.first

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzswgrfp.databinding.FragmentResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BindingAdapters
import unnamed.LayoutIds
import unnamed.RecognitionViewModel
import unnamed.ResultFragmentCallback
import unnamed.SaveResultLambda
import unnamed.showDeleteDialog

/**
 * Fields of one recognised record ("words"): a new one ("new") can be recognised again or saved to
 * the ID folder; a saved one is shown, edited and saved again, or deleted.
 */
@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>() {
    val viewModel: RecognitionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        val titleCallback = ResultFragmentCallback(this, 0)
        // The click handlers build the same ResultFragmentCallback(this, 0) and call it with true
        // or false directly.
        viewModel.isNew.observe(viewLifecycleOwner) { titleCallback(it) }
        viewModel.resultList.observe(viewLifecycleOwner) {
            BindingAdapters.bindItems(binding.recyclerViewResult, LayoutIds.item_result_recyclerview, it, null)
        }
        viewModel.leftButtonText.observe(viewLifecycleOwner) { binding.tvCancel.text = it }
        viewModel.rightButtonText.observe(viewLifecycleOwner) { binding.tvSure.text = it }
        binding.tvCancel.setOnClickListener { onLeftClick() }
        binding.tvSure.setOnClickListener { onRightClick() }
    }

    /** 重新识别 (back to the recognition page), 取消 (leave editing) or 删除. */
    fun onLeftClick() {
        when {
            // Checked in this order: a new record always finishes the activity, even when
            // isRecognized is true. A saved record being edited goes through the callback with
            // false, and otherwise the delete dialog opens.
            viewModel.isNew.value == true -> activity?.finish()
            viewModel.isRecognized.value == true -> ResultFragmentCallback(this, 0)(false)
            else -> showDeleteDialog(this)
        }
    }

    /** 保存至证件夹 / 保存, or 编辑 on a saved record. */
    fun onRightClick() {
        if (viewModel.isNew.value == true || viewModel.isRecognized.value == true) {
            // Launched in lifecycleScope, so the save is cancelled if the fragment is destroyed
            // first.
            lifecycleScope.launch { SaveResultLambda(this@ResultFragment)() }
        } else {
            ResultFragmentCallback(this, 0)(true)
        }
    }
}
