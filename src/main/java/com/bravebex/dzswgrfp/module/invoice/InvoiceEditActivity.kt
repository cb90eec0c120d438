/*
 * Lets the user edit an invoice; the screen binds itself as click handler and page, along with its
 * view model. Tapping invoice_time opens a wheel date picker that is limited to forty years back
 * through today. The picker preselects the invoice's current date, and its picked value goes to
 * InvoiceDateListener together with the same formatter.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceEditBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.InvoiceDateListener
import unnamed.InvoiceEditViewModel
import unnamed.ResourceIds

@AndroidEntryPoint
class InvoiceEditActivity : Hilt_InvoiceEditActivity<ActivityInvoiceEditBinding>(), View.OnClickListener {
    val vm by viewModels<InvoiceEditViewModel>()
    /** The view model, under the name the date listener reads. */
    val viewModel get() = vm
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_InvoiceEditActivity>.onViewCreated(view, savedInstanceState)
        binding.setOnClick(this)
        binding.setPage(this)
        binding.setVm(vm)
    }

    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds.invoice_time -> {
                val picker = DatePicker(requireActivity())
                picker.setTitle("选择开票日期")
                // Locale.CHINA fixes how the pattern parses and formats regardless of device
                // locale, and sharing this instance keeps the listener's format in step with the
                // parse below.
                val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                picker.setOnDatePickedListener(InvoiceDateListener(this, sdf))
                // A null invoice or date fails !! and is caught like a parse error, so either case
                // falls back to the current date.
                val time: Date? = try {
                    sdf.parse(vm.invoice.value!!.invoiceDate)
                } catch (ex: Exception) {
                    Date()
                }
                picker.wheelLayout.setRange(
                    DateEntity.yearOnFuture(-40),
                    DateEntity.today(),
                    DateEntity.target(time ?: Date())
                )
                picker.wheelLayout.setResetWhenLinkage(false)
                picker.show()
            }
        }
    }
}
