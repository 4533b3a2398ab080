/*
 * Checks the wire codec in two ways. Every message kind is encoded and decoded back to an equal
 * value, and long text is checked to be cut on a character boundary. Then hand-built and
 * deliberately bad frames must fail with a DecodeException whose message names the exact rule
 * broken. The tests lean on the decoder reading a tag byte first, refusing leftover bytes, and
 * checking enum values, floats, UTF-8 and length limits.
 */
package com.melbelio.protocol

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MessageTest {
    /**
     * The negative x and the 2.0 scale exercise signed and double fields; other cases derive from
     * it with copy() so that only one field differs.
     */
    private val display = DisplayInfo(7, "모니터 1", -1920, 0, 1920, 1080, 3840, 2160, 2.0, 90, 60000, true)

    @Test
    fun everyMessageRoundTrips() {
        val all = listOf(
            Message.Hello(1, Role.Viewer, "폰", "android"),
            Message.AuthRequest(AuthMethod.Code, ByteArray(64) { it.toByte() }),
            Message.AuthResult(AuthStatus.Ok, Perm.VIEW or Perm.INPUT),
            Message.DisplayList(listOf(display, display.copy(id = 8, primary = false, scale = 1.25)), 5),
            Message.SelectDisplay(8),
            Message.VideoConfig(7, Codec.H264, 1920, 1080, 5),
            Message.VideoFrame(7, Long.MAX_VALUE, true, byteArrayOf(0, 0, 0, 1, 0x65)),
            Message.RequestKeyframe,
            Message.SetQuality(QualityMode.Balanced, 0, 0),
            Message.PointerMove(7, 5, 0.25f, 1f),
            Message.PointerButton(MouseButton.Forward, true),
            Message.Scroll(-120, 240),
            Message.Key(28, false),
            Message.Text("안녕 😀\n"),
            Message.Ping(-1L),
            Message.Pong(123456789012345L),
            Message.Close(CloseReason.Timeout),
            Message.Notice(65535, ""),
        )
        for (m in all) assertEquals(m, Message.decode(m.encode()))
        // The encoder cuts text at 8192 bytes without splitting a character (3-byte Hangul here).
        val cut = Message.decode(Message.Text("가".repeat(3000)).encode()) as Message.Text
        // 8192 / 3 = 2730.67, so 2730 syllables fill 8190 bytes, and the 2731st would need 8193.
        assertEquals("가".repeat(2730), cut.text)
    }

    /**
     * Both the exception type and its exact message are asserted, so any rewording in the decoder
     * breaks these cases.
     */
    private fun rejects(why: String, bytes: ByteArray) {
        val e = assertThrows(DecodeException::class.java) { Message.decode(bytes) }
        assertEquals(why, e.message)
    }

    /**
     * toByte() keeps the low 8 bits, so 0xff becomes -1 and 0x80 becomes -128.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun decoderRejectsMalformedInput() {
        // The first byte is the tag, so a lone unknown tag fails before any length check.
        rejects("unknown tag 0x7f", bytes(0x7f))
        rejects("trailing bytes", Message.Ping(1).encode() + 0)
        rejects("trailing bytes", bytes(0x14, 0))
        rejects("invalid close reason", bytes(0x50, 6))
        rejects("invalid role", bytes(0x01, 0, 1, 3, 0, 0, 0, 0))
        rejects("invalid auth status", bytes(0x03, 7, 0, 0, 0, 0))
        rejects("invalid button", bytes(0x21, 0, 1))
        rejects("invalid bool", bytes(0x23, 0, 0, 0, 28, 2))
        rejects("too many displays", bytes(0x10, 0, 0, 0, 1, 0, 17))
        // The encoder accepts these scales, so the check that a scale is finite and above zero
        // lives only in the decoder.
        for (scale in listOf(0.0, -1.5, Double.NaN, Double.POSITIVE_INFINITY)) {
            rejects("invalid scale", Message.DisplayList(listOf(display.copy(scale = scale)), 1).encode())
        }
        for (xy in listOf(Float.NaN, Float.NEGATIVE_INFINITY)) {
            rejects("invalid pointer coordinate", Message.PointerMove(1, 1, xy, 0f).encode())
            rejects("invalid pointer coordinate", Message.PointerMove(1, 1, 0f, xy).encode())
        }
        rejects("invalid utf-8", bytes(0x24, 0, 1, 0xff))
        // 0xc0 0x80 is an overlong form of NUL, and 0xed 0xa0 0x80 encodes a UTF-16 surrogate;
        // UTF-8 forbids both.
        rejects("invalid utf-8", bytes(0x24, 0, 2, 0xc0, 0x80))
        rejects("invalid utf-8", bytes(0x24, 0, 3, 0xed, 0xa0, 0x80))
        // 257 bytes encode without complaint but fail on decode; the 64-byte blob above passes.
        rejects("blob too long", Message.AuthRequest(AuthMethod.Account, ByteArray(257)).encode())
        rejects("blob too long", bytes(0x13, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0xff, 0xff, 0xff, 0xff))
        // 4097 bytes follow, so the failure comes from the length limit and not from running out
        // of input.
        rejects("string too long", bytes(0x51, 0, 1, 0x10, 1) + ByteArray(4097))
        // Empty input counts as truncated, not as an unknown tag.
        rejects("truncated", ByteArray(0))
        val frame = Message.VideoFrame(1, 2, false, ByteArray(10)).encode()
        rejects("truncated", frame.copyOf(frame.size - 1))
        rejects("truncated", Message.Text("abc").encode().copyOf(4))
    }
}
