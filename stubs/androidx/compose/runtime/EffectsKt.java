// Stand-in for Compose's EffectsKt: LaunchedEffect (composer, block, key).
package androidx.compose.runtime;

public final class EffectsKt {
    /** Runs block after the pass when key is new or changed; the previous run is cancelled. */
    public static void LaunchedEffect(Composer composer, Object block, Object key) {
        Effect effect = composer.remember(Effect::new);
        if (effect.job != null && java.util.Objects.equals(effect.key, key)) {
            return;
        }
        effect.onForgotten();
        effect.key = key;
        effect.job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.Job job = effect.job;
        composer.afterPass(() -> kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block));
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
