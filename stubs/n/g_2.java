// Stand-in for Kotlin's kotlin.collections.CollectionsKt.listOf(element).
package n;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class g_2 {
    public static List r(Object element) {
        return CollectionsKt.listOf(element);
    }
}
