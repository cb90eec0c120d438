/*
 * Gives the splash screen a channel value as a Flow. For the manifest channel "test" it shows a
 * dialog, emits each value chosen and stays open until the collector cancels. Any other channel
 * emits 1 once.
 */
package unnamed

import com.hftn.base.base.BaseSplashActivity
import com.umeng.commonsdk.utils.UMUtils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

fun BaseSplashActivity.splashChannelCheck(): Flow<Int> {
    val channel = UMUtils.getChannelByXML(application as BaseApp)
    return if (channel == "test") callbackFlow<Int> {
        val listener = TestChannelDialogLableListener(this@splashChannelCheck)
        listener.setCallbackTrySendBlock {
            trySend(it)
        }
        TestChannelDialog(this@splashChannelCheck, listener)
        awaitClose()
    } else flowOf(1)
}
