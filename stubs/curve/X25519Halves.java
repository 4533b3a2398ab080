// Stand-in for the 128-bit halves of BouncyCastle's X25519Field codecs (decode128, encode128), which are private there:
// 16 little-endian bytes to and from 5 limbs (26, 26, 25, 26, 25 bits).
package curve;

public final class X25519Halves {
    private X25519Halves() {
    }

    /** 16 little-endian bytes at off into 5 limbs at zOff. */
    public static void decode128(byte[] bs, int off, int[] z, int zOff) {
        int t0 = le32(bs, off), t1 = le32(bs, off + 4), t2 = le32(bs, off + 8), t3 = le32(bs, off + 12);
        z[zOff] = t0 & 0x3FFFFFF;
        z[zOff + 1] = ((t1 << 6) | (t0 >>> 26)) & 0x3FFFFFF;
        z[zOff + 2] = ((t2 << 12) | (t1 >>> 20)) & 0x1FFFFFF;
        z[zOff + 3] = ((t3 << 19) | (t2 >>> 13)) & 0x3FFFFFF;
        z[zOff + 4] = t3 >>> 7;
    }

    /** 5 normalized limbs at xOff into 16 little-endian bytes at off. */
    public static void encode128(int[] x, int xOff, byte[] bs, int off) {
        int x0 = x[xOff], x1 = x[xOff + 1], x2 = x[xOff + 2], x3 = x[xOff + 3], x4 = x[xOff + 4];
        putLe32(x0 | (x1 << 26), bs, off);
        putLe32((x1 >>> 6) | (x2 << 20), bs, off + 4);
        putLe32((x2 >>> 12) | (x3 << 13), bs, off + 8);
        putLe32((x3 >>> 19) | (x4 << 7), bs, off + 12);
    }

    private static int le32(byte[] b, int o) {
        return (b[o] & 255) | ((b[o + 1] & 255) << 8) | ((b[o + 2] & 255) << 16) | (b[o + 3] << 24);
    }

    private static void putLe32(int n, byte[] b, int o) {
        b[o] = (byte) n;
        b[o + 1] = (byte) (n >>> 8);
        b[o + 2] = (byte) (n >>> 16);
        b[o + 3] = (byte) (n >>> 24);
    }
}
