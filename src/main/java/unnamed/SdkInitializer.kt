/*
 * Lets the privacy dialog start the SDKs through the application.
 */
package unnamed

/** An application whose SDKs start only after the user agrees to the privacy terms. */
interface SdkInitializer {
    fun initSdks()
}
