/*
 * A horizontal progress bar fed with the page's load percentage. A value of 100 or more hides it,
 * and a lower one, such as 10 when a new page starts loading, shows it again.
 */
package com.hftn.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** The web page's load progress line; it hides once the page has loaded. */
class WebProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal,
) : ProgressBar(context, attrs, defStyleAttr) {
    fun setWebProgress(newProgress: Int) {
        progress = newProgress
        visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
