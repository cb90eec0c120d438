package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// 等待设备ID可用，每20毫秒重新读取一次
suspend fun CoroutineScope.loadDeviceId(): String {
        // The ID is checked before each wait, so an ID that is already set returns at once.
        // Cancelling the scope ends the loop.
        while (isActive) {
            if (TimeoutStringLoader.deviceId.isNotEmpty()) {
                break
            }
            delay(20)
            TimeoutStringLoader.deviceId = DialogHelper.readDeviceId(CommonUtils.getApplication()) ?: DialogHelper.createDeviceId()
        }
    return TimeoutStringLoader.deviceId
    }

/** The wait above as the suspend block IoWorkCoroutine runs; kind 2 is the device-id wait. */
fun DeviceIdLoader(kind: Int, continuation: Any?): suspend CoroutineScope.() -> Any? = { loadDeviceId() }
