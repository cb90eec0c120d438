/*
 * Turns a picture-selector result into a collection of path strings and passes it to the supplied
 * callback, with mode choosing which path each item gives; cancelling does nothing in any mode.
 */
package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**相册选择结果的回调*/
class MediaPathCallback(
    val mode: Int,
    val callback: (Collection<String>) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        when (mode) {
            0 -> {
                // Mode 0 gives an empty list for a null result and drops items without an
                // availablePath, while the other modes use path and throw on a null result.
                callback(result?.mapNotNull { it.availablePath } ?: emptyList())
            }

            1 -> {
                callback(result!!.map { it.path })
            }

            else -> {
                callback(result!!.map { it.path })
            }
        }
    }

    private fun prepare() {

    }

    private fun refresh() {

    }

    private fun finish() {

    }

    override fun onCancel() {
        when (mode) {
            0 -> {

            }

            1 -> {
            }

            else -> {
            }
        }
    }
}

/** The gallery result callback under the name CommonUtils uses. */
typealias ResultCallback = MediaPathCallback
