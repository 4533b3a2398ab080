/*
 * Acts on the session's viewport transform, chosen by kind. Kinds 0 and 2 zoom out and in around the
 * view's centre (zoomAt keeps the pan in bounds), kind 1 returns to the whole picture (zoom 1, no pan); each then
 * bumps the redraw tick. Kind 3 hands out the transform and kind 4 bumps the tick: these two are the
 * viewport and redraw functions the gesture collector calls.
 */
package app.session;

import androidx.compose.runtime.MutableIntState;

import com.melbelio.protocol.ViewportTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewportAction implements Function0 {
    public final int kind;
    public final ViewportTransform transform;
    public final MutableIntState redrawTick;

    public ViewportAction(ViewportTransform transform, MutableIntState redrawTick, int kind) {
        this.kind = kind;
        this.transform = transform;
        this.redrawTick = redrawTick;
    }

    @Override
    public final Object invoke() {
        ViewportTransform viewport = this.transform;
        switch (this.kind) {
            case 0:
                viewport.zoomAt(0.8, viewport.getViewW() / 2.0, viewport.getViewH() / 2.0);
                break;
            case 1:
                viewport.setZoom(1.0);
                viewport.setPanX(0.0);
                viewport.setPanY(0.0);
                break;
            case 2:
                viewport.zoomAt(1.25, viewport.getViewW() / 2.0, viewport.getViewH() / 2.0);
                break;
            case 3:
                return viewport;
            default:
                this.redrawTick.setIntValue(this.redrawTick.getIntValue() + 1);
                return Unit.INSTANCE;
        }
        this.redrawTick.setIntValue(this.redrawTick.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
