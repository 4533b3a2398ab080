// Stand-in for Kotlin's CollectionsKt.listOf(element) under a made-up name.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class Lists {
    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
