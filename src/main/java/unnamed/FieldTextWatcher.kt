/*
 * Keeps a batch invoice card's edits flowing into its data. Each editable field gets a watcher
 * tagged with its FieldIndexTag; on every edit the watcher copies the holder's current invoice
 * with that one field replaced, stores the copy back on the holder, and reports it with the card's
 * position.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/** Which of a batch card's editable fields a watcher serves, 0 to 6. */
data class FieldIndexTag(val index: Int)

/**
 * Writes an edited field of a batch card into a copy of its invoice and hands the copy to the
 * card's onFieldChanged with the card's position. Fields by index: invoice code, number, date,
 * purchaser name, purchaser tax number, tax, check code.
 */
class FieldTextWatcher(private val kind: Int, private val holder: InvoiceViewHolder, private val field: FieldIndexTag) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // With no invoice bound, the edit is dropped.
        val invoice = holder.invoiceRef ?: return
        val text = s?.toString().orEmpty()
        val updated = when (field.index) {
            // For instance, index 1 with text "0123" copies the invoice with invoiceNum "0123" and
            // every other field unchanged.
            0 -> invoice.copy(invoiceCode = text)
            1 -> invoice.copy(invoiceNum = text)
            2 -> invoice.copy(invoiceDate = text)
            3 -> invoice.copy(purchaserName = text)
            4 -> invoice.copy(purchaserRegisterNum = text)
            5 -> invoice.copy(totalTax = text)
            else -> invoice.copy(checkCode = text)
        }
        // Stored before reporting so the next keystroke copies from this version; otherwise an
        // edit to another field would start from the stale invoice and undo this one.
        holder.invoiceRef = updated
        // Reports boundPosition, the position held by the holder, not a fresh lookup.
        holder.onFieldChanged(holder.boundPosition, updated)
    }
}
