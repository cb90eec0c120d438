/*
 * Connects a WebView to its WebActivity. Load progress and page titles are passed to the
 * activity's progress view and toolbar. File chooser requests are answered through the system
 * visual media picker.
 */
package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.hftn.base.databinding.ActivityWebBinding
import com.hftn.base.page.WebActivity

class WebViewChromeClient(
    private val activity: WebActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.binding.progress.setWebProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        activity.binding.toolbar.title = title
    }


    /** 文件选择回调 */
    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // fileChooserParams are not read, so the picker uses the default PickVisualMediaRequest
        // whatever types the page asks for.
        activity.launchPicker(
            ActivityResultContracts.PickVisualMedia(),
            PickVisualMediaRequest()
        ) {
            // A picked Uri is wrapped in a one-element array. A cancelled pick passes null, which
            // tells the page nothing was chosen.
            filePathCallback?.onReceiveValue(it?.let { uri -> arrayOf(uri) })
        }
        // Returning true tells WebView that this client will deliver the result through
        // filePathCallback.
        return true
    }
}
