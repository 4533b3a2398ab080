// Stand-in for Compose's SemanticsPropertyKey: its mergePolicy.
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function2;

public class SemanticsPropertyKey<T> {
    public final Function2 mergePolicy;

    public SemanticsPropertyKey(Function2 mergePolicy) {
        this.mergePolicy = mergePolicy;
    }
}
