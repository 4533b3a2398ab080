// Stand-in for Compose's SemanticsProperties: ContentDescription and Role.
package androidx.compose.ui.semantics;

import java.util.List;

public final class SemanticsProperties {
    /**
     * Compose concatenates both description lists; this keeps only the parent's.
     */
    public static final SemanticsPropertyKey<List<String>> ContentDescription = new SemanticsPropertyKey<>((parent, child) -> parent != null ? parent : child);
    public static final SemanticsPropertyKey<Role> Role = new SemanticsPropertyKey<>((parent, child) -> parent != null ? parent : child);
}
