// Stand-in for androidx.window's WindowBackend: where window layout changes come from.
package androidx.window.layout.adapter;

import android.content.Context;

import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface WindowBackend {
    void registerLayoutChangeCallback(Context context, Executor executor, Consumer<WindowLayoutInfo> callback);

    void unregisterLayoutChangeCallback(Consumer<WindowLayoutInfo> callback);
}
