/*
 * Builds a remote-desktop session UI with Compose by driving the composer directly. Each function
 * opens a restart group and uses a per-parameter change mask to decide whether it can skip. It
 * then emits layout nodes and remembered callback objects, and finally installs a block that
 * reruns it with the same arguments. RemoteSessionScreen owns the per-screen objects: viewport
 * transform, fit mode, palette, clipboard action and dialog flags. It passes them to a full-size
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
import androidx.compose.runtime.RuntimeFlags;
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
    public static final void SessionChip(String label, boolean selected, Function0 onClick, Composer composer2, int i) {
        composer2.startRestartGroup(-2043035130);
        int i2;
        // Each parameter owns a three-bit slot in the mask: label uses 2/4, selected 16/32,
        // onClick 128/256. When the caller left a slot at zero, the composer is asked and the
        // answer is recorded as 4 (changed) or 2 (same); a nonzero slot from the caller is trusted
        // as given.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(selected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the three 'same' bits, so the test is true only when every
        // parameter reported same. Example: 2|16|128 = 146 skips; if selected changed, 32 replaces
        // 16, the masked value becomes 130 and the body runs.
        if ((i2 & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // i2 >> 3 & 112 shifts onClick's bits (128/256) down to 16/32, the slot of
            // DropdownMenuItem's second argument, letting the button skip on its own when the
            // callback is the same instance.
            AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(-536694730, new CheckLabelContent(label, selected), composer2),
                    onClick, null, ComposableLambdaKt.rememberComposableLambda(1111824211, new CheckMarkContent(selected), composer2),
                    null, false, null, null, null, composer2, i2 >> 3 & 112 | 0xc06, 500);
        }
        // endRestartGroup yields null when there is no scope to restart. Otherwise the block
        // reruns SessionChip with the caller's original i rather than i2, so the next run
        // recomputes the change bits from scratch.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContent(label, selected, (Function0) onClick, i, 1);
        }
    }

    /**
     * Paints a full-size surface in the theme's surface color and hands vm together with the
     * collected session state to the content lambda, which does the actual drawing.
     */
    public static final void RemoteScaffold(SessionViewModel vm, Composer composer2, int i) {
        // Checked before any group is opened, so a null vm fails without leaving the composer with
        // an unbalanced restart group.
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer2.startRestartGroup(336463166);
        // With a single parameter, mask 3 keeps bit 0 and the 'same' bit; a result of 2 means vm
        // is the same instance as last time and the body can be skipped.
        if ((((i & 6) == 0 ? (composer2.changedInstance(vm) ? 4 : 2) | i : i) & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Collecting here keeps the flow subscribed while this call stays in the composition;
            // new emissions invalidate the readers of the returned state.
            MutableState sessionState = SnapshotStateKt.collectAsState(vm.sessionState, composer2);
            SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null,
                    ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).surface, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(274287107, new ConnectionStatusContent(vm, sessionState, 0), composer2),
                    composer2, 12582918, 122);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RemoteScaffoldRestart(i, 0, vm);
        }
    }

    /**
     * Renders one horizontally scrolling row: a go-to-session button, four modifier toggles, ten
     * special-key buttons and six shortcut buttons, each wired to vm through a remembered
     * callback. Nothing is drawn when st.canControl is false.
     */
    public static final void KeyboardPanel(SessionViewModel vm, UiState st, Function0 onGoToSession, Composer composer2, int i) {
        composer2.startRestartGroup(-885866365);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(vm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(st) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(onGoToSession) ? 256 : 128;
        }
        // Same mask scheme as SessionChip: vm 2/4, st 16/32, onGoToSession 128/256. The body runs
        // unless all three reported same and the composer allows skipping.
        if ((i2 & 147) != 146 || !composer2.getSkipping()) {
            // The early return must still close the restart group and install its restart block;
            // returning without endRestartGroup would leave the composer's group stack unbalanced
            // for every caller above.
            if (!st.canControl) {
                ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new KeyboardPanelRestart(vm, st, onGoToSession, i, 0);
                }
                return;
            }
            // heldKeys is collected only on the controlling path, so the subscription exists only
            // while control is available and the row is shown.
            State heldKeys$delegate = SnapshotStateKt.collectAsState(vm.heldKeysState, composer2);
            // The scroll state is remembered inside this call, so the row keeps its scroll offset
            // across recompositions but resets when the panel leaves the composition.
            Modifier rowModifier = PaddingKt.padding$default(ScrollKt.horizontalScroll(
                    SizeKt.FillWholeMaxWidth, ScrollKt.rememberScrollState(composer2)), 4, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer2, 48);
            // Node emission follows a fixed order. The key hash and composition locals are
            // captured first. The node is then created on first insertion and reused afterwards.
            // Policy and locals are set, the key hash is written only when inserting or when it
            // differs from the remembered one, and the modifier is set last.
            int compoundKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            Updater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer2, ComposeUiNode.SetModifier, materialized);
            // i2 >> 6 & 14 moves onGoToSession's bits (128/256) to 2/4, the position of
            // actionButton's first parameter.
            ButtonKt.TextButton(onGoToSession, null, false, null, null, null, null, null, null,
                    SettingsLambdas.showKeyboardLabel, composer2, i2 >> 6 & 14 | 0x30000000, 510);
            // Wrapping the loop in a group keeps later slots fixed even if the number of
            // iterations changes.
            composer2.startReplaceableGroup(-1511827776);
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
                composer2.startReplaceableGroup(-1511822334);
                // The bitwise | rather than || makes both comparisons run every time; each
                // changed() call also advances the composer's slot cursor, so short-circuiting
                // would misalign the slots that follow.
                boolean changedInstance = composer2.changedInstance(vm) | composer2.changed(code);
                Object rememberedValue = composer2.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    // Built from vm and this key's code, with 0 as the last argument; the
                    // special-key loop below uses the same class with 1.
                    rememberedValue = new KeyAction(vm, code, 0);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 onToggle = (Function0) rememberedValue;
                composer2.endReplaceableGroup(false);
                // The label lambda captures only the label string, so it never needs rebuilding
                // when the held set changes; only the selected flag varies.
                ChipKt.FilterChip(active, onToggle,
                        ComposableLambdaKt.rememberComposableLambda(1654967949, new DisplayLabelContent(0, label), composer2),
                        PaddingKt.padding$default(Modifier.Companion, 2, 0.0F, 2), false, null, null,
                        null, null, null, null, null, composer2, 3456, 0, 4080);
            }
            composer2.endReplaceableGroup(false);
            // Special keys are plain buttons with no selected state, and each label is paired with
            // the code handed to its press callback.
            List specialKeys = CollectionsKt.listOf(new Pair[]{new Pair("한/영", 122), new Pair("Esc", 1),
                    new Pair("Tab", 15), new Pair("Enter", 28), new Pair("⌫", 14), new Pair("Del", 111),
                    new Pair("←", 105), new Pair("↑", 103), new Pair("↓", 108), new Pair("→", 106)});
            composer2.startReplaceableGroup(-1511809360);
            // Every iteration opens a group with the same key, so items match by position.
            // Inserting a key in the middle of the list would change the code seen at each later
            // position and rebuild those callbacks.
            for (Pair pair : (List<Pair>) specialKeys) {
                String label = (String) pair.getFirst();
                int code = ((Number) pair.getSecond()).intValue();
                composer2.startReplaceableGroup(-1511807876);
                boolean changedInstance = composer2.changedInstance(vm) | composer2.changed(code);
                Object rememberedValue = composer2.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new KeyAction(vm, code, 1);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 onPress = (Function0) rememberedValue;
                composer2.endReplaceableGroup(false);
                ButtonKt.TextButton(onPress, null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(286703598, new ButtonLabelContent(1, label), composer2),
                        composer2, 805306368, 510);
            }
            composer2.endReplaceableGroup(false);
            // The six shortcut buttons repeat one pattern: a callback keyed only on vm, differing
            // in the index given to ActionLambda (9 through 14), followed by a button with a fixed
            // label lambda.
            composer2.startReplaceableGroup(-1511805168);
            boolean changedInstance3 = composer2.changedInstance(vm);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionLambda(vm, 9);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(action3, null, false, null, null, null, null, null, null,
                    SettingsLambdas.copyLabel, composer2, 805306368, 510);
            composer2.startReplaceableGroup(-1511801520);
            boolean changedInstance4 = composer2.changedInstance(vm);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changedInstance4 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionLambda(vm, 10);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 action4 = (Function0) rememberedValue4;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(action4, null, false, null, null, null, null, null, null,
                    SettingsLambdas.pasteLabel, composer2, 805306368, 510);
            composer2.startReplaceableGroup(-1511797840);
            boolean changedInstance5 = composer2.changedInstance(vm);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changedInstance5 || rememberedValue5 == empty) {
                rememberedValue5 = new ActionLambda(vm, 11);
                composer2.updateRememberedValue(rememberedValue5);
            }
            Function0 action5 = (Function0) rememberedValue5;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(action5, null, false, null, null, null, null, null, null,
                    SettingsLambdas.undoLabel, composer2, 805306368, 510);
            composer2.startReplaceableGroup(-1511794191);
            boolean changedInstance6 = composer2.changedInstance(vm);
            Object rememberedValue6 = composer2.rememberedValue();
            if (changedInstance6 || rememberedValue6 == empty) {
                rememberedValue6 = new ActionLambda(vm, 12);
                composer2.updateRememberedValue(rememberedValue6);
            }
            Function0 action6 = (Function0) rememberedValue6;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(action6, null, false, null, null, null, null, null, null,
                    SettingsLambdas.altTabLabel, composer2, 805306368, 510);
            composer2.startReplaceableGroup(-1511791290);
            boolean changedInstance7 = composer2.changedInstance(vm);
            Object rememberedValue7 = composer2.rememberedValue();
            if (changedInstance7 || rememberedValue7 == empty) {
                rememberedValue7 = new ActionLambda(vm, 13);
                composer2.updateRememberedValue(rememberedValue7);
            }
            Function0 action7 = (Function0) rememberedValue7;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(action7, null, false, null, null, null, null, null, null,
                    SettingsLambdas.startKeyLabel, composer2, 805306368, 510);
            composer2.startReplaceableGroup(-1511787920);
            boolean changedInstance8 = composer2.changedInstance(vm);
            Object rememberedValue8 = composer2.rememberedValue();
            if (changedInstance8 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionLambda(vm, 14);
                composer2.updateRememberedValue(rememberedValue8);
            }
            Function0 action8 = (Function0) rememberedValue8;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(action8, null, false, null, null, null, null, null, null,
                    SettingsLambdas.altF4Label, composer2, 805306368, 510);
            // Closes the row node opened at startReusableNode; the true flag marks the group as a
            // node group.
            composer2.endReplaceableGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new KeyboardPanelRestart(vm, st, onGoToSession, i, 1);
        }
    }

    /**
     * Shows a line of text in the scheme's primary color using the theme's label style; only the
     * text takes part in skip checks, while color and style are read from composition locals.
     */
    public static final void InfoLabel(String text, Composer composer2, int i) {
        composer2.startRestartGroup(-284759663);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changed(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, 12, 6);
            TextStyle style = ((Typography) composer2.consume(TypographyKt.LocalTypography)).labelMedium;
            // i2 & 14 passes text's change bits through unchanged, since text is also Text.show's
            // first parameter; 48 marks the modifier argument as static.
            TextKt.Text(text, modifier, ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, i2 & 14 | 48, 0, 65528);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreviewContent(text, i, 1);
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
    public static final void DisplayMap(SessionViewModel vm, UiState st, Modifier modifier, Composer composer2, int i) {
        composer2.startRestartGroup(-1994254306);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(vm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(st) ? 32 : 16;
        }
        // The modifier's bits are folded in inline before masking; 146 again means vm, st and
        // modifier all reported same.
        if ((((i & 384) == 0 ? i2 | (composer2.changed(modifier) ? 256 : 128) : i2) & 147) == 146
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            List displays = st.displays;
            // The early return closes the restart group and installs the restart block first, for
            // the same balance reason as in KeyboardPanel.
            if (displays.isEmpty()) {
                ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new DisplayMapRestart(vm, st, modifier, i, 0);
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
            long primary = ((ColorScheme) composer2.consume(colorsLocal)).primary;
            long surfaceVariant = ((ColorScheme) composer2.consume(colorsLocal)).surfaceVariant;
            composer2.startReplaceableGroup(-261750471);
            // The pointer handler is rebuilt only when the box, the list instance or vm changes.
            // Colors and st are not keys because DisplayBoundsBlock does not receive them.
            boolean changedInstance = composer2.changed(maxX) | composer2.changed(minX) | composer2.changed(maxY)
                    | composer2.changed(minY) | composer2.changedInstance(displays) | composer2.changedInstance(vm);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Empty;
            if (changedInstance || rememberedValue == empty) {
                DisplayBoundsBlock boundsBlock = new DisplayBoundsBlock(maxX, minX, maxY, minY, displays, vm, null);
                composer2.updateRememberedValue(boundsBlock);
                rememberedValue = boundsBlock;
            }
            Function2 composeBlock2 = (Function2) rememberedValue;
            composer2.endReplaceableGroup(false);
            // pointerInput is keyed on displays, so a new list instance restarts gesture handling;
            // the handler logic itself comes from the remembered block.
            Modifier canvasModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, displays, composeBlock2);
            composer2.startReplaceableGroup(-261736826);
            // The draw callback additionally captures st and both colors. A new st instance or a
            // theme change therefore rebuilds the drawing without touching the pointer handler.
            boolean changedInstance2 = composer2.changed(maxX) | composer2.changed(minX) | composer2.changed(maxY)
                    | composer2.changed(minY) | composer2.changedInstance(displays) | composer2.changedInstance(st)
                    | composer2.changed(primary) | composer2.changed(surfaceVariant);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                DisplayCanvasContent canvasContent = new DisplayCanvasContent(maxX, minX, maxY, minY, displays, st, primary,
                        surfaceVariant);
                composer2.updateRememberedValue(canvasContent);
                rememberedValue2 = canvasContent;
            }
            Function1 sessionListener2 = (Function1) rememberedValue2;
            composer2.endReplaceableGroup(false);
            // The canvas is drawn with the pointer-enabled modifier, so drawing and touch handling
            // share the same bounds.
            CanvasKt.Canvas(canvasModifier, sessionListener2, composer2, 0);
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new DisplayMapRestart(vm, st, modifier, i, 1);
        }
    }

    /**
     * Lists displays as selectable chips in a scrolling row with 6 of spacing. The list is ordered
     * by a comparator built from two remembered key functions, and the chip whose id equals
     * st.currentDisplay is selected.
     */
    public static final void DisplaySelector(SessionViewModel vm, UiState st, Composer composer2, int i) {
        composer2.startRestartGroup(26670029);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(vm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Two parameters, so mask 19 keeps bit 0 and both 'same' bits; 18 means vm and st are
        // unchanged.
        if ((((i & 48) == 0 ? i2 | (composer2.changedInstance(st) ? 32 : 16) : i2) & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier rowModifier = PaddingKt.padding$default(ScrollKt.horizontalScroll(
                    SizeKt.FillWholeMaxWidth, ScrollKt.rememberScrollState(composer2)), 8, 0.0F, 2);
            Arrangement.Horizontal startArrangement = Arrangement.Start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(6), Alignment.Top, composer2, 6);
            int compoundKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            Updater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer2, ComposeUiNode.SetModifier, materialized);
            composer2.startReplaceableGroup(-732192241);
            List displays = st.displays;
            composer2.startReplaceableGroup(-732193630);
            // Both key functions are remembered without keys, so they are created on first
            // composition and reused at this position from then on.
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new Transforms(9);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 firstKey = (Function1) rememberedValue;
            composer2.endReplaceableGroup(false);
            composer2.startReplaceableGroup(-732193086);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new Transforms(10);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function1 secondKey = (Function1) rememberedValue2;
            composer2.endReplaceableGroup(false);
            // Sorting runs on every recomposition that reaches this line, and chips are emitted in
            // that sorted order.
            for (DisplayInfo dp : (List<DisplayInfo>) CollectionsKt.sortedWith(displays,
                    ComparisonsKt.compareBy(firstKey, secondKey))) {
                // Exactly one chip is selected when one id matches currentDisplay; if none match,
                // none is selected.
                boolean active = dp.getId() == st.currentDisplay;
                composer2.startReplaceableGroup(705719660);
                // Each display gets its own select callback, rebuilt only when vm or that
                // DisplayInfo instance changes.
                boolean changedInstance = composer2.changedInstance(vm) | composer2.changedInstance(dp);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedInstance || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionRunner(vm, 1, dp);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onSelect = (Function0) rememberedValue3;
                composer2.endReplaceableGroup(false);
                ChipKt.FilterChip(active, onSelect,
                        ComposableLambdaKt.rememberComposableLambda(1601515229, new DisplayLabelContent(1, dp), composer2), null,
                        false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
            }
            // Closes the group around the per-display items, then the row node.
            composer2.endReplaceableGroup(false);
            composer2.endReplaceableGroup(true);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SessionScreenRestart(vm, st, i, 1);
        }
    }

    /**
     * Assembles the live session view. It creates the per-screen objects, keeps the fit mode
     * synced into the transform, runs an effect keyed on that mode, stacks the hidden IME field
     * and the viewport in one box, and adds the info and hint dialogs on top when their flags are
     * set.
     */
    public static final void RemoteSessionScreen(SessionViewModel vm, UiState st, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(st, "st");
        composer2.startRestartGroup(-1819237467);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(vm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // i3 keeps the computed mask because its low bits are forwarded to ImeTextField below.
        int i3 = (i & 48) == 0 ? i2 | (composer2.changedInstance(st) ? 32 : 16) : i2;
        if ((i3 & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // frameState is collected here and handed to the viewport content, so new frames
            // recompose only where that state is read.
            MutableState frameState = SnapshotStateKt.collectAsState(vm.foldState, composer2);
            composer2.startReplaceableGroup(146358750);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                // Remembered without keys, so one ViewportTransform lives as long as this screen
                // stays composed; later steps mutate this instance rather than replace it.
                rememberedValue = new ViewportTransform(0.0, 0.0, 0.0, 0.0, FitMode.Fit);
                composer2.updateRememberedValue(rememberedValue);
            }
            ViewportTransform transform = (ViewportTransform) rememberedValue;
            composer2.endReplaceableGroup(false);
            composer2.startReplaceableGroup(146360941);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                int runtimeFlag = RuntimeFlags.value;
                // An int state starting at 0, shared by the clamp effect and the viewport content
                // so both see the same value.
                rememberedValue2 = new MutableIntState(0);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableIntState transformScale$delegate = (MutableIntState) rememberedValue2;
            composer2.endReplaceableGroup(false);
            Object[] objArr = new Object[0];
            composer2.startReplaceableGroup(146363051);
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new DefaultStateFactory(9);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function0 fitModeInit = (Function0) rememberedValue3;
            composer2.endReplaceableGroup(false);
            // rememberSaveable keeps the fit mode across recreation of the hosting screen; the
            // init callback supplies a value only when nothing was restored.
            MutableState fitMode$delegate = (MutableState) RememberSaveableKt.rememberSaveable(objArr, null, fitModeInit, composer2,
                    3072, 6);
            // The current mode is pushed into the shared transform on every pass, so the transform
            // always carries the mode shown in the UI.
            transform.setMode((FitMode) fitMode$delegate.getValue());
            FitMode mode = (FitMode) fitMode$delegate.getValue();
            composer2.startReplaceableGroup(146366225);
            boolean changedInstance = composer2.changedInstance(transform);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new ClampPanContinuation(transform, transformScale$delegate, null);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function2 clampEffect = (Function2) rememberedValue4;
            composer2.endReplaceableGroup(false);
            // The effect is keyed on mode, so switching fit mode cancels the running block and
            // starts it again. The block is rebuilt only if transform changes, which the keyless
            // remember above rules out after the first run.
            EffectsKt.LaunchedEffect(composer2, clampEffect, mode);
            Density density = (Density) composer2.consume(CompositionLocalsKt.LocalDensity);
            composer2.startReplaceableGroup(146369289);
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == empty) {
                // One palette per screen, shared by the copy callback and the IME field's modifier
                // so both work with the same object.
                rememberedValue5 = new FocusRequester();
                composer2.updateRememberedValue(rememberedValue5);
            }
            FocusRequester palette = (FocusRequester) rememberedValue5;
            composer2.endReplaceableGroup(false);
            SoftwareKeyboardController clipboard = (SoftwareKeyboardController) composer2.consume(CompositionLocalsKt.LocalSoftwareKeyboardController);
            composer2.startReplaceableGroup(146373090);
            // The copy callback is rebuilt when the clipboard instance changes. palette is not a
            // key because it never changes after its first creation.
            boolean clipboardChanged = composer2.changed(clipboard);
            Object rememberedValue6 = composer2.rememberedValue();
            if (clipboardChanged || rememberedValue6 == empty) {
                rememberedValue6 = new ActionRunner(clipboard, 2, palette);
                composer2.updateRememberedValue(rememberedValue6);
            }
            Function0 onCopyPalette = (Function0) rememberedValue6;
            composer2.endReplaceableGroup(false);
            composer2.startReplaceableGroup(146375566);
            Object rememberedValue7 = composer2.rememberedValue();
            if (rememberedValue7 == empty) {
                // A plain remember, not saveable, so this flag returns to false when the screen is
                // recreated, unlike fitMode and settingsExpanded.
                rememberedValue7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composer2.updateRememberedValue(rememberedValue7);
            }
            MutableState toolbarExpanded$delegate = (MutableState) rememberedValue7;
            composer2.endReplaceableGroup(false);
            Object[] objArr2 = new Object[0];
            composer2.startReplaceableGroup(146377755);
            boolean changedInstance2 = composer2.changedInstance(vm);
            Object rememberedValue8 = composer2.rememberedValue();
            if (changedInstance2 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionLambda(vm, 15);
                composer2.updateRememberedValue(rememberedValue8);
            }
            Function0 settingsInit = (Function0) rememberedValue8;
            composer2.endReplaceableGroup(false);
            // Saveable and seeded through a vm-based init; the init is rebuilt on a new vm, but
            // rememberSaveable calls it only when no saved value exists.
            MutableState settingsExpanded$delegate = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, null,
                    settingsInit, composer2, 0, 6);
            composer2.startReplaceableGroup(146381826);
            Object rememberedValue9 = composer2.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new FlagToggleAction(toolbarExpanded$delegate, 9);
                composer2.updateRememberedValue(rememberedValue9);
            }
            Function0 onBack = (Function0) rememberedValue9;
            composer2.endReplaceableGroup(false);
            BackHandlerKt.BackHandler(false, onBack, composer2, 48);
            // The toolbar is not placed here. It is handed to the viewport content together with
            // the states and the copy action it acts on.
            ComposableLambdaImpl toolbar = ComposableLambdaKt.rememberComposableLambda(-917884630, new SettingsForm(vm, st,
                    fitMode$delegate, (Function0) onCopyPalette, settingsExpanded$delegate, toolbarExpanded$delegate), composer2);
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            // A full-size box with top-start alignment, in which later children are drawn over
            // earlier ones.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            Updater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
            }
            Updater.set(composer2, ComposeUiNode.SetModifier, materialized);
            composer2.startReplaceableGroup(348100187);
            // canControl is read once and reused for both the IME field here and the hint dialog
            // below, so both follow the same snapshot.
            boolean canControl = st.canControl;
            // The field is emitted before the viewport, so the viewport is drawn over it; it
            // receives i3 & 14 so vm's change bits carry through, and 48 marks palette as static.
            if (canControl) {
                ImeTextField(vm, palette, composer2, i3 & 14 | 48);
            }
            composer2.endReplaceableGroup(false);
            // The viewport content receives density, the frame state, vm, st, the transform, the
            // shared int state, the toolbar and the copy action.
            BoxWithConstraintsKt.BoxWithConstraints(fillElement, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-707252663, new AdaptiveLayoutContent(density, frameState, vm, st,
                            transform, transformScale$delegate, toolbar, (Function0) onCopyPalette), composer2),
                    composer2, 3078);
            // Closes the outer box node; the dialogs below are emitted outside it.
            composer2.endReplaceableGroup(true);
            composer2.startReplaceableGroup(146531000);
            // The info dialog is shown while the toolbar flag is true; its dismiss action and its
            // button lambda are both built over that same flag.
            if ((Boolean) toolbarExpanded$delegate.getValue()) {
                composer2.startReplaceableGroup(146532643);
                Object rememberedValue10 = composer2.rememberedValue();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new FlagToggleAction(toolbarExpanded$delegate, 10);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                Function0 onDismiss = (Function0) rememberedValue10;
                composer2.endReplaceableGroup(false);
                AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                        ComposableLambdaKt.rememberComposableLambda(591737522,
                                new ConnectionStatusContent(vm, toolbarExpanded$delegate, 1), composer2),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-114859084, new ToolbarButtons(toolbarExpanded$delegate, 4),
                                composer2),
                        null, SettingsLambdas.disconnectTitle,
                        ComposableLambdaKt.rememberComposableLambda(972729655, new DisplayLabelContent(2, st), composer2), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer2, 1772598, 0, 16276);
            }
            composer2.endReplaceableGroup(false);
            // The hint dialog needs both the saved flag and control. For example, a restored true
            // with canControl false shows nothing, yet the flag keeps its value for a later
            // controlling state.
            if ((Boolean) settingsExpanded$delegate.getValue() && canControl) {
                composer2.startReplaceableGroup(146552991);
                boolean changed = composer2.changed(settingsExpanded$delegate) | composer2.changedInstance(vm);
                Object rememberedValue11 = composer2.rememberedValue();
                if (changed || rememberedValue11 == empty) {
                    // Keyed on the state object and vm, so the dismiss action always writes to the
                    // current settings flag and view model.
                    rememberedValue11 = new DialogCloseAction(vm, settingsExpanded$delegate, 2);
                    composer2.updateRememberedValue(rememberedValue11);
                }
                Function0 onDismissHint = (Function0) rememberedValue11;
                composer2.endReplaceableGroup(false);
                // The same action serves as the dialog's dismiss request and as the action of its
                // confirm-button lambda, so both paths behave identically.
                AndroidAlertDialog_androidKt.AlertDialog(onDismissHint,
                        ComposableLambdaKt.rememberComposableLambda(1024337627, new ActionButton((Function0) onDismissHint, 1), composer2),
                        null, null, null, SettingsLambdas.gestureHelpTitle, SettingsLambdas.gestureHelpText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer2, 1769520, 0, 16284);
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SessionScreenRestart(vm, st, i, 2);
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
    public static final void ImeTextField(SessionViewModel vm, FocusRequester palette, Composer composer2, int i) {
        composer2.startRestartGroup(-1939180034);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(vm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Two parameters: vm uses bits 2/4 and palette 16/32, and 18 after masking with 19 means
        // both are unchanged.
        if ((((i & 48) == 0 ? i2 | (composer2.changed(palette) ? 32 : 16) : i2) & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(283887517);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                // Field starts with a zero-width space and the cursor after it
                rememberedValue = SnapshotStateKt.mutableStateOf(
                        new TextFieldValue("\u200b", TextRangeKt.TextRange(1, 1), 4), StructuralEqualityPolicy.INSTANCE);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState inputState$delegate = (MutableState) rememberedValue;
            composer2.endReplaceableGroup(false);
            composer2.startReplaceableGroup(283890111);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ImeTextTracker("\u200b");
                composer2.updateRememberedValue(rememberedValue2);
            }
            // Remembered without keys, so the same tracker follows every edit for as long as the
            // field stays composed.
            ImeTextTracker tracker = (ImeTextTracker) rememberedValue2;
            composer2.endReplaceableGroup(false);
            // Read on every pass, so the field shows whatever the change handler last wrote into
            // inputState.
            TextFieldValue value = (TextFieldValue) inputState$delegate.getValue();
            composer2.startReplaceableGroup(283893964);
            // The handler needs the tracker, vm and the state it writes back into. It is rebuilt
            // when the tracker or vm changes, and the tracker changes only if its keyless remember
            // is lost.
            boolean changed = composer2.changedInstance(tracker) | composer2.changedInstance(vm);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new ImeTextHandler(tracker, vm, inputState$delegate, 1);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function1 onValueChange = (Function1) rememberedValue3;
            composer2.endReplaceableGroup(false);
            // 1-unit, fully transparent field that only exists to receive IME input
            Modifier fieldModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(
                    AlphaKt.alpha(SizeKt.size(Modifier.Companion, 1), 0.0F),
                    palette), true, null);
            composer2.startReplaceableGroup(283917026);
            boolean changedInstance = composer2.changedInstance(vm);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new ActionLambdaOne(vm, 2);
                composer2.updateRememberedValue(rememberedValue4);
            }
            // Focus changes go to vm through its own callback, rebuilt only when vm changes.
            Function1 onFocusChanged = (Function1) rememberedValue4;
            composer2.endReplaceableGroup(false);
            // The focus-change callback is attached outside the shared field modifier, so it
            // observes the field's own focus state.
            BasicTextFieldKt.BasicTextField(value, onValueChange, FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocusChanged),
                    false, false, null, null, null, false, 0, 0, null, null, null, null, null, composer2, 0, 0);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeWrapper(vm, palette, i, 1);
        }
    }

    /**
     * Shows a header row with host name, a latency dot, session metrics or a status string, mode
     * chips and a remote-copy button when controlling, and a menu button whose dropdown receives
     * the remaining actions. It tracks seven parameters in one change mask.
     */
    public static final void StatsRow(SessionViewModel vm, UiState st, FitMode mode, Function1 onCtrlAltDel,
            Function0 onCopyRemote, Function0 onCopyLocal, Function0 onPaste, Composer composer2, int i) {
        composer2.startRestartGroup(-1936026138);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(vm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(st) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(mode) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changedInstance(onCtrlAltDel) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changedInstance(onCopyRemote) ? 16384 : 8192;
        }
        // Each later parameter moves up by three bits: onCopyLocal uses 65536/131072 and onPaste
        // 524288/1048576.
        if ((196608 & i) == 0) {
            i2 |= composer2.changedInstance(onCopyLocal) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer2.changedInstance(onPaste) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and all seven 'same' bits (2, 16, 128, 1024, 8192, 65536, 524288).
        // Only when all seven parameters match their previous values does the masked sum equal
        // 599186 and allow skipping.
        if ((599187 & i2) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(-1057906250);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedValue == empty) {
                // The menu-open flag is local to this row and starts false each time the row
                // enters the composition.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState expanded$delegate = (MutableState) rememberedValue;
            composer2.endReplaceableGroup(false);
            Modifier.Companion Modifier2 = Modifier.Companion;
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            float f$iv = 4;
            Modifier rowModifier = PaddingKt.padding(fillElement, 12, f$iv, f$iv, f$iv);
            Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
            Arrangement.Horizontal startArrangement = Arrangement.Start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(6), verticalAlignment, composer2,
                    54);
            int compoundKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(composer2, setCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updater.set(composer2, setModifier, materialized);
            // The left column takes the remaining width by weight, leaving the mode chips and
            // buttons at their natural size.
            Modifier columnModifier = RowScopeInstance.weight();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                    composer2, 0);
            int compoundKeyHash2 = composer2.compoundKeyHash;
            CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, setMeasurePolicy, columnPolicy);
            Updater.set(composer2, setCompositionLocals, localMap2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash2)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash2, composer2, compoundKeyHash2, setKeyHash);
            }
            Updater.set(composer2, setModifier, materialized2);
            String hostName = st.hostName;
            CompositionLocal themeLocal = TypographyKt.LocalTypography;
            // The host name is limited to one line and uses the theme's title style.
            TextKt.Text(hostName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((Typography) composer2.consume(themeLocal)).titleMedium, composer2, 0, 3120, 55294);
            // Latency picks the dot color. null gives the muted color, under 80 ms one fixed
            // color, under 200 ms another, and anything else the error color. For example, 120 ms
            // falls into the second fixed color.
            Double rtt = st.rttMs;
            long latencyColor;
            if (rtt == null) {
                composer2.startReplaceableGroup(-776272094);
                latencyColor = ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                composer2.endReplaceableGroup(false);
            } else if (rtt < 80.0) {
                composer2.startReplaceableGroup(-776270653);
                composer2.endReplaceableGroup(false);
                latencyColor = ColorKt.Color(4282366288L);
            } else if (rtt < 200.0) {
                composer2.startReplaceableGroup(-776269149);
                composer2.endReplaceableGroup(false);
                latencyColor = ColorKt.Color(4291991842L);
            } else {
                composer2.startReplaceableGroup(-776266985);
                latencyColor = ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).error;
                composer2.endReplaceableGroup(false);
            }
            RowMeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer2,
                    48);
            int compoundKeyHash3 = composer2.compoundKeyHash;
            CompositionLocalMap localMap3 = composer2.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, Modifier2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, setMeasurePolicy, statsRowPolicy);
            Updater.set(composer2, setCompositionLocals, localMap3);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash3)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash3, composer2, compoundKeyHash3, setKeyHash);
            }
            Updater.set(composer2, setModifier, materialized3);
            TextKt.Text("● ", null, latencyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer2.consume(themeLocal)).bodySmall, composer2, 6, 0, 65530);
            composer2.startReplaceableGroup(1572077008);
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
                fpsStr = StringResources_androidKt.stringResource(R.string.view_only, composer2);
            }
            composer2.endReplaceableGroup(false);
            TextStyle style = ((Typography) composer2.consume(themeLocal)).bodySmall;
            long color;
            if (canControl) {
                composer2.startReplaceableGroup(1572089921);
                color = ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            } else {
                composer2.startReplaceableGroup(1572091446);
                color = ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).error;
            }
            composer2.endReplaceableGroup(false);
            TextKt.Text(fpsStr, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer2,
                    0, 3120, 55290);
            // Closes the metrics row, then the left column.
            composer2.endReplaceableGroup(true);
            composer2.endReplaceableGroup(true);
            composer2.startReplaceableGroup(-367564188);
            // The mode chips and remote-copy button exist only for a controlling session. The
            // selected chip follows st.inputMode, and each chip's callback is keyed on vm.
            if (canControl) {
                InputMode inputMode = st.inputMode;
                boolean directSelected = inputMode == InputMode.Direct;
                composer2.startReplaceableGroup(-367562056);
                boolean changedInstance = composer2.changedInstance(vm);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changedInstance || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionLambda(vm, 7);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 onDirect = (Function0) rememberedValue2;
                composer2.endReplaceableGroup(false);
                ChipKt.FilterChip(directSelected, onDirect, SettingsLambdas.directModeLabel, null, false, null, null,
                        null, null, null, null, null, composer2, 384, 0, 4088);
                boolean trackpadSelected = inputMode == InputMode.Trackpad;
                composer2.startReplaceableGroup(-367557382);
                boolean changedInstance2 = composer2.changedInstance(vm);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedInstance2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionLambda(vm, 8);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 onTrackpad = (Function0) rememberedValue3;
                composer2.endReplaceableGroup(false);
                ChipKt.FilterChip(trackpadSelected, onTrackpad, SettingsLambdas.trackpadModeLabel, null, false, null,
                        null, null, null, null, null, null, composer2, 384, 0, 4088);
                // i2 >> 12 & 14 shifts onCopyRemote's bits (8192/16384) down to 2/4, the slot of
                // actionButton's first parameter.
                ButtonKt.TextButton(onCopyRemote, null, false, null, null, null, null, null, null,
                        SettingsLambdas.keyboardButtonLabel, composer2, i2 >> 12 & 14 | 0x30000000, 510);
            }
            composer2.endReplaceableGroup(false);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            int compoundKeyHash4 = composer2.compoundKeyHash;
            CompositionLocalMap localMap4 = composer2.currentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer2, Modifier2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, setMeasurePolicy, boxPolicy);
            Updater.set(composer2, setCompositionLocals, localMap4);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash4)) {
                NodeHelpers.updateCompositeKeyHash(compoundKeyHash4, composer2, compoundKeyHash4, setKeyHash);
            }
            Updater.set(composer2, setModifier, materialized4);
            // The menu button and the dropdown share expanded: one remembered callback opens the
            // menu and another closes it, and each is created once.
            composer2.startReplaceableGroup(-776229247);
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new FlagToggleAction(expanded$delegate, 7);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 onOpenMenu = (Function0) rememberedValue4;
            composer2.endReplaceableGroup(false);
            ButtonKt.TextButton(onOpenMenu, null, false, null, null, null, null, null, null,
                    SettingsLambdas.menuButtonLabel, composer2, 805306374, 510);
            boolean menuExpanded = (Boolean) expanded$delegate.getValue();
            composer2.startReplaceableGroup(-776225726);
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new FlagToggleAction(expanded$delegate, 8);
                composer2.updateRememberedValue(rememberedValue5);
            }
            Function0 onDismissMenu = (Function0) rememberedValue5;
            composer2.endReplaceableGroup(false);
            // The dropdown content receives mode, the Ctrl-Alt-Del and copy/paste callbacks, st,
            // vm and the flag itself, so its items can both act and change the menu state.
            AndroidMenu_androidKt.DropdownMenu(menuExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(339604597, new DisplayOptionsMenu(mode, (Function1) onCtrlAltDel, st, vm,
                            (Function0) onCopyLocal, (Function0) onPaste, expanded$delegate), composer2),
                    composer2, 48, 48);
            // Closes the box that anchors the menu, then the outer row node.
            composer2.endReplaceableGroup(true);
            composer2.endReplaceableGroup(true);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all seven parameters and the caller's original mask, so a
            // restart recomputes every change bit.
            endRestartGroup.block = new StatsRowRestart(vm, st, mode, onCtrlAltDel, onCopyRemote, onCopyLocal, onPaste, i);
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
