/*
 * Adds a back arrow to the AppCompat toolbar; a tap unwraps the view's context to the first
 * ComponentActivity and dispatches a back press there, or does nothing if no activity is found.
 */
package com.hfarl.widget.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.activity.ComponentActivity

/** The app's title bar: an AppCompat Toolbar whose back arrow goes back in the hosting activity. */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr) {

    init {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setNavigationOnClickListener {
            var host: Context? = context
            // Wrapped contexts, e.g. theme wrappers, are peeled off through baseContext until an
            // activity or a non-wrapper appears.
            while (host is ContextWrapper && host !is ComponentActivity) host = host.baseContext
            (host as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
