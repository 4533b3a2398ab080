// Stand-in for Kotlin's kotlin.collections.CollectionsKt (sortedWith) under a made-up name: the same class as x1.l_2.
package x1;

import java.util.Comparator;
import java.util.List;

public class ListSortUtils extends l_2 {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return O(items, comparator);
    }
}
