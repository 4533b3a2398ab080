/*
 * The session canvas's pointer-input block: runs a GestureStarter for the captured input mode on the
 * pointer-input scope, with the screen's transform as its viewport and a tick bump as its redraw. It
 * suspends for as long as the pointer input runs, so it is called with the real continuation.
 */
package app.session;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutine.GestureStarter;
import app.remote.InputMode;
import app.remote.SessionViewModel;

import com.melbelio.protocol.ViewportTransform;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GestureBlock implements Function2 {
    public final SessionViewModel vm;
    public final InputMode mode;
    public final ViewportTransform transform;
    public final MutableIntState redrawTick;

    public GestureBlock(SessionViewModel vm, InputMode mode, ViewportTransform transform, MutableIntState redrawTick) {
        this.vm = vm;
        this.mode = mode;
        this.transform = transform;
        this.redrawTick = redrawTick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        PointerInputScope scope = (PointerInputScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$pointerInput");
        return new GestureStarter(this.vm, this.mode, new ViewportAction(this.transform, this.redrawTick, 3),
                new ViewportAction(this.transform, this.redrawTick, 4)).start(scope, (Continuation) continuation);
    }
}
