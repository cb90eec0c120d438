/*
 * Binds Invoice rows into the history list. Rows are identified by localPath, which is also the
 * key of the selection set the owner passes in. The adapter only reports taps and long presses;
 * deciding what is selected stays with the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.databinding.ItemInvoiceHistoryNewBinding

/**
 * Invoice history rows. A long press hands the row to onAction; in select mode a tap hands it to
 * onSelect and the check shows whether its localPath is selected.
 */
class InvoiceAdapter(private val onAction: (Invoice) -> Unit) : RecyclerView.Adapter<InvoiceAdapter.InvoiceHolder>() {

    /**
     * Assigning items refreshes nothing by itself. Of these members, only setSelectedIds calls
     * notifyDataSetChanged.
     */
    var items: List<Invoice> = emptyList()
    private var selected: Set<String> = emptySet()
    var selectMode = false
    var onSelect: ((Invoice) -> Unit)? = null

    fun setSelectedIds(ids: Set<String>) {
        selected = ids
        notifyDataSetChanged()
    }

    class InvoiceHolder(val binding: ItemInvoiceHistoryNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceHolder =
        InvoiceHolder(ItemInvoiceHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: InvoiceHolder, position: Int) {
        val invoice = items[position]
        val binding = holder.binding
        binding.seller.text = invoice.sellerName
        binding.type.text = invoice.invoiceType
        binding.amount.text = "¥${invoice.amountInFiguers}"
        binding.tag.text = invoice.tag
        // A blank tag hides the label.
        binding.tag.visibility = if (invoice.tag.isBlank()) View.GONE else View.VISIBLE
        Glide.with(binding.image).load(invoice.localPath).into(binding.image)
        binding.check.visibility = if (selectMode) View.VISIBLE else View.GONE
        binding.check.setImageResource(if (invoice.localPath in selected) DrawableIds.check_y else DrawableIds.check_n)
        // Listeners are set again on every bind so they capture this row's invoice. Outside select
        // mode, a tap does nothing.
        binding.root.setOnClickListener { if (selectMode) onSelect?.invoke(invoice) }
        binding.root.setOnLongClickListener {
            onAction(invoice)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
