/*
 * The label inside a button, chosen by kind: kind 1 shows the given text (the keyboard panel's
 * special keys), kind 2 the connect label of a directory host's card.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.melbelio.viewer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument composable content shape (row scope, composer, changed bits) that
 * TextButton and FilledTonalButton pass to their label slot.
 */
public final class ButtonLabelContent implements Function3 {
    /**
     * Picks the branch in invoke: 1 takes the first branch, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * A String for kind 1, the card's DirectoryHost for kind 2.
     */
    public final Object value;

    public ButtonLabelContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Both branches check that the scope is non-null, then either skip or draw one Text. Only the
     * source of the string differs.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                RowScopeInstance scope = (RowScopeInstance) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
                // skipping. For example, changed 16 gives 16 & 17 = 16 and may skip, while 17
                // gives 17 and always draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The mask 131070 sets every default bit except bit 0, so only the text is
                    // passed and the other Text parameters take their defaults.
                    TextKt.Text((String) this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 2 and for any other kind that is not 1; value is not read here.
            default: {
                RowScopeInstance scope2 = (RowScopeInstance) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$FilledTonalButton");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The string is resolved during composition, so it follows the current locale
                    // and configuration.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.connect, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
