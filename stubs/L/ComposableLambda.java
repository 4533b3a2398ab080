// Stand-in for Compose's ComposableLambda under a made-up name.
package L;

public class ComposableLambda extends a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
