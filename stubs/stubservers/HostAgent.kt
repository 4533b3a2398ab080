// Stand-in for the remote host: the responder side of a session, built from the project's own protocol classes (Noise XX, Hello, proofs checked with Auth, displays, H.264 video, input).
package stubservers

import com.melbelio.protocol.Auth
import com.melbelio.protocol.AuthMethod
import com.melbelio.protocol.AuthStatus
import com.melbelio.protocol.CloseReason
import com.melbelio.protocol.Codec
import com.melbelio.protocol.DirectoryHost
import com.melbelio.protocol.DisplayInfo
import com.melbelio.protocol.KeyPair
import com.melbelio.protocol.Message
import com.melbelio.protocol.Role
import com.melbelio.protocol.SecureChannel
import com.melbelio.protocol.WireKt
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/**
 * Listens on 127.0.0.1 (an ephemeral port). Accepts the one-time [code] or the [password], the
 * [accountKey] of the account it belongs to, and viewers it has already let in (trusted). Every
 * message a viewer sends after authentication (pings aside) is printed and put into [received].
 */
class HostAgent @JvmOverloads constructor(
    val deviceId: String,
    val password: String,
    val code: String,
    val accountKey: ByteArray?,
    val keys: KeyPair = KeyPair.generate(),
    val name: String = "Stand-in PC",
) : Closeable {
    val platform = "linux"
    val displays = listOf(
        DisplayInfo(1, "Display 1", 0, 0, 1920, 1080, 1920, 1080, 1.0, 0, 60_000, true),
        DisplayInfo(2, "Display 2", 1920, 0, 1280, 1024, 1280, 1024, 1.0, 0, 60_000, false),
    )
    val received = LinkedBlockingQueue<Message>()
    /** Granted on sign-in: Perm bits, VIEW | INPUT by default; VIEW alone makes a view-only session. */
    @Volatile var permissions = 3
    @Volatile var closed = false
        private set
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int = server.localPort
    private val trusted = CopyOnWriteArrayList<ByteArray>()
    private val sessions = CopyOnWriteArrayList<Session>()

    init {
        thread(isDaemon = true, name = "host-accept") {
            while (true) {
                val s = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "host-session") { serve(s) }
            }
        }
    }

    /** Joins a relayed session: the directory calls this when it hands a viewer a relay ticket. */
    fun joinRelay(addr: String, token: String) = thread(isDaemon = true, name = "host-relay") {
        runCatching {
            val (host, port) = DirectoryHost.splitHostPort(addr)!!
            val s = Socket(host, port)
            s.getOutputStream().write("DNR1 $token host\n".toByteArray())
            if (readLine(s.getInputStream()) == "OK") serve(s) else s.close()
        }.onFailure { log("relay join failed: $it") }
    }

    /** Sends a Notice to every open session. */
    fun notice(code: Int, text: String) = sessions.forEach { runCatching { it.ch.send(Message.Notice(code, text)) } }

    /** Ends every open session from the host side with a Close(reason). */
    fun closeSessions(reason: CloseReason = CloseReason.HostEnded) = sessions.forEach { it.end(reason) }

    override fun close() {
        closed = true
        server.close()
        closeSessions()
    }

    private fun log(s: String) = println("[host $deviceId] $s")

    private fun serve(socket: Socket) {
        try {
            val ch = SecureChannel.handshake(socket.getInputStream(), socket.getOutputStream(), keys, false)
            val hello = ch.recv() as Message.Hello
            ch.send(Message.Hello(WireKt.PROTOCOL_VERSION, Role.Host, name, platform))
            val req = ch.recv() as Message.AuthRequest
            val status = check(req, ch.handshakeHash, ch.remoteStatic)
            log("${hello.deviceName}: ${req.method} -> $status")
            ch.send(Message.AuthResult(status, if (status == AuthStatus.Ok) permissions else 0))
            if (status != AuthStatus.Ok) return
            trusted.add(ch.remoteStatic)
            ch.send(Message.DisplayList(displays, 1))
            Session(socket, ch).run()
        } catch (e: Exception) {
            if (!closed) log("session ended: $e")
        } finally {
            runCatching { socket.close() }
        }
    }

    private fun check(req: Message.AuthRequest, hh: ByteArray, viewer: ByteArray): AuthStatus {
        val a = Auth.INSTANCE
        val p = req.proof
        return when (req.method) {
            AuthMethod.Code -> if (p.size == 64 && (eq(p.copyOf(32), a.proof(code, hh)) || eq(p.copyOfRange(32, 64), a.passwordProof(password, hh)))) AuthStatus.Ok else AuthStatus.BadCode
            AuthMethod.Account -> if (accountKey != null && eq(p, a.accountProof(accountKey, hh))) AuthStatus.Ok else AuthStatus.NotTrusted
            AuthMethod.Trusted -> if (trusted.any { it.contentEquals(viewer) }) AuthStatus.Ok else AuthStatus.NotTrusted
        }
    }

    private fun eq(a: ByteArray, b: ByteArray) = MessageDigest.isEqual(a, b)

    private inner class Session(val socket: Socket, val ch: SecureChannel) {
        @Volatile var display = displays[0].id
        @Volatile var keyframe = true
        @Volatile var done = false

        fun run() {
            sessions.add(this)
            thread(isDaemon = true, name = "host-video") { runCatching { video() } }
            try {
                while (true) {
                    val m = ch.recv()
                    if (m is Message.Ping) { ch.send(Message.Pong(m.nonce)); continue }
                    log("received $m")
                    received.add(m)
                    when (m) {
                        is Message.RequestKeyframe, is Message.SetQuality -> keyframe = true
                        is Message.SelectDisplay -> if (displays.any { it.id == m.displayId }) display = m.displayId
                        is Message.Close -> return
                        else -> {}
                    }
                }
            } finally {
                done = true
                sessions.remove(this)
            }
        }

        /** Sends Close and half-closes, so the viewer reads the Close before the link ends. */
        fun end(reason: CloseReason) {
            done = true
            runCatching { ch.send(Message.Close(reason)) }
            runCatching { socket.shutdownOutput() }
        }

        /** VideoConfig for the selected display, then ten frames a second, SPS and PPS on each keyframe. */
        private fun video() {
            var shown = -1
            var n = 0L
            while (!done) {
                val id = display
                if (id != shown) {
                    val d = displays.first { it.id == id }
                    ch.send(Message.VideoConfig(id, Codec.H264, d.pixelWidth, d.pixelHeight, 1))
                    shown = id
                    keyframe = true
                }
                val key = keyframe || n % 30 == 0L
                keyframe = false
                ch.send(Message.VideoFrame(id, n * 100_000, key, frame(key, n)))
                n++
                Thread.sleep(100)
            }
        }
    }

    private companion object {
        val START = byteArrayOf(0, 0, 0, 1)
        val SPS = START + byteArrayOf(0x67, 0x42, 0xC0.toByte(), 0x1F, 0xDA.toByte(), 0x01, 0x40, 0x16, 0xE8.toByte(), 0x40)
        val PPS = START + byteArrayOf(0x68, 0xCE.toByte(), 0x3C, 0x80.toByte())

        /** A synthetic access unit: SPS + PPS + IDR slice (type 5) on keyframes, else one non-IDR slice (type 1). */
        fun frame(key: Boolean, n: Long): ByteArray {
            val slice = START + byteArrayOf(if (key) 0x65 else 0x41, 0x88.toByte(), 0x84.toByte(), (n % 200 + 1).toByte())
            return if (key) SPS + PPS + slice else slice
        }
    }
}
