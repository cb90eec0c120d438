/*
 * Fills a spinner with income-type names using the platform's simple item layouts.
 */
package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/** Spinner adapter over the income-type names; a name's position is its type code. */
class TypeSpinnerAdapter(context: Context, names: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, names) {
    init {
        // Sets the row layout used while the spinner's list is open.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
