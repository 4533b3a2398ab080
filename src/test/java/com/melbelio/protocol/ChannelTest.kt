/*
 * Tests the Noise channel, the X25519 key agreement and the Auth proofs. link() opens a loopback
 * listener and runs the host's handshake on a pool thread while the viewer's runs on the calling
 * thread, because each side blocks until the other's handshake message arrives. The tests then
 * check that both ends agree on the handshake hash and on each other's static keys, that large
 * messages cross both ways, that dh gives fixed results and refuses two given points, and how each
 * Auth proof depends on its secret and on the handshake hash.
 */
package com.melbelio.protocol

import encoding.decodeKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Both ends of a loopback TCP link after a Noise XX handshake: viewer = initiator, host = responder. */
internal class Link(
    val viewerSock: Socket, val viewer: SecureChannel, val viewerKeys: KeyPair,
    val hostSock: Socket, val host: SecureChannel, val hostKeys: KeyPair,
)

internal fun link(wrapViewerOut: (OutputStream) -> OutputStream = { it }): Link =
    ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
        val viewerKeys = KeyPair.generate()
        val hostKeys = KeyPair.generate()
        // The handshake is an exchange of messages, so the host side has to run at the same time
        // as the viewer side.
        val hostSide = CompletableFuture.supplyAsync {
            val s = server.accept().also { it.soTimeout = 10_000 } // a missing message fails, never hangs
            s to SecureChannel.handshake(s.getInputStream(), s.getOutputStream(), hostKeys, false)
        }
        val vs = Socket(server.inetAddress, server.localPort)
        // true makes the viewer the initiator, and false above makes the host the responder.
        val vc = SecureChannel.handshake(vs.getInputStream(), wrapViewerOut(vs.getOutputStream()), viewerKeys, true)
        // The 10-second bound turns a stuck handshake into a failure rather than a hang.
        val (hs, hc) = hostSide.get(10, TimeUnit.SECONDS)
        Link(vs, vc, viewerKeys, hs, hc, hostKeys)
    }

class ChannelTest {
    /**
     * Fixed key vectors: two key pairs and the secret that both of them must derive.
     */
    private val alicePriv = "77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a".decodeKey()
    private val alicePub = "8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a".decodeKey()
    private val bobPriv = "5dab087e624a8a4b79e17f8b83800ee66f3bb1292618b6fd1c2f8b27ff88e0eb".decodeKey()
    private val bobPub = "de9edb7d7b7dc1b4d35b61c2ece435373f8343c85b78674dadfc7e146f882b4f".decodeKey()
    private val shared = "4a5d9d5ba4ce2de1728e3bf480350f25e07e21c947d19e3376f09b3c1e161742".decodeKey()

    @Test
    fun handshakeThenMessagesBothWays() {
        val l = link()
        try {
            // Both ends hold the same 32-byte handshake hash, and each one's remoteStatic is the
            // other's public key.
            assertEquals(32, l.viewer.handshakeHash.size)
            assertArrayEquals(l.viewer.handshakeHash, l.host.handshakeHash)
            assertArrayEquals(l.hostKeys.publicKey, l.viewer.remoteStatic)
            assertArrayEquals(l.viewerKeys.publicKey, l.host.remoteStatic)
            // 100 000 bytes: more than one 65519-byte chunk; sent while the peer reads.
            val big = Message.VideoFrame(3, 42L, true, ByteArray(100_000) { (it * 7).toByte() })
            // Sends run on a pool thread while this thread receives; up.get then rethrows any
            // failure from the sending side.
            val up = CompletableFuture.runAsync { l.viewer.send(Message.Text("hi")); l.viewer.send(big) }
            assertEquals(Message.Text("hi"), l.host.recv())
            assertEquals(big, l.host.recv())
            up.get(10, TimeUnit.SECONDS)
            // The same check in the other direction, ending with a Ping.
            val down = CompletableFuture.runAsync { l.host.send(big); l.host.send(Message.Ping(7)) }
            assertEquals(big, l.viewer.recv())
            assertEquals(Message.Ping(7), l.viewer.recv())
            down.get(10, TimeUnit.SECONDS)
        } finally {
            // Both socket ends are closed even when an assertion fails.
            l.viewerSock.close(); l.hostSock.close()
        }
    }

    @Test
    fun dhMatchesRfc7748AndRejectsLowOrderPoints() {
        // fromPrivate must derive the expected public keys, and dh must give the same secret from
        // either side.
        assertArrayEquals(alicePub, KeyPair.fromPrivate(alicePriv).publicKey)
        assertArrayEquals(bobPub, KeyPair.fromPrivate(bobPriv).publicKey)
        assertArrayEquals(shared, NoiseKt.dh(alicePriv, bobPub))
        assertArrayEquals(shared, NoiseKt.dh(bobPriv, alicePub))
        // Each of the two points must be refused with exactly this message.
        for (point in listOf(ByteArray(32), ByteArray(32).also { it[0] = 1 })) {
            val e = assertThrows(NoiseException::class.java) { NoiseKt.dh(alicePriv, point) }
            assertEquals("invalid DH public key", e.message)
        }
        // Deterministic, and independent of later changes to the caller's array.
        val priv = alicePriv.copyOf()
        val a = KeyPair.fromPrivate(priv)
        priv.fill(0)
        assertArrayEquals(alicePriv, a.privateKey)
        assertArrayEquals(a.publicKey, KeyPair.fromPrivate(alicePriv).publicKey)
    }

    @Test
    fun authProofsAndFingerprint() {
        // Auth is a Kotlin object, reached from this code through its INSTANCE field.
        val auth = Auth.INSTANCE
        val hh = ByteArray(32) { it.toByte() }
        val hh2 = ByteArray(32) { (it + 1).toByte() }
        // normalizeCode trims, drops the hyphen, uppercases and maps look-alikes: " ab-lo "
        // becomes "AB10", so o reads as 0 and l as 1.
        assertEquals("AB10", auth.normalizeCode(" ab-lo "))
        assertArrayEquals(auth.proof("AB10", hh), auth.proof("ab-lo", hh))
        assertArrayEquals(auth.proof("I1L", hh), auth.proof("111", hh))
        // The proof changes when either the handshake hash or the code changes.
        assertFalse(auth.proof("AB10", hh).contentEquals(auth.proof("AB10", hh2)))
        assertFalse(auth.proof("AB10", hh).contentEquals(auth.proof("AB11", hh)))
        // Password proofs trim the password and bind to the hash too.
        assertArrayEquals(auth.passwordProof("s3cret", hh), auth.passwordProof(" s3cret\n", hh))
        assertFalse(auth.passwordProof("s3cret", hh).contentEquals(auth.passwordProof("s3cret", hh2)))
        // codeOrPasswordProof is the code proof followed by the password proof of the same input,
        // 32 bytes each, 64 in all.
        val both = auth.codeOrPasswordProof("ab-lo", hh)
        assertArrayEquals(auth.proof("ab-lo", hh) + auth.passwordProof("ab-lo", hh), both)
        assertEquals(64, both.size)
        // accountProof gives 32 bytes and depends on both the key and the handshake hash.
        val k1 = ByteArray(32) { 1 }
        val k2 = ByteArray(32) { 2 }
        assertEquals(32, auth.accountProof(k1, hh).size)
        assertFalse(auth.accountProof(k1, hh).contentEquals(auth.accountProof(k2, hh)))
        assertFalse(auth.accountProof(k1, hh).contentEquals(auth.accountProof(k1, hh2)))
        // Each method has its own label: the same secret gives different proofs.
        assertFalse(auth.accountProof(auth.passwordKey("x"), hh).contentEquals(auth.passwordProof("x", hh)))

        // Only the first eight bytes show in the fingerprint, as four uppercase hex groups joined
        // by colons; the 24 trailing bytes do not appear.
        val key = "3e317a5e6d4076fa".decodeKey() + ByteArray(24) { 0x55 }
        assertEquals("3E31:7A5E:6D40:76FA", auth.fingerprint(key))
        // Any generated key gives a fingerprint in the same format.
        assertTrue(auth.fingerprint(KeyPair.generate().publicKey).matches(Regex("([0-9A-F]{4}:){3}[0-9A-F]{4}")))
    }
}
