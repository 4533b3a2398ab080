// Stand-in for androidx.window's WindowBackend under its minified name: where window layout changes come from.
package n1;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface a_2 {
    void registerLayoutChangeCallback(Context context, Executor executor, Consumer<m1.WindowLayoutInfo> callback);

    void unregisterLayoutChangeCallback(Consumer<m1.WindowLayoutInfo> callback);
}
