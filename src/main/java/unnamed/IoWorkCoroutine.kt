package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoWorkCoroutine {
    /**
     * The cast is unchecked, so callers get Any? and must know the loader's result type
     * themselves.
     */
    suspend fun execute(): Any? {
        // Runs the loader's suspend block on the IO dispatcher and returns its result
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, DeviceIdLoader(2, null) as suspend CoroutineScope.() -> Any?)
    }
}
