/*
 * Restarts one of the two session composables with the arguments captured when the block was
 * built: kind 0 SessionComposables.SessionCanvas, any other kind SessionComposables.ViewportControls.
 */
package app.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.remote.SessionViewModel;
import app.remote.UiState;

import com.melbelio.protocol.ViewportTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves as the restart block both session composables register when their restart group ends:
 * SessionCanvas builds it with kind 0, ViewportControls with kind 1 and a null UiState. Calling it
 * reruns the chosen composable with the fields captured at build time.
 */
public final class SessionCanvasUpdate implements Function2 {
    public final int kind;
    public final SessionViewModel vm;
    public final UiState st;
    public final ViewportTransform transform;
    public final MutableIntState redrawTick;
    public final Modifier modifier;
    /**
     * Changed flags of the original call, reused on each restart.
     */
    public final int changed;

    public SessionCanvasUpdate(SessionViewModel vm, UiState st, ViewportTransform transform, MutableIntState redrawTick, Modifier modifier,
            int changed, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.st = st;
        this.transform = transform;
        this.redrawTick = redrawTick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                SessionComposables.SessionCanvas(this.vm, this.st, this.transform, this.redrawTick, this.modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // The null UiState from ViewportControls is never read here, since this branch
                // does not take st.
                SessionComposables.ViewportControls(this.vm, this.transform, this.redrawTick, this.modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
