/*
 * A data-binding fragment that configures the WebView once its view exists and loads the host
 * activity's url extra. A plain WebViewClient and a WebViewChromeClient, which receives this
 * fragment, handle the page. launchPicker lets code holding this fragment start any
 * activity-result contract outside onCreate.
 */
package com.hftn.base.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContract
import com.hftn.base.databinding.ActivityWebBinding
import java.util.UUID
import unnamed.BaseBindingFragment
import unnamed.WebViewChromeClient

/**
 * In-app browser page (hosted by FragmentAttachActivity): loads the "url" extra, shows the load
 * progress and the page title, and lets pages pick an image for upload.
 */
class WebActivity : BaseBindingFragment<ActivityWebBinding>() {

    /**
     * The url is read from the host activity's intent on first use; a missing extra leaves it null
     * and nothing is loaded.
     */
    val url: String? by lazy { requireActivity().intent.getStringExtra("url") }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With a WebViewClient set, links open inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebViewChromeClient(this)
        url?.let { webView.loadUrl(it) }
    }

    /** Starts a picker for a result while the page is shown; the callback gets the result once. */
    fun <I, O> launchPicker(contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
        val registry = requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
        // A key-based registration may happen at any time. The random key keeps overlapping
        // pickers apart, and unregistering inside the callback frees the entry after its single
        // result.
        launcher = registry.register("web_picker_" + UUID.randomUUID(), contract) { result ->
            launcher?.unregister()
            callback(result)
        }
        launcher.launch(input)
    }
}
