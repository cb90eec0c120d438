/*
 * Displays batch invoice recognition states as cards in a RecyclerView. Each bind loads the image
 * thumbnail with Glide, then shows progress, editable invoice fields or an error depending on
 * status. On success, seven input fields are filled and each gets a TextWatcher and a focus
 * listener. Each watcher is also stored in its field's tag, so the next bind of a recycled holder
 * can detach it before new text is written. The two handlers given to the adapter are passed to
 * every holder it creates.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The diff callback and status under the names this adapter uses. */
typealias ListItemDiffCallback = InvoiceDiffCallback
typealias InvoiceStatus = com.bravebex.dzswgrfp.module.invoice.RecognitionStatus

class ResultAdapter(
    private val onFieldChanged: BatchResultActionHandler,
    private val onFieldFocused: BatchResultActionHandler
) : ListAdapter<InvoiceState, RecyclerView.ViewHolder>(ListItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder only ever creating InvoiceViewHolder.
        val vh = holder as InvoiceViewHolder
        val state = getItem(position)
        // Position and invoice are stored on the holder before any listener is attached for this
        // bind.
        vh.boundPosition = position
        vh.invoice = state.invoice
        val context = vh.itemView.context
        // The thumbnail is loaded for every status, not only for successful ones.
        Glide.with(context)
                .load(Uri.parse(state.imageUri))
                .centerCrop()
                .into(vh.thumbnail)
        when (state.status) {
            // While recognizing, the status line shows 识别中... ("recognizing") in the primary
            // colour, and the fields are cleared.
            InvoiceStatus.RECOGNIZING -> {
                vh.statusText.visibility = View.VISIBLE
                vh.statusText.text = "识别中..."
                vh.statusText.setTextColor(vh.itemView.context.getColor(ColorResources.color_primary))
                vh.clearAndHideFields()
            }
            InvoiceStatus.SUCCESS -> {
                vh.statusText.visibility = View.GONE
                // A SUCCESS state must carry an invoice; a null one throws here.
                val invoice = state.invoice!!
                vh.sellerNameText.text = invoice.sellerName
                vh.invoiceTypeText.text = invoice.invoiceType
                // The amount is shown with a ¥ prefix, so "128.00" is displayed as ¥128.00.
                vh.totalAmountText.text = "¥${invoice.amountInFiguers}"

                vh.itemView.findViewById<View>(ResourceIds.layout_fields)!!.visibility = View.VISIBLE

                // Each tag holds the watcher from this holder's previous bind. Those watchers are
                // removed before setText, so writing this item's values does not reach watchers
                // set up for an earlier item.
                val codeField = vh.invoiceCodeInput
                val numField = vh.invoiceNumInput
                val dateField = vh.invoiceDateInput
                val purchaserNameField = vh.purchaserNameInput
                val registerNumField = vh.purchaserRegisterNumInput
                val totalTaxField = vh.totalTaxInput
                val checkCodeField = vh.checkCodeInput

                // 移除旧 listener
                (codeField.tag as TextWatcher?)?.let { codeField.removeTextChangedListener(it) }
                (numField.tag as TextWatcher?)?.let { numField.removeTextChangedListener(it) }
                (dateField.tag as TextWatcher?)?.let { dateField.removeTextChangedListener(it) }
                (purchaserNameField.tag as TextWatcher?)?.let { purchaserNameField.removeTextChangedListener(it) }
                (registerNumField.tag as TextWatcher?)?.let { registerNumField.removeTextChangedListener(it) }
                (totalTaxField.tag as TextWatcher?)?.let { totalTaxField.removeTextChangedListener(it) }
                (checkCodeField.tag as TextWatcher?)?.let { checkCodeField.removeTextChangedListener(it) }

                // 填充数据
                codeField.setText(invoice.invoiceCode)
                // Fields are written while no watcher is attached, so filling them in is not
                // reported back as a user edit.
                numField.setText(invoice.invoiceNum)
                dateField.setText(invoice.invoiceDate)
                purchaserNameField.setText(invoice.purchaserName)
                registerNumField.setText(invoice.purchaserRegisterNum)
                totalTaxField.setText(invoice.totalTax)
                checkCodeField.setText(invoice.checkCode)

                // 添加统一的 watcher 和焦点管理
                val codeWatcher = FieldTextWatcher(0, vh, FieldIndexTag(0))
                // The tag index follows field order: code 0, number 1, date 2, purchaser name 3,
                // register number 4, total tax 5, check code 6.
                val numWatcher = FieldTextWatcher(0, vh, FieldIndexTag(1))
                val dateWatcher = FieldTextWatcher(0, vh, FieldIndexTag(2))
                val purchaserNameWatcher = FieldTextWatcher(0, vh, FieldIndexTag(3))
                val registerNumWatcher = FieldTextWatcher(0, vh, FieldIndexTag(4))
                val totalTaxWatcher = FieldTextWatcher(0, vh, FieldIndexTag(5))
                val checkCodeWatcher = FieldTextWatcher(0, vh, FieldIndexTag(6))

                // Watchers are attached only after all setText calls, so only later edits trigger
                // them.
                codeField.addTextChangedListener(codeWatcher)
                numField.addTextChangedListener(numWatcher)
                dateField.addTextChangedListener(dateWatcher)
                purchaserNameField.addTextChangedListener(purchaserNameWatcher)
                registerNumField.addTextChangedListener(registerNumWatcher)
                totalTaxField.addTextChangedListener(totalTaxWatcher)
                checkCodeField.addTextChangedListener(checkCodeWatcher)
                // Every field gets a fresh focus listener bound to the holder and that field,
                // replacing the one from any earlier bind.
                listOf(codeField, numField, dateField, purchaserNameField, registerNumField, totalTaxField, checkCodeField).forEach { field ->
                    field.onFocusChangeListener = FocusScrollListener(vh, field, 0)
                }

                // Storing each watcher in its tag lets the next bind find and remove it. Without
                // this, watchers would pile up on recycled fields.
                codeField.tag = codeWatcher
                numField.tag = numWatcher
                dateField.tag = dateWatcher
                purchaserNameField.tag = purchaserNameWatcher
                registerNumField.tag = registerNumWatcher
                totalTaxField.tag = totalTaxWatcher
                checkCodeField.tag = checkCodeWatcher
            }
            InvoiceStatus.FAILED -> {
                vh.statusText.visibility = View.VISIBLE
                // A failed state shows its own errorMessage, or 识别失败 ("recognition failed") when
                // that is null, in the error colour.
                vh.statusText.text = state.errorMessage ?: "识别失败"
                vh.statusText.setTextColor(vh.itemView.context.getColor(ColorResources.color_error))
                vh.clearAndHideFields()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_batch_invoice_card, parent, false)
        // Every holder receives the same two handlers that were passed to the adapter.
        return InvoiceViewHolder(view, onFieldChanged, onFieldFocused)
    }
}
