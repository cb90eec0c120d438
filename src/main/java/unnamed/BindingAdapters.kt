package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Because requireAll is false, absent attributes arrive as 0 or null.
 */
@BindingAdapter(
    value = ["items", "layoutRes", "onItemClickListener"],
    requireAll = false
)
fun RecyclerView.bindItems(
    i: Int,
    list: List<Item?>?,
    listener: ItemClickListener?
) {
    // The adapter is created once; later bindings only submit lists and keep the first listener.
    var adapter = this.adapter as RecyclerAdapter?
    if (adapter == null) {
        adapter = ItemAdapter(i, 1)
        adapter.clickListener = listener
        adapter.items = null
        this.adapter = adapter
    }
    adapter.submitList(list, ViewActionRunnable(15, adapter))
}

@BindingAdapter("onClick")
fun View.bindClick(listener: View.OnClickListener?) {
    // A null listener leaves any existing click action in place.
    if (listener != null) {
        IntentFactory.setClickAction(this, DispatchFunction(10, listener))
    }
}

@BindingAdapter("visibility")
fun View.bindVisible(visible: Boolean) {
    // False uses GONE, so the view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
