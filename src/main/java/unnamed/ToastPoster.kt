package unnamed

import android.content.Context
import android.widget.Toast

/** Shows a toast when run, e.g. posted to the main looper from another thread. */
class ToastPoster(private val context: Context, private val message: CharSequence, private val duration: Int) : Runnable {
    override fun run() {
        Toast.makeText(context, message, duration).show()
    }
}
