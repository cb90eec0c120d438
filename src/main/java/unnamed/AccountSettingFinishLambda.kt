/*
 * Waits a random 1000–2999 ms without blocking, then throws ClassCastException if either plugin
 * Optional holds a value, and otherwise finishes the host activity.
 */
package unnamed

import com.hftn.base.page.AccountSettingActivity
import kotlin.jvm.optionals.getOrNull
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun AccountSettingActivity.finishAfterDelay() {
    delay(Random.nextInt(1000, 3000).toLong())
    // 任一插件存在实例时抛出类型转换异常
    if (qqPlugin.getOrNull() != null) throw ClassCastException()
    if (weChatPlugin.getOrNull() != null) throw ClassCastException()
    requireActivity().finish()
}
