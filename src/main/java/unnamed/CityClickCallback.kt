/*
 * A single-method listener, so callers can pass a lambda.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Hears a tap on a row of the city list. */
fun interface CityClickCallback {
    fun onClick(holder: RecyclerView.ViewHolder)
}
