package com.bravebex.dzswgrfp.module.exchange

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravebex.dzswgrfp.databinding.FragmentExchangeRateBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CurrencyRowAdapter
import unnamed.CurrencyViewModel

/**
 * 汇率页面
 * */
@AndroidEntryPoint
class ExchangeRateFragment() : BaseFragment<FragmentExchangeRateBinding>() {

    private val viewModel: CurrencyViewModel by viewModels()
    private lateinit var adapter: CurrencyRowAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置UI和适配器
        setupHeader()
        // Must run before the list and the observers use adapter, since reading the lateinit
        // property earlier throws.
        setupAdapter()
        binding.currencyList.layoutManager = LinearLayoutManager(requireContext())
        binding.currencyList.adapter = adapter
        // 开始观察数据
        observeViewModel()
    }

    private fun setupHeader() {
        binding.viewModel = viewModel

        binding.headerLayout.setOnLeftImageViewClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupAdapter() {
        // The picker click toggles the dropdown; an INVISIBLE panel is treated as hidden and
        // becomes VISIBLE.
        adapter = CurrencyRowAdapter(
            onRowSelected = {
                viewModel.selectCurrency(it)
            },
            onPickerClick = {
                binding.dropdownPanel.visibility =
                    if (binding.dropdownPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        )
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.conversionListView.observe(viewLifecycleOwner) { currenciesWithValue ->
            adapter.submitList(currenciesWithValue)
        }

        // A history change redraws only row 0; the emitted value itself is ignored.
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            // 通知 Adapter：第 0 行的数据变了
            adapter.notifyItemChanged(0)
        }
    }

}
