// Stand-in for Compose's TextUnitKt: getSp is Int.sp, a TextUnit packed as Compose packs it (unit type Sp = 1 in
// the high word, the float's bits in the low one).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long getSp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
