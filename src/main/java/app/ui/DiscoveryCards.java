/*
 * Renders one of two card contents, chosen by kind, as a Function3 body: an account section driven
 * by an AccountUi state, or a single recent entry with two buttons. Both constructors fill the
 * same four slots with different types, and invoke casts them back according to kind, so a slot's type
 * is valid only for the kind that set it. In the account branch, the current AccountUi value
 * decides which buttons, hints and host cards appear. Each click action is built once and kept in
 * a composer slot until its input changes. Each branch opens nested layout nodes and closes them
 * with matching endReplaceableGroup(true) calls before returning the unit value.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import app.remote.AccountUi;
import app.remote.ActionLambda;
import app.remote.RecentEntry;
import app.remote.SessionViewModel;
import app.session.DirectoryComposables;

import com.melbelio.protocol.DeviceId;
import com.melbelio.protocol.DirectoryHost;
import com.melbelio.viewer.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Both card kinds share this class. invoke switches on kind, and any kind other than 0 falls through to
 * the recent entry branch.
 */
public final class DiscoveryCards implements Function3 {
    // 0: account card with the directory host list, 1: recent entry card
    public final int kind;
    /**
     * For kind 0, this is the MutableState state handed to FlagToggleAction for the button shown when there
     * is no email. For kind 1, it is the click action of the first button.
     */
    public final Object primary;
    /**
     * For kind 0, this is the SessionViewModel given to every ActionLambda and ActionRunner.
     * For kind 1, it is the RecentEntry whose name and target are shown.
     */
    public final Object model;
    /**
     * For kind 0, this is the MutableState state whose value is cast to AccountUi on every read. For
     * kind 1, it is the action of the second button.
     */
    public final Object secondary;
    /**
     * Forwarded to each host card for kind 0, and to the first button for kind 1.
     */
    public final boolean enabled;

    /**
     * Sets kind 0. The argument order differs from the other constructor: primaryState goes to
     * primary, and secondaryState, which holds the AccountUi, goes to secondary.
     */
    public DiscoveryCards(MutableState primaryState, MutableState secondaryState, SessionViewModel viewModel, boolean enabled) {
        kind = 0;
        primary = primaryState;
        model = viewModel;
        secondary = secondaryState;
        this.enabled = enabled;
    }

    /**
     * Sets kind 1, with the two actions in primary and secondary and the entry in model.
     */
    public DiscoveryCards(Function0 primaryAction, boolean enabled, Function0 secondaryAction, RecentEntry recent) {
        kind = 1;
        primary = primaryAction;
        this.enabled = enabled;
        secondary = secondaryAction;
        model = recent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object bitsArg) {
        Unit unit = Unit.INSTANCE;
        Object secondaryRef = secondary;
        Object primaryRef = primary;
        Object modelRef = model;
        switch (this.kind) {
            case 0:
                {
                    ColumnScopeInstance scope = (ColumnScopeInstance) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int bits = ((Number) bitsArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Skip rule: the masked bits must equal exactly 16 and getSkipping() must return true,
                    // and then only L is called. For bits 16, 16 & 0x11 is 16, so a skip is
                    // possible; for bits 17 the result is 17, so the content is always composed.
                    if ((bits & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Outermost node, with padding 16 and the 8 spacing built into its ColumnKt
                        // policy. The hints, host cards and error text end up directly in this
                        // node.
                        Modifier padded = PaddingKt.padding(companion, 16);
                        Arrangement.Horizontal arrangement = Arrangement.Start;
                        Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(8);
                        Alignment.Horizontal alignment = Alignment.Start;
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, composer, 6);
                        int compositeKey = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Constructor;
                        // Every node follows the same order: read composer.compoundKeyHash and the local map,
                        // materialize the modifier, call startReusableNode, then call createNode with the constructor when
                        // inserting is true or useNode otherwise, and finally set the policy, local map, key
                        // and modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, measurePolicy);
                        Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                        Updater.set(composer, setLocalMap, localMap);
                        Function2 setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
                        // The key setter runs only when inserting is true or the slot value read by rememberedValue no
                        // longer equals compositeKey, so an unchanged key causes no write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            NodeHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        Updater.set(composer, setModifier, materialized);
                        Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                        // Second node, built with the RowKt policy. It holds the buttons once the
                        // inner title node is closed.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                        int compositeKey2 = composer.compoundKeyHash;
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Updater.set(composer, setLocalMap, localMap2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                            NodeHelpers.updateCompositeKeyHash(compositeKey2, composer, compositeKey2, setCompositeKey);
                        }
                        Updater.set(composer, setModifier, materialized2);
                        // Third node, using RowScopeInstance.weight(). It holds the title and, when present, the
                        // email.
                        Modifier innerModifier = RowScopeInstance.weight();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment, composer, 0);
                        int compositeKey3 = composer.compoundKeyHash;
                        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        Updater.set(composer, setLocalMap, localMap3);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey3)) {
                            NodeHelpers.updateCompositeKeyHash(compositeKey3, composer, compositeKey3, setCompositeKey);
                        }
                        Updater.set(composer, setModifier, materialized3);
                        // The title text comes from a string resource looked up through the
                        // composer.
                        String title = StringResources_androidKt.stringResource(R.string.my_pcs, composer);
                        ProvidableCompositionLocal themeKey = TypographyKt.LocalTypography;
                        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(themeKey)).titleMedium, composer, 0, 0, 65534);
                        State state = (MutableState) secondaryRef;
                        String email = ((AccountUi) state.getValue()).email;
                        // This Q call opens a group that the endReplaceableGroup(false) after the if closes, so the
                        // group exists whether or not the email line is emitted.
                        composer.startReplaceableGroup(675794181);
                        if (email != null) {
                            TextStyle textStyle = ((Typography) composer.consume(themeKey)).bodySmall;
                            TextKt.Text(email, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, textStyle, composer, 0, 3120, 55290);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the third node, so the buttons below are placed in the second
                        // node.
                        composer.endReplaceableGroup(true);
                        // The state is read again here and in each later check, so every decision
                        // uses the value current at that point.
                        String currentEmail = ((AccountUi) state.getValue()).email;
                        Object emptyMarker = Composer.Empty;
                        SessionViewModel viewModel = (SessionViewModel) modelRef;
                        // With no email, one button is built through ButtonKt.Button. With an email, two
                        // buttons are built through ButtonKt.TextButton.
                        if (currentEmail == null) {
                            composer.startReplaceableGroup(1227660196);
                            composer.startReplaceableGroup(316697755);
                            MutableState primaryState = (MutableState) primaryRef;
                            // The FlagToggleAction is rebuilt only when changed reports that primaryState
                            // changed or the slot read by rememberedValue still holds the empty marker. Any new
                            // runner is stored with updateRememberedValue; otherwise the stored one is reused.
                            boolean changed = composer.changed(primaryState);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptyMarker) {
                                cached = new FlagToggleAction(primaryState, 3);
                                composer.updateRememberedValue(cached);
                            }
                            Function0 action = (Function0) cached;
                            composer.endReplaceableGroup(false);
                            ButtonKt.Button(action, null, false, null, null, null, null, null, null, ScreenLambdasA.loginLabel, composer, 805306368, 510);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1227788381);
                            composer.startReplaceableGroup(316701886);
                            // Cached the same way but keyed on the view model through changedInstance. Code 1
                            // selects this button's action in ActionLambda.
                            boolean changed2 = composer.changedInstance(viewModel);
                            Object cached2 = composer.rememberedValue();
                            if (changed2 || cached2 == emptyMarker) {
                                cached2 = new ActionLambda(viewModel, 1);
                                composer.updateRememberedValue(cached2);
                            }
                            Function0 action = (Function0) cached2;
                            composer.endReplaceableGroup(false);
                            // This button's third argument is !loading, so it follows the loading
                            // flag. The second button passes false in that position.
                            ButtonKt.TextButton(action, null, !((AccountUi) state.getValue()).loading, null, null, null, null, null, null, ScreenLambdasA.refreshLabel,
                                    composer, 805306368, 506);
                            composer.startReplaceableGroup(316706167);
                            boolean changed3 = composer.changedInstance(viewModel);
                            Object cached3 = composer.rememberedValue();
                            if (changed3 || cached3 == emptyMarker) {
                                // Same caching as above, with code 2 for the second button.
                                cached3 = new ActionLambda(viewModel, 2);
                                composer.updateRememberedValue(cached3);
                            }
                            Function0 action2 = (Function0) cached3;
                            composer.endReplaceableGroup(false);
                            ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, ScreenLambdasA.logoutLabel, composer, 805306368, 510);
                            composer.endReplaceableGroup(false);
                        }
                        // Closes the second node. The hints, host cards and error text that follow
                        // go into the outer node.
                        composer.endReplaceableGroup(true);
                        // With no email, only a resource hint is shown; host content appears only
                        // when an email is present.
                        if (((AccountUi) state.getValue()).email == null) {
                            composer.startReplaceableGroup(-1000603183);
                            String loadingHint = StringResources_androidKt.stringResource(R.string.my_pcs_signed_out, composer);
                            TextStyle textStyle = ((Typography) composer.consume(themeKey)).bodySmall;
                            TextKt.Text(loadingHint, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1000357043);
                            composer.startReplaceableGroup(-1002100766);
                            // With an email, these two checks emit at most one of ProgressIndicatorKt.LinearProgressIndicator or the
                            // empty hint. Loading true with no hosts emits ProgressIndicatorKt.LinearProgressIndicator, loading false
                            // with no hosts emits the hint, and a non-empty host list emits
                            // neither, even while loading.
                            if (((AccountUi) state.getValue()).loading && ((AccountUi) state.getValue()).hosts.isEmpty()) {
                                ProgressIndicatorKt.LinearProgressIndicator(SizeKt.FillWholeMaxWidth, 0L, 0L, 0, 0.0F, composer, 6);
                            }
                            composer.endReplaceableGroup(false);
                            composer.startReplaceableGroup(-1002097135);
                            if (!((AccountUi) state.getValue()).loading && ((AccountUi) state.getValue()).hosts.isEmpty()) {
                                String emptyHint = StringResources_androidKt.stringResource(R.string.my_pcs_empty, composer);
                                TextStyle textStyle = ((Typography) composer.consume(themeKey)).bodySmall;
                                TextKt.Text(emptyHint, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                            }
                            composer.endReplaceableGroup(false);
                            // Emits one card per host in list order. An empty list emits nothing
                            // in this loop.
                            for (DirectoryHost host : (List<DirectoryHost>) ((AccountUi) state.getValue()).hosts) {
                                composer.startReplaceableGroup(316733532);
                                // The non-short-circuit | makes both changedInstance calls run on every pass, so
                                // the composer sees the same sequence of calls each time. The
                                // action is rebuilt when either the view model or this host
                                // changes.
                                boolean changed4 = composer.changedInstance(viewModel) | composer.changedInstance(host);
                                Object cachedHost = composer.rememberedValue();
                                if (changed4 || cachedHost == emptyMarker) {
                                    // Code 0, with the host bound into the runner, gives each card
                                    // its own action.
                                    cachedHost = new ActionRunner(viewModel, 0, host);
                                    composer.updateRememberedValue(cachedHost);
                                }
                                Function0 hostAction = (Function0) cachedHost;
                                composer.endReplaceableGroup(false);
                                DirectoryComposables.HostRow(host, this.enabled, hostAction, composer, 0);
                            }
                            composer.endReplaceableGroup(false);
                        }
                        // The error line does not depend on the email branch. It is shown whenever
                        // error is non-null, joined by concat after a fixed symbol and a space.
                        String errorText = ((AccountUi) state.getValue()).error;
                        composer.startReplaceableGroup(-1002083726);
                        if (errorText != null) {
                            TextKt.Text("\u26a0 ".concat(errorText), null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.LocalTypography)).bodySmall, composer, 0, 0, 65530);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the outer node that was opened first.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    // Kind 1 uses the same skip rule and node order as kind 0, but with only two
                    // nodes.
                    ColumnScopeInstance scope = (ColumnScopeInstance) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int bits = ((Number) bitsArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
                    if ((bits & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fill = SizeKt.FillWholeMaxWidth;
                        float padding = 10;
                        // Fill modifier, with 16, 10, 4 and 10 passed to PaddingKt.padding in that order.
                        Modifier padded = PaddingKt.padding(fill, 16, padding, 4, padding);
                        Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                        int compositeKey = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                        Updater.set(composer, setLocalMap, localMap);
                        Function2 setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            NodeHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        Updater.set(composer, setModifier, materialized);
                        ProvidableCompositionLocal themeKey = TypographyKt.LocalTypography;
                        // A fixed symbol and then a 12 spacer from SizeKt.width come before the text
                        // node.
                        TextKt.Text("\ud83d\udda5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(themeKey)).headlineSmall, composer, 6, 0, 65534);
                        SpacerKt.Spacer(composer, SizeKt.width(12));
                        Modifier innerModifier = RowScopeInstance.weight();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int compositeKey2 = composer.compoundKeyHash;
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        Updater.set(composer, setLocalMap, localMap2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                            NodeHelpers.updateCompositeKeyHash(compositeKey2, composer, compositeKey2, setCompositeKey);
                        }
                        Updater.set(composer, setModifier, materialized2);
                        RecentEntry entry = (RecentEntry) modelRef;
                        String entryName = entry.name;
                        // When StringsKt.isBlank returns true for the name, the formatted target becomes the
                        // title and no second line is emitted. Otherwise the name is the title and
                        // the formatted target is emitted as a second text, so the target is
                        // formatted once or twice depending on this check.
                        boolean isNameBlank = StringsKt.isBlank(entryName);
                        String target = entry.target;
                        TextKt.Text(isNameBlank ? DeviceId.INSTANCE.format(target) : entryName, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 2, false, 1, 0, null, ((Typography) composer.consume(themeKey)).titleMedium, composer, 0, 3120, 55294);
                        composer.startReplaceableGroup(-201731064);
                        if (!StringsKt.isBlank(entry.name)) {
                            String serial = DeviceId.INSTANCE.format(target);
                            FontFamily monospace = FontFamily.Monospace;
                            TextStyle textStyle = ((Typography) composer.consume(themeKey)).bodySmall;
                            TextKt.Text(serial, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, monospace, 0L, null, null, 0L, 0, false,
                                    0, 0, null, textStyle, composer, 0, 0, 65466);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the text node, so the two buttons are placed in the outer node.
                        composer.endReplaceableGroup(true);
                        ComposableLambdaImpl connectLabel = ScreenLambdasB.connectRecentLabel;
                        // The first button takes enabled, while the second passes false in the
                        // same position. Both use fixed content lambdas.
                        ButtonKt.FilledTonalButton((Function0) primaryRef, null, this.enabled, null, null, null, null, null, null, connectLabel, composer, 805306368);
                        ComposableLambdaImpl removeLabel = ScreenLambdasB.removeRecentLabel;
                        ButtonKt.TextButton((Function0) secondaryRef, null, false, null, null, null, null, null, null, removeLabel, composer, 805306368, 510);
                        // Closes the outer node.
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
        }
    }
}
