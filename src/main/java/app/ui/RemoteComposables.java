/*
 * Builds a remote-desktop session UI with Compose by driving the composer directly. Each function
 * opens a restart group and uses a per-parameter change mask to decide whether it can skip. It
 * then emits layout nodes and remembered callback objects, and finally installs a block that
 * reruns it with the same arguments. RemoteSessionScreen owns the per-screen objects: viewport
 * transform, fit mode, focus requester, show-keyboard action and dialog flags. It passes them to a full-size
 * box that holds the hidden IME field and the viewport content. StatsRow, DisplaySelector,
 * DisplayMap and KeyboardPanel read one UiState snapshot and send user actions back to
 * SessionViewModel through remembered callback objects, each wrapped in its own replaceable group
 * so slot order stays stable across recompositions.
 */
package app.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.util.Transforms;

import androidx.activity.compose.BackHandlerKt;

import app.remote.ActionLambda;
import app.remote.ActionLambdaOne;
import app.remote.InputMode;
import app.remote.SessionViewModel;
import app.remote.UiState;

import com.melbelio.protocol.DisplayInfo;
import com.melbelio.protocol.FitMode;
import com.melbelio.protocol.ImeTextTracker;
import com.melbelio.protocol.KeyMap;
import com.melbelio.protocol.ViewportTransform;
import com.melbelio.viewer.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Holds only static composable functions; nothing in it keeps instance state, so all shared state
 * lives in the composer's remembered slots and in the view model.
 */
public abstract class RemoteComposables {
    /**
     * Shows a button whose two content lambdas both capture label and selected, so flipping
     * selected recomposes both slots while onClick is passed through as the button's action.
     */
    public static final void SessionChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2043035130);
        int dirty;
        // Each parameter owns a three-bit slot in the mask: label uses 2/4, selected 16/32,
        // onClick 128/256. When the caller left a slot at zero, the composer is asked and the
        // answer is recorded as 4 (changed) or 2 (same); a nonzero slot from the caller is trusted
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the three 'same' bits, so the test is true only when every
        // parameter reported same. Example: 2|16|128 = 146 skips; if selected changed, 32 replaces
        // 16, the masked value becomes 130 and the body runs.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 112 shifts onClick's bits (128/256) down to 16/32, the slot of
            // DropdownMenuItem's second argument, letting the button skip on its own when the
            // callback is the same instance.
            AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(-536694730, new CheckLabelContent(label, selected), composer),
                    onClick, null, ComposableLambdaKt.rememberComposableLambda(1111824211, new CheckMarkContent(selected), composer),
                    null, false, null, null, null, composer, dirty >> 3 & 112 | 0xc06, 500);
        }
        // endRestartGroup yields null when there is no scope to restart. Otherwise the block
        // reruns SessionChip with the caller's original changed rather than dirty, so the next run
        // recomputes the change bits from scratch.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent(label, selected, onClick, changed, 1);
        }
    }

    /**
     * Paints a full-size surface in the theme's surface color and hands vm together with the
     * collected session state to the content lambda, which does the actual drawing.
     */
    public static final void RemoteScaffold(SessionViewModel vm, Composer composer, int changed) {
        // Checked before any group is opened, so a null vm fails without leaving the composer with
        // an unbalanced restart group.
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(336463166);
        // With a single parameter, mask 3 keeps bit 0 and the 'same' bit; a result of 2 means vm
        // is the same instance as last time and the body can be skipped.
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collecting here keeps the flow subscribed while this call stays in the composition;
            // new emissions invalidate the readers of the returned state.
            MutableState sessionState = SnapshotStateKt.collectAsState(vm.sessionState, composer);
            SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null,
                    ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surface, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(274287107, new ConnectionStatusContent(vm, sessionState, 0), composer),
                    composer, 12582918, 122);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RemoteScaffoldRestart(changed, 0, vm);
        }
    }

    /**
     * Renders one horizontally scrolling row: a show-keyboard button, four modifier toggles, ten
     * special-key buttons and six shortcut buttons, each wired to vm through a remembered
     * callback. Nothing is drawn when st.canControl is false.
     */
    public static final void KeyboardPanel(SessionViewModel vm, UiState st, Function0 onShowKeyboard, Composer composer, int changed) {
        composer.startRestartGroup(-885866365);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(st) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onShowKeyboard) ? 256 : 128;
        }
        // Same mask scheme as SessionChip: vm 2/4, st 16/32, onShowKeyboard 128/256. The body runs
        // unless all three reported same and the composer allows skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // The early return must still close the restart group and install its restart block;
            // returning without endRestartGroup would leave the composer's group stack unbalanced
            // for every caller above.
            if (!st.canControl) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new KeyboardPanelRestart(vm, st, onShowKeyboard, changed, 0);
                }
                return;
            }
            // heldKeys is collected only on the controlling path, so the subscription exists only
            // while control is available and the row is shown.
            State heldKeys$delegate = SnapshotStateKt.collectAsState(vm.heldKeysState, composer);
            // The scroll state is remembered inside this call, so the row keeps its scroll offset
            // across recompositions but resets when the panel leaves the composition.
            Modifier rowModifier = PaddingKt.padding$default(ScrollKt.horizontalScroll(
                    SizeKt.FillWholeMaxWidth, ScrollKt.rememberScrollState(composer)), 4, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            // Node emission follows a fixed order. The key hash and composition locals are
            // captured first. The node is then created on first insertion and reused afterwards.
            // Policy and locals are set, the key hash is written only when inserting or when it
            // differs from the remembered one, and the modifier is set last.
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materialized);
            // dirty >> 6 & 14 moves onShowKeyboard's bits (128/256) to 2/4, the position of
            // actionButton's first parameter.
            ButtonKt.TextButton(onShowKeyboard, null, false, null, null, null, null, null, null,
                    SettingsLambdas.showKeyboardLabel, composer, dirty >> 6 & 14 | 0x30000000, 510);
            // Wrapping the loop in a group keeps later slots fixed even if the number of
            // iterations changes.
            composer.startReplaceableGroup(-1511827776);
            // Modifier keys, shown as toggles that reflect the held-key state
            Pair[] modifierKeys = new Pair[]{new Pair("Ctrl", 29), new Pair("Alt", 56), new Pair("Shift", 42),
                    new Pair("Win", 125)};
            Iterator iterator = CollectionsKt.listOf(modifierKeys).iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // EMPTY is reloaded on each pass and remains assigned after the loop exits, so
                // every remember check further down compares against this same marker.
                empty = Composer.Empty;
                if (!hasNext) {
                    break;
                }
                Pair pair = (Pair) iterator.next();
                String label = (String) pair.getFirst();
                int code = ((Number) pair.getSecond()).intValue();
                // A toggle shows as selected when its code is in the collected held-key set. For
                // example, with heldKeys containing only 29, Ctrl is selected and Alt, Shift and
                // Win are not.
                boolean active = ((Set) heldKeys$delegate.getValue()).contains(code);
                composer.startReplaceableGroup(-1511822334);
                // The bitwise | rather than || makes both comparisons run every time; each
                // changed() call also advances the composer's slot cursor, so short-circuiting
                // would misalign the slots that follow.
                boolean changedInstance = composer.changedInstance(vm) | composer.changed(code);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    // Built from vm and this key's code, with 0 as the last argument; the
                    // special-key loop below uses the same class with 1.
                    rememberedValue = new KeyAction(vm, code, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onToggle = (Function0) rememberedValue;
                composer.endReplaceableGroup(false);
                // The label lambda captures only the label string, so it never needs rebuilding
                // when the held set changes; only the selected flag varies.
                ChipKt.FilterChip(active, onToggle,
                        ComposableLambdaKt.rememberComposableLambda(1654967949, new DisplayLabelContent(0, label), composer),
                        PaddingKt.padding$default(Modifier.Companion, 2, 0.0F, 2), false, null, null,
                        null, null, null, null, null, composer, 3456, 0, 4080);
            }
            composer.endReplaceableGroup(false);
            // Special keys are plain buttons with no selected state, and each label is paired with
            // the code handed to its press callback.
            List specialKeys = CollectionsKt.listOf(new Pair[]{new Pair("한/영", 122), new Pair("Esc", 1),
                    new Pair("Tab", 15), new Pair("Enter", KeyMap.KEY_ENTER), new Pair("⌫", KeyMap.KEY_BACKSPACE), new Pair("Del", 111),
                    new Pair("←", 105), new Pair("↑", 103), new Pair("↓", 108), new Pair("→", 106)});
            composer.startReplaceableGroup(-1511809360);
            // Every iteration opens a group with the same key, so items match by position.
            // Inserting a key in the middle of the list would change the code seen at each later
            // position and rebuild those callbacks.
            for (Pair pair : (List<Pair>) specialKeys) {
                String label = (String) pair.getFirst();
                int code = ((Number) pair.getSecond()).intValue();
                composer.startReplaceableGroup(-1511807876);
                boolean changedInstance = composer.changedInstance(vm) | composer.changed(code);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new KeyAction(vm, code, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onPress = (Function0) rememberedValue;
                composer.endReplaceableGroup(false);
                ButtonKt.TextButton(onPress, null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(286703598, new ButtonLabelContent(1, label), composer),
                        composer, 805306368, 510);
            }
            composer.endReplaceableGroup(false);
            // The six shortcut buttons repeat one pattern: a callback keyed only on vm, differing
            // in the index given to ActionLambda (9 through 14), followed by a button with a fixed
            // label lambda.
            composer.startReplaceableGroup(-1511805168);
            boolean changedInstance3 = composer.changedInstance(vm);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionLambda(vm, 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(action3, null, false, null, null, null, null, null, null,
                    SettingsLambdas.copyLabel, composer, 805306368, 510);
            composer.startReplaceableGroup(-1511801520);
            boolean changedInstance4 = composer.changedInstance(vm);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionLambda(vm, 10);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 action4 = (Function0) rememberedValue4;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(action4, null, false, null, null, null, null, null, null,
                    SettingsLambdas.pasteLabel, composer, 805306368, 510);
            composer.startReplaceableGroup(-1511797840);
            boolean changedInstance5 = composer.changedInstance(vm);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == empty) {
                rememberedValue5 = new ActionLambda(vm, 11);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 action5 = (Function0) rememberedValue5;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(action5, null, false, null, null, null, null, null, null,
                    SettingsLambdas.undoLabel, composer, 805306368, 510);
            composer.startReplaceableGroup(-1511794191);
            boolean changedInstance6 = composer.changedInstance(vm);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == empty) {
                rememberedValue6 = new ActionLambda(vm, 12);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 action6 = (Function0) rememberedValue6;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(action6, null, false, null, null, null, null, null, null,
                    SettingsLambdas.altTabLabel, composer, 805306368, 510);
            composer.startReplaceableGroup(-1511791290);
            boolean changedInstance7 = composer.changedInstance(vm);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue7 == empty) {
                rememberedValue7 = new ActionLambda(vm, 13);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 action7 = (Function0) rememberedValue7;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(action7, null, false, null, null, null, null, null, null,
                    SettingsLambdas.startKeyLabel, composer, 805306368, 510);
            composer.startReplaceableGroup(-1511787920);
            boolean changedInstance8 = composer.changedInstance(vm);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionLambda(vm, 14);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 action8 = (Function0) rememberedValue8;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(action8, null, false, null, null, null, null, null, null,
                    SettingsLambdas.altF4Label, composer, 805306368, 510);
            // Closes the row node opened at startReusableNode; the true flag marks the group as a
            // node group.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyboardPanelRestart(vm, st, onShowKeyboard, changed, 1);
        }
    }

    /**
     * Shows a line of text in the scheme's primary color using the theme's label style; only the
     * text takes part in skip checks, while color and style are read from composition locals.
     */
    public static final void InfoLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(-284759663);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, 12, 6);
            TextStyle style = ((Typography) composer.consume(TypographyKt.LocalTypography)).labelMedium;
            // dirty & 14 passes text's change bits through unchanged, since text is also Text.show's
            // first parameter; 48 marks the modifier argument as static.
            TextKt.Text(text, modifier, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 14 | 48, 0, 65528);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewContent(text, changed, 1);
        }
    }

    /**
     * Shows a section title, such as the one over the recent connections, in the scheme's primary
     * color using the theme's label style; restarts through PreviewContent kind 0.
     */
    public static void SectionLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1785461022);
        int dirty = (changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(text, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(TypographyKt.LocalTypography)).labelLarge, composer, dirty & 14, 0, 65530);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewContent(text, changed, 0);
        }
    }

    /**
     * Finds the bounding box of all displays in logical coordinates, then builds a pointer handler
     * and a draw callback from that box and draws both on one canvas. An empty display list draws
     * nothing.
     */
    public static final void DisplayMap(SessionViewModel vm, UiState st, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1994254306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(st) ? 32 : 16;
        }
        // The modifier's bits are folded in inline before masking; 146 again means vm, st and
        // modifier all reported same.
        if ((((changed & 384) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 147) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List displays = st.displays;
            // The early return closes the restart group and installs the restart block first, for
            // the same balance reason as in KeyboardPanel.
            if (displays.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DisplayMapRestart(vm, st, modifier, changed, 0);
                }
                return;
            }
            // Bounding box of all displays in logical coordinates
            Iterator iterator = displays.iterator();
            // This throw is unreachable in practice because the empty list returned above. Each of
            // the four passes below walks the full list once to find one edge.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Example: a display at x 0 with width 1920 and one at x -1280 with width 1280 give
            // minX -1280 and maxX 1920, a total span of 3200 logical units.
            int minLogicalX = ((DisplayInfo) iterator.next()).getLogicalX();
            while (iterator.hasNext()) {
                int logicalX = ((DisplayInfo) iterator.next()).getLogicalX();
                if (minLogicalX > logicalX) {
                    minLogicalX = logicalX;
                }
            }
            // Converted to float once, so both remembered blocks below receive and compare the
            // same float keys.
            float minX = minLogicalX;
            Iterator iterator2 = displays.iterator();
            if (!iterator2.hasNext()) {
                throw new NoSuchElementException();
            }
            int minLogicalY = ((DisplayInfo) iterator2.next()).getLogicalY();
            while (iterator2.hasNext()) {
                int logicalY = ((DisplayInfo) iterator2.next()).getLogicalY();
                if (minLogicalY > logicalY) {
                    minLogicalY = logicalY;
                }
            }
            float minY = minLogicalY;
            Iterator iterator3 = displays.iterator();
            if (!iterator3.hasNext()) {
                throw new NoSuchElementException();
            }
            DisplayInfo first = (DisplayInfo) iterator3.next();
            // The right edge is x plus width, so the box spans to the farthest right edge even
            // when that display is not the rightmost by x.
            int maxRight = first.getLogicalWidth() + first.getLogicalX();
            while (iterator3.hasNext()) {
                DisplayInfo info = (DisplayInfo) iterator3.next();
                int right = info.getLogicalWidth() + info.getLogicalX();
                if (maxRight < right) {
                    maxRight = right;
                }
            }
            float maxX = maxRight;
            Iterator iterator4 = displays.iterator();
            if (!iterator4.hasNext()) {
                throw new NoSuchElementException();
            }
            DisplayInfo firstRow = (DisplayInfo) iterator4.next();
            // The bottom edge is y plus height. For displays at y 0 with height 1080 and at y 0
            // with height 1024, maxY is 1080.
            int maxBottom = firstRow.getLogicalHeight() + firstRow.getLogicalY();
            while (iterator4.hasNext()) {
                DisplayInfo info = (DisplayInfo) iterator4.next();
                int bottom = info.getLogicalHeight() + info.getLogicalY();
                if (maxBottom < bottom) {
                    maxBottom = bottom;
                }
            }
            float maxY = maxBottom;
            CompositionLocal colorsLocal = ColorSchemeKt.LocalColorScheme;
            // Both colors are read here, outside the remember, so a theme change reaches the draw
            // callback through its keys.
            long primary = ((ColorScheme) composer.consume(colorsLocal)).primary;
            long surfaceVariant = ((ColorScheme) composer.consume(colorsLocal)).surfaceVariant;
            composer.startReplaceableGroup(-261750471);
            // The pointer handler is rebuilt only when the box, the list instance or vm changes.
            // Colors and st are not keys because DisplayBoundsBlock does not receive them.
            boolean changedInstance = composer.changed(maxX) | composer.changed(minX) | composer.changed(maxY)
                    | composer.changed(minY) | composer.changedInstance(displays) | composer.changedInstance(vm);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (changedInstance || rememberedValue == empty) {
                DisplayBoundsBlock boundsBlock = new DisplayBoundsBlock(maxX, minX, maxY, minY, displays, vm, null);
                composer.updateRememberedValue(boundsBlock);
                rememberedValue = boundsBlock;
            }
            Function2 pointerBlock = (Function2) rememberedValue;
            composer.endReplaceableGroup(false);
            // pointerInput is keyed on displays, so a new list instance restarts gesture handling;
            // the handler logic itself comes from the remembered block.
            Modifier canvasModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, displays, pointerBlock);
            composer.startReplaceableGroup(-261736826);
            // The draw callback additionally captures st and both colors. A new st instance or a
            // theme change therefore rebuilds the drawing without touching the pointer handler.
            boolean changedInstance2 = composer.changed(maxX) | composer.changed(minX) | composer.changed(maxY)
                    | composer.changed(minY) | composer.changedInstance(displays) | composer.changedInstance(st)
                    | composer.changed(primary) | composer.changed(surfaceVariant);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                DisplayCanvasContent canvasContent = new DisplayCanvasContent(maxX, minX, maxY, minY, displays, st, primary,
                        surfaceVariant);
                composer.updateRememberedValue(canvasContent);
                rememberedValue2 = canvasContent;
            }
            Function1 drawBlock = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            // The canvas is drawn with the pointer-enabled modifier, so drawing and touch handling
            // share the same bounds.
            CanvasKt.Canvas(canvasModifier, drawBlock, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DisplayMapRestart(vm, st, modifier, changed, 1);
        }
    }

    /**
     * Lists displays as selectable chips in a scrolling row with 6 of spacing. The list is ordered
     * by a comparator built from two remembered key functions, and the chip whose id equals
     * st.currentDisplay is selected.
     */
    public static final void DisplaySelector(SessionViewModel vm, UiState st, Composer composer, int changed) {
        composer.startRestartGroup(26670029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two parameters, so mask 19 keeps bit 0 and both 'same' bits; 18 means vm and st are
        // unchanged.
        if ((((changed & 48) == 0 ? dirty | (composer.changedInstance(st) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = PaddingKt.padding$default(ScrollKt.horizontalScroll(
                    SizeKt.FillWholeMaxWidth, ScrollKt.rememberScrollState(composer)), 8, 0.0F, 2);
            Arrangement.Horizontal startArrangement = Arrangement.Start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(6), Alignment.Top, composer, 6);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materialized);
            composer.startReplaceableGroup(-732192241);
            List displays = st.displays;
            composer.startReplaceableGroup(-732193630);
            // Both key functions are remembered without keys, so they are created on first
            // composition and reused at this position from then on.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new Transforms(9);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 firstKey = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-732193086);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new Transforms(10);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 secondKey = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            // Sorting runs on every recomposition that reaches this line, and chips are emitted in
            // that sorted order.
            for (DisplayInfo dp : (List<DisplayInfo>) CollectionsKt.sortedWith(displays,
                    ComparisonsKt.compareBy(firstKey, secondKey))) {
                // Exactly one chip is selected when one id matches currentDisplay; if none match,
                // none is selected.
                boolean active = dp.getId() == st.currentDisplay;
                composer.startReplaceableGroup(705719660);
                // Each display gets its own select callback, rebuilt only when vm or that
                // DisplayInfo instance changes.
                boolean changedInstance = composer.changedInstance(vm) | composer.changedInstance(dp);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionRunner(vm, 1, dp);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onSelect = (Function0) rememberedValue3;
                composer.endReplaceableGroup(false);
                ChipKt.FilterChip(active, onSelect,
                        ComposableLambdaKt.rememberComposableLambda(1601515229, new DisplayLabelContent(1, dp), composer), null,
                        false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }
            // Closes the group around the per-display items, then the row node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionScreenRestart(vm, st, changed, 1);
        }
    }

    /**
     * Assembles the live session view. It creates the per-screen objects, keeps the fit mode
     * synced into the transform, runs an effect keyed on that mode, stacks the hidden IME field
     * and the viewport in one box, and adds the disconnect and gesture-help dialogs on top when their flags are
     * set.
     */
    public static final void RemoteSessionScreen(SessionViewModel vm, UiState st, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(st, "st");
        composer.startRestartGroup(-1819237467);
        int vmDirty;
        if ((changed & 6) == 0) {
            vmDirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            vmDirty = changed;
        }
        // dirty keeps the computed mask because its low bits are forwarded to ImeTextField below.
        int dirty = (changed & 48) == 0 ? vmDirty | (composer.changedInstance(st) ? 32 : 16) : vmDirty;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // foldState is collected here and handed to the viewport content, so fold changes
            // recompose only where that state is read.
            MutableState foldState = SnapshotStateKt.collectAsState(vm.foldState, composer);
            composer.startReplaceableGroup(146358750);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                // Remembered without keys, so one ViewportTransform lives as long as this screen
                // stays composed; later steps mutate this instance rather than replace it.
                rememberedValue = new ViewportTransform(0.0, 0.0, 0.0, 0.0, FitMode.Fit);
                composer.updateRememberedValue(rememberedValue);
            }
            ViewportTransform transform = (ViewportTransform) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(146360941);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // An int state starting at 0, shared by the clamp effect and the viewport content
                // so both see the same value.
                rememberedValue2 = new MutableIntState(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableIntState transformVersion$delegate = (MutableIntState) rememberedValue2;
            composer.endReplaceableGroup(false);
            Object[] inputs = new Object[0];
            composer.startReplaceableGroup(146363051);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new DefaultStateFactory(9);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 fitModeInit = (Function0) rememberedValue3;
            composer.endReplaceableGroup(false);
            // rememberSaveable keeps the fit mode across recreation of the hosting screen; the
            // init callback supplies a value only when nothing was restored.
            MutableState fitMode$delegate = (MutableState) RememberSaveableKt.rememberSaveable(inputs, null, fitModeInit, composer,
                    3072, 6);
            // The current mode is pushed into the shared transform on every pass, so the transform
            // always carries the mode shown in the UI.
            transform.setMode((FitMode) fitMode$delegate.getValue());
            FitMode mode = (FitMode) fitMode$delegate.getValue();
            composer.startReplaceableGroup(146366225);
            boolean changedInstance = composer.changedInstance(transform);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new ClampPanContinuation(transform, transformVersion$delegate, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 clampEffect = (Function2) rememberedValue4;
            composer.endReplaceableGroup(false);
            // The effect is keyed on mode, so switching fit mode cancels the running block and
            // starts it again. The block is rebuilt only if transform changes, which the keyless
            // remember above rules out after the first run.
            EffectsKt.LaunchedEffect(composer, clampEffect, mode);
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            composer.startReplaceableGroup(146369289);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // One focus requester per screen, shared by the show-keyboard callback and the IME field's modifier
                // so both work with the same object.
                rememberedValue5 = new FocusRequester();
                composer.updateRememberedValue(rememberedValue5);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedValue5;
            composer.endReplaceableGroup(false);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.LocalSoftwareKeyboardController);
            composer.startReplaceableGroup(146373090);
            // The show-keyboard callback is rebuilt when the keyboardController instance changes. focusRequester is not a
            // key because it never changes after its first creation.
            boolean controllerChanged = composer.changed(keyboardController);
            Object rememberedValue6 = composer.rememberedValue();
            if (controllerChanged || rememberedValue6 == empty) {
                rememberedValue6 = new ActionRunner(keyboardController, 2, focusRequester);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 onShowKeyboard = (Function0) rememberedValue6;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(146375566);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // A plain remember, not saveable, so this flag returns to false when the screen is
                // recreated, unlike fitMode and showHelp.
                rememberedValue7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue7);
            }
            MutableState showDisconnect$delegate = (MutableState) rememberedValue7;
            composer.endReplaceableGroup(false);
            Object[] inputs2 = new Object[0];
            composer.startReplaceableGroup(146377755);
            boolean changedInstance2 = composer.changedInstance(vm);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionLambda(vm, 15);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 showHelpInit = (Function0) rememberedValue8;
            composer.endReplaceableGroup(false);
            // Saveable and seeded through a vm-based init; the init is rebuilt on a new vm, but
            // rememberSaveable calls it only when no saved value exists.
            MutableState showHelp$delegate = (MutableState) RememberSaveableKt.rememberSaveable(inputs2, null,
                    showHelpInit, composer, 0, 6);
            composer.startReplaceableGroup(146381826);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new FlagToggleAction(showDisconnect$delegate, 9);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function0 onBack = (Function0) rememberedValue9;
            composer.endReplaceableGroup(false);
            BackHandlerKt.BackHandler(false, onBack, composer, 48);
            // The header is not placed here. It is handed to the viewport content together with
            // the states and the show-keyboard action it acts on.
            ComposableLambdaImpl header = ComposableLambdaKt.rememberComposableLambda(-917884630, new SettingsForm(vm, st,
                    fitMode$delegate, onShowKeyboard, showHelp$delegate, showDisconnect$delegate), composer);
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            // A full-size box with top-start alignment, in which later children are drawn over
            // earlier ones.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materialized);
            composer.startReplaceableGroup(348100187);
            // canControl is read once and reused for both the IME field here and the gesture-help dialog
            // below, so both follow the same snapshot.
            boolean canControl = st.canControl;
            // The field is emitted before the viewport, so the viewport is drawn over it; it
            // receives dirty & 14 so vm's change bits carry through, and 48 marks focusRequester as static.
            if (canControl) {
                ImeTextField(vm, focusRequester, composer, dirty & 14 | 48);
            }
            composer.endReplaceableGroup(false);
            // The viewport content receives density, the fold state, vm, st, the transform, the
            // shared int state, the header and the show-keyboard action.
            BoxWithConstraintsKt.BoxWithConstraints(fillElement, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-707252663, new AdaptiveLayoutContent(density, foldState, vm, st,
                            transform, transformVersion$delegate, header, onShowKeyboard), composer),
                    composer, 3078);
            // Closes the outer box node; the dialogs below are emitted outside it.
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(146531000);
            // The disconnect dialog is shown while the showDisconnect flag is true; its dismiss action and its
            // button lambda are both built over that same flag.
            if ((Boolean) showDisconnect$delegate.getValue()) {
                composer.startReplaceableGroup(146532643);
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new FlagToggleAction(showDisconnect$delegate, 10);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 onDismiss = (Function0) rememberedValue10;
                composer.endReplaceableGroup(false);
                AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                        ComposableLambdaKt.rememberComposableLambda(591737522,
                                new ConnectionStatusContent(vm, showDisconnect$delegate, 1), composer),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-114859084, new ToolbarButtons(showDisconnect$delegate, 4),
                                composer),
                        null, SettingsLambdas.disconnectTitle,
                        ComposableLambdaKt.rememberComposableLambda(972729655, new DisplayLabelContent(2, st), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceableGroup(false);
            // The gesture-help dialog needs both the saved flag and control. For example, a restored true
            // with canControl false shows nothing, yet the flag keeps its value for a later
            // controlling state.
            if ((Boolean) showHelp$delegate.getValue() && canControl) {
                composer.startReplaceableGroup(146552991);
                boolean changedInputs = composer.changed(showHelp$delegate) | composer.changedInstance(vm);
                Object rememberedValue11 = composer.rememberedValue();
                if (changedInputs || rememberedValue11 == empty) {
                    // Keyed on the state object and vm, so the dismiss action always writes to the
                    // current showHelp flag and view model.
                    rememberedValue11 = new DialogCloseAction(vm, showHelp$delegate, 2);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Function0 onDismissHint = (Function0) rememberedValue11;
                composer.endReplaceableGroup(false);
                // The same action serves as the dialog's dismiss request and as the action of its
                // confirm-button lambda, so both paths behave identically.
                AndroidAlertDialog_androidKt.AlertDialog(onDismissHint,
                        ComposableLambdaKt.rememberComposableLambda(1024337627, new ActionButton(onDismissHint, 1), composer),
                        null, null, null, SettingsLambdas.gestureHelpTitle, SettingsLambdas.gestureHelpText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionScreenRestart(vm, st, changed, 2);
        }
    }

    /**
     * Writing through MutableState invalidates every reader of the flag; the boolean is boxed on
     * the way in.
     */
    public static final void setToggleValue(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Keeps a one-unit, invisible text field whose value changes are routed through a tracker into
     * vm, and whose focus changes are reported to vm. The field's text state and the tracker are
     * created once and survive recomposition.
     */
    public static final void ImeTextField(SessionViewModel vm, FocusRequester focusRequester, Composer composer, int changed) {
        composer.startRestartGroup(-1939180034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two parameters: vm uses bits 2/4 and focusRequester 16/32, and 18 after masking with 19 means
        // both are unchanged.
        if ((((changed & 48) == 0 ? dirty | (composer.changed(focusRequester) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(283887517);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                // Field starts with a zero-width space and the cursor after it
                rememberedValue = SnapshotStateKt.mutableStateOf(
                        new TextFieldValue("\u200b", TextRangeKt.TextRange(1, 1), 4), StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState inputState$delegate = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(283890111);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ImeTextTracker("\u200b");
                composer.updateRememberedValue(rememberedValue2);
            }
            // Remembered without keys, so the same tracker follows every edit for as long as the
            // field stays composed.
            ImeTextTracker tracker = (ImeTextTracker) rememberedValue2;
            composer.endReplaceableGroup(false);
            // Read on every pass, so the field shows whatever the change handler last wrote into
            // inputState.
            TextFieldValue value = (TextFieldValue) inputState$delegate.getValue();
            composer.startReplaceableGroup(283893964);
            // The handler needs the tracker, vm and the state it writes back into. It is rebuilt
            // when the tracker or vm changes, and the tracker changes only if its keyless remember
            // is lost.
            boolean changedInputs = composer.changedInstance(tracker) | composer.changedInstance(vm);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInputs || rememberedValue3 == empty) {
                rememberedValue3 = new ImeTextHandler(tracker, vm, inputState$delegate, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onValueChange = (Function1) rememberedValue3;
            composer.endReplaceableGroup(false);
            // 1-unit, fully transparent field that only exists to receive IME input
            Modifier fieldModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(
                    AlphaKt.alpha(SizeKt.size(Modifier.Companion, 1), 0.0F),
                    focusRequester), true, null);
            composer.startReplaceableGroup(283917026);
            boolean changedInstance = composer.changedInstance(vm);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new ActionLambdaOne(vm, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Focus changes go to vm through its own callback, rebuilt only when vm changes.
            Function1 onFocusChanged = (Function1) rememberedValue4;
            composer.endReplaceableGroup(false);
            // The focus-change callback is attached outside the shared field modifier, so it
            // observes the field's own focus state.
            BasicTextFieldKt.BasicTextField(value, onValueChange, FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocusChanged),
                    false, false, null, null, null, false, 0, 0, null, null, null, null, null, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(vm, focusRequester, changed, 1);
        }
    }

    /**
     * Shows a header row with host name, a latency dot, session metrics or a status string, mode
     * chips and a keyboard button when controlling, and a menu button whose dropdown receives
     * the remaining actions. It tracks seven parameters in one change mask.
     */
    public static final void StatsRow(SessionViewModel vm, UiState st, FitMode mode, Function1 onFitModeChanged,
            Function0 onShowKeyboard, Function0 onShowHelp, Function0 onAskDisconnect, Composer composer, int changed) {
        composer.startRestartGroup(-1936026138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(st) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(mode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onFitModeChanged) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onShowKeyboard) ? 16384 : 8192;
        }
        // Each later parameter moves up by three bits: onShowHelp uses 65536/131072 and onAskDisconnect
        // 524288/1048576.
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onShowHelp) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onAskDisconnect) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and all seven 'same' bits (2, 16, 128, 1024, 8192, 65536, 524288).
        // Only when all seven parameters match their previous values does the masked sum equal
        // 599186 and allow skipping.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1057906250);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                // The menu-open flag is local to this row and starts false each time the row
                // enters the composition.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState expanded$delegate = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            float padding = 4;
            Modifier rowModifier = PaddingKt.padding(fillElement, 12, padding, padding, padding);
            Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
            Arrangement.Horizontal startArrangement = Arrangement.Start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(6), verticalAlignment, composer,
                    54);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(composer, setCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updater.set(composer, setModifier, materialized);
            // The left column takes the remaining width by weight, leaving the mode chips and
            // buttons at their natural size.
            Modifier columnModifier = RowScopeInstance.weight();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                    composer, 0);
            int compoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setCompositionLocals, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            String hostName = st.hostName;
            CompositionLocal themeLocal = TypographyKt.LocalTypography;
            // The host name is limited to one line and uses the theme's title style.
            TextKt.Text(hostName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((Typography) composer.consume(themeLocal)).titleMedium, composer, 0, 3120, 55294);
            // Latency picks the dot color. null gives the muted color, under 80 ms one fixed
            // color, under 200 ms another, and anything else the error color. For example, 120 ms
            // falls into the second fixed color.
            Double rtt = st.rttMs;
            long latencyColor;
            if (rtt == null) {
                composer.startReplaceableGroup(-776272094);
                latencyColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                composer.endReplaceableGroup(false);
            } else if (rtt < 80.0) {
                composer.startReplaceableGroup(-776270653);
                composer.endReplaceableGroup(false);
                latencyColor = ColorKt.Color(4282366288L);
            } else if (rtt < 200.0) {
                composer.startReplaceableGroup(-776269149);
                composer.endReplaceableGroup(false);
                latencyColor = ColorKt.Color(4291991842L);
            } else {
                composer.startReplaceableGroup(-776266985);
                latencyColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
                composer.endReplaceableGroup(false);
            }
            RowMeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer,
                    48);
            int compoundKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, statsRowPolicy);
            Updater.set(composer, setCompositionLocals, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized3);
            TextKt.Text("● ", null, latencyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(themeLocal)).bodySmall, composer, 6, 0, 65530);
            composer.startReplaceableGroup(1572077008);
            // canControl picks both the text and its color: metrics in the muted color while
            // controlling, otherwise a string resource in the error color.
            boolean canControl = st.canControl;
            String fpsStr;
            if (canControl) {
                // For example, rtt 42.6, fps 59.7 and kbps 3000 give "43 ms · 60 fps · 3.0 Mb/s",
                // and a null rtt shows "–" in place of the first part. String.format uses the
                // default locale, so the decimal separator follows the device settings.
                fpsStr = (rtt != null
                        ? String.format("%.0f ms", Arrays.copyOf(new Object[]{Double.valueOf(rtt.doubleValue())}, 1))
                        : "–") + " · "
                        + String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(st.fps)}, 1)) + " fps · "
                        + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(st.kbps / 1000)}, 1))
                        + " Mb/s";
            } else {
                fpsStr = StringResources_androidKt.stringResource(R.string.view_only, composer);
            }
            composer.endReplaceableGroup(false);
            TextStyle style = ((Typography) composer.consume(themeLocal)).bodySmall;
            long color;
            if (canControl) {
                composer.startReplaceableGroup(1572089921);
                color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            } else {
                composer.startReplaceableGroup(1572091446);
                color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
            }
            composer.endReplaceableGroup(false);
            TextKt.Text(fpsStr, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer,
                    0, 3120, 55290);
            // Closes the metrics row, then the left column.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-367564188);
            // The mode chips and keyboard button exist only for a controlling session. The
            // selected chip follows st.inputMode, and each chip's callback is keyed on vm.
            if (canControl) {
                InputMode inputMode = st.inputMode;
                boolean directSelected = inputMode == InputMode.Direct;
                composer.startReplaceableGroup(-367562056);
                boolean changedInstance = composer.changedInstance(vm);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionLambda(vm, 7);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onDirect = (Function0) rememberedValue2;
                composer.endReplaceableGroup(false);
                ChipKt.FilterChip(directSelected, onDirect, SettingsLambdas.directModeLabel, null, false, null, null,
                        null, null, null, null, null, composer, 384, 0, 4088);
                boolean trackpadSelected = inputMode == InputMode.Trackpad;
                composer.startReplaceableGroup(-367557382);
                boolean changedInstance2 = composer.changedInstance(vm);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionLambda(vm, 8);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onTrackpad = (Function0) rememberedValue3;
                composer.endReplaceableGroup(false);
                ChipKt.FilterChip(trackpadSelected, onTrackpad, SettingsLambdas.trackpadModeLabel, null, false, null,
                        null, null, null, null, null, null, composer, 384, 0, 4088);
                // dirty >> 12 & 14 shifts onShowKeyboard's bits (8192/16384) down to 2/4, the slot of
                // actionButton's first parameter.
                ButtonKt.TextButton(onShowKeyboard, null, false, null, null, null, null, null, null,
                        SettingsLambdas.keyboardButtonLabel, composer, dirty >> 12 & 14 | 0x30000000, 510);
            }
            composer.endReplaceableGroup(false);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash4 = composer.compoundKeyHash;
            CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setCompositionLocals, localMap4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash4, composer, compoundKeyHash4, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized4);
            // The menu button and the dropdown share expanded: one remembered callback opens the
            // menu and another closes it, and each is created once.
            composer.startReplaceableGroup(-776229247);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new FlagToggleAction(expanded$delegate, 7);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 onOpenMenu = (Function0) rememberedValue4;
            composer.endReplaceableGroup(false);
            ButtonKt.TextButton(onOpenMenu, null, false, null, null, null, null, null, null,
                    SettingsLambdas.menuButtonLabel, composer, 805306374, 510);
            boolean menuExpanded = (Boolean) expanded$delegate.getValue();
            composer.startReplaceableGroup(-776225726);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new FlagToggleAction(expanded$delegate, 8);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 onDismissMenu = (Function0) rememberedValue5;
            composer.endReplaceableGroup(false);
            // The dropdown content receives mode, the fit-mode, help and disconnect callbacks, st,
            // vm and the flag itself, so its items can both act and change the menu state.
            AndroidMenu_androidKt.DropdownMenu(menuExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(339604597, new DisplayOptionsMenu(mode, onFitModeChanged, st, vm,
                            onShowHelp, onAskDisconnect, expanded$delegate), composer),
                    composer, 48, 48);
            // Closes the box that anchors the menu, then the outer row node.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all seven parameters and the caller's original mask, so a
            // restart recomputes every change bit.
            scope.block = new StatsRowRestart(vm, st, mode, onFitModeChanged, onShowKeyboard, onShowHelp, onAskDisconnect, changed);
        }
    }

    /**
     * Writing through MutableState invalidates readers of the menu flag; the boolean is boxed on
     * the way in.
     */
    public static final void setExpandedValue(MutableState state, boolean value) {
        state.setValue(value);
    }
}
