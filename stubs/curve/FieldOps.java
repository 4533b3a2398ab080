// Stand-in for the X25519 field arithmetic (10 limbs, radix 2^25.5) under its made-up name; hands on to
// BouncyCastle's X25519Field, argument order as written. The 16-byte half codecs are not public there.
package curve;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

public final class FieldOps {
    private FieldOps() {
    }

    /** sum = x + y and diff = x - y, per limb. */
    public static void add(int[] x, int[] y, int[] sum, int[] diff) {
        X25519Field.apm(x, y, sum, diff);
    }

    public static void addInto(int[] x, int[] y, int[] z) {
        X25519Field.add(x, y, z);
    }

    public static void sub(int[] x, int[] y, int[] z) {
        X25519Field.sub(x, y, z);
    }

    public static void mul(int[] x, int[] y, int[] z) {
        X25519Field.mul(x, y, z);
    }

    public static void square(int[] x, int[] z) {
        X25519Field.sqr(x, z);
    }

    /** z = x * a24, a24 = 121666 (the ladder's multiply-by-constant step). */
    public static void reduce(int[] x, int[] z) {
        X25519Field.mul(x, 121666, z);
    }

    public static void cswap(int swap, int[] a, int[] b) {
        X25519Field.cswap(swap, a, b);
    }

    public static void invert(int[] x, int[] z) {
        X25519Field.inv(x, z);
    }

    public static void normalize(int[] z) {
        X25519Field.normalize(z);
    }

    public static void copy(int srcOff, int dstOff, int[] src, int[] dst) {
        X25519Field.copy(src, srcOff, dst, dstOff);
    }

    /** 16 little-endian bytes at byteOff into 5 limbs (26, 26, 25, 26, 25 bits) at limbOff. */
    public static void unpackBytes(int byteOff, int limbOff, byte[] src, int[] z) {
        int t0 = le32(src, byteOff), t1 = le32(src, byteOff + 4), t2 = le32(src, byteOff + 8), t3 = le32(src, byteOff + 12);
        z[limbOff] = t0 & 0x3FFFFFF;
        z[limbOff + 1] = ((t1 << 6) | (t0 >>> 26)) & 0x3FFFFFF;
        z[limbOff + 2] = ((t2 << 12) | (t1 >>> 20)) & 0x1FFFFFF;
        z[limbOff + 3] = ((t3 << 19) | (t2 >>> 13)) & 0x3FFFFFF;
        z[limbOff + 4] = t3 >>> 7;
    }

    /** 5 normalized limbs at limbOff into 16 little-endian bytes at byteOff. */
    public static void pack(int limbOff, int byteOff, byte[] out, int[] x) {
        int x0 = x[limbOff], x1 = x[limbOff + 1], x2 = x[limbOff + 2], x3 = x[limbOff + 3], x4 = x[limbOff + 4];
        putLe32(x0 | (x1 << 26), out, byteOff);
        putLe32((x1 >>> 6) | (x2 << 20), out, byteOff + 4);
        putLe32((x2 >>> 12) | (x3 << 13), out, byteOff + 8);
        putLe32((x3 >>> 19) | (x4 << 7), out, byteOff + 12);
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
