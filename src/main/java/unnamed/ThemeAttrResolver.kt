/*
 * Companion helpers that style a TextView from theme attributes and turn theme attributes into
 * ints, colors, dimensions, drawables and floats. They also provide a context check, a padding
 * length check and a launcher for the tax calculator screen. Every resolve method fills the single
 * shared cachedTypedValue through Resources.Theme.resolveAttribute and reads it right away.
 * resolveAttrData, resolveColorStateAttr and resolveDrawableAttr follow a TYPE_ATTRIBUTE result by
 * calling themselves with the referenced attribute id.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.module.tax.TaxFragment

import java.io.IOException

abstract class ThemeAttrResolver : OAuthCallback {
    companion object {
        /**
         * Reads the QMUITextCommonStyleDef attributes from the style that defStyleAttr points to,
         * with no AttributeSet and no default style resource, and applies each one to the
         * TextView. Only the indices that the array reports are visited, so any attribute the
         * style leaves out keeps the view's current value.
         */
        @JvmStatic
        fun applyTextCommonStyle(text: TextView, defStyleAttr: Int) {
            val context = text.context
            val array = context.obtainStyledAttributes(
                null,
                QmuiStyleables.QMUITextCommonStyleDef,
                defStyleAttr,
                0
            )

            val indexCount = array.indexCount

            // The paddings start from the view's current values and are applied together by one
            // setPadding after the loop. A style that sets only paddingTop therefore leaves the
            // other three sides as they were.
            var paddingLeft = text.paddingLeft
            var paddingRight = text.paddingRight
            var paddingTop = text.paddingTop
            var paddingBottom = text.paddingBottom
            var i = 0

            while (i < indexCount) {
                val attr = array.getIndex(i)
                when {
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_gravity -> {
                        text.gravity =
                            array.getInt(attr, -1)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_textColor -> {
                        text.setTextColor(
                            array.getColorStateList(
                                attr
                            )
                        )
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_textSize -> {
                        // The size is read in pixels and set with COMPLEX_UNIT_PX so that it is
                        // not scaled twice; where 1sp equals 2px, a 14sp style value arrives as 28
                        // and is set as 28px.
                        text.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            array.getDimensionPixelSize(attr, 0).toFloat()
                        )
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_paddingLeft -> {
                        paddingLeft =
                            array.getDimensionPixelSize(attr, 0)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_paddingRight -> {
                        paddingRight =
                            array.getDimensionPixelSize(attr, 0)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_paddingTop -> {
                        paddingTop =
                            array.getDimensionPixelSize(attr, 0)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_paddingBottom -> {
                        paddingBottom =
                            array.getDimensionPixelSize(attr, 0)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_singleLine -> {
                        text.setSingleLine(
                            array.getBoolean(
                                attr,
                                false
                            )
                        )
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_ellipsize -> {
                        // Values 1 to 4 map to START, MIDDLE, END and MARQUEE, and a missing value
                        // defaults to 3, which is END. Any other number leaves ellipsize
                        // unchanged.
                        when (array.getInt(
                            attr,
                            3
                        )) {
                            1 -> text.ellipsize =
                                TextUtils.TruncateAt.START
                            2 -> text.ellipsize =
                                TextUtils.TruncateAt.MIDDLE
                            3 -> text.ellipsize =
                                TextUtils.TruncateAt.END
                            4 -> text.ellipsize =
                                TextUtils.TruncateAt.MARQUEE
                        }
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_maxLines -> {
                        text.maxLines = array.getInt(
                            attr,
                            -1
                        )
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_background -> {
                        ViewBackgroundUtils.setBackgroundDrawable(
                            text,
                            array.getDrawable(attr)
                        )
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_lineSpacingExtra -> {
                        val lineSpacingExtra =
                            array.getDimensionPixelSize(attr, 0)
                        // Only the extra spacing comes from the style, and the multiplier is reset
                        // to 1.0 each time.
                        text.setLineSpacing(lineSpacingExtra.toFloat(), 1.0f)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_drawablePadding -> {
                        text.compoundDrawablePadding =
                            array.getDimensionPixelSize(attr, 0)
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_textColorHint -> {
                        // The hint color is read as a single color, so a hint color state list is
                        // reduced to its default color.
                        text.setHintTextColor(array.getColor(attr, 0))
                    }
                    attr ==
                            QmuiStyleables.QMUITextCommonStyleDef_android_textStyle -> {
                        // A null typeface with the style int lets TextView use the default family
                        // in that style, for example bold.
                        text.setTypeface(null, array.getInt(attr, -1))
                    }
                }
                ++i
            }

            text.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            array.recycle()
        }

        /**
         * Application gives false, while Activity, Service and BackupAgent give true. Any other
         * ContextWrapper is judged by its base context, and a non-wrapper that has an application
         * context gives false. For example, a ContextThemeWrapper around an Activity is unwrapped
         * once and then returns true.
         */
        @JvmStatic
        fun isPlainContext(context: Context): Boolean {
            if (context is Application) {
                return false
            }
            if (context !is Activity && context !is Service && context !is BackupAgent) {
                // A wrapper whose base is itself ends the recursion and falls through to true.
                if (context is ContextWrapper) {
                    // Unwrap until the base context is reached
                    if (context.baseContext !== context) {
                        return isPlainContext(context.baseContext)
                    }
                } else if (context.applicationContext != null) {
                    return false
                }
            }
            return true
        }

        /**
         * Shared scratch TypedValue for all the resolve methods, created on first use; each call
         * overwrites it, so its contents hold only until the next resolve call.
         */
        @JvmField
        var cachedTypedValue: TypedValue? = null

        /**
         * Returns the raw data int of a theme attribute, or 0 when the theme does not define it.
         * When the result is TYPE_ATTRIBUTE, its data is another attribute id, which is resolved
         * in turn.
         */
        @JvmStatic
        fun resolveAttrData(theme: Resources.Theme, attr: Int): Int {
            if (cachedTypedValue == null) {
                cachedTypedValue = TypedValue()
            }

            return if (!theme.resolveAttribute(attr, cachedTypedValue!!, true)) {
                0
            } else {
                if (cachedTypedValue!!.type == TypedValue.TYPE_ATTRIBUTE) {
                    resolveAttrData(theme, cachedTypedValue!!.data)
                } else cachedTypedValue!!.data
            }
        }

        /**
         * An attribute of 0, or one the theme lacks, gives null. An inline color int becomes a
         * one-color list, an attribute reference is resolved again, and anything else is loaded by
         * resource id through ContextCompat, with null when that id is 0.
         */
        @JvmStatic
        fun resolveColorStateAttr(
            context: Context,
            attr: Int,
            theme: Resources.Theme
        ): ColorStateList? {
            if (attr == 0) {
                return null
            }
            if (cachedTypedValue == null) {
                cachedTypedValue = TypedValue()
            }
            if (!theme.resolveAttribute(attr, cachedTypedValue!!, true)) {
                return null
            }
            // colorAttr is the shared cached object and not a copy, so its data is read before a
            // recursive call refills it.
            val colorAttr = cachedTypedValue!!
            return when {
                colorAttr.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                        colorAttr.type <= TypedValue.TYPE_LAST_COLOR_INT -> {
                    ColorStateList.valueOf(colorAttr.data)
                }
                colorAttr.type == TypedValue.TYPE_ATTRIBUTE -> {
                    resolveColorStateAttr(context, colorAttr.data, theme)
                }
                else -> {
                    val resId = colorAttr.resourceId
                    if (resId == 0) {
                        null
                    } else ContextCompat.getColorStateList(context, resId)
                }
            }
        }

        /**
         * Converts the attribute's complex dimension data to whole pixels with the current display
         * metrics, so 16dp at density 2.0 gives 32. It returns 0 when the theme lacks the
         * attribute, does not check the type and does not follow attribute references.
         */
        @JvmStatic
        fun resolveDimensionAttr(context: Context, attr: Int): Int {
            if (cachedTypedValue == null) {
                cachedTypedValue = TypedValue()
            }
            if (!context.theme.resolveAttribute(attr, cachedTypedValue!!, true)) {
                return 0
            }
            return TypedValue.complexToDimensionPixelSize(
                cachedTypedValue!!.data,
                context.resources.displayMetrics
            )
        }

        /**
         * Uses the same order of checks as resolveColorStateAttr, but an inline color becomes a
         * ColorDrawable and a resource id is loaded through AppCompatResources.
         */
        @JvmStatic
        fun resolveDrawableAttr(
            context: Context,
            attr: Int,
            theme: Resources.Theme
        ): Drawable? {
            if (attr == 0) {
                return null
            }
            if (cachedTypedValue == null) {
                cachedTypedValue = TypedValue()
            }
            if (!theme.resolveAttribute(attr, cachedTypedValue!!, true)) {
                return null
            }
            val drawableResTypedValue = cachedTypedValue!!
            if (drawableResTypedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                drawableResTypedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) {
                return ColorDrawable(cachedTypedValue!!.data)
            }
            if (drawableResTypedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                return resolveDrawableAttr(context, drawableResTypedValue.data, theme)
            }
            val resId = drawableResTypedValue.resourceId
            var drawable: Drawable? = null
            // If loading throws, the exception is caught and drawable stays null, so the caller
            // gets null, just as for a resource id of 0.
            if (resId != 0) {
                try {
                    drawable = AppCompatResources.getDrawable(context, resId)
                } catch (e: Exception) {
                    val name = context.resources.getResourceName(resId)
                    val message= e.message
                }
            }
            return drawable
        }

        /**
         * Returns the resolved value read as a float, or 0f when the attribute is missing; the
         * type is not checked and references are not followed.
         */
        @JvmStatic
        fun resolveFloatAttr(theme: Resources.Theme, attr: Int): Float {
            if (cachedTypedValue == null) {
                cachedTypedValue = TypedValue()
            }

            return if (!theme.resolveAttribute(attr, cachedTypedValue!!, true)) {
                0f
            } else {
                cachedTypedValue!!.float
            }
        }

        const val DEFAULT_VALUE = 0

        /**
         * Works out how many data bytes remain after padding. When the 8 bit of flags is set, one
         * byte of length is taken first, and then padLengthLength bytes are removed. Length 10,
         * flags 8 and padding 3 give 10 - 1 - 3 = 6. Padding 12 is more than the remaining 9, so
         * that call throws an IOException whose message is built from both numbers.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readDataLength(length: Int, flags: Int, padLengthLength: Int): Int {
            var length = length
            if (flags and 8 != 0) {
                length-- // Subtract 1 byte for the padding length.
            }
            if (padLengthLength > length) {
                throw IOException(
                    buildIndexedString(
                        padLengthLength,
                        length,
                        "PROTOCOL_ERROR padding ",
                        " > remaining length "
                    )
                )
            }
            return length - padLengthLength
        }

        /**
         * Starts FragmentAttachActivity with two extras: calc_type, which holds calcType, and
         * fragmentClass, which holds the calculator fragment's class name as a String. The
         * activity's context comes from getContext(fragment).
         */
        @JvmStatic
        fun openTaxCalc(fragment: TaxFragment, calcType: Int) {
            val bundle = bundleOf("calc_type" to calcType)
            val context = getContext(fragment);
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val extras = bundle ?: Bundle()
            extras.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.TaxCalcFragment")
            intent.putExtras(extras)
            fragment.startActivity(intent, null);
        }

        @JvmField
        var cachedHelper: IdSupplier? = null
    }
}
