/*
 * Hosts the recognition result screen in an activity. It sets the window to fit system windows,
 * colors the status bar and resizes for the keyboard. It then builds a FrameLayout container in
 * code. On first creation only, it installs InvoiceRecognitionResultActivity into that container,
 * with the image path and source taken from the launch intent.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import com.bravebex.dzswgrfp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发票识别独立宿主Activity，承载识别结果Fragment。
 */
@AndroidEntryPoint
class InvoiceRecognitionHostActivity : Hilt_InvoiceRecognitionHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        
        // 设置状态栏颜色为应用主题色
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_primary)
        
        // 设置软键盘模式：调整大小，让软键盘与输入框并列显示
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The container gets its id in code because no layout file is inflated, and the fragment
        // transaction below targets that id.
        val container = FrameLayout(this).apply { id = R.id.invoice_recognition_container }
        setContentView(container)

        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.invoice_recognition_container,
                    InvoiceRecognitionResultActivity().apply {
                        // A missing "extra_image_path" arrives as null and the result screen turns
                        // it into an empty path; a missing "extra_source" becomes 1, which makes
                        // Retry reopen the camera.
                        arguments = bundleOf(
                            "imagePath" to intent.getStringExtra("extra_image_path"),
                            "source" to intent.getIntExtra("extra_source", 1)
                        )
                    }
                )
                .commit()
        }
    }
}
