// Stand-in for the draw node of Compose's Canvas (foundation CanvasKt): a View that calls the draw lambda in onDraw
// with a drawscope.CanvasDrawScope over the android.graphics.Canvas.
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CanvasView extends View {
    private final graphics.AndroidCanvas canvas = new graphics.AndroidCanvas();
    private final drawscope.CanvasDrawScope scope;
    private Function1 onDraw;

    private CanvasView(Context context, unit.Density density) {
        super(context);
        scope = new drawscope.CanvasDrawScope(new drawscope.DrawContext(density, unit.LayoutDirection.Ltr, canvas, 0L, null));
    }

    /** Canvas(modifier, onDraw): the view is kept in its place and redrawn with the newest onDraw on each pass. */
    public static void show(Modifier modifier, Function1 onDraw, Composer composer) {
        CanvasView view = composer.emitView("Canvas",
                context -> new CanvasView(context, (unit.Density) composer.consume(m0.CompositionLocals.localDensity)), modifier);
        view.onDraw = onDraw;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas androidCanvas) {
        drawscope.DrawContext context = scope.getDrawContext();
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
