package unnamed

import android.content.Context
import androidx.core.content.edit
import java.util.UUID

/**
 * The device id store: the id is made once (from the OAID when the device has one, otherwise a
 * random UUID) and kept in the app's encrypted prefs.
 */
object DialogHelper {
    /** The OAID, once a vendor supplier has delivered it. */
    @JvmField
    var oaid: String? = null

    fun getSavedValue(context: Context): String? = readDeviceId(context)

    fun getDefaultValue(): String = ""

    fun readDeviceId(context: Context): String? =
        EncryptedSpUtils.prefs(context).getString("device_id", null)?.takeIf { it.isNotEmpty() }

    fun createDeviceId(): String {
        val id = oaid?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString().replace("-", "")
        EncryptedSpUtils.prefs(BaseApp.instance).edit { putString("device_id", id) }
        return id
    }
}
