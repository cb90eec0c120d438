/*
 * Holds a currency row's binding and the adapter it reports to.
 */
package unnamed

import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.databinding.ItemCurrencyRowBinding

/** One currency row; [textWatcher] is the amount watcher currently attached to its field. */
class CurrencyRowViewHolder(val adapter: CurrencyRowAdapter, val binding: ItemCurrencyRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until a watcher is attached; keeping it lets a rebind find the previous watcher on the
     * recycled field.
     */
    var textWatcher: TextWatcher? = null
}
