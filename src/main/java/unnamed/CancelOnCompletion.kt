/*
 * Cancels the wrapped Retrofit call whenever it is invoked, whatever Throwable or null it
 * receives, so it can serve as a completion handler.
 */
package unnamed

class CancelOnCompletion(
    private val call: retrofit2.Call<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
