// Stand-in for Compose runtime statics under a made-up name: Updater.set, collectAsState, LaunchedEffect, mutableStateOf.
package D;

import androidx.compose.runtime.Composer;

public final class ComposeRuntime {
    public static void set(Composer composer, l0.NodeSetter setter, Object value) {
        composer.setNodeValue(setter, value);
    }

    /** The flow's value as a state, collected on the main thread while this call stays composed. */
    public static MutableState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return composer.remember(() -> new StateCollector(flow)).state;
    }

    /** Runs block after the pass when key is new or changed; the previous run is cancelled. */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        Effect effect = composer.remember(Effect::new);
        if (effect.job != null && java.util.Objects.equals(effect.key, key)) {
            return;
        }
        effect.onForgotten();
        effect.key = key;
        effect.job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.Job job = effect.job;
        composer.afterPass(() -> Q1.z_2.p(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(job)), null, null, block, 3));
    }

    public static MutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotState(value);
    }

    private static final class Effect implements RememberObserver {
        Object key;
        kotlinx.coroutines.Job job;

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
