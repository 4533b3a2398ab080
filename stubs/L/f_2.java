// Stand-in for Compose's ComposableLambdaKt under its minified name: b() is rememberComposableLambda(key, block).
package L;

public final class f_2 {
    public static a_2 b(int key, Object block, D.p_2 composer) {
        return new ComposableLambda(key, block, true);
    }
}
