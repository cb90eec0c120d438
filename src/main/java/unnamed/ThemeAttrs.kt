/*
 * Shares one TypedValue, so resolving theme attributes does not allocate each time.
 */
package unnamed

import android.util.TypedValue

/** A shared TypedValue for resolving theme attributes. */
object ThemeAttrs {
    @JvmField
    val typedValue = TypedValue()
}
