// Stand-in for Compose's SemanticsConfiguration under its minified name: e is isMergingSemanticsOfDescendants,
// f isClearingSemantics, d the property map.
package app.semantics;

import java.util.LinkedHashMap;

public final class h_2 {
    public boolean e;
    public boolean f;
    public final LinkedHashMap<s_2<?>, Object> d = new LinkedHashMap<>();
}
