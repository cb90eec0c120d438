/*
 * Drives the invoice recognition screen by binding itself and an InvoiceDiscernViewModel to the
 * layout. If a discernType argument is present, recognition starts in the view model's scope, so
 * it keeps running independently of this view. Every change of vm.type shows a success toast and
 * is also handed to a DispatchFunction adapter.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bravebex.dzswgrfp.databinding.FragmentInvoiceDiscernBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DiscernUrlCoroutine
import unnamed.DispatchFunction
import unnamed.InvoiceDiscernViewModel
import unnamed.TypedObserverAdapter

/**
 * 票据识别
 */
@AndroidEntryPoint
class InvoiceDiscernFragment : Hilt_InvoiceDiscernFragment<FragmentInvoiceDiscernBinding>() {
    // 来源，默认为 2，可由参数 source 传入
    var source: Int = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_InvoiceDiscernFragment>.onViewCreated(view, savedInstanceState)
        binding.setViewModel(vm)
        binding.setPage(this)
        // A missing key and null arguments both fall back to 2.
        source = arguments?.getInt("source", 2) ?: 2
        arguments?.getString("discernType")?.let { discernType ->
            // 按传入的地址发起识别
            vm.viewModelScope.launch(block = DiscernUrlCoroutine(vm, discernType, null))
        }
        // These two observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        vm.type.observe(viewLifecycleOwner) {
            showToast(message = "获取信息成功")
        }
        vm.type.observe(viewLifecycleOwner, TypedObserverAdapter(DispatchFunction(4, this)))
    }


    /**
     * The view model is created lazily on first access.
     */
    val vm by viewModels<InvoiceDiscernViewModel>()

}
