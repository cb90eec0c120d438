package unnamed

/** Process-wide values the DI setup hands to the native layer. */
object AppGlobals {
    /** The argument of the app-signature call: the application. */
    fun appSiArgument(): android.content.Context = BaseApp.instance
}
