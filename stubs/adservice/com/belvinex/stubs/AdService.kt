/*
 * Stand-in for the ad service, an outside server that cannot be had here: a small HTTP server on
 * this machine. It answers the ad config from the file ad_config.json beside this one (read anew
 * for every request, so a person can edit it while the app runs) and accepts the app's reports.
 */
package com.belvinex.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class AdService(private val config: File, port: Int) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val reports = mutableListOf<String>()

    init {
        server.createContext("/ad/config") { answer(it, config.readText()) }
        server.createContext("/ad/report") { report(it) }
        server.createContext("/ad/ecpm") { report(it) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun report(exchange: HttpExchange) {
        synchronized(reports) { reports += exchange.requestURI.path + " " + exchange.requestBody.reader().readText() }
        answer(exchange, "true")
    }

    private fun answer(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The port of the manifest's AD_SERVICE_URL. */
        const val Port = 8765
        val DefaultConfig = File("stubs/adservice/ad_config.json")
    }
}
