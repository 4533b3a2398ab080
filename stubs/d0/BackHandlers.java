// Stand-in for androidx.activity's OnBackPressedDispatcher and the BackHandler composable under a made-up name:
// callbacks registered while composed, the newest handles Back.
package d0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BackHandlers {
    private static final LinkedHashMap<Object, Runnable> CALLBACKS = new LinkedHashMap<>();

    public static void push(Object token, Runnable onBack) {
        CALLBACKS.remove(token);
        CALLBACKS.put(token, onBack);
    }

    public static void remove(Object token) {
        CALLBACKS.remove(token);
    }

    /** Runs the newest callback; false when none is registered. */
    public static boolean dispatch() {
        Runnable newest = null;
        for (Map.Entry<Object, Runnable> entry : CALLBACKS.entrySet()) {
            newest = entry.getValue();
        }
        if (newest == null) {
            return false;
        }
        newest.run();
        return true;
    }

    /** BackHandler(enabled = true, onBack): R8 dropped the default mask, so the placeholder enabled is ignored. */
    public static void backHandler(boolean enabled, I1.Action onBack, D.Composer composer, int changed) {
        Registration registration = composer.remember(Registration::new);
        registration.onBack = onBack;
        push(registration, () -> registration.onBack.a());
    }

    private static final class Registration implements D.RememberObserver {
        I1.Action onBack;

        @Override
        public void onForgotten() {
            remove(this);
        }
    }
}
