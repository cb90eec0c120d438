/*
 * Throws NullPointerException for a null input, but only while enabled is true.
 */
package unnamed

class DebugCheck {
    @JvmField
    var enabled: Boolean = false

    fun validate(input: String?) {
        if (!enabled) return
        val level = LogConfig.level
        input!!
    }
}
