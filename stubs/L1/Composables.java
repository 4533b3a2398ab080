// Stand-in for Compose statics under a made-up name: rememberSaveable (kept as a plain remember) and Canvas.
package L1;

import androidx.compose.runtime.Composer;

public final class Composables {
    public static Object rememberSaveable(Object[] inputs, Object saver, I1.Action init, Composer composer, int changed, int mask) {
        return composer.remember(init::a);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(P.p_2 modifier, I1.SessionListener2 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasView.show(modifier, onDraw, composer);
    }
}
