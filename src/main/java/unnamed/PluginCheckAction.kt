/*
 * Checks a login activity's WeChat and QQ plugins, with mode setting only the order: a nonzero
 * mode checks WeChat first and 0 checks QQ first. It returns normally only when neither plugin is
 * present.
 */
package unnamed

import com.hftn.base.base.login.BaseLoginActivity
import kotlin.jvm.optionals.getOrNull

class PluginCheckAction(
    private val activity: BaseLoginActivity,
    private val mode: Int
) : Function0<Unit> {
    // A login plugin that is present ends in a ClassCastException.
    override fun invoke() {
        if (mode != 0) {
            if (activity.weChatPlugin.getOrNull() != null) {
                throw ClassCastException()
            }
            if (activity.qqPlugin.getOrNull() != null) {
                throw ClassCastException()
            }
            return
        }
        if (activity.qqPlugin.getOrNull() != null) {
            throw ClassCastException()
        }
        if (activity.weChatPlugin.getOrNull() != null) {
            throw ClassCastException()
        }
    }
}
