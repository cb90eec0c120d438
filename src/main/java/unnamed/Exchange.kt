/*
 * Tracks one request and response exchange over a connection. It opens request bodies, reads
 * response headers, switches the connection to raw stream use, and reports body ends or failures
 * to the EventListener. Every IOException passes through e(), which records it with the finder
 * and, under the connection's lock, may set the connection's j flag and raise its l count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.net.SocketException
import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

class vl(call: mf0, eventListener: EventListener, finder: xl, codec: wl) {
    var e: Boolean = false
    val a: mf0 = call
    val b: EventListener = eventListener
    val c: xl = finder
    val d: wl = codec
    val f: rf0 = codec.c()

    /**
     * Failures are recorded before any events are sent, and request events fire before response
     * events. The result is whatever a.i returns for this exchange and both done flags.
     */
    fun a(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            this.e(e)
        }

        if (requestDone) {
            if (e != null) {
                b.requestFailed(a, e)
            } else {
                b.requestBodyEnd(a, bytesRead)
            }
        }

        if (responseDone) {
            if (e != null) {
                b.responseFailed(a, e)
            } else {
                b.responseBodyEnd(a, bytesRead)
            }
        }

        return a.i(this, requestDone, responseDone, e)
    }

    fun b(request: Request, duplex: Boolean): tl {
        // Records whether the body is duplex before the body sink is created; request.body must be
        // non-null.
        e = duplex
        val contentLength = request.body!!.contentLength()
        b.requestBodyStart(a)
        val rawRequestBody = d.e(request, contentLength)
        return tl(this, rawRequestBody, contentLength)
    }

    @Throws(SocketException::class)
    fun c(): qf0 {
        val call = a
        // Throws IllegalStateException if this is called twice for the same call, because A is set
        // right after the check.
        check(!call.A)
        call.A = true
        call.v.exit()
        val connection = d.c()
        val socket = connection.d!!
        val source = connection.h!!
        val sink = connection.i!!
        // A soTimeout of zero makes socket reads block with no timeout.
        socket.soTimeout = 0
        connection.k()
        return qf0(source, sink, this)
    }

    fun d(expectContinue: Boolean): Response.Builder? {
        try {
            val builder = d.g(expectContinue)
            builder?.initExchange(this)
            return builder
        } catch (e: IOException) {
            b.responseFailed(a, e)
            this.e(e)
            throw e
        }
    }

    fun e(e: IOException) {
        c.c(e)
        val connection = d.c()
        val call = a
        synchronized(connection) {
            if (e is StreamResetException) {
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    // The first refused stream on a connection is tolerated. The second one pushes
                    // n to 2, which sets j and adds one to l.
                    if (++connection.n > 1) {
                        connection.j = true
                        connection.l++
                    }
                } else if (e.errorCode != ErrorCode.CANCEL || !call.F) {
                    connection.j = true
                    connection.l++
                }
            } else if (connection.g == null || e is ConnectionShutdownException) {
                connection.j = true
                if (connection.m == 0) {
                    rf0.d(call.q, connection.b, e)
                    connection.l++
                }
            }
        }
    }
}
