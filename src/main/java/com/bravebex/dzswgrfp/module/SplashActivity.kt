/*
 * Gives the base splash flow three things: the container for the ad, the list of splash ad
 * placements, and the step that opens MainActivity.
 */
package com.bravebex.dzswgrfp.module

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.bravebex.dzswgrfp.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页: the launcher. The splash engine in the base runs the agreement, init and splash ad, then
 * goes on to the main screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding: ActivitySplashBinding

    override val adContainer: ViewGroup
        get() = binding.adLayout

    override fun getSplashAdIds(): List<String> = listOf("YOUR_SPLASH_PLACEMENT_ID")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so adContainer works if the base reads it
        // there. Reading the lateinit any earlier would throw.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun goNext() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}
