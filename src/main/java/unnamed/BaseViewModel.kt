/*
 * Gives every view model the application and one shared event stream.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** AndroidViewModel base; [events] carries one-off page events to the fragment that collects them. */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost, and emit
     * waits for collectors.
     */
    val events = MutableSharedFlow<Any>()
}
