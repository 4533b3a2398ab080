/*
 * Produces the label for three variants, selected by kind, from the shared expanded state; each
 * variant builds one string and passes it to TextKt.Text. Kind 0 chooses between two string resources
 * through HomeComposables.readFlag. Kind 1 adds an arrow glyph in front of one fixed resource. Every other kind
 * chooses between two resources by reading the Boolean value directly.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import com.melbelio.viewer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {

    /**
     * Only 0 and 1 have their own branches; every other value, including the 2 that ToolbarButtons
     * passes, uses the default branch.
     */
    public final int kind;
    /**
     * Read on every call to invoke, so the label follows the current value. Kind 1 and the default
     * branch cast that value to Boolean.
     */
    public final MutableState expanded;

    public ButtonContent(MutableState expanded, int kind) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScopeInstance scope = (RowScopeInstance) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The else branch is skipped, and skipToGroupEnd() runs instead, only when bit 16 is set, bit 1
                // is clear and composer.getSkipping() is true. For example 16 & 17 == 16 can skip, but 17
                // always builds the label.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(HomeComposables.readFlag(this.expanded) ? R.string.signup_submit : R.string.login, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                RowScopeInstance scope2 = (RowScopeInstance) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // True puts "▾ " in front of the resource text and false puts "▸ ", so the
                    // text after the glyph is the same either way.
                    TextKt.Text((((Boolean) this.expanded.getValue()).booleanValue() ? "▾ " : "▸ ") + StringResources_androidKt.stringResource(R.string.advanced, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScopeInstance scope3 = (RowScopeInstance) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(((Boolean) this.expanded.getValue()).booleanValue() ? R.string.hide : R.string.show, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
