/*
 * Lets DiffUtil match invoice rows by image URI and rebind a row whenever the two states are not
 * equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class InvoiceDiffCallback : DiffUtil.ItemCallback<InvoiceState>() {

        override fun areItemsTheSame(oldItem: InvoiceState, newItem: InvoiceState): Boolean {
            return oldItem.imageUri == newItem.imageUri
        }

        override fun areContentsTheSame(oldItem: InvoiceState, newItem: InvoiceState): Boolean {
            return oldItem == newItem
        }
}
