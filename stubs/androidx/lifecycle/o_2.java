// Stand-in for lifecycle-common's Lifecycle.State under a minified name: its constants are the real enum's.
package androidx.lifecycle;

public final class o_2 {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
}
