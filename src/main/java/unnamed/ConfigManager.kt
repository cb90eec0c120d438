/*
 * Wraps one persisted integer setting as a property backed by the encrypted prefs.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.hftn.base.data.net.BaseApi

/**
 * App configuration: the fallback version count the test-channel dialog sets, kept in prefs.
 */
class ConfigManager(val baseApi: BaseApi, val context: Context) {
    /**
     * Read from the prefs on every access, 0 when unset; edit defaults to apply, so the write is
     * saved asynchronously.
     */
    var fallbackVersionCount: Int
        get() = EncryptedSpUtils.prefs(context).getInt("fallbackVersionCount", 0)
        set(value) = EncryptedSpUtils.prefs(context).edit { putInt("fallbackVersionCount", value) }
}
