/*
 * Packs three one-argument callbacks on a SessionViewModel into one class, chosen by actionIndex.
 * The callbacks set the notice text, create the video TextureView wired to SurfaceTextureHandler,
 * and copy an event's flag into imeFieldFocused.
 */
package app.remote;

import android.content.Context;
import android.view.TextureView;

import androidx.compose.ui.focus.FocusState;

import app.ui.SurfaceTextureHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionLambdaOne implements Function1 {
    public final int actionIndex;
    public final SessionViewModel viewModel;

    public ActionLambdaOne(SessionViewModel sessionViewModel, int i) {
        this.actionIndex = i;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.actionIndex) {
            case 0:
                String notice = (String) arg;
                MutableStateFlow stateFlow = this.viewModel.sessionHolder;
                while (true) {
                    Object value = stateFlow.getValue();
                    UiState uiState = (UiState) value;
                    // Mask 131063 clears only bit 8, so notice alone takes it. The loop retries
                    // until compareAndSet accepts the update.
                    if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, notice, null, null, false, null, 0, 0, 0, 0, null, 0.0d, 0.0d, null, null, 131063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "ctx");
                TextureView textureView = new TextureView(context);
                textureView.setOpaque(true);
                // The handler receives the view model, which ties surface texture events to this
                // session's state.
                textureView.setSurfaceTextureListener(new SurfaceTextureHandler(this.viewModel));
                return textureView;
            default:
                FocusState event = (FocusState) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                // Overwrites imeFieldFocused on every event with event.isFocused().
                this.viewModel.imeFieldFocused = event.isFocused();
                return Unit.INSTANCE;
        }
    }
}
