/*
 * Builds a CallbackRunnable from two of its three stored arguments and runs it at once on the
 * calling thread. Kind 0 passes third then first; any other kind passes second then third.
 */
package unnamed

/**
 * The second pass of a focus scroll, run after the keyboard has resized the screen. Kind 0 is a
 * batch card field (field, card, screen), kind 4 a field of the recognition result (screen, field,
 * scroll view); each repeats the scroll of the first pass.
 */
class InvoiceDelayedScroll(private val kind: Int, private val first: Any, private val second: Any, private val third: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> CallbackRunnable(0, third, first).run()
            else -> CallbackRunnable(7, second, third).run()
        }
    }
}
