// Stand-in for the draw node of Compose's Canvas (foundation CanvasKt): a View that calls the draw lambda in onDraw
// with a CanvasDrawScope over the android.graphics.Canvas.
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class CanvasView extends View {
    private final AndroidCanvas canvas = new AndroidCanvas();
    private final CanvasDrawScope scope;
    private Function1 onDraw;

    private CanvasView(Context context, Density density) {
        super(context);
        scope = new CanvasDrawScope(new DrawContext(density, LayoutDirection.Ltr, canvas, 0L, null));
    }

    /** Canvas(modifier, onDraw): the view is kept in its place and redrawn with the newest onDraw on each pass. */
    public static void show(Modifier modifier, Function1 onDraw, Composer composer) {
        CanvasView view = composer.emitView("Canvas",
                context -> new CanvasView(context, (Density) composer.consume(CompositionLocalsKt.LocalDensity)), modifier);
        view.onDraw = onDraw;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas androidCanvas) {
        DrawContext context = scope.getDrawContext();
        context.setSize(((long) Float.floatToRawIntBits(getWidth()) << 32) | (Float.floatToRawIntBits(getHeight()) & 0xFFFFFFFFL));
        canvas.setInternalCanvas(androidCanvas);
        canvas.save();
        try {
            onDraw.invoke(scope);
        } finally {
            canvas.restore();
        }
    }
}
