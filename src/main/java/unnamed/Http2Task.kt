/*
 * Runs one of three HTTP/2 connection jobs on a task runner, chosen by kind, with subject and
 * argument cast to suit each kind. Kind 0 passes the Settings held in a Ref to the connection
 * listener. Kind 1 hands a new stream to the listener and closes it with PROTOCOL_ERROR if that
 * throws IOException. Any other kind applies peer settings from a reader task: it merges them
 * under the writer lock and then the connection lock, queues a kind 0 report, writes the ack, and
 * adjusts every stream's window outside those locks.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

class Http2Task(
    val kind: Int,
    name: String,
    val subject: Any,
    val argument: Any
) : NamedTask(name, true) {
    override fun execute(): Long {
        when (kind) {
            0 -> {
                val connection = subject as Http2Connection
                connection.listener.onSettings(connection, (argument as Ref.ObjectRef<Settings>).element)
            }
            1 -> {
                try {
                    (subject as Http2Connection).listener.onStream(argument as Http2Stream)
                } catch (e: IOException) {
                    // The failure is logged through the platform, then the stream is closed with
                    // PROTOCOL_ERROR; an IOException from that close is dropped.
                    val platform = PlatformHolder.platform
                    platform.log(
                        "Http2Connection.Listener failure for ${(subject as Http2Connection).connectionName}",
                        4,
                        e
                    )
                    try {
                        (argument as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
            else -> {
                var windowDelta = 0L
                var streamsToUpdate: Array<Http2Stream>? = null
                val task = subject as ReaderTask
                val settings = argument as Settings
                val obj = Ref.ObjectRef<Settings>()
                val conn = task.connection
                val writer = conn.writer
                // The writer lock is taken before the connection lock and held through the ack, so
                // nothing else that locks the writer runs between the peerSettings change and
                // applyAndAckSettings.
                synchronized(writer) {
                    synchronized(conn) {
                        val current = conn.peerSettings
                        // A fresh Settings takes current first and then the new values, so new
                        // values win where both set one and the rest carry over.
                        val reduced = Settings()
                        reduced.merge(current)
                        reduced.merge(settings)
                        obj.element = reduced
                        // For example, a size() of 3 after the merge against 2 before gives a
                        // delta of 1; streams are snapshotted only when the delta is non-zero and
                        // some exist.
                        windowDelta = reduced.size().toLong() - current.size()
                        if (windowDelta != 0L && conn.streams.isNotEmpty()) {
                            streamsToUpdate = conn.streams.values.toTypedArray()
                        }
                        conn.peerSettings = obj.element!!
                        val executor = conn.taskRunner
                        val executorName = conn.connectionName
                        // The listener is reached through a kind 0 task queued with zero delay,
                        // not called while these locks are held.
                        executor.schedule(Http2Task(0, "$executorName onSettings", conn, obj), 0L)
                    }
                    try {
                        conn.writer.applyAndAckSettings(obj.element!!)
                    } catch (e: IOException) {
                        // An IOException while writing the ack fails the whole connection.
                        conn.failConnection(e)
                    }
                }
                // Window changes happen after both locks are released, with each stream locked on
                // its own monitor.
                val window = streamsToUpdate
                if (window != null) {
                    val streams = window
                    val len = streams.size
                    for (i in 0 until len) {
                        val stream = streams[i]
                        val streamObj = stream as Object
                        synchronized(streamObj) {
                            val windowSize = stream.windowSize
                            stream.windowSize = windowSize + windowDelta
                            // Threads waiting on a stream's monitor are woken only when the window
                            // grew.
                            if (windowDelta > 0) {
                                streamObj.notifyAll()
                            }
                        }
                    }
                }
            }
        }
        return -1L
    }
}
