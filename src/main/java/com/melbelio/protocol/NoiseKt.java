/*
 * Supplies the primitives behind a Noise XX handshake: X25519 key agreement, SHA-256 hashing and a
 * two-output HKDF on HMAC-SHA-256. dh does the curve arithmetic itself over ten-int X25519Field
 * arrays, while hashing and MAC come from the JCA. Every call allocates its own state.
 */
package com.melbelio.protocol;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class NoiseKt {

    /**
     * Noise names its parts in order: handshake pattern XX, DH over Curve25519, ChaCha20-Poly1305
     * cipher and SHA-256 hash.
     */
    public static final String NOISE_PROTOCOL_NAME = "Noise_XX_25519_ChaChaPoly_SHA256";

    /** X25519 Diffie-Hellman: {@code scalar} (our 32-byte private key) times {@code point} (their
     *  32-byte public key) gives the 32-byte shared secret, computed with a Montgomery ladder.
     *  Throws {@link NoiseException} on an all-zero result. */
    static final byte[] dh(byte[] scalar, byte[] point) throws NoiseException {
        byte[] out = new byte[32];
        int[] k = new int[8];
        for (int i = 0; i < 8; i++) {
            int off = i * 4;
            // Little-endian load into eight 32-bit words. The top byte needs no mask because
            // shifting it by 24 drops its sign extension.
            k[i] = (scalar[off] & 255)
                    | ((scalar[off + 1] & 255) << 8)
                    | ((scalar[off + 2] & 255) << 16)
                    | (scalar[off + 3] << 24);
        }
        // clamp the scalar
        k[0] &= -8;
        int top = k[7];
        k[7] = (top & Integer.MAX_VALUE) | 1073741824;
        int[] u = new int[10];
        X25519Field.decode(point, 0, u);
        int[] xa = new int[10];
        X25519Field.copy(u, 0, xa, 0);
        int[] za = new int[10];
        za[0] = 1;
        int[] xb = new int[10];
        xb[0] = 1;
        int[] zb = new int[10];
        int[] t0 = new int[10];
        int[] t1 = new int[10];
        // (xa, za) starts as (u, 1) and (xb, zb) starts as (1, 0), the point at infinity. Each
        // pass does one add-and-double step, then reads the next lower bit and swaps the pairs
        // when that bit differs from the previous one. For example, bitIndex 253 reads word 7 bit
        // 29. prevBit starts at 1 because bit 254 is always set. Steps cover bits 254 down to 3,
        // and the last swap (bit 3 xor bit 2, which is 0) leaves the result in xa, za.
        int bitIndex = 254;
        int prevBit = 1;
        while (true) {
            X25519Field.apm(xb, zb, t0, xb);
            X25519Field.apm(xa, za, zb, xa);
            X25519Field.mul(t0, xa, t0);
            X25519Field.mul(xb, zb, xb);
            X25519Field.sqr(zb, zb);
            X25519Field.sqr(xa, xa);
            X25519Field.sub(zb, xa, t1);
            X25519Field.mul(t1, 121666, za);
            X25519Field.add(za, xa, za);
            X25519Field.mul(za, t1, za);
            X25519Field.mul(xa, zb, xa);
            X25519Field.apm(t0, xb, xb, zb);
            X25519Field.sqr(xb, xb);
            X25519Field.sqr(zb, zb);
            X25519Field.mul(zb, u, zb);
            bitIndex--;
            int bit = (k[bitIndex >>> 5] >>> (bitIndex & 31)) & 1;
            int swap = prevBit ^ bit;
            X25519Field.cswap(swap, xa, xb);
            X25519Field.cswap(swap, za, zb);
            if (bitIndex < 3) {
                break;
            }
            prevBit = bit;
        }
        // the three low scalar bits are cleared: finish with three doublings
        for (int round = 0; round < 3; round++) {
            int[] s0 = new int[10];
            int[] s1 = new int[10];
            X25519Field.apm(xa, za, s0, s1);
            X25519Field.sqr(s0, s0);
            X25519Field.sqr(s1, s1);
            X25519Field.mul(s0, s1, xa);
            X25519Field.sub(s0, s1, s0);
            X25519Field.mul(s0, 121666, za);
            X25519Field.add(za, s1, za);
            X25519Field.mul(za, s0, za);
        }
        // One inversion turns the projective result into x = xa / za, which is normalized before
        // packing into out.
        X25519Field.inv(za, za);
        X25519Field.mul(xa, za, xa);
        X25519Field.normalize(xa);
        X25519Field.encode(xa, out, 0);
        // All 32 bytes are ORed without an early exit before the result is judged.
        int acc = 0;
        for (int i = 0; i < 32; i++) {
            acc |= out[i];
        }
        if (acc != 0) {
            return out;
        }
        throw new NoiseException("invalid DH public key");
    }

    /** HKDF with HMAC-SHA-256 and two outputs. Returns ({@code out1}, {@code out2}). */
    static final Pair<byte[], byte[]> hkdf2(byte[] key, byte[] input) throws InvalidKeyException, NoSuchAlgorithmException {
        // prk = HMAC(key, input); out1 = HMAC(prk, 0x01); out2 = HMAC(prk, out1 followed by 0x02).
        // Each output is 32 bytes, so out2 depends on out1.
        byte[] prk = hmac(key, input);
        byte[] out1 = hmac(prk, new byte[]{1});
        return new Pair<>(out1, hmac(prk, out1, new byte[]{2}));
    }

    /** SHA-256 over all parts in order. */
    static final byte[] sha256(byte[]... parts) throws NoSuchAlgorithmException {
        // A fresh MessageDigest is used per call, and sha256(a, b) equals the hash of a followed
        // by b.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        for (byte[] part : parts) {
            messageDigest.update(part);
        }
        return messageDigest.digest();
    }

    private static final byte[] hmac(byte[] key, byte[]... parts)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // Same concatenation rule as sha256, with a fresh Mac per call. An empty key makes
        // SecretKeySpec throw IllegalArgumentException.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        for (byte[] part : parts) {
            mac.update(part);
        }
        return mac.doFinal();
    }
}
