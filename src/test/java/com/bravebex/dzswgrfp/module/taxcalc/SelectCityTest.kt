package com.bravebex.dzswgrfp.module.taxcalc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.hftn.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.bravebex.dzswgrfp.AppTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** City picker: a tapped row is returned as the page result. */
@RunWith(AppTestRunner::class)
class SelectCityTest {

    @Test
    fun tappedCityIsReturnedAsData() {
        val activity = Robolectric.buildActivity(
            FragmentAttachActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", SelectCityActivity::class.java.name),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single() as SelectCityActivity
        val list = page.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("天津", shadowOf(activity).resultIntent.getStringExtra("data"))
    }
}
