/*
 * Draws a fixed text through one of two functions chosen by kind, passing flags with its lowest
 * bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Text content lambdas; the kind picks which composable shows the text.
public final class PreviewContent implements Function2 {
    public final int kind;
    public final String text;
    public final int flags;

    public PreviewContent(String text, int flags, int kind) { this.text = text; this.flags = flags; this.kind = kind; }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed as an Integer and discarded, so a non-Integer second argument throws a
        // ClassCastException.
        Composer composer = (Composer) composerArg; ((Integer) changedArg).intValue();
        switch (kind) {
            // flags | 1 always sets the low bit before updateChangedFlags, for example 6 becomes 7; any kind
            // other than 0 goes to InfoLabel.
            case 0: RemoteComposables.SectionLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE;
            default: RemoteComposables.InfoLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE;
        }
    }
}
