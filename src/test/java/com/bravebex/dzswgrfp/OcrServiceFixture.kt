/*
 * Serves canned recognition replies over HTTP inside the test JVM. start makes the lazy server
 * listen on first use, points ocr.base.url at it and resets both collections. The handler runs on
 * the server's own threads: it records each request in requests, then answers from replies by
 * path.
 */
package com.bravebex.dzswgrfp

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/**
 * A local HTTP server in the shape of the recognition service for the tests: each path answers
 * with the JSON that [replies] builds from the request's form fields. The app's "ocr.base.url"
 * setting points at it.
 */
object OcrServiceFixture {
    /**
     * Synchronized collections, since the server's threads write requests and read replies while
     * the test thread sets and checks them.
     */
    val replies: MutableMap<String, (Map<String, String>) -> String> = Collections.synchronizedMap(HashMap())
    val requests: MutableList<Pair<String, Map<String, String>>> = Collections.synchronizedList(ArrayList())

    private val server: HttpServer by lazy {
        // Port 0 lets the system pick a free port, which start reads back from server.address.
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                // Pairs without '=' are dropped, and limit 2 keeps any further '=' inside the
                // value; a repeated key keeps its last value.
                val form = body.split('&').filter { it.contains('=') }.associate {
                    val (key, value) = it.split('=', limit = 2)
                    URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
                }
                val path = exchange.requestURI.path
                requests += path to form
                val reply = replies[path]?.invoke(form)
                // An unknown path still gets status 200, with an error JSON body.
                val bytes = (reply ?: """{"error_code":404,"error_msg":"no such path"}""").toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    /** Starts the server once and points the app at it; clears earlier replies and requests. */
    fun start() {
        System.setProperty("ocr.base.url", "http://127.0.0.1:${server.address.port}/")
        replies.clear()
        requests.clear()
        // Re-added after every clear, so the token path is answered after each start.
        replies["/oauth/2.0/token"] = { """{"access_token":"token-1","expires_in":2592000}""" }
    }
}
