/*
 * Defines a four-argument list-tap callback, plus a factory that adapts a one-argument lambda to
 * it by dropping the views and the position.
 */
package unnamed

import android.view.View

/** Tap on a list row: the list view, the row view, the row's item and its position. */
fun interface ItemClickListener {
    fun onItemClick(adapter: View, view: View, item: Any, position: Int)
}

/** A tap handler that takes only the row's item. */
fun ItemClickListener(onItemClick: (Any) -> Unit): ItemClickListener = ItemClickListener { _, _, item, _ -> onItemClick(item) }
