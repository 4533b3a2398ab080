// Stand-in for Compose's ComposableLambdaKt under a made-up name.
package L;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, D.Composer composer) {
        return new ComposableLambda(key, block, true);
    }
}
