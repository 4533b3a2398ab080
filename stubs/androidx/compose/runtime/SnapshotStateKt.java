// Stand-in for Compose's SnapshotStateKt: mutableStateOf and collectAsState.
package androidx.compose.runtime;

public final class SnapshotStateKt {
    public static MutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableStateImpl(value);
    }

    /** The flow's value as a state, collected on the main thread while this call stays composed. */
    public static MutableState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return composer.remember(() -> new StateCollector(flow)).state;
    }
}
