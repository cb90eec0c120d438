/*
 * Checks that a knowledge tile on Home starts KnowledgeDetailActivity, replays that intent and
 * reads the article. The title must be the article's heading. The content text must begin with
 * that heading and contain 已作废. The header's back image must finish the activity.
 */
package com.bravebex.dzswgrfp.module.knowledge

import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ResourceIds

/** Knowledge tiles on Home open the article page with the asset text. */
@RunWith(AppTestRunner::class)
class KnowledgeDetailTest {

    @Test
    fun homeTileOpensTheArticle() {
        val home = PageHost.home()
        // knowledge_item2 is the tile whose article is checked below.
        home.requireView().findViewById<android.view.View>(ResourceIds.knowledge_item2)!!.performClick()
        val next = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(KnowledgeDetailActivity::class.java.name, next.component!!.className)

        val article = Robolectric.buildActivity(KnowledgeDetailActivity::class.java, next).setup().get()
        assertEquals("哪些发票不能再报销了", article.title.toString())
        val text = PageHost.text(article.window.decorView, ResourceIds.content_text)
        assertTrue(text.startsWith("哪些发票不能再报销了"))
        assertTrue(text.contains("已作废"))

        // The header's back image closes the page.
        val header = article.window.decorView.findViewById<android.view.View>(ResourceIds.header_layout)!!
        // The back control has no id here, so it is found as the first ImageView inside the
        // header.
        PageHost.find(header) { it is android.widget.ImageView }!!.performClick()
        assertTrue(article.isFinishing)
    }
}
