// Stand-in for Kotlin stdlib functions gathered under one minified name (enumEntries, until, ...).
package a;

import kotlin.ranges.RangesKt;

public class a_2 {
    public static <E extends Enum<E>> D1.a_2<E> D(E[] values) {
        return new D1.a_2<>(values);
    }

    /** {@code from until to}: an IntRange whose iterator is an M1.c_2. */
    public static Iterable<Integer> g0(int from, int until) {
        kotlin.ranges.IntRange range = RangesKt.until(from, until);
        return () -> new M1.c_2(range.iterator());
    }
}
