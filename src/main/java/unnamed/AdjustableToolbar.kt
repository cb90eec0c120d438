/*
 * Extends the AppCompat Toolbar so a configuration change reapplies the title and subtitle styles
 * and resizes the bar to the theme's actionBarSize. The new size is written to the minimum height
 * and, by reflection, to Toolbar's private maximum button height. The reflected Field is looked up
 * once in ToolbarFieldCache and read through the instance's lazy property. Resolving a dimension
 * reuses cached TypedValue objects, one for the main thread and one shared, so no value is
 * allocated per call.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar

import java.lang.reflect.Field

import unnamed.CommonUtils.Companion.checkDimensionType

typealias MainThreadHelper = MainThreadHolder

/** Toolbar's private maximum button height, opened for writing. */
object ToolbarFieldCache {
    /**
     * The field is looked up when the object is first touched; if Toolbar has no such field,
     * getDeclaredField throws and the object fails to initialize.
     */
    val maxBtHeightFieldInit: Field =
        Toolbar::class.java.getDeclaredField("mMaxButtonHeight").apply { isAccessible = true }
}

/** The TypedValues AdjustableToolbar resolves into: one for the main thread, one shared. */
object TypedValueCache {
    val mainThreadValue = TypedValue()
    val sharedValue = TypedValue()
}

class AdjustableToolbar : Toolbar {

    /**
     * NONE adds no locking; the only reader is onConfigurationChanged.
     */
    private val maxBtHeightFieldLazy: Lazy<Field> =
        lazy(LazyThreadSafetyMode.NONE) { ToolbarFieldCache.maxBtHeightFieldInit }

    private val maxBtHeightField: Field get() = maxBtHeightFieldLazy.value

    /**
     * JvmOverloads generates both a (Context) and a (Context, Int) constructor. The AttributeSet
     * passed to Toolbar is always null.
     */
    @JvmOverloads
    constructor(context: Context, defStyleAttr: Int = R.attr.toolbarStyle) : super(
        context,
        null,
        defStyleAttr
    )

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setTitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
        setSubtitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle)
        // Reapply the theme's action bar height, which may change with the configuration.
        val typedValue = resolveDimensionPixelSize(context, R.attr.actionBarSize)
        minimumHeight = typedValue
        // The buttons get the same pixel height as the bar, so the navigation and menu buttons
        // follow the new size.
        maxBtHeightField.set(this, typedValue)
    }

    companion object AdjustToolbarHelper {

        // The main thread uses its own TypedValue; other threads lock a shared one.
        fun resolveDimensionPixelSize(context: Context, attr: Int): Int {
            if (MainThreadHelper.mainThread === Thread.currentThread()) {
                val value = TypedValueCache.mainThreadValue
                val theme = context.theme
                if (!theme.resolveAttribute(attr, value, true)) {
                    throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${
                        Integer.toHexString(attr)} from the theme of this Context.")
                } else {
                    checkDimensionType(value)
                    // The complex dimension is converted with the current display metrics, for
                    // example 56dp at density 2.75 gives 154 px.
                    return TypedValue.complexToDimensionPixelSize(value.data,
                        context.resources.displayMetrics)
                }
            } else {
                val value = TypedValueCache.sharedValue
                // The lock spans both resolveAttribute and the conversion, because another thread
                // reusing the same TypedValue could overwrite data in between.
                synchronized(value) {
                    val theme = context.theme
                    if (!theme.resolveAttribute(attr, value, true)) {
                        throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${
                            Integer.toHexString(attr)} from the theme of this Context.")
                    } else {
                        checkDimensionType(value)
                        return TypedValue.complexToDimensionPixelSize(value.data,
                            context.resources.displayMetrics)
                    }
                }
            }
        }

    }

}
