// Stand-in for androidx.activity's OnBackPressedDispatcher as the BackHandler composable uses it: callbacks registered
// while composed, the newest of the activity's own handles Back.
package androidx.activity.compose;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private static final LinkedHashMap<Object, Map.Entry<Context, Runnable>> CALLBACKS = new LinkedHashMap<>();

    /** Registers (again, as the newest) a callback of the activity whose composition is running. */
    public static void push(Object token, Runnable onBack) {
        Composer composer = Composer.current();
        CALLBACKS.remove(token);
        CALLBACKS.put(token, new AbstractMap.SimpleImmutableEntry<>(composer != null ? composer.getContext() : null, onBack));
    }

    public static void remove(Object token) {
        CALLBACKS.remove(token);
    }

    /** Runs the newest callback registered by activity's composition; false when it has none. */
    public static boolean dispatch(Context activity) {
        Runnable newest = null;
        for (Map.Entry<Context, Runnable> entry : CALLBACKS.values()) {
            if (entry.getKey() == activity) {
                newest = entry.getValue();
            }
        }
        if (newest == null) {
            return false;
        }
        newest.run();
        return true;
    }

    /** A remembered Back callback (BackHandler, a dialog, a menu): registered while shown, unregistered when it leaves. */
    public static final class Registration implements RememberObserver {
        private Function0 onBack;

        public void show(Function0 onBack) {
            this.onBack = onBack;
            push(this, this::dismiss);
        }

        public void dismiss() {
            onBack.invoke();
        }

        public void hide() {
            remove(this);
        }

        @Override
        public void onForgotten() {
            hide();
        }
    }
}
