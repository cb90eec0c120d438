/*
 * Shows the channel config dialog when constructed and forwards its fragment result to a listener,
 * which calls a stored send block.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import android.os.Bundle

/**
 * The test channel's config dialog on the splash: shows ChannelConfigDialog and hands its
 * confirmation to the listener.
 */
class TestChannelDialog(activity: FragmentActivity, listener: TestChannelDialogLableListener) {
    init {
        val fm = activity.supportFragmentManager
        // The listener is registered before show and tied to the activity's lifecycle, so a result
        // that arrives while the activity is stopped waits until it starts again.
        fm.setFragmentResultListener("ChannelConfigDialog", activity, listener)
        ChannelConfigDialog().show(fm, "ChannelConfigDialog")
    }
}

/** Receives the channel dialog's result and lets the splash go on (sends 1). */
class TestChannelDialogLableListener(private val activity: FragmentActivity) : FragmentResultListener {
    private var trySendBlock: ((Int) -> Unit)? = null

    fun setCallbackTrySendBlock(block: (Int) -> Unit) {
        trySendBlock = block
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // With no block set, the result is dropped, and the bundle's contents are never read.
        trySendBlock?.invoke(1)
    }
}
