/*
 * Holds one invoice row's views, looked up once at construction, together with the invoice bound
 * to the row and two callbacks supplied by whoever creates the holder. Each lookup uses !!, so a
 * layout missing any of these ids fails when the holder is built. clearAndHideFields collapses the
 * editable field group and blanks three summary texts.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.R
import com.bravebex.dzswgrfp.data.db.entity.Invoice

class InvoiceViewHolder(
    itemView: View,
    val onFieldChanged: BatchResultActionHandler,
    val onFieldFocused: BatchResultActionHandler,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts at -1 until code outside this class records the row this holder is bound to.
     */
    var boundPosition: Int = -1
    val invoiceCheckCodeInput: EditText = itemView.findViewById<EditText>(R.id.et_check_code)!!
    val invoiceCodeInput: EditText = itemView.findViewById<EditText>(R.id.et_invoice_code)!!
    val invoiceDateInput: EditText = itemView.findViewById<EditText>(R.id.et_invoice_date)!!
    val invoiceNumInput: EditText = itemView.findViewById<EditText>(R.id.et_invoice_num)!!
    var invoiceRef: Invoice? = null
    // The adapter's names for the bound invoice and the check-code field.
    var invoice: Invoice? by this::invoiceRef
    val checkCodeInput: EditText get() = invoiceCheckCodeInput
    val invoiceTypeText: TextView = itemView.findViewById<TextView>(R.id.tv_invoice_type)!!
    val purchaserNameInput: EditText = itemView.findViewById<EditText>(R.id.et_purchaser_name)!!
    val purchaserRegisterNumInput: EditText =
            itemView.findViewById<EditText>(R.id.et_purchaser_register_num)!!
    val sellerNameText: TextView = itemView.findViewById<TextView>(R.id.tv_seller_name)!!
    val statusText: TextView = itemView.findViewById<TextView>(R.id.tv_status)!!
    val thumbnail: ImageView = itemView.findViewById<ImageView>(R.id.iv_thumbnail)!!
    val totalAmountText: TextView = itemView.findViewById<TextView>(R.id.tv_total_amount)!!
    val totalTaxInput: EditText = itemView.findViewById<EditText>(R.id.et_total_tax)!!

    /**
     * Only the seller name, invoice type and total amount texts are cleared; the EditText inputs
     * keep their contents while hidden. layout_fields is looked up again on every call.
     */
    fun clearAndHideFields() {
        val layoutFields: View = itemView.findViewById<View>(R.id.layout_fields)!!
        // GONE, so the hidden fields take no layout space.
        layoutFields.visibility = View.GONE
        sellerNameText.text = ""
        invoiceTypeText.text = ""
        totalAmountText.text = ""
    }
}
