/*
 * Decodes big-endian integers, floats, booleans, length-prefixed blobs and UTF-8 strings from a
 * byte array, using one forward cursor. Every read calls need first, so short input throws
 * DecodeException("truncated") rather than an index error. Each length prefix is checked against a
 * max given by the caller.
 */
package com.melbelio.protocol;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;

/** Bounds-checked decoder. */
final class Reader {

    private final byte[] buf;
    private int pos;

    public Reader(byte[] buf) {
        this.buf = buf;
    }

    /**
     * A negative count, such as a length read as a negative int, is rejected as truncated.
     */
    private final void need(int count) throws DecodeException {
        if (count < 0 || this.pos + count > this.buf.length) {
            throw new DecodeException("truncated");
        }
    }

    public final boolean bool() throws DecodeException {
        int b = u8();
        if (b == 0) {
            return false;
        }
        if (b == 1) {
            return true;
        }
        throw new DecodeException("invalid bool");
    }

    /**
     * The 4-byte length is signed: FF FF FF FF reads as -1 and fails with "blob too long".
     */
    public final byte[] bytes(int max) throws DecodeException {
        int len = u32();
        if (len < 0 || len > max) {
            throw new DecodeException("blob too long");
        }
        need(len);
        byte[] copy = ArraysKt.copyOfRange(this.buf, this.pos, this.pos + len);
        this.pos += len;
        return copy;
    }

    public final float f32() throws DecodeException {
        return Float.intBitsToFloat(u32());
    }

    public final double f64() throws DecodeException {
        return Double.longBitsToDouble(u64());
    }

    public final int remaining() {
        return this.buf.length - this.pos;
    }

    public final int u16() throws DecodeException {
        need(2);
        byte[] data = this.buf;
        int p = this.pos;
        // Masking with 255 stops sign extension, so bytes 01 FF give 511.
        int value = ((data[p] & 255) << 8) | (data[p + 1] & 255);
        this.pos = p + 2;
        return value;
    }

    public final long u64() throws DecodeException {
        need(8);
        long value = ByteBuffer.wrap(this.buf, this.pos, 8).getLong();
        this.pos += 8;
        return value;
    }

    public final int u8() throws DecodeException {
        need(1);
        byte[] data = this.buf;
        int p = this.pos;
        this.pos = p + 1;
        return data[p] & 255;
    }

    public final int u32() throws DecodeException {
        need(4);
        int value = ByteBuffer.wrap(this.buf, this.pos, 4).getInt();
        this.pos += 4;
        return value;
    }

    /**
     * The prefix is an unsigned 16-bit value, so strings never exceed 65535 bytes whatever max is.
     */
    public final String str(int max) throws DecodeException {
        int len = u16();
        if (len > max) {
            throw new DecodeException("string too long");
        }
        need(len);
        byte[] data = this.buf;
        int start = this.pos;
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(data, start, len, charset);
        // re-encode and compare: malformed UTF-8 does not round-trip
        byte[] bytes = text.getBytes(charset);
        // Java's decoder replaces malformed input with U+FFFD, so a lone 0xFF byte re-encodes as
        // three bytes and fails here. Changes that keep the same length fail the per-byte
        // comparison below.
        if (bytes.length == len) {
            Iterable indices = RangesKt.until(0, len);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int index = ((IntIterator) it).nextInt();
                    if (bytes[index] != this.buf[this.pos + index]) {
                        throw new DecodeException("invalid utf-8");
                    }
                }
            }
            // pos moves only after validation, but a failed read has still consumed the length
            // prefix.
            this.pos += len;
            return text;
        }
        throw new DecodeException("invalid utf-8");
    }
}
