/*
 * Checks whether a context's theme defines AppCompat's colorPrimary attribute. The TypedArray is
 * recycled on both return paths so it is always released.
 */
package unnamed

import android.content.Context
import androidx.appcompat.R

object ThemeAttrUtils {
    fun hasThemeAttributes(context: Context): Boolean {
        val array = context.obtainStyledAttributes(themeAttributes)
        if (!array.hasValue(0)) {
            array.recycle()
            return false
        }
        array.recycle()
        return true
    }

    val themeAttributes = intArrayOf(R.attr.colorPrimary)
}
