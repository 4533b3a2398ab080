/*
 * Lays out the remote session screen in one of four arrangements. A fold posture with a known
 * hinge splits the session canvas and the controls across the hinge, either vertically for
 * table-top or side by side for book. Otherwise the available width picks either a single full
 * column or a full-size canvas with overlays the user can toggle. Every branch hands the same
 * viewport transform and int state to SessionCanvas and, where present, to ViewportControls, so
 * both work on one shared state.
 */
package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import android.graphics.Rect;

import app.remote.FoldState;
import app.remote.Posture;
import app.remote.SessionViewModel;
import app.remote.UiState;
import app.session.SessionComposables;

import com.melbelio.protocol.ViewportTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveLayoutContent implements Function3 {
    /**
     * Used only to pass hinge coordinates through toDp in the two fold branches.
     */
    public final Density density;
    /**
     * Read through getValue as a FoldState. Its hinge and posture decide which branch c takes.
     */
    public final MutableState foldState;
    public final SessionViewModel vm;
    public final UiState st;
    public final ViewportTransform transform;
    /**
     * Passed unchanged to both SessionCanvas and ViewportControls, so both share one int state.
     */
    public final MutableIntState transformVersion;
    public final ComposableLambdaImpl headerContent;
    /**
     * Goes to KeyboardPanel in the table-top, book and wide layouts. In the narrow layout it goes
     * to the corner SectionContent and the control button instead.
     */
    public final Function0 onShowKeyboard;

    public AdaptiveLayoutContent(Density density, MutableState foldState, SessionViewModel vm, UiState st, ViewportTransform transform, MutableIntState transformVersion, ComposableLambdaImpl headerContent, Function0 onShowKeyboard) {
        this.density = density;
        this.foldState = foldState;
        this.vm = vm;
        this.st = st;
        this.transform = transform;
        this.transformVersion = transformVersion;
        this.headerContent = headerContent;
        this.onShowKeyboard = onShowKeyboard;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If bits 1–2 of changed are clear, 4 or 2 is added depending on composer.changed(scope). For
        // example, changed 0 with f false becomes 2, and 2 & 0x13 is not 18, so it draws. A value
        // of 18 stays 18, matches, and reaches composer.skipToGroupEnd() when composer.getSkipping() is true.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State foldState = this.foldState;
            // Hinge and posture come from separate getValue reads. A null hinge rules out both
            // fold branches whatever the posture is.
            Rect hinge = ((FoldState) foldState.getValue()).hinge;
            Posture posture = ((FoldState) foldState.getValue()).posture;
            Posture tableTop = Posture.TableTop;
            Alignment.Horizontal alignment = Alignment.Start;
            ComposableLambdaImpl headerContent = this.headerContent;
            Modifier.Companion emptyModifier = Modifier.Companion;
            ViewportTransform viewportTransform = this.transform;
            Function0 action = this.onShowKeyboard;
            Density density = this.density;
            // Table-top without a hinge falls through to the width-based layouts, the same as any
            // other posture.
            if (posture == tableTop && hinge != null) {
                // Table-top: canvas above the hinge, controls below it
                composer.startReplaceableGroup(366953144);
                // The canvas height comes from hinge.top and the spacer height from the hinge
                // height, both passed through density.toDp.
                float topHeight = density.toDp(hinge.top);
                float hingeHeight = density.toDp(hinge.height());
                FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                Arrangement.Vertical verticalArrangement = Arrangement.Top;
                ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 0);
                int hash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Constructor;
                // Every layout node in this method follows the same sequence. It calls
                // composer.startReusableNode(), then createNode(constructor) when inserting is true or useNode() otherwise, then set for
                // the measure result and the local map. It sets the hash only when inserting is true or
                // the stored value differs, and finally sets the materialized modifier.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                Updater.set(composer, setMeasurePolicy, columnMeasure);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                Updater.set(composer, setLocalMap, localMap);
                Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    NodeHelpers.updateCompositeKeyHash(hash, composer, hash, setHash);
                }
                Function2 setModifier = ComposeUiNode.SetModifier;
                Updater.set(composer, setModifier, materialized);
                FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
                Modifier topModifier = SizeKt.height(fillMaxWidth, topHeight);
                SessionViewModel sessionViewModel = this.vm;
                UiState uiState = this.st;
                MutableIntState transformVersion = this.transformVersion;
                // The canvas here and the ViewportControls below receive the same
                // viewportTransform and mutableIntState, so controls and canvas stay in step.
                SessionComposables.SessionCanvas(sessionViewModel, uiState, viewportTransform, transformVersion, topModifier, composer, 3072);
                SpacerKt.Spacer(composer, SizeKt.height(emptyModifier, hingeHeight));
                Modifier bottomModifier = WindowInsetsPadding_androidKt.systemBarsPadding(ColumnScopeInstance.weight(fillMaxWidth));
                ColumnMeasurePolicy bottomMeasure = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 0);
                int bottomHash = composer.compoundKeyHash;
                CompositionLocalMap bottomLocalMap = composer.currentCompositionLocalMap();
                Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, bottomMeasure);
                Updater.set(composer, setLocalMap, bottomLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomHash)) {
                    NodeHelpers.updateCompositeKeyHash(bottomHash, composer, bottomHash, setHash);
                }
                Updater.set(composer, setModifier, bottomMaterialized);
                // Inside the lower column the order is the header, then the keyboard panel, then
                // viewport controls padded by 8.
                headerContent.invoke(composer, 6);
                RemoteComposables.KeyboardPanel(sessionViewModel, uiState, action, composer, 0);
                SessionComposables.ViewportControls(sessionViewModel, viewportTransform, transformVersion, PaddingKt.padding(ColumnScopeInstance.weight(fillMaxWidth), 8), composer, 384);
                // The two endReplaceableGroup(true) calls match the startReusableNode() of the lower column and then of the outer
                // column, and endReplaceableGroup(false) matches startReplaceableGroup(366953144). Each opening call needs exactly one
                // of these closings, in reverse order.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else if (((FoldState) foldState.getValue()).posture == Posture.Book && hinge != null) {
                // Book: canvas left of the hinge, panel on the right
                composer.startReplaceableGroup(367725075);
                // In book posture the hinge's left edge sets the canvas width and its width sets
                // the spacer, both through density.toDp, inside a row that fills the screen.
                float leftWidth = density.toDp(hinge.left);
                float hingeWidth = density.toDp(hinge.width());
                FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                RowMeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                int hash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                Updater.set(composer, setMeasurePolicy, rowMeasure);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                Updater.set(composer, setLocalMap, localMap);
                Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    NodeHelpers.updateCompositeKeyHash(hash, composer, hash, setHash);
                }
                Function2 setModifier = ComposeUiNode.SetModifier;
                Updater.set(composer, setModifier, materialized);
                Modifier leftModifier = SizeKt.width(leftWidth);
                FillElement fillMaxHeight = SizeKt.FillWholeMaxHeight;
                Modifier canvasModifier = leftModifier.then(fillMaxHeight);
                SessionViewModel sessionViewModel2 = this.vm;
                UiState uiState2 = this.st;
                MutableIntState transformVersion2 = this.transformVersion;
                SessionComposables.SessionCanvas(sessionViewModel2, uiState2, viewportTransform, transformVersion2, canvasModifier, composer, 3072);
                SpacerKt.Spacer(composer, SizeKt.width(hingeWidth));
                // The right-hand panel is a column padded by 8 with spacing 8 between children,
                // and its modifier is also passed through ScrollKt.verticalScroll with ScrollKt.rememberScrollState(composer).
                Modifier panelModifier = ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.systemBarsPadding(RowScopeInstance.weight().then(fillMaxHeight)), ScrollKt.rememberScrollState(composer));
                float spacing = 8;
                Modifier paddedModifier = PaddingKt.padding(panelModifier, spacing);
                ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(spacing), alignment, composer, 6);
                int panelHash = composer.compoundKeyHash;
                CompositionLocalMap panelLocalMap = composer.currentCompositionLocalMap();
                Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, columnMeasure);
                Updater.set(composer, setLocalMap, panelLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelHash)) {
                    NodeHelpers.updateCompositeKeyHash(panelHash, composer, panelHash, setHash);
                }
                Updater.set(composer, setModifier, panelMaterialized);
                headerContent.invoke(composer, 6);
                FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
                // The panel order is the header, session info at height 160, the keyboard panel,
                // then viewport controls at height 240. Only this layout adds DisplayMap.
                RemoteComposables.DisplayMap(sessionViewModel2, uiState2, SizeKt.height(fillMaxWidth, 160), composer, 384);
                RemoteComposables.KeyboardPanel(sessionViewModel2, uiState2, action, composer, 0);
                SessionComposables.ViewportControls(sessionViewModel2, viewportTransform, transformVersion2, SizeKt.height(fillMaxWidth, 240), composer, 3456);
                // These close the panel column, then the row, then startReplaceableGroup(367725075), mirroring the
                // table-top branch.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                // When getHasBoundedWidth reports the constraints have no bounded width, maxWidth is
                // positive infinity, so an unbounded width always takes the wide branch. Otherwise
                // maxWidth is getMaxWidth(constraints) passed through scope.a.toDp.
                long constraints = scope.constraints;
                float maxWidth = !Constraints.getHasBoundedWidth(constraints) ? Float.POSITIVE_INFINITY : scope.density.toDp(Constraints.getMaxWidth(constraints));
                UiState uiState3 = this.st;
                // Float.compare puts a width of exactly 600 in this branch, while 599.9 goes to
                // the narrow layout.
                if (Float.compare(maxWidth, 600) >= 0) {
                    // Wide screen: single column with all controls
                    composer.startReplaceableGroup(368704489);
                    Modifier columnModifier = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.FillWholeMaxSize);
                    ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment, composer, 0);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, columnMeasure);
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                    Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        NodeHelpers.updateCompositeKeyHash(hash, composer, hash, setHash);
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materialized);
                    headerContent.invoke(composer, 6);
                    // The group opened with startReplaceableGroup(1151931767) around the selector is closed by the
                    // endReplaceableGroup(false) just below it, whether or not the selector is shown.
                    composer.startReplaceableGroup(1151931767);
                    int displayCount = uiState3.displays.size();
                    SessionViewModel sessionViewModel = this.vm;
                    // The display selector appears only with two or more displays. With zero or
                    // one, only the header, canvas and keyboard panel are shown.
                    if (displayCount > 1) {
                        RemoteComposables.DisplaySelector(sessionViewModel, uiState3, composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    Modifier canvasModifier = ColumnScopeInstance.weight(SizeKt.FillWholeMaxWidth);
                    SessionComposables.SessionCanvas(sessionViewModel, uiState3, viewportTransform, this.transformVersion, canvasModifier, composer, 3072);
                    RemoteComposables.KeyboardPanel(sessionViewModel, uiState3, action, composer, 0);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                } else {
                    // Narrow screen: full-size canvas with overlay panels and buttons
                    composer.startReplaceableGroup(369203651);
                    // The narrow layout keeps a panelVisible flag. Its initializer is created only
                    // when composer.rememberedValue() returns the Composer.Empty marker, then stored with composer.updateRememberedValue so
                    // later passes reuse it. Because DefaultStateFactory(10) yields false, the
                    // panel starts hidden.
                    Object[] inputs = new Object[0];
                    composer.startReplaceableGroup(-126629693);
                    Object cached = composer.rememberedValue();
                    Object empty = Composer.Empty;
                    if (cached == empty) {
                        cached = new DefaultStateFactory(10);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 initializer = (Function0) cached;
                    composer.endReplaceableGroup(false);
                    MutableState panelVisible = (MutableState) RememberSaveableKt.rememberSaveable(inputs, null, initializer, composer, 3072, 6);
                    FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                    Alignment topStart = Alignment.TopStart;
                    MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, boxMeasure);
                    Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                    Updater.set(composer, setLocalMap, localMap);
                    Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        NodeHelpers.updateCompositeKeyHash(hash, composer, hash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    Updater.set(composer, setModifier, materialized);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    SessionViewModel sessionViewModel3 = this.vm;
                    UiState uiState4 = this.st;
                    // The canvas takes the full box size and is emitted before the sheets and
                    // buttons that follow it in the same box.
                    SessionComposables.SessionCanvas(sessionViewModel3, uiState4, viewportTransform, this.transformVersion, fillMaxSize, composer, 27648);
                    composer.startReplaceableGroup(1151956181);
                    // When panelVisible is true, two surfaces are added: a sheet with
                    // SectionContent kind 1 built from the header, and a box aligned with Alignment.BottomCenter
                    // holding a SectionContent built from the view model, state and onShowKeyboard.
                    boolean showPanel = (Boolean) panelVisible.getValue();
                    Function0 action2 = this.onShowKeyboard;
                    if (showPanel) {
                        Modifier sheetModifier = AlphaKt.alpha(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.FillWholeMaxWidth), 0.95F);
                        ComposableLambdaImpl sheetContent = ComposableLambdaKt.rememberComposableLambda(-569460948, new SectionContent(headerContent, uiState4, sessionViewModel3, 1), composer);
                        float elevation = 4;
                        SurfaceKt.Surface(sheetModifier, null, 0L, 0L, elevation, 0.0F, null, sheetContent, composer, 12607488, 110);
                        Modifier cornerModifier = WindowInsetsPadding_androidKt.systemBarsPadding(boxScope.align(Alignment.BottomCenter));
                        MeasurePolicy innerMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int innerHash = composer.compoundKeyHash;
                        CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, cornerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, innerMeasure);
                        Updater.set(composer, setLocalMap, innerLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                            NodeHelpers.updateCompositeKeyHash(innerHash, composer, innerHash, setHash);
                        }
                        Updater.set(composer, setModifier, innerMaterialized);
                        SurfaceKt.Surface(null, null, 0L, 0L, elevation, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-1416928346, new SectionContent(sessionViewModel3, uiState4, action2), composer), composer, 12607488, 111);
                        // This endReplaceableGroup(true) matches the corner box's startReusableNode(), so it runs only when the
                        // panel is shown and keeps both paths balanced.
                        composer.endReplaceableGroup(true);
                    }
                    // Closes startReplaceableGroup(1151956181) on both paths, whether or not the panel was added.
                    composer.endReplaceableGroup(false);
                    Modifier buttonsModifier = PaddingKt.padding$default(WindowInsetsPadding_androidKt.systemBarsPadding(boxScope.align(Alignment.CenterEnd)), 0.0F, 0.0F, 6, 11);
                    Arrangement.Horizontal rowArrangement = Arrangement.Start;
                    RowMeasurePolicy buttonsMeasure = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10), Alignment.CenterVertically, composer, 6);
                    int buttonsHash = composer.compoundKeyHash;
                    CompositionLocalMap buttonsLocalMap = composer.currentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, buttonsMeasure);
                    Updater.set(composer, setLocalMap, buttonsLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                        NodeHelpers.updateCompositeKeyHash(buttonsHash, composer, buttonsHash, setHash);
                    }
                    Updater.set(composer, setModifier, buttonsMaterialized);
                    composer.startReplaceableGroup(932705082);
                    // The toggle is rebuilt when composer.changed reports that panelVisible changed or
                    // nothing is cached yet. FlagToggleAction and ToolbarButtons both receive the
                    // same panelVisible object.
                    boolean stateChanged = composer.changed(panelVisible);
                    Object toggle = composer.rememberedValue();
                    if (stateChanged || toggle == empty) {
                        toggle = new FlagToggleAction(panelVisible, 11);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 action3 = (Function0) toggle;
                    composer.endReplaceableGroup(false);
                    FloatingActionButtonKt.SmallFloatingActionButton(action3, AlphaKt.alpha(emptyModifier, 0.8F), null, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-217774135, new ToolbarButtons(panelVisible, 3), composer),
                            composer, 12582960);
                    composer.startReplaceableGroup(932711505);
                    // The keyboard button, which calls onShowKeyboard, appears only when
                    // uiState4.canControl is true. Otherwise the row holds just the panel toggle.
                    if (uiState4.canControl) {
                        FloatingActionButtonKt.SmallFloatingActionButton(action2, AlphaKt.alpha(emptyModifier, 0.8F), null, 0L, 0L, null, null, SettingsLambdas.keyboardFabLabel, composer, 12582960);
                    }
                    composer.endReplaceableGroup(false);
                    // The two endReplaceableGroup(true) calls close the buttons row and then the outer box, and
                    // endReplaceableGroup(false) closes startReplaceableGroup(369203651), in reverse order of opening.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
