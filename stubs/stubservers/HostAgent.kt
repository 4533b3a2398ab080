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
import com.melbelio.protocol.Perm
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
    @Volatile var permissions = Perm.VIEW or Perm.INPUT
    @Volatile var closed = false
        private set
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int = server.localPort
    private val trusted = CopyOnWriteArrayList<ByteArray>()
    private val sessions = CopyOnWriteArrayList<Session>()

    init {
        thread(isDaemon = true, name = "host-accept") {
            while (true) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "host-session") { serve(socket) }
            }
        }
    }

    /** Joins a relayed session: the directory calls this when it hands a viewer a relay ticket. */
    fun joinRelay(addr: String, token: String) = thread(isDaemon = true, name = "host-relay") {
        runCatching {
            val (host, port) = DirectoryHost.splitHostPort(addr)!!
            val socket = Socket(host, port)
            socket.getOutputStream().write("DNR1 $token host\n".toByteArray())
            if (readLine(socket.getInputStream()) == "OK") serve(socket) else socket.close()
        }.onFailure { log("relay join failed: $it") }
    }

    /** Sends a Notice to every open session. */
    fun notice(code: Int, text: String) = sessions.forEach { runCatching { it.channel.send(Message.Notice(code, text)) } }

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
            val channel = SecureChannel.handshake(socket.getInputStream(), socket.getOutputStream(), keys, false)
            val hello = channel.recv() as Message.Hello
            channel.send(Message.Hello(WireKt.PROTOCOL_VERSION, Role.Host, name, platform))
            val request = channel.recv() as Message.AuthRequest
            val status = check(request, channel.handshakeHash, channel.remoteStatic)
            log("${hello.deviceName}: ${request.method} -> $status")
            channel.send(Message.AuthResult(status, if (status == AuthStatus.Ok) permissions else 0))
            if (status != AuthStatus.Ok) return
            trusted.add(channel.remoteStatic)
            channel.send(Message.DisplayList(displays, 1))
            Session(socket, channel).run()
        } catch (e: Exception) {
            if (!closed) log("session ended: $e")
        } finally {
            runCatching { socket.close() }
        }
    }

    private fun check(request: Message.AuthRequest, handshakeHash: ByteArray, viewer: ByteArray): AuthStatus {
        val auth = Auth.INSTANCE
        val proof = request.proof
        return when (request.method) {
            AuthMethod.Code -> if (proof.size == 64 && (eq(proof.copyOf(32), auth.proof(code, handshakeHash)) || eq(proof.copyOfRange(32, 64), auth.passwordProof(password, handshakeHash)))) AuthStatus.Ok else AuthStatus.BadCode
            AuthMethod.Account -> if (accountKey != null && eq(proof, auth.accountProof(accountKey, handshakeHash))) AuthStatus.Ok else AuthStatus.NotTrusted
            AuthMethod.Trusted -> if (trusted.any { it.contentEquals(viewer) }) AuthStatus.Ok else AuthStatus.NotTrusted
        }
    }

    private fun eq(a: ByteArray, b: ByteArray) = MessageDigest.isEqual(a, b)

    private inner class Session(val socket: Socket, val channel: SecureChannel) {
        @Volatile var display = displays[0].id
        @Volatile var keyframe = true
        @Volatile var done = false

        fun run() {
            sessions.add(this)
            thread(isDaemon = true, name = "host-video") { runCatching { video() } }
            try {
                while (true) {
                    val message = channel.recv()
                    if (message is Message.Ping) { channel.send(Message.Pong(message.nonce)); continue }
                    log("received $message")
                    received.add(message)
                    when (message) {
                        is Message.RequestKeyframe, is Message.SetQuality -> keyframe = true
                        is Message.SelectDisplay -> if (displays.any { it.id == message.displayId }) display = message.displayId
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
            runCatching { channel.send(Message.Close(reason)) }
            runCatching { socket.shutdownOutput() }
        }

        /** VideoConfig for the selected display, then ten frames a second, SPS and PPS on each keyframe. */
        private fun video() {
            var shown = -1
            var frameNumber = 0L
            while (!done) {
                val id = display
                if (id != shown) {
                    val info = displays.first { it.id == id }
                    channel.send(Message.VideoConfig(id, Codec.H264, info.pixelWidth, info.pixelHeight, 1))
                    shown = id
                    keyframe = true
                }
                val key = keyframe || frameNumber % 30 == 0L
                keyframe = false
                channel.send(Message.VideoFrame(id, frameNumber * 100_000, key, frame(key, frameNumber)))
                frameNumber++
                Thread.sleep(100)
            }
        }
    }

    private companion object {
        val START = byteArrayOf(0, 0, 0, 1)
        val SPS = START + byteArrayOf(0x67, 0x42, 0xC0.toByte(), 0x1F, 0xDA.toByte(), 0x01, 0x40, 0x16, 0xE8.toByte(), 0x40)
        val PPS = START + byteArrayOf(0x68, 0xCE.toByte(), 0x3C, 0x80.toByte())

        /** A synthetic access unit: SPS + PPS + IDR slice (type 5) on keyframes, else one non-IDR slice (type 1). */
        fun frame(key: Boolean, frameNumber: Long): ByteArray {
            val slice = START + byteArrayOf(if (key) 0x65 else 0x41, 0x88.toByte(), 0x84.toByte(), (frameNumber % 200 + 1).toByte())
            return if (key) SPS + PPS + slice else slice
        }
    }
}
