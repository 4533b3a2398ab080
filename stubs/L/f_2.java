// Stand-in for Compose's ComposableLambdaKt under its minified name: b() is rememberComposableLambda(key, block).
package L;

import androidx.compose.runtime.Composer;

public final class f_2 {
    public static a_2 b(int key, Object block, Composer composer) {
        return new ComposableLambda(key, block, true);
    }
}
