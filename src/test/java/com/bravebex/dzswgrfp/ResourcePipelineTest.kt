package com.bravebex.dzswgrfp

import android.app.Application
import android.view.LayoutInflater
import com.bravebex.dzswgrfp.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ResourceIds

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {

    @Test
    fun splashLayoutInflatesWithTheIdsOfResourceIds() {
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertEquals(ResourceIds.ad_layout, binding.adLayout.id)
        assertSame(binding.progressBar, binding.root.findViewById(ResourceIds.progress_bar))
    }
}
