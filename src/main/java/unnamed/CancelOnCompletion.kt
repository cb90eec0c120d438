package unnamed

class CancelOnCompletion(
    private val call: Call2
) : (Throwable?) -> Unit {
    /**
     * Cancels the call on any completion, including a null cause.
     */
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
