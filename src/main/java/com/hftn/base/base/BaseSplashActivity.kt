/*
 * Runs the splash in lifecycleScope: it waits for the channel check's first value, runs the
 * agreement step only while READ_AND_AGREE is false, then hands off to SplashInitCoroutine. The
 * init, prepare and show steps go to produceApps or the injected AdConfig, and finish is
 * overridden so that the first finish not caused by leave calls goNext.
 */
package com.hftn.base.base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.hftn.base.data.net.BaseApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AdConfig
import unnamed.EncryptedSpUtils
import unnamed.ServicePageConfigRepo
import unnamed.SplashFlowLambda
import unnamed.SplashInitCoroutine
import unnamed.produceApps
import unnamed.splashChannelCheck
import javax.inject.Inject

/**
 * The splash engine: channel check (test channel only), privacy agreement on the first run, the
 * splash init, then the ad config's splash steps; finishing the splash goes on to the next screen.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    @Inject
    lateinit var baseApi: BaseApi

    @Inject
    lateinit var serviceConfig: ServicePageConfigRepo

    @Inject
    lateinit var iAdConfig: AdConfig

    /** The view the splash ad is shown in. */
    abstract val adContainer: ViewGroup

    /**
     * adContainer, splashContainer and getSplashContainer all return the same view.
     */
    fun adContainer(): ViewGroup = adContainer

    fun splashContainer(): ViewGroup = adContainer

    fun getSplashContainer(): ViewGroup = adContainer

    /** The splash ad placements, in the order they are tried. */
    open fun getSplashAdIds(): List<String> = emptyList()

    /**
     * Delegates to getSplashAdIds, so subclasses override only that method.
     */
    fun adCodeIds(): List<String> = getSplashAdIds()

    open fun isSplashAdEnabled(index: Int): Boolean = true

    /** Where the next screen is started. */
    abstract fun goNext()

    private var leaving = false
    /**
     * wentNext keeps goNext to a single call even if finish runs more than once.
     */
    private var wentNext = false

    /** The splash's own prefs (the app list cache). */
    fun sp(): SharedPreferences = EncryptedSpUtils.prefs(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each first() suspends until its flow emits, so the steps run strictly in order, and all
        // of them stop when the activity is destroyed.
        lifecycleScope.launch {
            splashChannelCheck().first()
            // A missing flag reads as false, so a first run always gets the agreement step.
            if (!EncryptedSpUtils.defaultPrefs(this@BaseSplashActivity).getBoolean("READ_AND_AGREE", false)) {
                SplashFlowLambda(this@BaseSplashActivity).invoke(1).first()
            }
            SplashInitCoroutine(this@BaseSplashActivity).run()
        }
    }

    /** Splash step 1: the app list, fetched before anything is shown when none is cached. */
    suspend fun init(type: String, force: Boolean) {
        // first() resumes after produceApps emits its first value and then cancels the flow.
        callbackFlow<Int> { produceApps(this) }.first()
    }

    /** Splash step 2: the ad config loads the splash ads. */
    fun prepare() {
        iAdConfig.preloadSplashAd(this)
    }

    /** Splash step 3: the ad config shows the splash ad; its end finishes the splash. */
    fun show(type: String, code: String, auto: Boolean) {
        iAdConfig.showSplashAd(this)
    }

    fun finishSplash() {
        iAdConfig.finishSplash(this)
    }

    /** Leaves the app without going on (the user did not agree). */
    fun leave() {
        leaving = true
        finish()
    }

    /** Finishing the splash goes on to the next screen, once. */
    override fun finish() {
        // leave sets leaving beforehand, so that exit closes the activity without starting the
        // next screen.
        if (!leaving && !wentNext) {
            wentNext = true
            goNext()
        }
        super.finish()
    }
}
