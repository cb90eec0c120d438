package unnamed

import android.app.Activity
import android.widget.Toast

/** Shows [message] over [activity] when run, for [duration] (a Toast length). */
class ToastPoster(private val activity: Activity, private val message: CharSequence, private val duration: Int) : Runnable {
    override fun run() {
        Toast.makeText(activity, message, duration).show()
    }
}
