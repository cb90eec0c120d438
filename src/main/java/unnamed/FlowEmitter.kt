/*
 * Collects values of any type; only a String reaches the fragment's showToast, and any other value
 * is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Handles a view model's events on its fragment: a text event shows as a toast. */
class FlowEmitter(private val fragment: BaseBindingFragment<*>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is String) fragment.showToast(value)
    }
}
