/*
 * Stores a date picked on a wheel picker in the edited invoice as text formatted by the given
 * SimpleDateFormat, then assigns that invoice back to its holder.
 */
package unnamed

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzswgrfp.module.invoice.InvoiceEditActivity
import java.text.SimpleDateFormat

class InvoiceDateListener(
    @JvmField val activity: InvoiceEditActivity,
    @JvmField val dateFormat: SimpleDateFormat,
) : OnDatePickedListener {
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val millis = DateEntity.target(year, month, day).toTimeInMillis()
        // The !! throws NullPointerException if no invoice is loaded yet.
        activity.viewModel.invoice.value!!.invoiceDate = dateFormat.format(millis)
        // Re-post the same invoice so observers see the changed date
        activity.viewModel.invoice.value = activity.viewModel.invoice.value
    }
}
