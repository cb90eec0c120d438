/*
 * Holds one currency-picker row's binding and gives its root to RecyclerView as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.bravebex.dzswgrfp.databinding.ItemCurrencyPickerBinding

class CurrencyPickerViewHolder(val binding: ItemCurrencyPickerBinding) : RecyclerView.ViewHolder(binding.root)
