// Stand-in for Compose's Offset (boxed) under its minified name: a_3 is the packed value (x's float bits << 32 | y's),
// d() and e() read x and y.
package V;

public final class c_2 {
    public final long a_3;

    public c_2(long packedValue) {
        this.a_3 = packedValue;
    }

    public static float d(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float e(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }
}
