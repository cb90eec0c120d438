/*
 * Gives activities a white status bar with dark icons under three method names, and reads Android
 * system properties by reflection.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** Status bar styling and system property reads. */
object StatusBarUtil {
    /** A white status bar with dark icons, set before the activity's content. */
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.WHITE
        // Dark icons are needed because light icons would not show on the white bar.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** The same styling, under the name the ID-photo spec page calls. */
    @JvmStatic
    fun applyStatusBar(activity: Activity) = setup(activity)

    /** The same styling, under the name the refund page calls. */
    @JvmStatic
    fun applyStyle(activity: Activity) = setup(activity)

    /** A system property, or the default when it is not set or cannot be read. */
    @JvmStatic
    fun getSystemProperty(key: String, defaultValue: String): String = runCatching {
        // android.os.SystemProperties is a hidden API, so it is reached by reflection; any
        // failure, including a missing class or method, returns the default, and so does a null
        // result.
        val value = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, defaultValue) as String?
        value ?: defaultValue
    }.getOrDefault(defaultValue)
}
