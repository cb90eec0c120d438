/*
 * Single method, no arguments: the listener gets no view or event.
 */
package unnamed

/** A title bar's back click: the page closes itself. */
interface ClickListener {
    fun onClick()
}
