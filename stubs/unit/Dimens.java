// Stand-in for Compose's TextUnitKt under a made-up name: sp() is Int.sp, packed as a.a_2.L packs it.
package unit;

public final class Dimens {
    public static long sp(int value) {
        return a.a_2.L(value);
    }
}
