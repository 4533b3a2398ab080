/*
 * Builds binary packets by appending big-endian integers, raw IEEE float bits, and length-prefixed
 * strings and byte arrays to one growing buffer. Callers write fields in packet order, then take
 * the finished bytes with toByteArray.
 */
package com.melbelio.protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Tiny big-endian packet builder over a growable byte buffer.
final class Writer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream(32);
    /**
     * Scratch space for u32 and u64: clear resets the position to 0, and ByteBuffer defaults to
     * big-endian order.
     */
    private final ByteBuffer tmp = ByteBuffer.allocate(8);

    public Writer() {}

    public final void u8(int v) { out.write(v & 0xFF); }

    public final void u16(int v) {
        out.write((v >>> 8) & 0xFF);
        out.write(v & 0xFF);
    }

    public final void u32(int v) {
        ((Buffer) tmp).clear(); tmp.putInt(v); out.write(tmp.array(), 0, 4);
    }

    public final void u64(long v) {
        ((Buffer) tmp).clear(); tmp.putLong(v); out.write(tmp.array(), 0, 8);
    }

    public final void f32(float v) { u32(Float.floatToRawIntBits(v)); }

    public final void f64(double v) { u64(Double.doubleToRawLongBits(v)); }

    // u16 length prefix + UTF-8 bytes (no NUL). Capped at 8192 bytes without splitting a character.
    public final void str(String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        if (b.length > 8192) {
            // Walks back from index 8192 past continuation bytes (10xxxxxx) so the cut lands on a
            // character's first byte. For example, if bytes 8191 and 8192 form one 2-byte
            // character, cut becomes 8191 and that character is dropped whole.
            int cut = 8192;
            while (cut > 0 && (b[cut] & 0xC0) == 0x80) cut--;
            b = Arrays.copyOf(b, cut);
        }
        u16(b.length);
        out.write(b);
    }

    // u32 length prefix + raw bytes.
    public final void bytes(byte[] b) throws IOException {
        u32(b.length);
        out.write(b);
    }

    public final byte[] toByteArray() { return out.toByteArray(); }
}
