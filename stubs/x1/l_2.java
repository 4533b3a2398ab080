// Stand-in for Kotlin's kotlin.collections.CollectionsKt under its minified name (joinToString$default, handing on to collections.ListSortUtils).
package x1;

public class l_2 {
    /** joinToString$default: mask bit k set = value parameter k was not given (separator 1, prefix 2, postfix 4, limit 8, truncated 16, transform 32). */
    public static String J(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, I1.c_2 transform, int mask) {
        return collections.ListSortUtils.joinToString(items, separator, prefix, postfix,
                transform == null ? null : item -> (CharSequence) transform.f(item), mask);
    }
}
