/*
 * Shows a list of any items through one data-binding layout per row, with an optional item-click
 * listener. submitList only swaps the list and runs the callback; it posts no change notification
 * itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter of the items binding adapter: one data-binding row layout per item, the item bound
 * as the row's "item" variable, taps reported to [clickListener].
 */
open class RecyclerAdapter(@LayoutRes val layoutId: Int) : RecyclerView.Adapter<RecyclerAdapter.Holder>() {
    var items: List<Any?>? = null
    var clickListener: ItemClickListener? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Takes [list] as the rows and then runs [commitCallback]. */
    fun submitList(list: List<Any?>?, commitCallback: Runnable?) {
        items = list
        commitCallback?.run()
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.get(position)
        holder.binding.setVariable(ITEM, item)
        holder.binding.executePendingBindings()
        // Without a listener, rows get no click handler, and a listener set after binding applies
        // only to rows bound later.
        val listener = clickListener ?: return
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            val clicked = items?.getOrNull(at) ?: return@setOnClickListener
            listener.onItemClick(holder.itemView.parent as android.view.View, view, clicked, at)
        }
    }

    companion object {
        /** Id of the "item" variable in DataBindingKeys. */
        const val ITEM = 5
    }
}

/** The binding list adapter; [kind] is the merged-class selector its creator passes (1). */
class ItemAdapter(@LayoutRes layoutId: Int, val kind: Int) : RecyclerAdapter(layoutId)
