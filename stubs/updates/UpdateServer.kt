// Stand-in for the app's update server (updates.example), which cannot be reached here: a local HTTP
// server on 127.0.0.1 that answers /version.json with the version file given to it, read at each request.
package updates

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class UpdateServer(private val data: File = File("stubs/updates/version.json"), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** What the system property updates.url should hold for the app to use this server. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/version.json") { exchange ->
            val body = data.readBytes()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
