// Stand-in for Compose's SemanticsProperties under its minified name: a is ContentDescription, s Role.
package app.semantics;

import java.util.List;

public final class p_2 {
    public static final s_2<List<String>> a = new s_2<>((parent, child) -> parent != null ? parent : child);
    public static final s_2<e_2> s = new s_2<>((parent, child) -> parent != null ? parent : child);
}
