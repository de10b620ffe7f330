// Stand-in (not the product's code): the small HTTP server on loopback that the gateway and cloud
// stand-ins are built on: routes by method and path pattern, JSON and form bodies.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

val mapper = ObjectMapper()

fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.valueToTree(linkedMapOf(*pairs))

/** One request: [path] has no leading slash; [params] are the `{name}` parts of the route's pattern. */
class Call(
    val method: String,
    val path: String,
    val rawQuery: String?,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
) {
    var params: Map<String, String> = emptyMap()
        internal set

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    val query: Map<String, String> by lazy { parseForm(rawQuery) }
    val text: String get() = String(body, Charsets.UTF_8)
    val form: Map<String, String> by lazy { parseForm(text) }
    val json: JsonNode by lazy { if (body.isEmpty()) MissingNode.getInstance() else mapper.readTree(body) }

    fun param(name: String): String = params.getValue(name)
    fun intParam(name: String): Int = param(name).toInt()
    fun bearer(): String? = header("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The value of cookie [name] that the request carries. */
    fun cookie(name: String): String? = header("cookie")?.split(';')?.map { it.trim() }
        ?.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

    private fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}

/** A reply: [body] is written as JSON unless it is a ByteArray or a String. */
class Reply(
    val status: Int,
    val body: Any? = null,
    val headers: Map<String, String> = emptyMap(),
    val contentType: String = "application/json; charset=utf-8",
)

fun ok(body: Any? = null) = Reply(200, body)

/** A server with routes; [serve] answers a call without the network, which the cloud's relay uses. */
open class StandInServer(val name: String) {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Reply)

    private val routes = CopyOnWriteArrayList<Route>()
    private var server: HttpServer? = null
    private var front: ServerSocket? = null

    /** "METHOD path?query" of every call, in order; tests read what the app sent. */
    val calls = CopyOnWriteArrayList<String>()

    val port: Int get() = front?.localPort ?: -1

    /** Host and port, as a user types it; the port is left out where it is HTTP's own, 80. Kept while stopped. */
    var address: String = ""
        private set

    /** [pattern] is a path without leading slash, with `{name}` for one path segment. */
    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)", "^", "/?$") { Regex.escape(it) })
        routes += Route(method, regex, names, handler)
    }

    /** Checks before routing (e.g. the gateway's login); null lets the call through. */
    protected open fun guard(call: Call): Reply? = null

    fun serve(call: Call): Reply {
        calls += "${call.method} ${call.path}" + (call.rawQuery?.let { "?$it" } ?: "")
        guard(call)?.let { return it }
        // a path of its own (devices/count) goes before a pattern that also matches it (devices/{id})
        for (route in routes.sortedBy { it.names.size }) {
            if (route.method != call.method) continue
            val match = route.pattern.matchEntire(call.path) ?: continue
            call.params = route.names.zip(match.groupValues.drop(1)).toMap()
            return try {
                synchronized(this) { route.handler(call) }
            } catch (e: Exception) {
                e.printStackTrace()
                Reply(500, obj("error_code" to 500, "error_description" to e.toString()))
            }
        }
        return Reply(404, obj("error_code" to 404, "error_description" to "no such path: ${call.path}"))
    }

    /** Starts on the loopback address [host] ([port] 0: any free port) and returns the port. */
    fun start(port: Int = 0, host: String = "127.0.0.1"): Int {
        front?.let { return it.localPort }
        val threads = Executors.newCachedThreadPool { r -> Thread(r, name).apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = threads
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        val socket = ServerSocket(port, 50, InetAddress.getByName(host))
        front = socket
        address = socket.inetAddress.hostAddress + if (socket.localPort == 80) "" else ":${socket.localPort}"
        threads.execute {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                threads.execute { runCatching { pass(client, http.address) } }
            }
        }
        return socket.localPort
    }

    fun stop() {
        front?.close()
        front = null
        server?.stop(0)
        server = null
    }

    /**
     * The front takes the connections and passes each request to the HTTP server behind it
     * without the header lines whose names HTTP does not allow (the app marks its token refresh
     * with the header "/oauth/v2/token"): web servers drop such lines, the JDK's server refuses the
     * whole request. Each request goes to the server on a connection of its own.
     */
    private fun pass(client: Socket, inner: InetSocketAddress) = client.use {
        val input = client.getInputStream().buffered()
        while (true) {
            val lines = readHead(input) ?: return@use
            val kept = lines.take(1) + lines.drop(1).filter { line ->
                val name = line.substringBefore(':')
                name.all { it.isLetterOrDigit() || it in "!#$%&'*+-.^_`|~" } && !name.equals("Connection", ignoreCase = true)
            } + "Connection: close"
            val body = input.readNBytes(contentLength(lines))
            Socket(inner.address, inner.port).use { server ->
                server.getOutputStream().write((kept.joinToString("\r\n") + "\r\n\r\n").toByteArray(Charsets.ISO_8859_1) + body)
                val answer = server.getInputStream().buffered()
                val head = readHead(answer) ?: return@use
                val reply = answer.readNBytes(contentLength(head))
                client.getOutputStream().write((head.joinToString("\r\n") + "\r\n\r\n").toByteArray(Charsets.ISO_8859_1) + reply)
            }
        }
    }

    /** The lines of a request's or reply's head, up to the empty line; null at the end of the stream. */
    private fun readHead(input: java.io.InputStream): List<String>? {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val byte = input.read()
            if (byte < 0) return null
            head.append(byte.toChar())
        }
        return head.split("\r\n").filter { it.isNotEmpty() }
    }

    private fun contentLength(head: List<String>) =
        head.firstOrNull { it.startsWith("Content-Length:", ignoreCase = true) }?.substringAfter(':')?.trim()?.toInt() ?: 0

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val call = Call(exchange.requestMethod, uri.rawPath.removePrefix("/"), uri.rawQuery,
            exchange.requestHeaders, exchange.requestBody.readBytes())
        val reply = serve(call)
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            is String -> body.toByteArray()
            else -> mapper.writeValueAsBytes(body)
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (bytes.isNotEmpty()) exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}

/** Reads a JSON data file that lies beside the stand-in's classes. */
fun readData(path: String): JsonNode =
    StandInServer::class.java.getResourceAsStream("/standin/$path")?.use { mapper.readTree(it) }
        ?: error("no data file standin/$path")
