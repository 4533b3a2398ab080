// Stand-in for Compose's SemanticsConfiguration: its two flags and its property map (props).
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration {
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;
    public final LinkedHashMap<SemanticsPropertyKey<?>, Object> props = new LinkedHashMap<>();
}
