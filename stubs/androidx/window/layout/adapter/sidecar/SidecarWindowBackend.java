// Stand-in for androidx.window's SidecarWindowBackend: globalInstance is the shared instance, globalLock its lock. With no OEM sidecar it reports the folding features it is given: none unless giveFeatures gives some.
package androidx.window.layout.adapter.sidecar;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.WindowBackend;

public final class SidecarWindowBackend implements WindowBackend {
    public static volatile SidecarWindowBackend globalInstance;
    public static final ReentrantLock globalLock = new ReentrantLock();
    private static volatile List<FoldingFeature> given = Collections.emptyList();

    private final Map<Consumer<WindowLayoutInfo>, Executor> callbacks = new LinkedHashMap<>();

    /** compat is the sidecar interface, null here (SidecarCompat finds no sidecar). */
    public SidecarWindowBackend(SidecarCompat compat) {
    }

    /** Folds the device for a test or a try: every registered callback, and every later one, is told of these features. */
    public static void giveFeatures(FoldingFeature... features) {
        given = Collections.unmodifiableList(Arrays.asList(features.clone()));
        SidecarWindowBackend backend = globalInstance;
        if (backend != null) {
            backend.reportAll();
        }
    }

    @Override
    public synchronized void registerLayoutChangeCallback(Context context, Executor executor, Consumer<WindowLayoutInfo> callback) {
        callbacks.put(callback, executor);
        WindowLayoutInfo info = new WindowLayoutInfo(given);
        executor.execute(() -> callback.accept(info));
    }

    @Override
    public synchronized void unregisterLayoutChangeCallback(Consumer<WindowLayoutInfo> callback) {
        callbacks.remove(callback);
    }

    private synchronized void reportAll() {
        WindowLayoutInfo info = new WindowLayoutInfo(given);
        for (Map.Entry<Consumer<WindowLayoutInfo>, Executor> entry : callbacks.entrySet()) {
            entry.getValue().execute(() -> entry.getKey().accept(info));
        }
    }
}
