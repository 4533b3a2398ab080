// Stand-in for the relay server: pairs a viewer's "DNR1 <token> viewer" line with the host's "DNR1 <token> host" line, answers both "OK" and pipes bytes both ways.
package stubservers

import java.io.Closeable
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class RelayServer : Closeable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val waiting = HashMap<String, Pair<String, Socket>>()
    val addr: String get() = "127.0.0.1:${server.localPort}"

    init {
        thread(isDaemon = true, name = "relay-accept") {
            while (true) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { join(socket) }.onFailure { socket.close() } }
            }
        }
    }

    private fun join(socket: Socket) {
        val parts = readLine(socket.getInputStream()).split(' ')
        if (parts.size != 3 || parts[0] != "DNR1" || parts[2] !in setOf("viewer", "host")) {
            socket.getOutputStream().write("ERR bad greeting\n".toByteArray())
            socket.close()
            return
        }
        // The first side of a token waits; the other role completes the pair.
        val other = synchronized(waiting) {
            val waiter = waiting[parts[1]]
            if (waiter != null && waiter.first != parts[2]) waiting.remove(parts[1]) else { waiting[parts[1]] = parts[2] to socket; null }
        } ?: return
        for (side in listOf(socket, other.second)) side.getOutputStream().write("OK\n".toByteArray())
        pipe(socket, other.second)
        pipe(other.second, socket)
    }

    private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true, name = "relay-pipe") {
        runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
        runCatching { from.close() }
        runCatching { to.close() }
    }

    override fun close() {
        server.close()
        synchronized(waiting) { waiting.values.forEach { runCatching { it.second.close() } } }
    }
}

/** Reads one '\n'-ended line byte by byte, so nothing after it is consumed. */
internal fun readLine(input: InputStream): String {
    val line = StringBuilder()
    while (true) {
        val byte = input.read()
        if (byte < 0 || byte == '\n'.code || line.length > 256) return line.toString()
        line.append(byte.toChar())
    }
}
