// Stand-in for Compose's SemanticsPropertyKey under its minified name: b is the merge policy.
package app.semantics;

public class s_2<T> {
    public final I1.e_2 b;

    public s_2(I1.e_2 mergePolicy) {
        this.b = mergePolicy;
    }
}
