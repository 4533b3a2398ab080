// Stand-in for Kotlin's CollectionsKt (joinToString$default) under a made-up name.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ListSortUtils {
    /** joinToString$default: mask bit k set = value parameter k was not given (separator 1, prefix 2, postfix 4, limit 8, truncated 16, transform 32). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
