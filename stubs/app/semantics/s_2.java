// Stand-in for Compose's SemanticsPropertyKey under its minified name: b is the merge policy.
package app.semantics;

import kotlin.jvm.functions.Function2;

public class s_2<T> {
    public final Function2 b;

    public s_2(Function2 mergePolicy) {
        this.b = mergePolicy;
    }
}
