/*
 * A parcelable settings value and the key under which it is passed between screens.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The test channel's settings as ChannelConfigDialog holds them. */
@Parcelize
data class ChannelConfig(val name: String?, val count: Int, val enabled: Boolean) : Parcelable

/**
 * Holds only the constant and keeps no state.
 */
object ChannelConfigViewModel {
    /** The result key a ChannelConfig travels under. */
    const val ARG_CHANNEL_CONFIG = "channel_config"
}
