// Stand-in for Compose's ComposableLambdaImpl: ctor (key, block, tracked); the 2- and 3-argument
// invoke each run in a group of its key.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambdaImpl implements Function2, Function3 {
    public final int key;
    public final Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = invoke2(block, c, changed);
        c.endReplaceableGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = invoke3(block, scope, c, changed);
        c.endReplaceableGroup(false);
        return result;
    }

    /** Calls a 2-argument composable content (a composable lambda or another Function2). */
    public static Object invoke2(Object lambda, Composer composer, Object changed) {
        if (lambda instanceof Function2) {
            return ((Function2) lambda).invoke(composer, changed);
        }
        return invoke3(lambda, null, composer, changed);
    }

    /** Calls a 3-argument composable content with its scope. */
    public static Object invoke3(Object lambda, Object scope, Composer composer, Object changed) {
        if (lambda instanceof Function3) {
            return ((Function3) lambda).invoke(scope, composer, changed);
        }
        return ((Function2) lambda).invoke(composer, changed);
    }

    public static Object invoke3(Object lambda, Object scope, Composer composer) {
        return invoke3(lambda, scope, composer, 0);
    }
}
