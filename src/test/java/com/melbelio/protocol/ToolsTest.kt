/*
 * Exercises the small helpers around a connection: device-id cleanup and display, a minimal JSON
 * parser and quoter, H.264 parameter-set extraction, directory host records and their ordered
 * address candidates, the relay handshake, a first-to-connect race and Android-to-evdev key
 * mapping. The network tests use only loopback sockets. relay() serves one connection on a
 * background future, and the tests wait on it so that the server side finishes before the next
 * case.
 */
package com.melbelio.protocol

import android.view.KeyEvent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class ToolsTest {
    @Test
    fun deviceIdNormalizeAndFormat() {
        val id = DeviceId.INSTANCE
        // Dashes and spaces are dropped and exactly nine digits must remain: "12 34" has four, the
        // next case has ten, and a letter fails outright.
        assertEquals("123456789", id.normalize("123-456 789"))
        assertNull(id.normalize("12 34"))
        assertNull(id.normalize("1234567890"))
        assertNull(id.normalize("12345678x"))
        // Nine digits are grouped in threes; any other text, such as a name, is returned as given.
        assertEquals("123 456 789", id.format("123456789"))
        assertEquals("my-pc", id.format("my-pc"))
    }

    @Test
    fun jsonParseQuoteAndErrors() {
        val json = Json.INSTANCE
        // The duplicate key "a" keeps its first position in keys(), but the later value 0 wins.
        // Integers come back as Long, and a fraction or exponent gives a Double, so -2.5e1 becomes
        // -25.0.
        val v = json.parse(""" {"a":[1,-2.5e1,true,false,null],"s":"q\"\\\/\n\u00e9","o":{},"e":[],"a":0} """) as Map<*, *>
        assertEquals(listOf("a", "s", "o", "e"), v.keys.toList())
        assertEquals(0L, v["a"])
        assertEquals("q\"\\/\né", v["s"])
        assertEquals(emptyMap<String, Any>(), v["o"])
        assertEquals(listOf(1L, -25.0, true, false, null), (json.parse("[1,-2.5e1,true,false,null]") as List<*>))
        val tricky = "a\"b\\c\n\r\t\u0001é"
        assertEquals("\"a\\\"b\\\\c\\n\\r\\t\\u0001é\"", json.quote(tricky))
        assertEquals(tricky, json.parse(json.quote(tricky)))
        // The first argument is only the failure message; each case must raise
        // IllegalArgumentException (a trailing comma, an extra bracket, a missing colon or comma,
        // an open string, a partial literal, two values, two decimal points).
        for (bad in listOf("", "x", "[1,]", "[1]]", "{\"a\" 1}", "{\"a\":1 \"b\":2}", "\"abc", "nul", "1 2", "1.2.3")) {
            assertThrows(bad, IllegalArgumentException::class.java) { json.parse(bad) }
        }
    }

    @Test
    fun h264ParameterSets() {
        fun b(vararg x: Int) = ByteArray(x.size) { x[it].toByte() }
        // These are H.264 NAL header bytes: 0x67 is an SPS, 0x68 a PPS and 0x65 an IDR slice, with
        // both 4-byte and 3-byte start codes.
        val au = b(0, 0, 0, 1, 0x67, 0xAA, 0xBB, 0, 0, 0, 1, 0x68, 0xCC, 0, 0, 1, 0x67, 0xEE, 0, 0, 1, 0x65, 0xDD)
        // Only the first SPS is taken, and each set runs up to the next start code.
        val (sps, pps) = H264.INSTANCE.parameterSets(au)
        assertArrayEquals(b(0, 0, 0, 1, 0x67, 0xAA, 0xBB), sps)
        assertArrayEquals(b(0, 0, 0, 1, 0x68, 0xCC), pps)
        val spsOnly = H264.INSTANCE.parameterSets(b(0, 0, 1, 0x67, 0x42, 0, 0, 1, 0x65, 0x88, 0, 0, 1))
        // The input used a 3-byte start code, yet the result carries a 4-byte one.
        assertArrayEquals(b(0, 0, 0, 1, 0x67, 0x42), spsOnly.first)
        assertNull(spsOnly.second)
        val none = H264.INSTANCE.parameterSets(b(0, 0, 0, 1, 0x65, 0x88))
        assertNull(none.first)
        assertNull(none.second)
    }

    @Test
    fun directoryHostFromJsonAndCandidates() {
        // Sixty-four hex characters for the bytes 0 to 31.
        val key = (0 until 32).joinToString("") { "%02x".format(it) }
        val text = """{"device_id":"123456789","name":"pc","platform":"linux","pubkey":"$key","online":true,
            "public_ip":"127.0.0.1","port":7070,"ext_port":40000,"relay_available":true,
            "local_addrs":["localhost:7070","[::ffff:127.0.0.1]:7071","bad",5]}"""
        @Suppress("UNCHECKED_CAST")
        fun host(t: String) = DirectoryHost.fromJson(Json.INSTANCE.parse(t) as Map<String, Any?>)
        val h = host(text)
        assertArrayEquals(ByteArray(32) { it.toByte() }, h.publicKey)
        assertEquals(listOf("123456789", "pc", true, 7070, 40000, true), listOf(h.deviceId, h.name, h.online, h.port, h.extPort, h.relayAvailable))
        // Parsable local_addrs come first, with the brackets stripped and "bad" and 5 dropped;
        // then public_ip with ext_port, then public_ip with port.
        assertEquals(
            listOf("localhost" to 7070, "::ffff:127.0.0.1" to 7071, "127.0.0.1" to 40000, "127.0.0.1" to 7070),
            h.directCandidates(),
        )
        // No public address: LAN entries only; optional fields default.
        val lan = host("""{"device_id":"1","pubkey":"$key","port":1,"local_addrs":["localhost:9"]}""")
        assertEquals(listOf("localhost" to 9), lan.directCandidates())
        // Missing optional fields give an empty name, offline and no external port.
        assertEquals(listOf("", false, null), listOf(lan.name, lan.online, lan.extPort))
        val same = host("""{"device_id":"1","pubkey":"$key","public_ip":"127.0.0.1","port":7070,"ext_port":7070}""")
        // An ext_port equal to port yields one public candidate, not two.
        assertEquals(listOf("127.0.0.1" to 7070), same.directCandidates())
        // A two-byte key is rejected, not padded.
        assertThrows(IllegalArgumentException::class.java) { host("""{"device_id":"1","pubkey":"abcd","port":1}""") }

        // Bad input gives null rather than an exception; a numeric port is required, and IPv6
        // needs brackets.
        val split = DirectoryHost.Companion::splitHostPort
        assertEquals("::ffff:127.0.0.1" to 5000, split("[::ffff:127.0.0.1]:5000"))
        assertEquals("relay.local" to 443, split("relay.local:443"))
        for (bad in listOf("relay.local", ":80", "host:", "host:x", "[::ffff:127.0.0.1]", "[::ffff:127.0.0.1]:x", "::ffff:127.0.0.1")) {
            assertNull(bad, split(bad))
        }
    }

    /** A one-shot relay on 127.0.0.1 that answers [reply] and returns the greeting line it got. */
    private fun relay(reply: String): Pair<RelayTicket, CompletableFuture<String>> {
        // Port 0 picks a free port, and backlog 1 accepts just the one viewer.
        val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        val greeting = CompletableFuture.supplyAsync {
            server.use { it.accept() }.use { s ->
                val line = StringBuilder()
                // Reading byte by byte stops right after the newline, so the reply is not mixed
                // with unread greeting bytes.
                while (true) { val c = s.getInputStream().read(); if (c < 0 || c == '\n'.code) break; line.append(c.toChar()) }
                s.getOutputStream().write(reply.toByteArray())
                // Blocks until the viewer closes, so the reply stays readable meanwhile.
                s.getInputStream().read() // until the viewer closes
                line.toString()
            }
        }
        return RelayTicket("127.0.0.1:${server.localPort}", "tok") to greeting
    }

    @Test
    fun relayConnect() {
        val (ticket, greeting) = relay("OK\nsession")
        // The 5000 ms timeout is not left on the returned socket.
        Relay.connect(ticket, 5000).use { s ->
            assertEquals(0, s.soTimeout)
            // Nothing past the OK line has been consumed.
            assertEquals("session", String(s.getInputStream().readNBytes(7)))
        }
        // The greeting carries the ticket's token and the viewer role.
        assertEquals("DNR1 tok viewer", greeting.get(5, TimeUnit.SECONDS))
        // "OK\r\n" fails too: the line must be exactly OK, and the message keeps the \r.
        for (reply in listOf("NO\n", "OK\r\n")) {
            val (t, g) = relay(reply)
            val e = assertThrows(IOException::class.java) { Relay.connect(t, 5000) }
            assertEquals("relay refused: " + reply.dropLast(1), e.message)
            g.get(5, TimeUnit.SECONDS)
        }
        // An address without a port is rejected before any connection attempt.
        assertThrows(IllegalArgumentException::class.java) { Relay.connect(RelayTicket("nowhere", "tok")) }
    }

    @Test
    fun connectFirstClosesAConnectionThatCompletesAfterTheWinnerWasTaken() {
        val loopback = InetAddress.getByName("127.0.0.1")
        ServerSocket(0, 1, loopback).use { first ->
            ServerSocket(0, 1, loopback).use { busy ->
                // With busy's accept queue full, its next connection completes only when the client sends SYN again.
                val queued = ArrayList<Socket>()
                // Fill busy's queue until a connect times out after 300 ms.
                while (true) {
                    val s = Socket()
                    try {
                        s.connect(InetSocketAddress(loopback, busy.localPort), 300)
                    } catch (e: SocketTimeoutException) {
                        break
                    }
                    queued += s
                }
                // first accepts at once and wins; the attempt to busy completes later, and
                // connectFirst must close it.
                val winner = DirectoryKt.connectFirst(listOf("127.0.0.1" to first.localPort, "127.0.0.1" to busy.localPort), 3000)!!
                assertEquals(first.localPort, winner.port)
                // Drain the queued clients, so the next accept is connectFirst's late connection.
                repeat(queued.size) { busy.accept().close() }
                busy.soTimeout = 5000
                busy.accept().use { late ->
                    late.soTimeout = 5000
                    // -1 means the peer closed it, which is what the test is checking.
                    assertEquals(-1, late.getInputStream().read())
                }
                winner.close()
                queued.forEach { it.close() }
            }
        }
    }

    @Test
    fun keyMapToEvdev() {
        // The values are Linux evdev codes, such as KEY_A 30 and KEY_ENTER 28.
        val map = mapOf(
            KeyEvent.KEYCODE_A to 30, KeyEvent.KEYCODE_Q to 16, KeyEvent.KEYCODE_Z to 44, KeyEvent.KEYCODE_1 to 2,
            KeyEvent.KEYCODE_9 to 10, KeyEvent.KEYCODE_0 to 11, KeyEvent.KEYCODE_ENTER to 28, KeyEvent.KEYCODE_DEL to 14,
        )
        for ((android, evdev) in map) assertEquals(evdev, KeyMap.androidToEvdev(android))
        // Keys with no evdev counterpart give null.
        assertNull(KeyMap.androidToEvdev(KeyEvent.KEYCODE_BACK))
        assertNull(KeyMap.androidToEvdev(KeyEvent.KEYCODE_UNKNOWN))
    }
}
