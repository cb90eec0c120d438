/*
 * Gives each task a name (which toString returns), a daemon flag, a timeout starting at -1 and an
 * optional owning TaskQueue.
 */
package unnamed

/** okhttp's task queue. */
typealias TaskGroup = okhttp3.internal.concurrent.TaskQueue

abstract class NamedTask(@JvmField val name: String, @JvmField val isDaemon: Boolean) {
    @JvmField var timeoutNanos: Long = -1
    @JvmField var owner: TaskGroup? = null
    abstract fun execute(): Long
    override fun toString(): String {
        return name
    }
}
