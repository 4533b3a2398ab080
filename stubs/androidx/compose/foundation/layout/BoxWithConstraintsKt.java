// Stand-in for Compose's BoxWithConstraintsKt: BoxWithConstraints is a Box whose content gets a
// BoxWithConstraintsScopeImpl with the density and the constraints of the window's content size.
package androidx.compose.foundation.layout;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

public final class BoxWithConstraintsKt {
    public static void BoxWithConstraints(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, ComposableLambdaImpl content,
            Composer composer, int changed) {
        Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
        ComposeView owner = composer.getOwnerView();
        DisplayMetrics metrics = owner.getResources().getDisplayMetrics();
        int width = owner.getWidth() != 0 ? owner.getWidth() : metrics.widthPixels;
        int height = owner.getHeight() != 0 ? owner.getHeight() : metrics.heightPixels;
        composer.startView("BoxWithConstraints", FrameLayout::new, modifier);
        // The content always gets the owner view's size, or the display's before the first layout,
        // as maximum constraints, unlike Compose, which passes the constraints the parent measures
        // it with; the alignment and min-constraint arguments are ignored here.
        ComposableLambdaImpl.invoke3(content, new BoxWithConstraintsScopeImpl(density, Constraints.ofMax(width, height)), composer);
        composer.endView();
    }
}
