// Stand-in for androidx.window's WindowInfoTrackerImpl: the tracker over one backend, and its Companion (read for class initialization only).
package androidx.window.layout;

import androidx.window.layout.adapter.WindowBackend;

public final class WindowInfoTrackerImpl {
    public static final Object Companion = new Object();

    public final WindowBackend windowBackend;

    public WindowInfoTrackerImpl(WindowBackend windowBackend) {
        this.windowBackend = windowBackend;
    }
}
