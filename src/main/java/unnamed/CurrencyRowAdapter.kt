/*
 * Shows currency rows with a flag, code, name and an editable amount, and reports a tap on a row
 * through onPickerClicked with that row's currency code. Each bind attaches a fresh CurrencyItem
 * watcher carrying the row's code, so edits in a recycled view are tagged with the row it
 * currently shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.databinding.ItemCurrencyRowBinding
import java.text.DecimalFormat

class CurrencyRowAdapter(
    val onAmountChanged: (String, Double) -> Unit,
    val onPickerClicked: (String) -> Unit
) : ListAdapter<CurrencyRow, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Groups thousands and keeps up to four decimals, so 1234.5 shows as 1,234.5 and 0.123456
     * shows as 0.1235.
     */
    val amountFormat = DecimalFormat("#,##0.####")

    companion object {
        val DIFF_CALLBACK = CurrencyRowDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CurrencyRowViewHolder
        val row = getItem(position)
        val adapter = viewHolder.adapter

        with(viewHolder.binding) {
            val currency = row.currency

            rowFlag.setImageResource(currency.flagRes)
            rowCode.text = currency.code
            rowName.text = currency.name

            // 彻底阻断正在打字时的刷新
            if (!rowAmount.hasFocus()) {
                // 必须先移除，再设值，再重新挂载
                viewHolder.textWatcher?.let { rowAmount.removeTextChangedListener(it) }
                // A zero amount shows as an empty field rather than 0. The watcher is detached
                // around this call so that the programmatic text is not reported back as an edit.
                rowAmount.setText(if (row.amount == 0.0) "" else adapter.amountFormat.format(row.amount))
                viewHolder.textWatcher?.let { rowAmount.addTextChangedListener(it) }
            }

            root.setOnClickListener { adapter.onPickerClicked(currency.code) }

            // Removing the previous watcher before adding the new one leaves only one watcher on
            // the field, even when the holder is rebound.
            viewHolder.textWatcher?.let { rowAmount.removeTextChangedListener(it) }
            val watcher = CurrencyItem(1, adapter, currency.code)
            viewHolder.textWatcher = watcher
            rowAmount.addTextChangedListener(watcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCurrencyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyRowViewHolder(this, binding)
    }
}
