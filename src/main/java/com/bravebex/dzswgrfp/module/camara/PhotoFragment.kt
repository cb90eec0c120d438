/*
 * Drives a ViewPager2 over the paths in ListViewModel's listLiveData, with one PhotoDetailFragment
 * per path. Page changes write positionLiveData, and the two count LiveData redraw the title.
 * listLiveData updates go to DispatchFunction(8, this). Deleting goes through showDeleteDialog and
 * deletePhoto, which replace the list and notify the adapter. The back button and system back both
 * call finishWithList.
 */
package com.bravebex.dzswgrfp.module.camara

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bravebex.dzswgrfp.databinding.DialogImageBinding
import com.bravebex.dzswgrfp.databinding.FragmentPhotoBinding
import unnamed.BaseBindingFragment
import unnamed.DispatchFunction
import unnamed.ListViewModel
import unnamed.ToastUtils

/**
 * Photo viewer: pages through the photos of "list" from "position"; the delete button shows the
 * current photo with a delete action. Leaving hands the remaining list back as "updated_list".
 */
class PhotoFragment : BaseBindingFragment<FragmentPhotoBinding>() {
    val viewModel: ListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Zero pages while the list is null.
            override fun getItemCount(): Int = viewModel.listLiveData.value?.size ?: 0

            // Ids come from each path's hashCode, so after a delete the remaining pages keep their
            // ids and fragments; two equal paths share one id.
            override fun getItemId(position: Int): Long = viewModel.listLiveData.value!![position].hashCode().toLong()

            // Lets the adapter drop the fragment of a deleted path, whose id no longer matches any
            // remaining path.
            override fun containsItem(itemId: Long): Boolean =
                viewModel.listLiveData.value?.any { it.hashCode().toLong() == itemId } == true

            override fun createFragment(position: Int): Fragment {
                val path = viewModel.listLiveData.value!![position]
                return PhotoDetailFragment().apply { arguments = bundleOf("image" to path) }
            }
        }
        // Jumps without animation to the saved position, or to page 0 when none is set.
        binding.viewPager.setCurrentItem(viewModel.positionLiveData.value ?: 0, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's position current, so a recreated view reopens on the same
                // page.
                viewModel.positionLiveData.value = position
            }
        })
        viewModel.countLiveData.observe(viewLifecycleOwner) { showTitle() }
        viewModel.countMappedLiveData.observe(viewLifecycleOwner) { showTitle() }
        viewModel.listLiveData.observe(viewLifecycleOwner) { DispatchFunction(8, this)(it) }
        binding.back.setOnClickListener { finishWithList() }
        binding.delete.setOnClickListener { showDeleteDialog() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithList()
            }
        })
    }

    private fun showTitle() {
        // Falls back to 1 for the current number and 0 for the count, giving "1/0" before either
        // is set.
        binding.title.text = "${viewModel.countMappedLiveData.value ?: 1}/${viewModel.countLiveData.value ?: 0}"
    }

    /** Shows the current photo with its delete action. */
    fun showDeleteDialog() {
        val list = viewModel.listLiveData.value ?: return
        val position = binding.viewPager.currentItem
        if (position !in list.indices) return
        val dialogBinding = DialogImageBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(dialogBinding.root)
        ToastUtils.loadImage(dialogBinding.ivImage, list[position])
        dialogBinding.tvImageDelete.setOnClickListener {
            dialog.dismiss()
            // Deletes the index captured when the dialog opened, not the page shown when the
            // button is tapped.
            deletePhoto(position)
        }
        dialog.show()
    }

    fun deletePhoto(position: Int) {
        val list = viewModel.listLiveData.value ?: return
        // Builds a new list without that index; setting it notifies the listLiveData observer.
        viewModel.listLiveData.value = list.filterIndexed { index, _ -> index != position }
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Clamps the current page to the new last index: with 3 photos on page 2 it becomes 1, and
        // with 1 photo it becomes 0.
        viewModel.positionLiveData.value = binding.viewPager.currentItem.coerceAtMost((list.size - 2).coerceAtLeast(0))
    }

    fun showEmptyState() {
        binding.empty.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE
        binding.delete.visibility = View.GONE
        binding.title.text = ""
    }

    /** Closes the viewer, giving the remaining photos back to the page that opened it. */
    fun finishWithList() {
        // The extra needs an ArrayList, so the list is copied; a null list sends an empty one.
        val data = Intent().putStringArrayListExtra("updated_list", ArrayList(viewModel.listLiveData.value ?: emptyList()))
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
}
