/*
 * Runs Directory and MelbeLioClient against one StandIns set of directory, relay and host agent,
 * which is shared by every test in the class. Sessions are started with a SessionListener whose
 * callbacks the tests collect, and the host's side is checked through its received queue with
 * awaitReceived. The tests cover connecting by ID directly and through the relay, connecting by
 * address with a password and then by trusted key, the account key, a changed host key caught by
 * pinning, and the account API's errors. State on the shared host outlives each test, such as the
 * keys it trusts and its directory registration, so a test that changes the registration puts it
 * back.
 */
package com.melbelio.protocol

import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import stubservers.HostAgent
import stubservers.StandIns
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Directory and MelbeLioClient against the stand-in directory, relay and host agent. */
class ClientStandInsTest {
    /**
     * Started once for the class: every test talks to the same host agent and directory.
     */
    companion object {
        lateinit var s: StandIns

        @BeforeClass @JvmStatic fun start() { s = StandIns("123456789", "host-secret", "AB1-2CD", "owner@example.com", "owner-pass") }

        @AfterClass @JvmStatic fun stop() = s.close()
    }

    /**
     * Each client has a fresh key pair, so the host knows it only after it has authenticated in
     * this test.
     */
    private fun client(knownHosts: KnownHostStore = InMemoryKnownHosts()) = MelbeLioClient(s.url, KeyPair.generate(), knownHosts)

    /**
     * One five-second deadline covers every poll; messages that do not match are dropped. Once the
     * time is used up, poll returns null at once and the test fails.
     */
    private fun awaitReceived(match: (Message) -> Boolean): Message {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            val m = s.host.received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS) ?: fail("host received nothing matching") as Nothing
            if (match(m)) return m
        }
    }

    @Test fun connectByIdDirectlyStreamsVideoOfTheSelectedDisplayAndForwardsInput() {
        val status = mutableListOf<String>()
        // The ID is given with spaces and still resolves. Status lines go into status.
        val session = client().connectById("123 456 789", "host-secret", "Test viewer", request = { status.add(it) })
        assertEquals("Stand-in PC", session.host.name)
        assertEquals(listOf(1, 2), session.displays.map { it.id })
        assertTrue(session.canControl)
        // Only the relay path reports a status containing 중계, so a direct connection must report
        // none.
        assertTrue(status.none { "중계" in it })
        // The queue mixes types: close reasons, or the error when there is no reason, notice
        // texts, configs and keyframes only. next(type) drops other types and fails after five
        // seconds without one.
        val events = LinkedBlockingQueue<Any>()
        session.start(object : SessionListener {
            override fun onClosed(reason: CloseReason?, error: Throwable?) { events.add(reason ?: error!!) }
            override fun onDisplays(displays: List<DisplayInfo>, layoutVersion: Int) {}
            override fun onNotice(code: Int, text: String) { events.add(text) }
            override fun onRtt(ms: Double) {}
            override fun onVideoConfig(config: Message.VideoConfig) { events.add(config) }
            override fun onVideoFrame(frame: Message.VideoFrame) { if (frame.keyframe) events.add(frame) }
        })
        fun <T> next(type: Class<T>): T {
            while (true) { val e = events.poll(5, TimeUnit.SECONDS) ?: fail("no ${type.simpleName}"); if (type.isInstance(e)) return type.cast(e) }
        }
        assertEquals(1920, next(Message.VideoConfig::class.java).width)
        // parameterSets splits the first keyframe's data; in H.264 the low five bits of byte 4
        // give the NAL unit type, 7 for a sequence parameter set and 8 for a picture parameter
        // set.
        val (sps, pps) = H264.INSTANCE.parameterSets(next(Message.VideoFrame::class.java).data)
        assertEquals(7, sps!![4].toInt() and 31)
        assertEquals(8, pps!![4].toInt() and 31)
        // Selecting display 2 brings a new VideoConfig at 1280×1024, and the frames after it carry
        // displayId 2.
        session.send(Message.SelectDisplay(2))
        assertEquals(Message.VideoConfig(2, Codec.H264, 1280, 1024, 1), next(Message.VideoConfig::class.java))
        assertEquals(2, next(Message.VideoFrame::class.java).displayId)
        session.send(Message.Key(30, true))
        awaitReceived { it == Message.Key(30, true) }
        // A notice sent by the host arrives through onNotice as its text.
        s.host.notice(7, "hello from host")
        assertEquals("hello from host", next(String::class.java))
        // When the host closes the session, the reason the viewer gets is HostEnded.
        s.host.closeSessions()
        assertEquals(CloseReason.HostEnded, next(CloseReason::class.java))
    }

    @Test fun connectByIdThroughRelayWithOneTimeCode() {
        val status = mutableListOf<String>()
        // The lower-case code matches the one the host registered, and useRelay sends the
        // connection through the relay, which the status shows.
        val session = client().connectById("123456789", "ab1-2cd", "Test viewer", useRelay = true, request = { status.add(it) })
        assertTrue(status.any { "중계" in it })
        session.start(object : SessionListener {
            override fun onClosed(reason: CloseReason?, error: Throwable?) {}
            override fun onDisplays(displays: List<DisplayInfo>, layoutVersion: Int) {}
            override fun onNotice(code: Int, text: String) {}
            override fun onRtt(ms: Double) {}
            override fun onVideoConfig(config: Message.VideoConfig) {}
            override fun onVideoFrame(frame: Message.VideoFrame) {}
        })
        // close sends Close(Normal) to the host before the link ends.
        session.close()
        awaitReceived { it == Message.Close(CloseReason.Normal) }
    }

    @Test fun connectByAddressWithPasswordThenTrustedAndRefusals() {
        val c = client()
        // After a password login the host trusts this client's key, so the next connect with a
        // null password succeeds.
        c.connect("127.0.0.1", s.host.port, "host-secret", "Test viewer").close()
        // The host now trusts this viewer's key; another viewer is refused.
        c.connect("127.0.0.1", s.host.port, null, "Test viewer").close()
        // A new client with no password is NotTrusted, and a wrong password is BadCode.
        assertEquals(AuthStatus.NotTrusted, assertThrows(AuthFailedException::class.java) { client().connect("127.0.0.1", s.host.port, null, "Other") }.status)
        assertEquals(AuthStatus.BadCode, assertThrows(AuthFailedException::class.java) { client().connect("127.0.0.1", s.host.port, "wrong-pass", "Other") }.status)
    }

    @Test fun accountKeyFromSignInOpensMyHostWithoutPassword() {
        // The accountKey from login, passed as hashedPassword, opens the owner's host without a
        // password.
        val key = Directory(s.url).login("owner@example.com", "owner-pass", "Test viewer").accountKey
        client().connectById("123456789", null, "Test viewer", hashedPassword = key).close()
        // Another 32-byte value given as hashedPassword is refused as NotTrusted.
        assertEquals(AuthStatus.NotTrusted, assertThrows(AuthFailedException::class.java) { client().connectById("123456789", null, "Test viewer", hashedPassword = ByteArray(32)) }.status)
    }

    @Test fun hostWhoseKeyChangedIsRefused() {
        // The first connection pins the host's key under its device ID.
        val pins = InMemoryKnownHosts()
        client(pins).connectById("123456789", "host-secret", "Test viewer").close()
        assertNotNull(pins.get("123456789"))
        // The same device ID comes back with a new key pair and registers it with the directory.
        HostAgent("123456789", "host-secret", "AB1-2CD", null).use { rekeyed ->
            s.directory.register("owner@example.com", rekeyed)
            try {
                val e = assertThrows(HostKeyChangedException::class.java) { client(pins).connectById("123456789", "host-secret", "Test viewer") }
                // The exception carries the new key's fingerprint.
                assertEquals(Auth.INSTANCE.fingerprint(rekeyed.keys.publicKey), e.newFingerprint)
                // By address, a pin from an earlier visit that no longer matches is refused too.
                pins.put("127.0.0.1:${s.host.port}", rekeyed.keys.publicKey)
                assertThrows(HostKeyChangedException::class.java) { client(pins).connect("127.0.0.1", s.host.port, "host-secret", "Test viewer") }
            } finally {
                // Registers the original host again so that later tests in the class find its key.
                s.directory.register("owner@example.com", s.host)
            }
        }
    }

    @Test fun accountSignUpSignInHostsSignOutAndErrors() {
        val d = Directory(s.url)
        // A new account gets a 32-byte account key; signing up twice gives email_taken and a wrong
        // password gives bad_login.
        val created = d.signup("new@example.com", "new-password", "Phone")
        assertEquals("new@example.com", created.email)
        assertEquals(32, created.accountKey!!.size)
        assertEquals("email_taken", assertThrows(DirectoryException::class.java) { d.signup("new@example.com", "new-password", "Phone") }.code)
        assertEquals("bad_login", assertThrows(DirectoryException::class.java) { d.login("new@example.com", "wrong-pass", "Phone") }.code)
        // A fresh account owns no hosts.
        assertEquals(emptyList<DirectoryHost>(), d.myHosts(d.login("new@example.com", "new-password", "Phone").token))

        val owner = d.login("owner@example.com", "owner-pass", "Phone")
        // The owner sees the single registered host, online, with the host agent's public key.
        val hosts = d.myHosts(owner.token)
        assertEquals(listOf("123456789"), hosts.map { it.deviceId })
        assertTrue(hosts[0].online)
        assertArrayEquals(s.host.keys.publicKey, hosts[0].publicKey)
        // After logout the same token is refused with 401.
        d.logout(owner.token)
        assertEquals(401, assertThrows(DirectoryException::class.java) { d.myHosts(owner.token) }.status)

        // An ID the directory does not know fails with code unknown_id and status 404.
        val unknown = assertThrows(DirectoryException::class.java) { client().connectById("987654321", "x", "Phone") }
        assertEquals("unknown_id", unknown.code)
        assertEquals(404, unknown.status)
    }
}
