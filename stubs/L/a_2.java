// Stand-in for Compose's ComposableLambdaImpl under its minified name: ctor (key, block, tracked); e() is the 2-argument
// invoke, c() the 3-argument one, each in a group of its key.
package L;

import androidx.compose.runtime.Composer;

public class a_2 implements I1.e_2, I1.f_2 {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = invoke2(block, c, changed);
        c.endReplaceableGroup(false);
        return result;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(key);
        Object result = invoke3(block, scope, c, changed);
        c.endReplaceableGroup(false);
        return result;
    }

    /** Calls a 2-argument composable content (a composable lambda or a decompiled Function2). */
    public static Object invoke2(Object lambda, Composer composer, Object changed) {
        if (lambda instanceof I1.e_2) {
            return ((I1.e_2) lambda).e(composer, changed);
        }
        return invoke3(lambda, null, composer, changed);
    }

    /** Calls a 3-argument composable content with its scope. */
    public static Object invoke3(Object lambda, Object scope, Composer composer, Object changed) {
        if (lambda instanceof I1.f_2) {
            return ((I1.f_2) lambda).c(scope, composer, changed);
        }
        return ((I1.e_2) lambda).e(composer, changed);
    }

    public static Object invoke3(Object lambda, Object scope, Composer composer) {
        return invoke3(lambda, scope, composer, 0);
    }
}
