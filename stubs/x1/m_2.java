// Stand-in for Kotlin's kotlin.collections.CollectionsKt (listOf) under its minified name.
package x1;

import java.util.List;
import kotlin.collections.ArraysKt;

public class m_2 {
    /** listOf(vararg elements). */
    public static List y(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
