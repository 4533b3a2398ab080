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
                val s = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { join(s) }.onFailure { s.close() } }
            }
        }
    }

    private fun join(s: Socket) {
        val parts = readLine(s.getInputStream()).split(' ')
        if (parts.size != 3 || parts[0] != "DNR1" || parts[2] !in setOf("viewer", "host")) {
            s.getOutputStream().write("ERR bad greeting\n".toByteArray())
            s.close()
            return
        }
        // The first side of a token waits; the other role completes the pair.
        val other = synchronized(waiting) {
            val w = waiting[parts[1]]
            if (w != null && w.first != parts[2]) waiting.remove(parts[1]) else { waiting[parts[1]] = parts[2] to s; null }
        } ?: return
        for (x in listOf(s, other.second)) x.getOutputStream().write("OK\n".toByteArray())
        pipe(s, other.second)
        pipe(other.second, s)
    }

    private fun pipe(a: Socket, b: Socket) = thread(isDaemon = true, name = "relay-pipe") {
        runCatching { a.getInputStream().copyTo(b.getOutputStream()) }
        runCatching { a.close() }
        runCatching { b.close() }
    }

    override fun close() {
        server.close()
        synchronized(waiting) { waiting.values.forEach { runCatching { it.second.close() } } }
    }
}

/** Reads one '\n'-ended line byte by byte, so nothing after it is consumed. */
internal fun readLine(input: InputStream): String {
    val sb = StringBuilder()
    while (true) {
        val b = input.read()
        if (b < 0 || b == '\n'.code || sb.length > 256) return sb.toString()
        sb.append(b.toChar())
    }
}
