/*
 * Hosts one fragment full screen: on first creation it builds the class named by the fragmentClass
 * extra through the fragment manager's factory, gives it the remaining extras as arguments and
 * replaces android.R.id.content with it.
 */
package com.hftn.base.base

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Generic page host: shows full screen the fragment whose class name is the "fragmentClass" extra,
 * with every other extra as its arguments.
 */
@AndroidEntryPoint
open class FragmentAttachActivity : Hilt_FragmentAttachActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager has restored the fragment already.
        if (savedInstanceState != null) return
        val arguments = intent.extras ?: Bundle()
        // A missing extra throws NullPointerException here.
        val className = arguments.getString("fragmentClass")!!
        // Removed so that the fragment's arguments hold only its own extras.
        arguments.remove("fragmentClass")
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = arguments
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        /** The attach type of a page opened with no type of its own. */
        const val defaultType: Int = 0
    }
}
