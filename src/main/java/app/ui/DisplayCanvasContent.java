/*
 * Draws the display map: every display's logical rectangle scaled by one factor that fits the whole
 * layout into the canvas, from the canvas's top-left corner (the mapping DisplayHitTester uses for
 * taps). The current display is filled in the primary colour, the others in surfaceVariant, each
 * inset by a small gap so neighbours stay apart.
 */
package app.ui;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import app.remote.UiState;

import com.melbelio.protocol.DisplayInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayCanvasContent implements Function1 {
    public final float maxX;
    public final float minX;
    public final float maxY;
    public final float minY;
    public final List displays;
    public final UiState st;
    public final long primary;
    public final long surfaceVariant;

    public DisplayCanvasContent(float maxX, float minX, float maxY, float minY, List displays, UiState st, long primary,
            long surfaceVariant) {
        this.maxX = maxX;
        this.minX = minX;
        this.maxY = maxY;
        this.minY = minY;
        this.displays = displays;
        this.st = st;
        this.primary = primary;
        this.surfaceVariant = surfaceVariant;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        CanvasDrawScope drawScope = (CanvasDrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Sizes and offsets are packed floats, x or width in the high 32 bits.
        long size = drawScope.getSize();
        float scale = Math.min(Float.intBitsToFloat((int) (size >> 32)) / (this.maxX - this.minX),
                Float.intBitsToFloat((int) size) / (this.maxY - this.minY));
        float gap = 2;
        for (DisplayInfo display : (List<DisplayInfo>) this.displays) {
            float left = ((display.getLogicalX() - this.minX) * scale) + gap;
            float top = ((display.getLogicalY() - this.minY) * scale) + gap;
            float width = (display.getLogicalWidth() * scale) - (2 * gap);
            float height = (display.getLogicalHeight() * scale) - (2 * gap);
            drawScope.drawRect(display.getId() == this.st.currentDisplay ? this.primary : this.surfaceVariant,
                    (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L),
                    (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
        }
        return Unit.INSTANCE;
    }
}
