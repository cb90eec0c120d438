/*
 * Creates the back ImageView in code during construction, so it is the first child and any
 * children declared in XML are drawn over it.
 */
package com.nopever.viewx.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** Title bar with a back image on the left; the page sets what a tap on it does. */
class HeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val leftImageView = ImageView(context)

    init {
        // The 48dp box is converted to pixels. At density 2.0 it is 96px with 24px padding on each
        // side, leaving 48px for the icon. START follows the layout direction, so in right-to-left
        // layouts the icon sits on the right.
        val size = (48 * resources.displayMetrics.density).toInt()
        val padding = size / 4
        leftImageView.setPadding(padding, padding, padding, padding)
        leftImageView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        addView(leftImageView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    /**
     * Passing null removes the action.
     */
    fun setOnLeftImageViewClickListener(listener: View.OnClickListener?) {
        leftImageView.setOnClickListener(listener)
    }
}
