// Stand-in for androidx.window's WindowInfoTracker.Companion under its minified name: b is the lazy extension backend, null because the device maker's window extensions are not on this build.
package m1;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class g_2 {
    public static final Lazy<n1.a_2> b = LazyKt.lazy(() -> null);
}
