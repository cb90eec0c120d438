/*
 * Lets a list adapter diff currency rows.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same row when they show the same currency. */
class CurrencyRowDiffCallback : DiffUtil.ItemCallback<CurrencyRow>() {
    override fun areItemsTheSame(oldItem: CurrencyRow, newItem: CurrencyRow): Boolean =
        oldItem.currency.code == newItem.currency.code

    /**
     * Relies on CurrencyRow's equals: any difference it sees rebinds the row in place.
     */
    override fun areContentsTheSame(oldItem: CurrencyRow, newItem: CurrencyRow): Boolean = oldItem == newItem
}
