/*
 * Lists the records of the activity-scoped WordsViewModel in a RecyclerView built in code, and
 * opens a tapped record in FragmentAttachActivity.
 */
package com.bravebex.dzswgrfp.module.first

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hftn.base.base.FragmentAttachActivity
import unnamed.BindingAdapters
import unnamed.ItemClickListener
import unnamed.LayoutIds
import unnamed.WordsViewModel

/**
 * The ID folder: the records saved from the result page, one item_id_folder row each; a row opens
 * the saved record in ResultFragment.
 */
class IdFolderFragment : Fragment() {
    /**
     * Shared with the host activity, so other fragments of that activity see the same words list.
     */
    val viewModel: WordsViewModel by activityViewModels()

    /**
     * There is no layout file; the returned view is the RecyclerView that onViewCreated casts
     * back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The result page's grey, so that the white rows stand apart.
            setBackgroundColor(0xFFF5F5F5.toInt())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each tap starts FragmentAttachActivity with the tapped item as "words" and "new" false,
        // which marks an already saved record.
        val open = ItemClickListener { _, _, item, _ ->
            val extras = bundleOf("words" to item, "new" to false)
            extras.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.first.ResultFragment")
            startActivity(Intent(requireContext(), FragmentAttachActivity::class.java).putExtras(extras))
        }
        viewModel.wordsLiveData.observe(viewLifecycleOwner) {
            // Each emission rebinds the whole list with the same click listener.
            BindingAdapters.bindItems(view as RecyclerView, LayoutIds.item_id_folder, it, open)
        }
    }
}
