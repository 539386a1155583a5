package com.zendador.add_ons

import com.sun.net.httpserver.HttpServer
import com.zendador.add_ons.catalog.CatalogServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** Answers every call on the catalog's port with a server error, as a failing catalog would. */
object ErrorServer {
    private var server: HttpServer? = null

    fun start() {
        // Binds the catalog's port on loopback, so the CatalogServer must be stopped before this
        // starts. A backlog of 0 leaves the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), CatalogServer.PORT), 0).apply {
            createContext("/") { exchange ->
                val body = """{"message":"Catalog under maintenance"}""".toByteArray()
                // The body carries the message the error dialog is expected to show.
                exchange.sendResponseHeaders(500, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    /**
     * stop(0) doesn't wait for exchanges under way; a server never started is skipped.
     */
    fun stop() = server?.stop(0)
}
