/*
 * Binds three layout attributes: a RecyclerView's items, a view's click handler and its
 * visibility. The object's statics all forward to the extension functions, so every alias behaves
 * the same. The items binding creates its adapter only once, so the layoutRes and listener of the
 * first call stay, and later calls only hand over the new list.
 */
package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapters below as the statics the generated bindings call; setItems and bindList are the
 * items adapter, setClickListener and setOnClick the onClick adapter, setVisible the visibility one.
 */
object BindingAdapters {
    @JvmStatic
    fun bindItems(view: RecyclerView, layoutRes: Int, list: List<Any?>?, listener: ItemClickListener?) = view.bindItems(layoutRes, list, listener)

    @JvmStatic
    fun setItems(view: RecyclerView, layoutRes: Int, list: List<Any?>?, listener: ItemClickListener?) = view.bindItems(layoutRes, list, listener)

    @JvmStatic
    fun bindList(view: RecyclerView, layoutRes: Int, list: List<Any?>?, listener: ItemClickListener?) = view.bindItems(layoutRes, list, listener)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.bindClick(listener)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) = view.bindClick(listener)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.bindClick(listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.bindVisible(visible)
}

/**
 * With requireAll off, the binding runs when any one of the three attributes is set, and unset
 * ones arrive as 0 or null.
 */
@BindingAdapter(
    value = ["layoutRes", "items", "onItemClickListener"],
    requireAll = false
)
fun RecyclerView.bindItems(
    layoutRes: Int,
    list: List<Any?>?,
    listener: ItemClickListener?
) {
    // An existing adapter of any other type makes this cast throw.
    var adapter = this.adapter as RecyclerAdapter?
    if (adapter == null) {
        adapter = ItemAdapter(layoutRes, 1)
        adapter.clickListener = listener
        adapter.items = null
        this.adapter = adapter
    }
    adapter.submitList(list, ViewActionRunnable(15, adapter))
}

@BindingAdapter("onClick")
fun View.bindClick(listener: View.OnClickListener?) {
    // A null listener installs nothing, so any earlier click handler stays in place.
    if (listener != null) {
        IntentFactory.setClickAction(this, DispatchFunction(10, listener))
    }
}

@BindingAdapter("visibility")
fun View.bindVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

object IntentFactory {
    /** Runs [action] with the clicked view on each click. */
    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Any?) = view.setOnClickListener { action(it) }
}
