// Stand-in for Compose's ComposableLambdaKt: rememberComposableLambda(key, block) (tracked).
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        // This builds a new lambda on each call, unlike Compose, which remembers it in the
        // composer.
        return new ComposableLambdaImpl(key, block, true);
    }
}
