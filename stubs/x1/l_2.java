// Stand-in for Kotlin's kotlin.collections.CollectionsKt (joinToString with its default mask).
package x1;

import kotlin.collections.CollectionsKt;

public class l_2 {
    /** joinToString$default: mask bit k set = value parameter k was not given (separator 1, prefix 2, postfix 4, limit 8, truncated 16, transform 32). */
    public static String J(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, I1.c_2 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 || transform == null ? null : item -> (CharSequence) transform.f(item));
    }

    public static Object G(java.util.List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
