/*
 * Hosts the invoice detail fragment in a FrameLayout built in code, with the status bar tinted to
 * the primary color. The fragment receives the launching intent's "invoice_path" extra as its
 * argument, which may be null when the extra is absent.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorResources
import unnamed.ResourceIds

/**
 * 发票详情宿主 Activity
 * 以单独的容器加载发票详情 Fragment。
 */
@AndroidEntryPoint
class InvoiceDetailHostActivity : Hilt_InvoiceDetailHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 将状态栏设置为主色
        window.statusBarColor = ContextCompat.getColor(this, ColorResources.color_primary)

        val container = FrameLayout(this).apply {
            // Both the replace call below and the restored fragment locate their container by this
            // id.
            id = ResourceIds.invoice_detail_container
        }
        setContentView(container)

        // When state is saved, the fragment manager restores the earlier fragment, so adding here
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = InvoiceDetailFragment().apply {
                arguments = bundleOf(
                    "invoice_path" to
                        intent.getStringExtra("invoice_path")
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(ResourceIds.invoice_detail_container, fragment)
                .commit()
        }
    }
}
