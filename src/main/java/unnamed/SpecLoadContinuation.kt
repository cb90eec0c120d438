package unnamed

import com.bravebex.dzswgrfp.module.picture.SpecFragment
import kotlinx.coroutines.CoroutineScope

class SpecLoadContinuation(
    private val fragment: SpecFragment
) {
    fun load() {
        // The same fragment is both navigation source and observer argument.
        SpecNavigator.navigate(fragment, ObserverArgs(fragment, 2))
    }
}

/** The block the spec page launches once resumed: the continuation is not used. */
fun SpecLoadContinuation(fragment: SpecFragment, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { SpecLoadContinuation(fragment).load() }
