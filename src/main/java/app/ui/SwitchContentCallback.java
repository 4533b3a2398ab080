/*
 * Restarts HomeComposables.HomeScreen with the view model, flag and changed mask captured when
 * the callback was built.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.remote.SessionViewModel;

// Recomposition callback for the home screen composable.
public final class SwitchContentCallback implements Function2 {
    public final SessionViewModel $viewModel;
    public final boolean $busy;
    public final int $$changed;

    public SwitchContentCallback(SessionViewModel viewModel, boolean busy, int changed) {
        this.$viewModel = viewModel;
        this.$busy = busy;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The restart always uses the captured mask with its lowest bit set, passed through
        // updateChangedFlags, rather than the incoming argument.
        HomeComposables.HomeScreen(this.$viewModel, this.$busy, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
