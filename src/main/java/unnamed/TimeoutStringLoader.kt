/*
 * Reads a device id with a five-second limit, falling back to a fixed string.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object TimeoutStringLoader {

    /**
     * Initialized on first access to the object.
     */
    var deviceId: String = DialogHelper.getSavedValue(CommonUtils.getApplication()) ?: DialogHelper.getDefaultValue()

    suspend fun fetchWithTimeout(): String {
        return withTimeoutOrNull(5000L) {
            loadValue()
        } ?: "未知"
    }

    private suspend fun CoroutineScope.loadValue() = loadDeviceId()
}
