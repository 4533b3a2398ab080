// Stand-in for Compose's ComposeView: a FrameLayout that shows its content as Android Views,
// with the content layer below and dialogs/menus in the overlay layer above; a size change recomposes.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private final FrameLayout contentLayer;
    private final FrameLayout overlayLayer;
    private final Composer composer = new Composer(this);
    private Object content;

    public ComposeView(Context context) {
        super(context);
        contentLayer = new FrameLayout(context);
        overlayLayer = new FrameLayout(context);
        addView(contentLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** One composition pass of the content. */
    public void recompose() {
        if (content != null) {
            composer.compose(content, contentLayer, overlayLayer);
        }
    }

    /** Leaves the composition when the view leaves its window (the activity is destroyed), as ComposeView does by default. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        content = null;
        composer.dispose(contentLayer, overlayLayer);
    }

    /** Compose measures its root with the most the parent allows, so fillMaxSize content fills a wrap-content ComposeView. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(most(widthSpec), most(heightSpec));
    }

    private static int most(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            Composer.invalidate();
        }
    }
}
