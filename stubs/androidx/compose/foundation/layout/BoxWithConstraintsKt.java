// Stand-in for Compose's BoxWithConstraintsKt: BoxWithConstraints is a Box whose content gets a
// BoxWithConstraintsScopeImpl with the density and the constraints of the window's content size.
package androidx.compose.foundation.layout;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxWithConstraintsKt {
    public static void BoxWithConstraints(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, L.a_2 content,
            Composer composer, int changed) {
        G0.b_2 density = (G0.b_2) composer.consume(m0.CompositionLocals.localDensity);
        m0.m0_2 owner = composer.getOwnerView();
        DisplayMetrics metrics = owner.getResources().getDisplayMetrics();
        int width = owner.getWidth() != 0 ? owner.getWidth() : metrics.widthPixels;
        int height = owner.getHeight() != 0 ? owner.getHeight() : metrics.heightPixels;
        composer.startView("BoxWithConstraints", FrameLayout::new, modifier);
        L.a_2.invoke3(content, new BoxWithConstraintsScopeImpl(density, G0.a_2.a(width, height)), composer);
        composer.endView();
    }
}
