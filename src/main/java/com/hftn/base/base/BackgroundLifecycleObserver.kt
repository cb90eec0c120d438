/*
 * Sets inBackground from the lifecycle it observes: true after onStop, false after onStart, and
 * false before any event.
 */
package com.hftn.base.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.BaseApp

/**
 * Watches the whole process going to the background and coming back.
 */
class BackgroundLifecycleObserver(val app: BaseApp) : DefaultLifecycleObserver {
    /** Whether the app is in the background now. */
    var inBackground = false
        /**
         * Only the two callbacks write it.
         */
        private set

    override fun onStart(owner: LifecycleOwner) {
        inBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        inBackground = true
    }
}
