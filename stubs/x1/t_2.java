// Stand-in for Kotlin's kotlin.collections.EmptyList under its minified name.
package x1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class t_2 {
    public static final List d = CollectionsKt.emptyList();
}
