// Stand-in for Compose's structuralEqualityPolicy() (opaque: states compare with equals).
package androidx.compose.runtime;

public final class StructuralEqualityPolicy {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();
}
