/*
 * Companion holding a zero default; its init runs once, on first access.
 */
package unnamed

abstract class ClassNameHolder {
    companion object {
        val defaultValue: Int = 0

        init {
            ClassNameHolder::class.java.simpleName
        }
    }
}
