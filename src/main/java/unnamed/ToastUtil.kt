/*
 * Forwards toast calls to ToastUtils, and adds one that needs no context.
 */
package unnamed

/** The toast helper under its other name; [e] shows through the application context. */
object ToastUtil {
    @JvmStatic
    fun showToast(owner: Any, message: CharSequence?) = ToastUtils.showToast(owner, message)

    @JvmStatic
    fun e(message: CharSequence?) = ToastUtils.showToast(BaseApp.instance, message)
}
