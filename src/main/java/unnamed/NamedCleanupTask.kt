/*
 * Runs one background task whose work depends on kind. Kind 0 tidies a yi target, 1 calls f on an
 * xs target's N field, and 2 scans an sf0 connection pool and evicts at most one idle connection.
 * Any other value invokes an rs target. Kind 2 returns a nanosecond delay until its next scan, 0
 * to rerun at once, or -1; the other kinds return -1.
 */
package unnamed

import java.io.IOException
import okio.blackholeSink
import okio.buffer

class NamedCleanupTask(val target: Any, name: String, val kind: Int) : sm0(name, true) {

    /**
     * Builds the same task with the name given first; the arguments are only reordered.
     */
    constructor(name: String, target: Any, kind: Int) : this(target, name, kind)

    override fun a(): Long {
        return when (kind) {
            0 -> {
                val cache = target as yi
                synchronized(cache) {
                    // Acts only when C is set and D is not. A failure in J sets E but still lets
                    // the B check run.
                    if (cache.C && !cache.D) {
                        try {
                            cache.J()
                        } catch (e: IOException) {
                            cache.E = true
                        }
                        try {
                            if (cache.B()) {
                                cache.G()
                                cache.z = 0
                            }
                        } catch (e: IOException) {
                            // After a failure in B or G, F is set and x is replaced by a buffered
                            // blackhole sink, so later writes to x are discarded.
                            cache.F = true
                            cache.x = blackholeSink().buffer()
                        }
                    }
                }
                -1L
            }

            1 -> {
                val connection = target as xs
                try {
                    connection.N.f(false, 2, 0)
                } catch (e: IOException) {
                    // An IOException from the call is handed to connection.b rather than thrown.
                    connection.b(e)
                }
                -1L
            }

            2 -> {
                val pool = target as sf0
                val now = System.nanoTime()
                var longestIdleDurationNs = Long.MIN_VALUE
                var longestIdleConnection: rf0? = null
                var inUseConnectionCount = 0
                var idleConnectionCount = 0

                for (connection in pool.e) {
                    synchronized(connection) {
                        // A positive pool.b result counts the connection as in use; otherwise its
                        // idle time, now minus q, competes for the longest idle time.
                        if (pool.b(connection, now) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            val idleDurationNs = now - connection.q
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                    }
                }

                val keepAliveDurationNs = pool.b
                // Nothing is evicted while the longest idle time is under pool.b and the idle
                // count is within pool.a. For example, with pool.b at 300 s and a longest idle
                // time of 120 s, this returns 180 s in nanoseconds; with only busy connections it
                // waits the full 300 s, and with none it returns -1.
                if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= pool.a) {
                    when {
                        idleConnectionCount > 0 -> keepAliveDurationNs - longestIdleDurationNs
                        inUseConnectionCount > 0 -> keepAliveDurationNs
                        else -> -1L
                    }
                } else {
                    val connection = longestIdleConnection!!
                    synchronized(connection) {
                        // Still in use or no longer the longest idle one: try again right away
                        if (connection.p.isNotEmpty()) return 0L
                        if (connection.q + longestIdleDurationNs != now) return 0L
                        connection.j = true
                        pool.e.remove(connection)
                    }
                    // The socket is passed to tp0.d outside the connection lock, and pool.c.a runs
                    // once the pool has become empty.
                    tp0.d(connection.d!!)
                    if (pool.e.isEmpty()) {
                        pool.c.a()
                    }
                    0L
                }
            }

            else -> {
                (target as rs).invoke()
                -1L
            }
        }
    }
}
