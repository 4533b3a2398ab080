// Stand-in for androidx.window's WindowInfoTracker companion: the lazy extensionBackend, null because the device maker's window extensions are not on this build.
package androidx.window.layout;

import androidx.window.layout.adapter.WindowBackend;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WindowInfoTracker {
    public static final Lazy<WindowBackend> extensionBackend = LazyKt.lazy(() -> null);
}
