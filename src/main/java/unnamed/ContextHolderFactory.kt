package unnamed

import android.content.Context

/**
 * The app module handed to the singleton component with the application-context module: it gives
 * the app's debug flag (a debuggable build is a debug build).
 */
class ContextHolderFactory(val kind: Int) {
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
