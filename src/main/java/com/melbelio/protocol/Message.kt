/*
 * Defines the protocol's session, display, video, input, keepalive and close messages as a sealed
 * hierarchy and converts them to and from bytes. encode writes a one-byte tag, then each field
 * through a Writer in a fixed order per message type. decode reads the tag and rebuilds the
 * matching message field by field through a Reader in the same order. It also checks enum values,
 * counts, length caps and float values, and rejects leftover bytes. The two sides must change
 * together: reordering, adding or resizing a field in one without the other breaks every message
 * after that field.
 */
package com.melbelio.protocol

/**
 * A protocol message, encoded as a tag byte followed by the message's fields.
 * Decoding enforces fixed size limits on strings, byte fields and display counts.
 */
sealed class Message {

    data class Hello(val version: Int, val role: Role, val deviceName: String, val platform: String) : Message()

    /**
     * Arrays compare by identity in Kotlin, so equals and hashCode are overridden to compare proof
     * by content; otherwise two decodes of the same bytes would not be equal.
     */
    class AuthRequest(val method: AuthMethod, val proof: ByteArray) : Message() {
        override fun equals(other: Any?): Boolean =
            other is AuthRequest && other.method == method && other.proof.contentEquals(proof)

        override fun hashCode(): Int = 31 * method.hashCode() + proof.contentHashCode()
    }

    data class AuthResult(val status: AuthStatus, val permissions: Int) : Message()

    data class DisplayList(val displays: List<DisplayInfo>, val layoutVersion: Int) : Message()
    data class SelectDisplay(val displayId: Int) : Message()
    data class VideoConfig(
        val displayId: Int,
        val codec: Codec,
        val width: Int,
        val height: Int,
        val layoutVersion: Int,
    ) : Message()

    class VideoFrame(val displayId: Int, val ptsUs: Long, val keyframe: Boolean, val data: ByteArray) : Message() {
        override fun equals(other: Any?): Boolean =
            other is VideoFrame &&
            other.displayId == displayId &&
            other.ptsUs == ptsUs &&
            other.keyframe == keyframe &&
            other.data.contentEquals(data)

        /**
         * The hash uses only displayId and data, but equals checks every field, so equal frames
         * still hash the same; frames that differ only in ptsUs or keyframe simply collide.
         */
        override fun hashCode(): Int = 31 * displayId + data.contentHashCode()
    }

    data object RequestKeyframe : Message()
    data class SetQuality(val mode: QualityMode, val maxFps: Int, val bitrateKbps: Int) : Message()

    data class PointerMove(val displayId: Int, val layoutVersion: Int, val x: Float, val y: Float) : Message()
    data class PointerButton(val button: MouseButton, val pressed: Boolean) : Message()
    data class Scroll(val dxV120: Int, val dyV120: Int) : Message()
    data class Key(val code: Int, val pressed: Boolean) : Message()
    data class Text(val text: String) : Message()

    data class Ping(val nonce: Long) : Message()
    data class Pong(val nonce: Long) : Message()

    data class Close(val reason: CloseReason) : Message()
    data class Notice(val code: Int, val text: String) : Message()

    /**
     * True for the pointer, button, scroll, key and text messages.
     */
    val isInput: Boolean
        get() = this is PointerMove || this is PointerButton || this is Scroll || this is Key || this is Text

    /** Encodes the tag byte followed by the message's fields. */
    fun encode(): ByteArray {
        val w = Writer()
        // The when is exhaustive over the sealed class, so adding a Message subclass will not
        // compile until it gets a branch here.
        when (val m = this) {
            is Hello -> {
                w.u8(0x01); w.u16(m.version); w.u8(m.role.v); w.str(m.deviceName); w.str(m.platform)
            }
            is AuthRequest -> {
                w.u8(0x02); w.u8(m.method.v); w.bytes(m.proof)
            }
            is AuthResult -> {
                w.u8(0x03); w.u8(m.status.v); w.u32(m.permissions)
            }

            is DisplayList -> {
                // layoutVersion comes before the display count, and decode reads them in that
                // order.
                w.u8(0x10); w.u32(m.layoutVersion); w.u16(m.displays.size)
                for (d in m.displays) {
                    w.u32(d.id); w.str(d.name)
                    w.u32(d.logicalX); w.u32(d.logicalY); w.u32(d.logicalWidth); w.u32(d.logicalHeight)
                    w.u32(d.pixelWidth); w.u32(d.pixelHeight)
                    // Each display's fields follow a fixed order, and primary is sent as a 1 or 0
                    // byte; decode must read them in exactly this sequence.
                    w.f64(d.scale); w.u16(d.rotationDegrees); w.u32(d.refreshMilliHz); w.u8(if (d.primary) 1 else 0)
                }
            }
            is SelectDisplay -> {
                w.u8(0x11); w.u32(m.displayId)
            }
            is VideoConfig -> {
                w.u8(0x12); w.u32(m.displayId); w.u8(m.codec.v)
                w.u32(m.width); w.u32(m.height); w.u32(m.layoutVersion)
            }
            is VideoFrame -> {
                w.u8(0x13); w.u32(m.displayId); w.u64(m.ptsUs); w.u8(if (m.keyframe) 1 else 0); w.bytes(m.data)
            }
            is RequestKeyframe -> w.u8(0x14)
            is SetQuality -> {
                w.u8(0x15); w.u8(m.mode.v); w.u8(m.maxFps); w.u32(m.bitrateKbps)
            }

            is PointerMove -> {
                w.u8(0x20); w.u32(m.displayId); w.u32(m.layoutVersion)
                w.f32(m.x); w.f32(m.y)
            }
            is PointerButton -> {
                w.u8(0x21); w.u8(m.button.v); w.u8(if (m.pressed) 1 else 0)
            }
            is Scroll -> {
                w.u8(0x22); w.u32(m.dxV120); w.u32(m.dyV120)
            }
            is Key -> {
                w.u8(0x23); w.u32(m.code); w.u8(if (m.pressed) 1 else 0)
            }
            is Text -> {
                w.u8(0x24); w.str(m.text)
            }

            is Ping -> {
                w.u8(0x40); w.u64(m.nonce)
            }
            is Pong -> {
                w.u8(0x41); w.u64(m.nonce)
            }

            is Close -> {
                w.u8(0x50); w.u8(m.reason.v)
            }
            is Notice -> {
                w.u8(0x51); w.u16(m.code); w.str(m.text)
            }
        }
        return w.toByteArray()
    }

    companion object {
        /** Decodes a message. Rejects unknown tags and trailing bytes. */
        fun decode(buf: ByteArray): Message {
            // The whole buffer is capped at 16 × 1024 × 1024 = 16,777,216 bytes before any field
            // is read.
            if (buf.size > WireKt.MAX_MESSAGE_LEN) throw DecodeException("message too long")
            val r = Reader(buf)
            val tag = r.u8()
            val m: Message = when (tag) {
                // Kotlin evaluates constructor arguments left to right, so the Reader consumes
                // fields in the same order that encode wrote them.
                0x01 -> Hello(r.u16(), enumOf(Role.entries, r.u8(), "role") { it.v }, r.str(WireKt.MAX_STRING_LEN), r.str(WireKt.MAX_STRING_LEN))
                0x02 -> AuthRequest(enumOf(AuthMethod.entries, r.u8(), "auth method") { it.v }, r.bytes(256))
                0x03 -> AuthResult(enumOf(AuthStatus.entries, r.u8(), "auth status") { it.v }, r.u32())

                0x10 -> {
                    val layoutVersion = r.u32()
                    val count = r.u16()
                    // The count is checked before any display is read, so a count of 17 fails
                    // immediately instead of allocating or parsing entries.
                    if (count > WireKt.MAX_DISPLAYS) throw DecodeException("too many displays")
                    DisplayList(List(count) {
                        val d = DisplayInfo(
                            r.u32(), r.str(WireKt.MAX_STRING_LEN),
                            r.u32(), r.u32(), r.u32(), r.u32(),
                            r.u32(), r.u32(),
                            r.f64(), r.u16(), r.u32(), r.bool(),
                        )
                        // Scale must be finite and strictly positive. For example, 0.0, -1.5 and
                        // NaN are all rejected, while 1.25 passes.
                        if (d.scale.isInfinite() || d.scale.isNaN() || d.scale <= 0.0) throw DecodeException("invalid scale")
                        d
                    }, layoutVersion)
                }
                0x11 -> SelectDisplay(r.u32())
                0x12 -> VideoConfig(
                    r.u32(), enumOf(Codec.entries, r.u8(), "codec") { it.v },
                    r.u32(), r.u32(), r.u32(),
                )
                // The frame payload cap matches the outer buffer cap, so the earlier size check
                // already bounds it.
                0x13 -> VideoFrame(r.u32(), r.u64(), r.bool(), r.bytes(WireKt.MAX_MESSAGE_LEN))
                // This message has no fields, so a valid encoding is the tag byte alone.
                0x14 -> RequestKeyframe
                0x15 -> SetQuality(enumOf(QualityMode.entries, r.u8(), "quality") { it.v }, r.u8(), r.u32())

                0x20 -> {
                    val m = PointerMove(r.u32(), r.u32(), r.f32(), r.f32())
                    // NaN or infinite coordinates are rejected so that later position math only
                    // sees finite values.
                    if (m.x.isInfinite() || m.x.isNaN() || m.y.isInfinite() || m.y.isNaN()) throw DecodeException("invalid pointer coordinate")
                    m
                }
                0x21 -> PointerButton(enumOf(MouseButton.entries, r.u8(), "button") { it.v }, r.bool())
                0x22 -> Scroll(r.u32(), r.u32())
                0x23 -> Key(r.u32(), r.bool())
                0x24 -> Text(r.str(WireKt.MAX_TEXT_LEN))

                0x40 -> Ping(r.u64())
                0x41 -> Pong(r.u64())

                0x50 -> Close(enumOf(CloseReason.entries, r.u8(), "close reason") { it.v })
                0x51 -> Notice(r.u16(), r.str(WireKt.MAX_STRING_LEN))

                else -> throw DecodeException(String.format("unknown tag 0x%02x", tag))
            }
            // Each buffer must hold exactly one message; even a single byte left after the last
            // field is an error.
            if (r.remaining() != 0) throw DecodeException("trailing bytes")
            return m
        }

        /**
         * Searches the enum entries for the one whose wire value equals raw, and the first match
         * wins. If none matches, the exception names the field, for example "invalid codec".
         */
        private inline fun <T> enumOf(values: List<T>, raw: Int, what: String, value: (T) -> Int): T =
            values.firstOrNull { value(it) == raw } ?: throw DecodeException("invalid $what")
    }
}
