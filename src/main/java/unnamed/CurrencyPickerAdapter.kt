/*
 * Adapter for a currency picker list that binds each currency's flag, label and a selected or
 * unselected mark, where the mark compares the row's code with selectedCode. Each row's click
 * listener is built at bind time from the row's currency, this adapter and its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.databinding.ItemCurrencyPickerBinding
import java.util.Locale

class CurrencyPickerAdapter(
    val items: List<Currency>,
    var selectedCode: String,
    val onSelected: (Currency) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val pickerHolder = holder as CurrencyPickerViewHolder
        val item = items[index]
        val isSelected = item.code == selectedCode
        pickerHolder.binding.pickerFlag.setImageResource(item.flagResId)
        // For USD the label is "USD", a separator character, the symbol, then a second separator;
        // a code java.util.Currency does not know makes getInstance throw here.
        pickerHolder.binding.pickerLabel.setText(item.code + "\uFF08" + item.symbol + "\uFF09")
        pickerHolder.binding.pickerCheck.setImageResource(if (isSelected) DrawableIds.ic_selected else DrawableIds.ic_unselected)
        pickerHolder.binding.getRoot().setOnClickListener(SelectionClickListener(item, this, index))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCurrencyPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return CurrencyPickerViewHolder(binding)
    }
}

/** The picker's flag of a currency. */
private val Currency.flagResId get() = pickerIcon

/** The currency's sign, e.g. "$" for USD and "£" for GBP. */
private val Currency.symbol: String get() = java.util.Currency.getInstance(code).getSymbol(Locale.US)
