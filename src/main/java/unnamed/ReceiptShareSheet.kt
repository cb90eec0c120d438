/*
 * A QMUI bottom sheet with two rows of grid items, used to share the receipt preview.
 * onCreateContentView makes a view for each item in topItems and bottomItems, with this sheet as
 * the click listener. onClick dismisses the dialog, renders the preview's main content to an image
 * file, and sends it through a chooser either as that image or inside a PDF in the external cache.
 * Both item lists must be assigned before the sheet builds its content, and host must be set or
 * clicks do nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.FileProvider

import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridItemModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridLineLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.bravebex.dzswgrfp.module.invoice.InvoiceReceiptPreviewActivity

import java.io.File

class ReceiptShareSheet(context: Context) : QMUIBottomSheetBaseBuilder<ReceiptShareSheet>(context), View.OnClickListener {

    /**
     * Items for the upper row. Reading either lateinit list before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topItems: ArrayList<QMUIBottomSheetGridItemModel>
    lateinit var bottomItems: ArrayList<QMUIBottomSheetGridItemModel>
    /**
     * Its target must be an InvoiceReceiptPreviewActivity, or the cast in onClick throws.
     */
    var host: ListenerAdapter? = null

    override fun onClick(view: View) {
        // Without a host the click is ignored and the dialog stays open.
        val adapter = host ?: return
        mDialog.dismiss()
        // Tag "1" shares the receipt as a picture, anything else as a PDF
        val isPicture = view.tag.toString() == "1"
        val previewActivity = adapter.target as InvoiceReceiptPreviewActivity
        if (isPicture) {
            val scrollView: LinearLayout =
                previewActivity.binding.mainContent
            // Both branches start from the image file this returns, so the PDF holds the same
            // picture that is shared directly.
            val imageFile = previewActivity.saveViewToImage(scrollView)
            // The FileProvider authority is the package name. The manifest must declare a provider
            // with that authority and a path covering the file, or getUriForFile throws
            // IllegalArgumentException.
            val imageUri: Uri = FileProvider.getUriForFile(
                previewActivity.requireContext(),
                previewActivity.requireContext().packageName,
                imageFile
            )
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, imageUri)
                type = "image/*"
                // The read grant lets the receiving app open the content URI without storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            previewActivity.requireContext()
                .startActivity(Intent.createChooser(intent, "分享到"))
        } else {
            val scrollView: LinearLayout = previewActivity.binding.mainContent
            val imageFile = previewActivity.saveViewToImage(scrollView)
            // A fixed file name means each PDF share overwrites the previous file.
            val pdfFile = File(previewActivity.requireContext().externalCacheDir, "费用报销单.pdf")
            val writer = PdfWriter(pdfFile)
            val pdfDocument = PdfDocument(writer)
            val document = Document(pdfDocument)
            val imageData = ImageDataFactory.create(imageFile.absolutePath)
            document.add(Image(imageData))
            // Closing flushes the PDF to the file before its URI is handed to another app; a file
            // shared before close could be incomplete.
            document.close()
            val pdfUri: Uri = FileProvider.getUriForFile(
                previewActivity.requireContext(),
                previewActivity.requireContext().packageName,
                pdfFile
            )
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, pdfUri)
                type = "application/pdf"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            previewActivity.requireContext()
                .startActivity(Intent.createChooser(intent, "分享到"))
        }
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet,
        layout: QMUIBottomSheetRootLayout,
        context: Context
    ): View? {
        // With both rows empty the sheet gets no content view.
        if (topItems.isEmpty() && bottomItems.isEmpty()) return null

        // takeIf turns an empty row into null rather than an empty list, so the grid layout
        // receives null for a missing row.
        val topViews = topItems.takeIf { it.isNotEmpty() }?.map {
            Pair(
                ContextHolderFactory.createItemView(bottomSheet, it).apply { setOnClickListener(this@ReceiptShareSheet) },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        val bottomViews = bottomItems.takeIf { it.isNotEmpty() }?.map {
            Pair(
                ContextHolderFactory.createItemView(bottomSheet, it).apply { setOnClickListener(this@ReceiptShareSheet) },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // mDialog is the sheet the base builder created, and onClick dismisses that same dialog.
        return BottomSheetContentView(mDialog, topViews, bottomViews)
    }
}

/** The two rows of item views, as QMUI's grid sheet lays them out. */
private fun BottomSheetContentView(
    sheet: QMUIBottomSheet,
    topViews: List<Pair<View, LinearLayout.LayoutParams>>?,
    bottomViews: List<Pair<View, LinearLayout.LayoutParams>>?
) = QMUIBottomSheetGridLineLayout(sheet, null, topViews, bottomViews)
