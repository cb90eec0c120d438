package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.databinding.ItemCurrencyPickerBinding

/**
 * selectedCode is read only at bind time, so rows show a new value only after they are rebound.
 */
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
        pickerHolder.binding.pickerFlag.setImageResource(item.pickerIcon)
        // Label is the code followed by the name in full-width parentheses, e.g. "USD（美元）".
        pickerHolder.binding.pickerLabel.setText(item.code + "\uFF08" + item.nameZh + "\uFF09")
        pickerHolder.binding.pickerCheck.setImageResource(if (isSelected) DrawableIds.ic_selected else DrawableIds.ic_unselected)
        // A new listener on each bind captures this row's item and index.
        pickerHolder.binding.getRoot().setOnClickListener(SelectionClickListener(item, this, index))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the view to its parent itself.
        val binding = ItemCurrencyPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return CurrencyPickerViewHolder(binding)
    }
}
