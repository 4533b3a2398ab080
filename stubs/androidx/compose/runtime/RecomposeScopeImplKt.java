// Stand-in for Compose's RecomposeScopeImplKt: updateChangedFlags (the flags as they are; nothing is skipped).
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
