/*
 * Holds one global, mutable log level that starts at Log.DEBUG. @JvmField exposes it to Java as a
 * plain static field.
 */
package unnamed

/** The log level of the app's debug logging. */
object LogConfig {
    @JvmField
    var level: Int = android.util.Log.DEBUG
}
