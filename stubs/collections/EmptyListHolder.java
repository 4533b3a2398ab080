// Stand-in for Kotlin's kotlin.collections.EmptyList under a made-up name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class EmptyListHolder {
    public static final List EMPTY = CollectionsKt.emptyList();
}
