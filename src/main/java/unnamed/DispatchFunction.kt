/*
 * One Function1 class stands in for many unrelated callbacks. branch, fixed at construction, picks
 * the behaviour, and target supplies the object it acts on: a dialog, fragment, activity, context,
 * listener or callback. Each branch casts both the invoked argument and target to the types it
 * expects, so pairing a branch with the wrong target throws ClassCastException. Most branches
 * return Unit; branch 5 returns the parser's result and branch 6 returns a path, a Bitmap or null.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.hftn.base.base.BaseMainActivity
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.camara.PhotoDetailFragment
import com.bravebex.dzswgrfp.module.camara.PhotoFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceAmountParser
import com.bravebex.dzswgrfp.module.invoice.InvoiceDiscernFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionHostActivity
import com.bravebex.dzswgrfp.module.picture.InfoFragment
import com.bravebex.dzswgrfp.module.picture.PictureListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatchFunction(@JvmField val branch: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(first: Any?): Any? = when (branch) {
        0 -> {
            val view = first as View
            (target as Dialog).dismiss()
            Unit
        }
        1 -> {
            val callback = first as OnBackPressedCallback
            val activity = target as BaseMainActivity<*>
            val now = System.currentTimeMillis()
            // Pressing back twice exits. A press more than 2000 ms after the last recorded one
            // shows a "press back again to exit" toast and records the time; a closer press
            // finishes the activity. Example: last 7000 and now 10000 give 3000, so a toast; a
            // press at 11500 then gives 1500, so finish.
            if (now - activity.lastBackPressTime > 2000L) {
                ToastUtils.show(activity, "再次点击返回键退出应用")
                activity.lastBackPressTime = now
            } else {
                activity.finish()
            }
            Unit
        }
        2 -> {
            val currency = first as Currency
            val dialog = target as CurrencyPickerDialog
            dialog.selection = currency
            Unit
        }
        3 -> {
            val result = first as Boolean
            val fragment = target as InfoFragment
            // true starts the download only when the export view model's file name is set. false
            // posts a toast saying the video must be watched to the end before downloading,
            // through a main-looper Handler, so it shows on the main thread whichever thread calls
            // this.
            if (result) {
                (fragment.viewModelLiveData.value as ExportSettingsViewModel).fileName.value?.let { fileName ->
                    val viewModel = fragment.viewModelLiveData.value as ExportSettingsViewModel
                    val action = MappingFunction(4)
                    // The download runs on the main dispatcher in the view model's scope
                    val block = DownloadCoroutine(viewModel, fileName, null, action)
                    viewModel.viewModelScope.launch(Dispatchers.Main, block = block)
                }
            } else {
                Handler(Looper.getMainLooper()).post(ToastPoster(fragment.requireActivity(), "看完视频才能下载", 1))
            }
            Unit
        }
        4 -> {
            val type = first as Int?
            val fragment = target as InvoiceDiscernFragment
            // State 0 shows the in-progress image and the "recognizing, please wait" text and
            // hides the bottom view. States 1 and 2 both read the image path from the
            // "discernType" argument, open the recognition host activity and finish the current
            // one, and return early if that argument is missing. Any other value, null included,
            // changes nothing.
            when (type) {
                0 -> {
                    fragment.binding().ivDiscern.setImageResource(DrawableIds.icon_discern_0)
                    fragment.binding().tvDiscernText.text = "正在识别中，请稍等..."
                    fragment.binding().tvDiscernBottom.visibility = View.GONE
                }
                1 -> {
                    val path = fragment.arguments?.getString("discernType") ?: return Unit
                    val source = fragment.source
                    fragment.startActivity(
                        Intent(fragment.requireContext(), InvoiceRecognitionHostActivity::class.java).apply {
                            putExtra("extra_image_path", path)
                            putExtra("extra_source", source)
                        }
                    )
                    fragment.activity?.finish()
                }
                2 -> {
                    val path = fragment.arguments?.getString("discernType") ?: return Unit
                    val source = fragment.source
                    fragment.startActivity(
                        Intent(fragment.requireContext(), InvoiceRecognitionHostActivity::class.java).apply {
                            putExtra("extra_image_path", path)
                            putExtra("extra_source", source)
                        }
                    )
                    fragment.activity?.finish()
                }
            }
            Unit
        }
        5 -> {
            val invoice = first as Invoice
            InvoiceAmountParser.parse(invoice.amountInFiguers.toFloat())
        }
        6 -> {
            val invoice = first as Invoice
            // Page 0 means the invoice is not a PDF page, and its local path is returned as is.
            // Otherwise pdfPage is 1-based, so page 3 renders index 2. A descriptor that cannot be
            // opened returns null, and use closes it after rendering.
            if (invoice.pdfPage == 0) {
                invoice.localPath
            } else {
                val pfd = (target as Context).contentResolver.openFileDescriptor(Uri.parse(invoice.localPath), "r") ?: return null
                pfd.use {
                    val renderer = PdfRenderer(it)
                    val page = renderer.openPage(invoice.pdfPage - 1)
                    // The bitmap takes the page's own width and height in PDF points, so the page
                    // renders at 1:1 scale.
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // The page is closed before the renderer, since PdfRenderer keeps only one
                    // page open at a time.
                    page.close()
                    renderer.close()
                    bitmap
                }
            }
        }
        7 -> {
            val path = first as String?
            if (path != null) {
                (target as PhotoDetailFragment).binding().rotatableImageView.setImagePath(path)
            }
            Unit
        }
        8 -> {
            val photos = first as List<*>
            // Only an empty list changes the view; a non-empty one does nothing here.
            if (photos.isEmpty()) {
                (target as PhotoFragment).showEmptyState()
            }
            Unit
        }
        9 -> {
            val index = first as Int?
            val fragment = target as PictureListFragment
            // Index picks a filter on the category text. 0 keeps categories containing 寸, 1 those
            // with 证 but not 签证, 2 those with 资格 and 3 those with 考. Any other index, null
            // included, keeps those with 签证, so 1 and the default never both hold the same
            // category.
            when (index) {
                0 -> fragment.specViewModel().filteredLiveData.value =
                    fragment.specViewModel().specList.filter { it.category.contains("寸") }
                1 -> fragment.specViewModel().filteredLiveData.value =
                    fragment.specViewModel().specList.filter { it.category.contains("证") && !it.category.contains("签证") }
                2 -> fragment.specViewModel().filteredLiveData.value =
                    fragment.specViewModel().specList.filter { it.category.contains("资格") }
                3 -> fragment.specViewModel().filteredLiveData.value =
                    fragment.specViewModel().specList.filter { it.category.contains("考") }
                else -> fragment.specViewModel().filteredLiveData.value =
                    fragment.specViewModel().specList.filter { it.category.contains("签证") }
            }
            Unit
        }
        10 -> {
            val view = first as View
            (target as View.OnClickListener).onClick(view)
            Unit
        }
        else -> {
            val uri = first as Uri?
            val callback = target as ValueCallback<Array<Uri>>?
            if (uri == null) {
                callback?.onReceiveValue(null)
            } else {
                callback?.onReceiveValue(arrayOf(uri))
            }
            Unit
        }
    }
}
