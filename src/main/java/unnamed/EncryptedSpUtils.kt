/*
 * Opens the app's encrypted preference files and caches them per file name. Every accessor goes
 * through the two-argument prefs, and the single-argument forms all pick the file named after the
 * package, so they share one SharedPreferences instance.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The app's encrypted preferences. Every accessor opens the same file (named after the package), so
 * a key written through one accessor is read through any other.
 */
object EncryptedSpUtils {
    /**
     * Opened files by name; only valid for the application recorded in storesApp.
     */
    private val stores = HashMap<String, SharedPreferences>()
    /**
     * The application the cache belongs to.
     */
    private var storesApp: Context? = null

    /** Opened once per file for the running application. */
    @JvmStatic
    @Synchronized
    fun prefs(context: Context, name: String): SharedPreferences {
        val app = context.applicationContext
        // Identity check: a different application context empties the cache before use.
        if (app !== storesApp) {
            stores.clear()
            storesApp = app
        }
        // Runs under the object's lock, so concurrent callers open each file only once.
        return stores.getOrPut(name) { open(app, name) }
    }

    private fun open(app: Context, name: String): SharedPreferences {
        // The master key lives in the Android Keystore under the library's default alias, so all
        // files share it.
        val masterKey = MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        // Key names are encrypted deterministically with SIV so lookups still find them, and
        // values use GCM.
        return EncryptedSharedPreferences.create(
            app, name, masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = prefs(context, context.packageName)

    @JvmStatic
    fun defaultPrefs(context: Context): SharedPreferences = prefs(context)

    @JvmStatic
    fun encryptedSp(context: Context): SharedPreferences = prefs(context)

    @JvmStatic
    fun commonSp(context: Context): SharedPreferences = prefs(context)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = prefs(context)
}

fun Context.getPreferences(): SharedPreferences = EncryptedSpUtils.prefs(this)
