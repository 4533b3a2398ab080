// Stand-in for androidx.window's WindowInfoTrackerImpl under its minified name: the tracker over one backend; d is its companion (read for class initialization only).
package m1;

public final class b_2 {
    public static final Object d = new Object();

    public final n1.a_2 windowBackend;

    public b_2(n1.a_2 windowBackend) {
        this.windowBackend = windowBackend;
    }
}
