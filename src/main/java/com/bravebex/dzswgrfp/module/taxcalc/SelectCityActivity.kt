package com.bravebex.dzswgrfp.module.taxcalc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravebex.dzswgrfp.databinding.ActivitySelectCityBinding

import unnamed.BaseBindingFragment
import unnamed.CityAdapter
import unnamed.CityClickCallback
import unnamed.CityList

/** City picker: a tap returns the city name as the "data" extra of the page result. */
class SelectCityActivity : BaseBindingFragment<ActivitySelectCityBinding>(), CityClickCallback {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CityAdapter(this)
    }

    override fun onClick(holder: RecyclerView.ViewHolder) {
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("data", CityList.cities[holder.bindingAdapterPosition]))
        requireActivity().finish()
    }
}
