package com.bravebex.dzswgrfp.module.exchange

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravebex.dzswgrfp.databinding.FragmentExchangeRateBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdMatchCallback
import unnamed.CurrencyPickerDialog
import unnamed.CurrencyPickerListener
import unnamed.CurrencyRowAdapter
import unnamed.CurrencyViewModel

/**
 * 汇率页面
 * */
@AndroidEntryPoint
class ExchangeRateFragment() : Hilt_ExchangeRateFragment<FragmentExchangeRateBinding>() {

    val viewModel: CurrencyViewModel by viewModels()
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
            // The page host keeps no back stack, so with nothing to pop the host closes.
            if (parentFragmentManager.backStackEntryCount == 0) activity?.finish()
        }
    }

    private fun setupAdapter() {
        // A typed amount converts every row; a row tap opens the picker that swaps that row's
        // currency for another one not yet listed.
        adapter = CurrencyRowAdapter(
            onAmountChanged = { code, amount ->
                viewModel.updateConversion(code, amount.toString())
            },
            onPickerClicked = { code ->
                val used = viewModel.conversionList.value.orEmpty().map { it.currency.code }
                CurrencyPickerDialog().apply {
                    arguments = bundleOf(
                        CurrencyPickerDialog.ARG_CURRENT to code,
                        CurrencyPickerDialog.ARG_EXCLUDE to ArrayList(used),
                    )
                    listener = CurrencyPickerListener { AdMatchCallback(3, this@ExchangeRateFragment, code).invoke(it) }
                }.show(childFragmentManager, "CurrencyPickerDialog")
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

/** The converted rows, under the name this page observes them by. */
private val CurrencyViewModel.conversionListView get() = conversionList
