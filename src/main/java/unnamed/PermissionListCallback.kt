/*
 * Each call forwards the denied list and the don't-ask-again flag to a new ContextCallback built
 * with the same kind and context.
 */
package unnamed

import android.content.Context

/** A denied request for [permissions] (kind 2), handled as ContextCallback handles one. */
class PermissionListCallback(val kind: Int, val permissions: List<String?>, val context: Context) : (List<String?>?, Boolean?) -> Unit {
    override fun invoke(denied: List<String?>?, doNotAskAgain: Boolean?) = ContextCallback(kind, context).invoke(denied, doNotAskAgain)
}
