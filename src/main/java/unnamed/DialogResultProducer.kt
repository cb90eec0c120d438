/*
 * Shows the channel config dialog and turns its fragment result into a single channel emission.
 * The listener sends the parcelable ChannelConfig, which may be null, and then closes the channel.
 * awaitClose keeps the producer suspended until that happens.
 */
package unnamed

import com.hftn.base.base.BaseSplashActivity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

object DialogResultProducer {

    suspend fun ProducerScope<ChannelConfig?>.awaitChannelConfigResult(activity: BaseSplashActivity) {
        val dialog = ChannelConfigDialog()
        activity.supportFragmentManager.setFragmentResultListener(
            "ChannelConfigDialog",
            activity
        ) { _, result ->
            trySendBlocking(result.getParcelable(ChannelConfigViewModel.ARG_CHANNEL_CONFIG))
            close()
        }
        dialog.show(activity.supportFragmentManager, "ChannelConfigDialog")
        awaitClose()
    }

}
