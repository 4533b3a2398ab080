// Stand-in for Kotlin's kotlin.collections.CollectionsKt (listOf) under a made-up name: the same class as x1.m_2.
package x1;

import java.util.List;

public class ListUtils extends m_2 {
    public static List listOf(Object[] elements) {
        return y(elements);
    }
}
