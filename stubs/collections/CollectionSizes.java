// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault(iterable, 10) under a made-up name.
package collections;

import kotlin.collections.CollectionsKt;

public class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
