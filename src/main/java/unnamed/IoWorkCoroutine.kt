package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoWorkCoroutine {
    /**
     * Callers get Any? and must know the loader's result type
     * themselves.
     */
    suspend fun execute(): Any? {
        // Runs the loader's suspend block on the IO dispatcher and returns its result
        return withContext(Dispatchers.IO, DeviceIdLoader(2, null))
    }
}
