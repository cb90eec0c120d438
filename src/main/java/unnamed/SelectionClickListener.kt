/*
 * Moves a single-choice selection in CurrencyPickerAdapter to this row. A click on the code that
 * is already selected does nothing. Otherwise the listener stores the new code, redraws the old
 * and new rows so both update their marks, and then reports the item through onSelected.
 */
package unnamed

import android.view.View

class SelectionClickListener(val item: CurrencyInfo, val adapter: CurrencyPickerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
            val selectedCode = item.code
            if (selectedCode == adapter.selectedCode) {
                return
            }
            val oldCode = adapter.selectedCode
            adapter.selectedCode = selectedCode
            val oldPosition = adapter.items.indexOfFirst { currencyInfo -> currencyInfo.code == oldCode }
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(position)
            adapter.onSelected(item)

        }
}
