/*
 * Turns a lifecycle owner, either a Fragment or an Activity, into the Context or Activity that
 * Android calls need. All the aliases and extension functions go through contextOf or getActivity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** Context of a page: a fragment's context, or the activity itself. */
object ContextUtils {
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = when (owner) {
        is Fragment -> owner.requireContext()
        else -> owner as Context
    }

    @JvmStatic
    fun getContext(owner: LifecycleOwner): Context = contextOf(owner)

    @JvmStatic
    fun requireContext(owner: LifecycleOwner): Context = contextOf(owner)

    @JvmStatic
    fun getActivity(owner: LifecycleOwner): Activity = when (owner) {
        is Fragment -> owner.requireActivity()
        else -> owner as Activity
    }
}

typealias ContextUtil = ContextUtils

typealias ContextHelper = ContextUtils

fun LifecycleOwner.toContext(): Context = ContextUtils.contextOf(this)

fun LifecycleOwner.startActivity(intent: Intent, options: Bundle?) {
    // A fragment starts the activity through its context, not through the fragment itself.
    ContextUtils.contextOf(this).startActivity(intent, options)
}
