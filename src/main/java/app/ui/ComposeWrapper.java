/*
 * Restarts one of two composables with the view model, content and changed mask captured at
 * construction. Variant 0 restarts HomeComposables.LoginDialog, and any other value restarts
 * RemoteComposables.ImeTextField.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import app.remote.SessionViewModel;

// Recomposition callback; variant selects which composable is restarted.
public final class ComposeWrapper implements Function2 {
    public final int variant;
    public final SessionViewModel $viewModel;
    /**
     * Its type must match the variant, a Function0 for variant 0 and a FocusRequester otherwise, or the cast
     * in invoke throws.
     */
    public final Object $content;
    public final int $$changed;

    public ComposeWrapper(SessionViewModel viewModel, Object content, int changed, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the captured mask with its lowest bit set through updateChangedFlags;
                // the incoming changed argument does not affect it.
                HomeComposables.LoginDialog(this.$viewModel, (Function0) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RemoteComposables.ImeTextField(this.$viewModel, (FocusRequester) this.$content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
