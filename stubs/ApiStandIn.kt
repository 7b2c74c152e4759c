// Stand-in for the app's REST server, used by the tests and the start command: an in-process HTTP
// server on a free loopback port that answers ApiService's GETs from stubs/api-data.json.
package com.cydanor.yanapp.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object ApiStandIn {

    private const val BASE_PATH = "/api/v1/"
    private val PLACES = listOf("police-stations", "cems")
    private val LISTS = listOf("interests", "frequently-questions")
    private val UBIGEO = Regex("ubigeo/departments(?:/([^/]+)/provinces(?:/([^/]+)/districts)?)?")

    private var server: HttpServer? = null
    // Kept after stop(), so a restart answers at the URL that RetrofitConfig has already read.
    private var port = 0

    /** Starts the server if it isn't running, sets yanapp.api.url and returns that base URL. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            val data = JsonParser.parseString(dataFile().readText()).asJsonObject
            server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
                createContext("/") { answer(it, data) }
                start()
            }
            port = server!!.address.port
        }
        return "http://127.0.0.1:$port$BASE_PATH".also { System.setProperty("yanapp.api.url", it) }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun dataFile() = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/api-data.json") }.first { it.isFile }

    private fun answer(exchange: HttpExchange, data: JsonObject) = exchange.use {
        val path = it.requestURI.path
        val query = it.requestURI.rawQuery.orEmpty().split('&').filter { p -> '=' in p }
            .associate { p -> p.substringBefore('=') to URLDecoder.decode(p.substringAfter('='), "UTF-8") }
        val (code, body) = try {
            if (it.requestMethod != "GET" || !path.startsWith(BASE_PATH)) throw NoSuchElementException("Unknown path $path")
            200 to JsonObject().apply { add("data", find(data, path.removePrefix(BASE_PATH), query)) }
        } catch (e: NoSuchElementException) {
            404 to JsonObject().apply { addProperty("message", e.message) }
        }
        val bytes = body.toString().toByteArray()
        it.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        it.sendResponseHeaders(code, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    private fun find(data: JsonObject, route: String, query: Map<String, String>): JsonElement {
        val ubigeo = UBIGEO.matchEntire(route)
        return when {
            ubigeo != null -> {
                val (depId, proId) = ubigeo.destructured
                var list = data.getAsJsonArray("departments")
                if (depId.isNotEmpty()) list = child(list, depId, "department").getAsJsonArray("provinces")
                if (proId.isNotEmpty()) list = child(list, proId, "province").getAsJsonArray("districts")
                JsonArray().apply {
                    list.forEach { e -> add(JsonObject().apply { add("id", e.asJsonObject["id"]); add("name", e.asJsonObject["name"]) }) }
                }
            }
            route in PLACES -> JsonArray().apply {
                data.getAsJsonArray(route).filter { p ->
                    listOf("district_id", "province_id", "department_id")
                        .all { k -> query[k] == null || p.asJsonObject[k].asString == query[k] }
                }.forEach(::add)
            }
            route in LISTS -> data[route]
            else -> throw NoSuchElementException("Unknown path $BASE_PATH$route")
        }
    }

    private fun child(list: JsonArray, id: String, what: String) =
        list.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            ?: throw NoSuchElementException("Unknown $what id $id")
}
