/*
 * MainActivity's window-layout collector (kind 1, the only kind built, captures the activity).
 * Each layout becomes the view model's FoldState: its first folding feature, half open and
 * horizontal is TableTop, half open and vertical is Book, otherwise Flat; the hinge is the
 * feature's bounds in window pixels. A layout without a folding feature gives the flat default.
 */
package app.remote;

import android.graphics.Rect;

import com.melbelio.viewer.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

public final class FoldStateCollector implements FlowCollector<Object> {
    public final int kind;
    public final Object captured;

    public FoldStateCollector(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        MainActivity mainActivity = (MainActivity) this.captured;
        List<FoldingFeature> features = ((WindowLayoutInfo) value).displayFeatures;
        FoldState foldState;
        if (features.isEmpty()) {
            foldState = new FoldState();
        } else {
            FoldingFeature feature = features.get(0);
            Posture posture = Posture.Flat;
            if (feature.state == FoldingFeature.HALF_OPENED) {
                posture = feature.isHorizontal() ? Posture.TableTop : Posture.Book;
            }
            foldState = new FoldState(posture, new Rect(feature.bounds), feature.isSeparating());
        }
        mainActivity.getViewModel().getFoldHolder().setValue(foldState);
        return Unit.INSTANCE;
    }
}
