/*
 * Joins a relayed session as a viewer. It opens TCP to the ticket's relay address, sends a
 * one-line greeting carrying the token, and waits for a one-line `OK`. Any failure closes the
 * socket and rethrows the error.
 */
package com.melbelio.protocol

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Connects the viewer to a relay rendezvous point.
 */
object Relay {

    /**
     * Dial a rendezvous point and prove we hold its token. Returns a socket that
     * is now carrying the session.
     *
     * [timeoutMs] bounds the wait for the relay to answer the `OK`.
     */
    fun connect(ticket: RelayTicket, timeoutMs: Int = 30_000): Socket {
        // splitHostPort returns null for an unparseable address, which becomes an
        // IllegalArgumentException.
        val (host, port) = DirectoryHost.splitHostPort(ticket.addr)
            ?: throw IllegalArgumentException("bad relay address")
        val socket = Socket()
        try {
            socket.tcpNoDelay = true
            // The TCP connect has its own fixed 10-second limit, separate from timeoutMs.
            socket.connect(InetSocketAddress(host, port), 10_000)

            // The first line carries the token and joins us as a viewer.
            socket.getOutputStream().write(
                ("DNR1 ${ticket.token} viewer\n").toByteArray(Charsets.UTF_8),
            )
            // Flushes so the greeting actually reaches the relay before the blocking read.
            socket.getOutputStream().flush()

            // Read the relay's one-line answer, with a bounded wait.
            socket.soTimeout = timeoutMs
            val line = StringBuilder()
            val `in` = socket.getInputStream()
            // Reads one byte at a time, so no bytes after the newline are consumed and the session
            // data stays unread on the stream.
            while (true) {
                val b = `in`.read()
                if (b < 0) throw IOException("relay closed")
                if (b == '\n'.code) break
                line.append(b.toChar())
                // Caps the reply at 128 characters so a misbehaving relay can't grow the buffer
                // without limit.
                if (line.length > 128) throw IOException("relay: line too long")
            }
            if (line.toString() != "OK") {
                throw IOException("relay refused: $line")
            }
            // No read timeout on the session stream.
            socket.soTimeout = 0
            return socket
        } catch (error: Throwable) {
            // Don't leave a socket behind on failure.
            runCatching { socket.close() }
            // Rethrows the original error, including a timeout, after closing the socket.
            throw error
        }
    }
}
