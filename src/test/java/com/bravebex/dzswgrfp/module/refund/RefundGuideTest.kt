/*
 * Opens RefundFragment with way set to wechat. The toolbar title and the visible wechat panel must
 * match that choice, and the card panel must stay gone. Tapping the panel puts its template
 * sentence on the clipboard.
 */
package com.bravebex.dzswgrfp.module.refund

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.RefundFragment

/** The refund guide: the pay method's panel and title show; tapping the panel copies its template line. */
@RunWith(AppTestRunner::class)
class RefundGuideTest {
    @Test
    fun wechatPanelShowsAndItsTemplateIsCopied() {
        val (host, page) = PageHost.open(RefundFragment::class.java, "way" to "wechat")
        // requireBinding is used here rather than a binding property.
        val binding = page.requireBinding()
        assertEquals("微信自助退款", binding.toolbar.title.toString())
        assertEquals(View.VISIBLE, binding.wechat.visibility)
        assertEquals(View.GONE, binding.card.visibility)

        binding.wechat.performClick()
        // The system clipboard of the host activity holds the copied line as its first item.
        val clip = (host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("本人未主动开通该服务，申请退款。", clip.getItemAt(0).text.toString())
    }
}
