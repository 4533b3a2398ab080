// Stand-in for Compose's ComposableLambdaKt under a made-up name.
package L;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block, true);
    }
}
