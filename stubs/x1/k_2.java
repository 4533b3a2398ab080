// Stand-in for Kotlin's kotlin.collections.ArraysKt under its minified name (argument order as written).
package x1;

import kotlin.collections.ArraysKt;

public class k_2 {
    public static byte[] I(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static byte[] N(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }
}
