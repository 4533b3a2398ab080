/*
 * The session canvas and the viewport controls. SessionCanvas shows the remote video in a black box
 * that takes the pointer input: the TextureView fills the box and is mapped onto the transform's
 * content rect (fit mode, zoom and pan), the box's size is written into the transform whenever it
 * changes, and in Trackpad mode a dot marks the remote cursor. ViewportControls zooms out, resets and
 * zooms in around the view's centre. Both work on the screen's one ViewportTransform and bump its
 * redraw tick after each change, so the canvas follows.
 */
package app.session;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;

import app.remote.InputMode;
import app.remote.SessionViewModel;
import app.remote.UiState;
import app.remote.ActionLambdaOne;
import app.ui.ButtonLabelContent;

import com.melbelio.protocol.RectF64;
import com.melbelio.protocol.ViewportTransform;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionComposables {

    public static final void SessionCanvas(SessionViewModel vm, UiState st, ViewportTransform transform, MutableIntState redrawTick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1539217463);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(st) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(transform) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(redrawTick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read so that a bump of the tick (zoom, pan, fit mode, a new size) maps the video again.
            redrawTick.getIntValue();
            // A new video size (another display, a rotation) keeps zoom and pan within the new bounds.
            if (transform.getContentW() != st.videoWidth || transform.getContentH() != st.videoHeight) {
                transform.setContentW(st.videoWidth);
                transform.setContentH(st.videoHeight);
                transform.clampPan();
            }
            InputMode mode = st.inputMode;
            Object empty = Composer.Empty;
            composer.startReplaceableGroup(-1539199712);
            // The gesture block captures the input mode, so a mode change builds a new one and the
            // pointer input, keyed on the mode, restarts with it.
            boolean changedInputs = composer.changedInstance(vm) | composer.changed(mode) | composer.changedInstance(transform) | composer.changedInstance(redrawTick);
            Object block = composer.rememberedValue();
            if (changedInputs || block == empty) {
                block = new GestureBlock(vm, mode, transform, redrawTick);
                composer.updateRememberedValue(block);
            }
            Function2 gestures = (Function2) block;
            composer.endReplaceableGroup(false);
            composer.startView("SessionCanvas", context -> {
                FrameLayout frame = new FrameLayout(context);
                frame.setBackgroundColor(Color.BLACK);
                // The canvas size in px goes into the transform; a change clamps the pan and bumps
                // the tick, which recomposes this canvas with the new mapping.
                frame.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    double width = right - left;
                    double height = bottom - top;
                    if (width != transform.getViewW() || height != transform.getViewH()) {
                        transform.setViewW(width);
                        transform.setViewH(height);
                        transform.clampPan();
                        redrawTick.setIntValue(redrawTick.getIntValue() + 1);
                    }
                });
                return frame;
            }, SuspendingPointerInputFilterKt.pointerInput(modifier, mode, gestures));
            composer.startReplaceableGroup(-1539180219);
            boolean vmChanged = composer.changedInstance(vm);
            Object factory = composer.rememberedValue();
            if (vmChanged || factory == empty) {
                factory = new ActionLambdaOne(vm, 1);
                composer.updateRememberedValue(factory);
            }
            Function1 videoFactory = (Function1) factory;
            composer.endReplaceableGroup(false);
            TextureView video = composer.emitView("SessionCanvas.video", context -> (TextureView) videoFactory.invoke(context),
                    SizeKt.FillWholeMaxSize);
            // The surface keeps the box's size; the matrix maps the whole view onto the content rect.
            // Example: view 1000x500, content 1920x1080 in Fit gives the rect (55.6, 0, 888.9, 500),
            // so the video is scaled by 0.889 and 1 and moved right by 55.6.
            Matrix matrix = new Matrix();
            double viewW = transform.getViewW();
            double viewH = transform.getViewH();
            if (viewW > 0.0 && viewH > 0.0) {
                RectF64 rect = transform.contentRect();
                matrix.setScale((float) (rect.getW() / viewW), (float) (rect.getH() / viewH));
                matrix.postTranslate((float) rect.getX(), (float) rect.getY());
            }
            video.setTransform(matrix);
            composer.startReplaceableGroup(-1539161305);
            // Trackpad mode moves the remote cursor relatively, so its place is shown over the video.
            if (mode == InputMode.Trackpad) {
                Pair cursor = (Pair) SnapshotStateKt.collectAsState(vm.getCursorState(), composer).getValue();
                Pair at = transform.normalizedToView(((Number) cursor.getFirst()).floatValue(),
                        ((Number) cursor.getSecond()).floatValue());
                View dot = composer.emitView("SessionCanvas.cursor", SessionComposables::cursorDot,
                        SizeKt.size(Modifier.Companion, 12));
                float radius = 6 * dot.getResources().getDisplayMetrics().density;
                dot.setTranslationX((float) ((Number) at.getFirst()).doubleValue() - radius);
                dot.setTranslationY((float) ((Number) at.getSecond()).doubleValue() - radius);
            }
            composer.endReplaceableGroup(false);
            composer.endView();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionCanvasUpdate(vm, st, transform, redrawTick, modifier, changed, 0);
        }
    }

    /** The remote cursor's mark: a white dot with a dark rim, visible on light and dark screens. */
    private static View cursorDot(android.content.Context context) {
        View dot = new View(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.WHITE);
        shape.setStroke(Math.round(context.getResources().getDisplayMetrics().density), Color.BLACK);
        dot.setBackground(shape);
        return dot;
    }

    public static final void ViewportControls(SessionViewModel vm, ViewportTransform transform, MutableIntState redrawTick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1027436650);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(transform) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(redrawTick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read so that the zoom text follows every change of the transform.
            redrawTick.getIntValue();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8), Alignment.CenterVertically, composer, 54);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeHelpers.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materialized);
            // Zoom out, back to the whole picture, zoom in: kinds 0, 1 and 2 of ViewportAction.
            String[] labels = {"−", "1×", "+"};
            composer.startReplaceableGroup(1027461211);
            for (int kind = 0; kind < labels.length; kind++) {
                composer.startReplaceableGroup(1027463140);
                boolean changedInputs = composer.changedInstance(transform) | composer.changedInstance(redrawTick) | composer.changed(kind);
                Object action = composer.rememberedValue();
                if (changedInputs || action == Composer.Empty) {
                    action = new ViewportAction(transform, redrawTick, kind);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                composer.endReplaceableGroup(false);
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1027466302, new ButtonLabelContent(1, labels[kind]), composer), composer, 805306368, 510);
            }
            composer.endReplaceableGroup(false);
            TextKt.Text(String.format("%.1f×", transform.getZoom()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionCanvasUpdate(vm, null, transform, redrawTick, modifier, changed, 1);
        }
    }
}
