package com.bravebex.dzswgrfp.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** Full-screen image of the photo viewer, shown fitted in the view. */
class RotatableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Shows the image at a file path or content URI. */
    fun setImagePath(path: String) {
        Glide.with(this).load(path).into(this)
    }
}
